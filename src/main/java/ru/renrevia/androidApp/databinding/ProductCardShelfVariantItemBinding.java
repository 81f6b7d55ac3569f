/*
 * Binds the product_card_shelf_variant_item layout to typed fields: a LinearLayout click area, a
 * RadioButton, a price text, two life-time texts and a not-available label. The inflate overloads
 * create the layout detached, optionally attach it, and pass its root to bind. bind resolves all
 * six children in order and throws on the first absent one, so a returned binding is always
 * complete.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_shelf_variant_item.
 */
public final class ProductCardShelfVariantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView lifeTimeHintLabel;

  @NonNull
  public final TextView lifeTimeText;

  @NonNull
  public final TextView notAvailableLabel;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView variantPrice;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ProductCardShelfVariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clickArea, @NonNull TextView lifeTimeHintLabel,
      @NonNull TextView lifeTimeText, @NonNull TextView notAvailableLabel,
      @NonNull RadioButton radioButton, @NonNull TextView variantPrice) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.lifeTimeHintLabel = lifeTimeHintLabel;
    this.lifeTimeText = lifeTimeText;
    this.notAvailableLabel = notAvailableLabel;
    this.radioButton = radioButton;
    this.variantPrice = variantPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardShelfVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardShelfVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, which bind then casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.product_card_shelf_variant_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardShelfVariantItemBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so a break leaves it holding the first view that was not
    // found. For example, it holds R.id.life_time_text when click_area and life_time_hint_label
    // exist but life_time_text does not.
    int id;
    missingId: {
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.life_time_hint_label;
      TextView lifeTimeHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeHintLabel == null) {
        break missingId;
      }

      id = R.id.life_time_text;
      TextView lifeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeText == null) {
        break missingId;
      }

      id = R.id.not_available_label;
      TextView notAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLabel == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // radio_button must be a RadioButton. A view of another class with this id throws
      // ClassCastException on assignment instead of being treated as missing.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.variant_price;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new ProductCardShelfVariantItemBinding((ConstraintLayout) rootView, clickArea,
          lifeTimeHintLabel, lifeTimeText, notAvailableLabel, radioButton, variantPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
