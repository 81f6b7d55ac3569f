/*
 * Typed holder for the new_order_edrugs_item_footer layout and its
 * NewOrderEdrugsItemFooterViewModel. It has no view fields, so the binding carries only the view
 * model. The inflate and bind factories work like those of the item binding, and each one resolves
 * through ViewDataBinding using this layout id.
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
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemFooterViewModel;

public abstract class NewOrderEdrugsItemFooterBinding extends ViewDataBinding {
  /**
   * The view model last given to setVm, returned by getVm.
   */
  @Bindable
  @SuppressWarnings("nullness")
  protected NewOrderEdrugsItemFooterViewModel mVm;

  /**
   * There are no views to assign, so the constructor only passes its arguments on to the base
   * class.
   */
  protected NewOrderEdrugsItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides whether storing a view model also triggers a rebind.
   */
  @SuppressWarnings("nullness")
  public abstract void setVm(@NonNull NewOrderEdrugsItemFooterViewModel vm);

  @NonNull
  public NewOrderEdrugsItemFooterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderEdrugsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<NewOrderEdrugsItemFooterBinding>inflateInternal(inflater, R.layout.new_order_edrugs_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderEdrugsItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element gets no container layout parameters.
    return ViewDataBinding.<NewOrderEdrugsItemFooterBinding>inflateInternal(inflater, R.layout.new_order_edrugs_item_footer, null, false, component);
  }

  @NonNull
  public static NewOrderEdrugsItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the footer layout.
    return (NewOrderEdrugsItemFooterBinding)bind(component, view, R.layout.new_order_edrugs_item_footer);
  }
}
