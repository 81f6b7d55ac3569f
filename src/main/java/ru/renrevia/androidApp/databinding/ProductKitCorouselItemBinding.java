/*
 * Binds the product_kit_corousel_item layout to typed fields: four TextViews, an item container
 * and a product image. The inflate overloads create the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind checks each child id in order and either returns the
 * filled binding or throws, naming the first id not found.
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

/**
 * Binding for product_kit_corousel_item.
 */
public final class ProductKitCorouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields are assigned once in the constructor and never change, so callers can keep the
   * binding and reuse them without further id lookups.
   */
  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rubl;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView productImageIv;

  private ProductKitCorouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oldPriceTv, @NonNull TextView description, @NonNull TextView price,
      @NonNull TextView rubl, @NonNull LinearLayout itemContainer,
      @NonNull ImageView productImageIv) {
    this.rootView = rootView;
    this.oldPriceTv = oldPriceTv;
    this.description = description;
    this.price = price;
    this.rubl = rubl;
    this.itemContainer = itemContainer;
    this.productImageIv = productImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductKitCorouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductKitCorouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.product_kit_corousel_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductKitCorouselItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // If old_price_tv is missing, the method stops here and reports it, without looking up
      // description, price or the rest.
      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rubl;
      TextView rubl = ViewBindings.findChildViewById(rootView, id);
      if (rubl == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.product_image_iv;
      ImageView productImageIv = ViewBindings.findChildViewById(rootView, id);
      if (productImageIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all six lookups passed.
      return new ProductKitCorouselItemBinding((ConstraintLayout) rootView, oldPriceTv,
          description, price, rubl, itemContainer, productImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
