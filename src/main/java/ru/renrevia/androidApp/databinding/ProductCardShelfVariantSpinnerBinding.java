/*
 * Binds the product_card_shelf_variant_spinner layout to typed fields: five TextViews and a click
 * area kept as a plain View. Callers either inflate the layout or bind an existing root. bind
 * finds each child by id in a fixed order and throws on the first one missing; otherwise it
 * returns a binding whose fields never change.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_shelf_variant_spinner.
 */
public final class ProductCardShelfVariantSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final TextView lifeTimeText;

  @NonNull
  public final TextView lifeTimeHintLabel;

  @NonNull
  public final TextView variantPrice;

  @NonNull
  public final TextView notAvailableLabel;

  /**
   * Typed as View, so any view class with the click_area id is accepted. In
   * ProductCardShelfVariantItemBinding the same id must be a LinearLayout.
   */
  @NonNull
  public final View clickArea;

  private ProductCardShelfVariantSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minPriceText, @NonNull TextView lifeTimeText,
      @NonNull TextView lifeTimeHintLabel, @NonNull TextView variantPrice,
      @NonNull TextView notAvailableLabel, @NonNull View clickArea) {
    this.rootView = rootView;
    this.minPriceText = minPriceText;
    this.lifeTimeText = lifeTimeText;
    this.lifeTimeHintLabel = lifeTimeHintLabel;
    this.variantPrice = variantPrice;
    this.notAvailableLabel = notAvailableLabel;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardShelfVariantSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardShelfVariantSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind casts, rather
    // than the parent.
    View root = inflater.inflate(R.layout.product_card_shelf_variant_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardShelfVariantSpinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // If min_price_text is absent, the method breaks at once and reports it, without looking at
      // the other five ids.
      id = R.id.min_price_text;
      TextView minPriceText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceText == null) {
        break missingId;
      }

      id = R.id.life_time_text;
      TextView lifeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeText == null) {
        break missingId;
      }

      id = R.id.life_time_hint_label;
      TextView lifeTimeHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeHintLabel == null) {
        break missingId;
      }

      id = R.id.variant_price;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      id = R.id.not_available_label;
      TextView notAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLabel == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException even though all children were found.
      return new ProductCardShelfVariantSpinnerBinding((ConstraintLayout) rootView, minPriceText,
          lifeTimeText, lifeTimeHintLabel, variantPrice, notAvailableLabel, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
