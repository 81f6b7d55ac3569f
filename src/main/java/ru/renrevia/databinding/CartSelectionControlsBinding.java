/*
 * Declares the binding type for the cart selection layout: two public views, a select-all checkbox
 * and a delete-selected button, plus the bindable view model field that subclasses fill through
 * setVm. The static inflate and bind methods resolve R.layout.cart_selection_controls and return a
 * typed instance. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel;

public abstract class CartSelectionControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delteSelectedButton;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @Bindable
  protected CartSelectionControlsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches. The two
   * views come from the subclass's mapped bindings.
   */
  protected CartSelectionControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delteSelectedButton, CheckBox selectAllCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delteSelectedButton = delteSelectedButton;
    this.selectAllCheckbox = selectAllCheckbox;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable CartSelectionControlsViewModel vm);

  @Nullable
  public CartSelectionControlsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartSelectionControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSelectionControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CartSelectionControlsBinding>inflateInternal(inflater, R.layout.cart_selection_controls, root, attachToRoot, component);
  }

  @NonNull
  public static CartSelectionControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSelectionControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CartSelectionControlsBinding>inflateInternal(inflater, R.layout.cart_selection_controls, null, false, component);
  }

  @NonNull
  public static CartSelectionControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSelectionControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and casts the result to this type.
    return (CartSelectionControlsBinding)bind(component, view, R.layout.cart_selection_controls);
  }
}
