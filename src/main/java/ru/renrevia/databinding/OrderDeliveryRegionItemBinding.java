/*
 * Abstract binding for the region list row layout, exposing cityNameTextView and holding the row's
 * view model in mVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for layout order_delivery_region_item and returns
 * whatever concrete binding the data binding library creates. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated Object-component variants.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel;

public abstract class OrderDeliveryRegionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameTextView;

  /**
   * Written by the subclass's setVm and read back by getVm; null until a view model is set.
   */
  @Bindable
  protected OrderDeliveryRegionListItemViewModel mVm;

  protected OrderDeliveryRegionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cityNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameTextView = cityNameTextView;
  }

  public abstract void setVm(@Nullable OrderDeliveryRegionListItemViewModel vm);

  @Nullable
  public OrderDeliveryRegionListItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OrderDeliveryRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDeliveryRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<OrderDeliveryRegionItemBinding>inflateInternal(inflater, R.layout.order_delivery_region_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDeliveryRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDeliveryRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<OrderDeliveryRegionItemBinding>inflateInternal(inflater, R.layout.order_delivery_region_item, null, false, component);
  }

  @NonNull
  public static OrderDeliveryRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDeliveryRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_delivery_region_item, since bind picks the
    // binding class from that layout id.
    return (OrderDeliveryRegionItemBinding)bind(component, view, R.layout.order_delivery_region_item);
  }
}
