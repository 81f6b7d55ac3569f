/*
 * Wraps an inflated gift_product_item view tree and exposes its root plus eight child views as
 * final fields, so callers reach the widgets without their own findViewById calls. Either inflate
 * overload builds the tree from R.layout.gift_product_item and hands the root to bind. bind
 * resolves each child by id in a fixed order and calls the private constructor only after all of
 * them are found. A binding therefore exists only when every one of the eight views is present;
 * otherwise bind throws before any object is made.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for gift_product_item.
 */
public final class GiftProductItemBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView vendor;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView priceFraction;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView cure;

  private GiftProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView vendor,
      @NonNull TextView priceOld, @NonNull TextView priceFraction,
      @NonNull AppCompatButton selectButton, @NonNull TextView count, @NonNull TextView cure) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.vendor = vendor;
    this.priceOld = priceOld;
    this.priceFraction = priceFraction;
    this.selectButton = selectButton;
    this.count = count;
    this.cure = cure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is still used to build the root's LayoutParams,
    // but attaching through the inflater would return the parent instead of the new root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.gift_product_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      id = R.id.price_old;
      TextView priceOld = ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      id = R.id.price_fraction;
      TextView priceFraction = ViewBindings.findChildViewById(rootView, id);
      if (priceFraction == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cure;
      TextView cure = ViewBindings.findChildViewById(rootView, id);
      if (cure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new GiftProductItemBinding((ConstraintLayout) rootView, productImage, productName,
          vendor, priceOld, priceFraction, selectButton, count, cure);
    }
    // getResourceName turns the failing id into a name of the form package:id/vendor, so the
    // message names exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
