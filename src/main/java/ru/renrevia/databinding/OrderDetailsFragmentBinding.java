/*
 * Abstract binding for the order details layout, holding the nine views the layout exposes and the
 * OrderDetailsViewModel in mVm. The concrete subclass finds the views and passes them to the
 * constructor, which stores each in a public final field. Each static inflate or bind overload
 * leads to inflateInternal or bind with layout order_details_fragment, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final View mapClickOverlay;

  @NonNull
  public final RecyclerView orderProducts;

  @NonNull
  public final Button receiveButton;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final TextView repeatButtonBorderless;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected OrderDetailsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments are stored as given.
   */
  protected OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout controls, View mapClickOverlay,
      RecyclerView orderProducts, Button receiveButton, Button repeatButton,
      TextView repeatButtonBorderless, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.controls = controls;
    this.mapClickOverlay = mapClickOverlay;
    this.orderProducts = orderProducts;
    this.receiveButton = receiveButton;
    this.repeatButton = repeatButton;
    this.repeatButtonBorderless = repeatButtonBorderless;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable OrderDetailsViewModel vm);

  @Nullable
  public OrderDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, null, false, component);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_details_fragment, since bind selects the binding
    // class from that layout id.
    return (OrderDetailsFragmentBinding)bind(component, view, R.layout.order_details_fragment);
  }
}
