/*
 * Declares the typed binding for the order_delivery_region layout: it exposes the layout's
 * FrameLayout named root and its toolbar, holds an OrderDeliveryRegionListViewModel and leaves
 * setVm to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.order_delivery_region, and the shorter inflate and bind overloads pass
 * DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;

public abstract class OrderDeliveryRegionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OrderDeliveryRegionListViewModel mVm;

  /**
   * _root is the layout's root view, distinct from the FrameLayout field named root;
   * _localFieldCount tells the base class how many observables a subclass tracks.
   */
  protected OrderDeliveryRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable OrderDeliveryRegionListViewModel vm);

  @Nullable
  public OrderDeliveryRegionListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OrderDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<OrderDeliveryRegionBinding>inflateInternal(inflater, R.layout.order_delivery_region, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result starts detached.
    return ViewDataBinding.<OrderDeliveryRegionBinding>inflateInternal(inflater, R.layout.order_delivery_region, null, false, component);
  }

  public static OrderDeliveryRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDeliveryRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from order_delivery_region.
    return (OrderDeliveryRegionBinding)bind(component, view, R.layout.order_delivery_region);
  }
}
