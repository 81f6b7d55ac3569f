/*
 * Wraps the filter_attribute_common_filter_vt layout so callers get its root ConstraintLayout,
 * three SwitchCompat controls and two LinearLayouts as typed fields. The inflate methods create
 * the view tree and delegate to bind. bind finds each child in a fixed order and throws on the
 * first one it cannot find. Otherwise all five children are stored together with the root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for filter_attribute_common_filter_vt.
 */
public final class FilterAttributeCommonFilterVtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat priceSwitch;

  @NonNull
  public final SwitchCompat profitSwitch;

  @NonNull
  public final SwitchCompat cutPriceSwitch;

  @NonNull
  public final LinearLayout profitContainer;

  @NonNull
  public final LinearLayout discountOnlyContainer;

  /**
   * The three SwitchCompat parameters share one type, and so do the two LinearLayout ones. Their
   * order here must match the call in bind, or the fields would silently hold the wrong views.
   */
  private FilterAttributeCommonFilterVtBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat priceSwitch, @NonNull SwitchCompat profitSwitch,
      @NonNull SwitchCompat cutPriceSwitch, @NonNull LinearLayout profitContainer,
      @NonNull LinearLayout discountOnlyContainer) {
    this.rootView = rootView;
    this.priceSwitch = priceSwitch;
    this.profitSwitch = profitSwitch;
    this.cutPriceSwitch = cutPriceSwitch;
    this.profitContainer = profitContainer;
    this.discountOnlyContainer = discountOnlyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAttributeCommonFilterVtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAttributeCommonFilterVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that inflate returns the layout root itself. addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.filter_attribute_common_filter_vt, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAttributeCommonFilterVtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Example: if profit_switch is missing, id is R.id.profit_switch when the break fires. The
    // remaining three lookups are skipped, and the message names only that id.
    missingId: {
      id = R.id.price_switch;
      SwitchCompat priceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (priceSwitch == null) {
        break missingId;
      }

      id = R.id.profit_switch;
      SwitchCompat profitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profitSwitch == null) {
        break missingId;
      }

      id = R.id.cut_price_switch;
      SwitchCompat cutPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceSwitch == null) {
        break missingId;
      }

      id = R.id.profit_container;
      LinearLayout profitContainer = ViewBindings.findChildViewById(rootView, id);
      if (profitContainer == null) {
        break missingId;
      }

      id = R.id.discount_only_container;
      LinearLayout discountOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountOnlyContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FilterAttributeCommonFilterVtBinding((ConstraintLayout) rootView, priceSwitch,
          profitSwitch, cutPriceSwitch, profitContainer, discountOnlyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
