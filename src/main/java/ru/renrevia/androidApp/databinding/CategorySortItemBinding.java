/*
 * Binds the category_sort_item layout: a LinearLayout root holding three sort options, each made
 * of a ConstraintLayout container, an ImageView and a TextView. inflate builds the view tree and
 * passes the root to bind, which looks up all nine children before constructing the binding. If
 * any child is missing, no binding is produced and an exception names the first id that failed, so
 * callers can rely on every public field being non-null.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CategorySortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ConstraintLayout popularContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CategorySortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull ImageView ivPopular, @NonNull ImageView ivPrice,
      @NonNull ConstraintLayout nameContainer, @NonNull ConstraintLayout popularContainer,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView tvName,
      @NonNull TextView tvPopular, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivPopular = ivPopular;
    this.ivPrice = ivPrice;
    this.nameContainer = nameContainer;
    this.popularContainer = popularContainer;
    this.priceContainer = priceContainer;
    this.tvName = tvName;
    this.tvPopular = tvPopular;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, if given, only supplies layout params, and attaching
    // is done with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.category_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookup order is fixed: image views, then containers, then text views. With iv_price and
    // tv_name both missing, the break after iv_price leaves id at iv_price, so tv_name is never
    // reported.
    missingId: {
      id = R.id.iv_name;
      // findChildViewById returns null rather than throwing when no view with the id is found,
      // which is what drives the break.
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.name_container;
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id would fail on assignment with ClassCastException.
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.popular_container;
      ConstraintLayout popularContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularContainer == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CategorySortItemBinding((LinearLayout) rootView, ivName, ivPopular, ivPrice,
          nameContainer, popularContainer, priceContainer, tvName, tvPopular, tvPrice);
    }
    // The message uses the package:type/name form, e.g. ru.renrevia.androidApp:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
