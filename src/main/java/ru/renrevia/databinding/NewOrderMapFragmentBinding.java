/*
 * Binding for the new-order map screen layout: it holds the toolbar found in the inflated views
 * and the view model bound to them, and its static factories either inflate the layout or attach
 * to a view that is already inflated. Each short factory passes the default binding component to
 * its deprecated overload, and those overloads pass the layout resource id to ViewDataBinding. The
 * concrete subclass implements setVm and stores the value in mVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderMapRootViewModel;

public abstract class NewOrderMapFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned as-is by getVm and null until a view model is set.
   */
  @Bindable
  protected NewOrderMapRootViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * toolbar comes already resolved from the inflated hierarchy.
   */
  protected NewOrderMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable NewOrderMapRootViewModel vm);

  @Nullable
  public NewOrderMapRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<NewOrderMapFragmentBinding>inflateInternal(inflater, R.layout.new_order_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the new root view detached.
    return ViewDataBinding.<NewOrderMapFragmentBinding>inflateInternal(inflater, R.layout.new_order_map_fragment, null, false, component);
  }

  @NonNull
  public static NewOrderMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a new_order_map_fragment layout.
    return (NewOrderMapFragmentBinding)bind(component, view, R.layout.new_order_map_fragment);
  }
}
