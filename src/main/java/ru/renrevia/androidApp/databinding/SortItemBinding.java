/*
 * Binds the sort_item layout, a LinearLayout root holding three ConstraintLayout containers with
 * image and text views for name, popular and price. bind looks up all nine children by id: image
 * views first, then containers, then text views. It throws with the resource name of the first one
 * missing. inflate inflates the layout and delegates to bind, and callers reach the root through
 * getRoot, typed as LinearLayout.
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

public final class SortItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the container fields, because bind casts the root to that type.
   */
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

  private SortItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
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
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; when attachToParent is
    // true the view is added by hand, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in declared order rather than by group, so with iv_price and name_container
      // both absent the message names iv_price.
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

      // Reached only when all nine lookups returned views. The LinearLayout cast comes last, so a
      // root of another type fails here with ClassCastException after every child was found.
      return new SortItemBinding((LinearLayout) rootView, ivName, ivPopular, ivPrice, nameContainer,
          popularContainer, priceContainer, tvName, tvPopular, tvPrice);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message; an
    // id unknown to these resources would instead make it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
