/*
 * Abstract binding for the new_order_pricing layout. It holds the NewOrderPricingViewModel and the
 * topDivider view, while a subclass supplies setVm. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.new_order_pricing, using DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderPricingViewModel;

public abstract class NewOrderPricingBinding extends ViewDataBinding {
  /**
   * Written by setVm in the subclass and returned by getVm; may be null.
   */
  @Bindable
  protected NewOrderPricingViewModel mVm;

  public final View topDivider;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected NewOrderPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
  }

  /**
   * Implemented by a subclass, which also schedules the rebind.
   */
  public abstract void setVm(@Nullable NewOrderPricingViewModel vm);

  @Nullable
  public NewOrderPricingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewOrderPricingBinding>inflateInternal(inflater, R.layout.new_order_pricing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static NewOrderPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewOrderPricingBinding>inflateInternal(inflater, R.layout.new_order_pricing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NewOrderPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewOrderPricingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewOrderPricingBinding)bind(component, view, R.layout.new_order_pricing);
  }
}
