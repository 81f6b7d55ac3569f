/*
 * Binds the product_shelf_life_bottom_sheet_item layout to five text views and a LinearLayout
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves
 * the six children by id in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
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

import ru.renrevia.androidApp.R;

/**
 * Binding for product_shelf_life_bottom_sheet_item.
 */
public final class ProductShelfLifeBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  /**
   * A LinearLayout, so children can be added to it through the ViewGroup API without a cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView variantPrice;

  @NonNull
  public final TextView notAvailableLabel;

  private ProductShelfLifeBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView valueText, @NonNull TextView dateText, @NonNull LinearLayout container,
      @NonNull TextView nameText, @NonNull TextView variantPrice,
      @NonNull TextView notAvailableLabel) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.dateText = dateText;
    this.container = container;
    this.nameText = nameText;
    this.variantPrice = variantPrice;
    this.notAvailableLabel = notAvailableLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShelfLifeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShelfLifeBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, which bind
    // needs. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.product_shelf_life_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShelfLifeBottomSheetItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // The six lookups run in declaration order, so only the earliest missing id is ever
      // reported, even if several are absent.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise, after
      // all six children were found.
      return new ProductShelfLifeBottomSheetItemBinding((ConstraintLayout) rootView, valueText,
          dateText, container, nameText, variantPrice, notAvailableLabel);
    }
    // Example: value_text, date_text and container present, name_text missing; id holds
    // R.id.name_text and the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
