/*
 * Declares the binding for the cart_checkout layout: it exposes the spinner_button frame, holds a
 * nullable Boolean visibility and a CartRootViewModel, and leaves the setters to a subclass that
 * writes the views. The static inflate and bind methods either inflate the layout or attach to a
 * view already inflated from it, using the default binding component unless one is passed to the
 * deprecated overloads.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public abstract class CartCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout spinnerButton;

  /**
   * Null is allowed here and is passed on as is when the root's visibility is bound.
   */
  @Bindable
  protected Boolean mVisibility;

  @Bindable
  protected CartRootViewModel mVm;

  protected CartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout spinnerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerButton = spinnerButton;
  }

  public abstract void setVisibility(@Nullable Boolean Visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVm(@Nullable CartRootViewModel Vm);

  @Nullable
  public CartRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCheckoutBinding>inflateInternal(inflater, R.layout.cart_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<CartCheckoutBinding>inflateInternal(inflater, R.layout.cart_checkout, null, false, component);
  }

  public static CartCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a cart_checkout layout.
    return (CartCheckoutBinding)bind(component, view, R.layout.cart_checkout);
  }
}
