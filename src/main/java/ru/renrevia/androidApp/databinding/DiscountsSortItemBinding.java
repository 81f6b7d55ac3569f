/*
 * Binds the discounts_sort_item layout: a LinearLayout root with three ConstraintLayout
 * containers, three ImageViews and three TextViews, grouped by name, popular and price. inflate
 * produces the view tree and delegates to bind, which resolves all nine views and only then builds
 * the binding, so every public field it returns is non-null. A missing view aborts with an
 * exception naming the first id not found; the view set and lookup order match
 * CategorySortItemBinding.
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

public final class DiscountsSortItemBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes views it has already found.
   */
  private DiscountsSortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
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
  public static DiscountsSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, supplies layout params, and the addView below
    // attaches only on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.discounts_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsSortItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Falls through to the throw on the first null. For example, if iv_name is present and
    // iv_popular is missing, id still holds iv_popular at the break, and no later view is checked.
    missingId: {
      id = R.id.iv_name;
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
      // Typed by assignment: if the view under name_container is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-view exception.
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

      // Reached only after all nine views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new DiscountsSortItemBinding((LinearLayout) rootView, ivName, ivPopular, ivPrice,
          nameContainer, popularContainer, priceContainer, tvName, tvPopular, tvPrice);
    }
    // The missing id becomes a readable name for the message, e.g.
    // ru.renrevia.androidApp:id/price_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
