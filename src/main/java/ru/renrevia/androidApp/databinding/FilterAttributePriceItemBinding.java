/*
 * Wraps the filter_attribute_price_item layout so callers reach its root ConstraintLayout, three
 * TextViews, a LinearLayout and a Material RangeSlider as typed fields. The inflate methods create
 * the view tree and delegate to bind. bind looks up each child in turn and either throws, naming
 * the first missing id, or stores all five with the root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import ru.renrevia.androidApp.R;

/**
 * Binding for filter_attribute_price_item.
 */
public final class FilterAttributePriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RangeSlider rangeSlider;

  /**
   * minPrice, maxPrice and header all share the TextView type. Their order must stay the same as
   * in the call in bind, or the fields would be swapped with no compile error.
   */
  private FilterAttributePriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minPrice, @NonNull TextView maxPrice, @NonNull TextView header,
      @NonNull LinearLayout priceContainer, @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.header = header;
    this.priceContainer = priceContainer;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAttributePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is disabled so that the call returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.filter_attribute_price_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributePriceItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups run in field order. Example: if min_price is present but max_price is not, the break
    // leaves id at R.id.max_price, and header, price_container and range_slider are never checked.
    missingId: {
      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FilterAttributePriceItemBinding((ConstraintLayout) rootView, minPrice, maxPrice,
          header, priceContainer, rangeSlider);
    }
    // getResourceName converts the leftover id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
