/*
 * Defines the typed handle for the active-order list item layout. It has one final field for each
 * referenced view, including the binding of the included tracking layout, plus the view-model slot
 * mVm. Every static inflate and bind overload ends in the data-binding library's inflateInternal
 * or bind with R.layout.order_active_item, so the object returned is whatever binding the library
 * maps to that layout. Callers inflate or bind first and then hand over a view model through
 * setVm. getVm only reads back what was last stored.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel;

public abstract class OrderActiveItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView estimateDeliveryDate;

  @NonNull
  public final LinearLayout heightSupporter;

  @NonNull
  public final TextView labelEstimateDate;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final Button receiveButton;

  @NonNull
  public final FrameLayout repeat;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRevealLayout swipeRoot;

  @NonNull
  public final TrackingBinding tracking;

  /**
   * Backing field for getVm. It is written only through setVm, which in OrderActiveItemBindingImpl
   * also sets a dirty bit and requests a rebind.
   */
  @Bindable
  protected OrderActiveItemViewModel mVm;

  /**
   * Receives every view already cast and in a fixed order. _localFieldCount tells the base class
   * how many observable sources this binding may register.
   */
  protected OrderActiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancel, View delimiter, TextView estimateDeliveryDate, LinearLayout heightSupporter,
      TextView labelEstimateDate, TextView orderDate, TextView orderNumber, TextView orderPrice,
      TextView orderStatus, Button receiveButton, FrameLayout repeat, ConstraintLayout rootLayout,
      SwipeRevealLayout swipeRoot, TrackingBinding tracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delimiter = delimiter;
    this.estimateDeliveryDate = estimateDeliveryDate;
    this.heightSupporter = heightSupporter;
    this.labelEstimateDate = labelEstimateDate;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.receiveButton = receiveButton;
    this.repeat = repeat;
    this.rootLayout = rootLayout;
    this.swipeRoot = swipeRoot;
    this.tracking = tracking;
  }

  /**
   * An implementation must store vm in mVm so that getVm returns it. Null is accepted.
   */
  public abstract void setVm(@Nullable OrderActiveItemViewModel vm);

  @Nullable
  public OrderActiveItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static OrderActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload funnels into this one or the parentless variant below. Both pass
   * the fixed layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderActiveItemBinding>inflateInternal(inflater, R.layout.order_active_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static OrderActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActiveItemBinding>inflateInternal(inflater, R.layout.order_active_item, null, false, component);
  }

  /**
   * Expects a hierarchy inflated from order_active_item, because the layout id handed on is fixed.
   */
  public static OrderActiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActiveItemBinding)bind(component, view, R.layout.order_active_item);
  }
}
