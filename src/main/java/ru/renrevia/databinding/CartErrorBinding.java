/*
 * Declares the binding for the cart_error layout, holding the error TextView and a
 * CartRootViewModel variable, with setVm left to a subclass. Static inflate and bind factories
 * build or attach the binding. Overloads without a component fall through to the ones taking
 * DataBindingUtil's default component, which target R.layout.cart_error.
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
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public abstract class CartErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @Bindable
  protected CartRootViewModel mVm;

  protected CartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
  }

  public abstract void setVm(@Nullable CartRootViewModel vm);

  @Nullable
  public CartRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout parameters but is not added to it.
    return ViewDataBinding.<CartErrorBinding>inflateInternal(inflater, R.layout.cart_error, root, attachToRoot, component);
  }

  @NonNull
  public static CartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<CartErrorBinding>inflateInternal(inflater, R.layout.cart_error, null, false, component);
  }

  @NonNull
  public static CartErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the cart_error layout.
    return (CartErrorBinding)bind(component, view, R.layout.cart_error);
  }
}
