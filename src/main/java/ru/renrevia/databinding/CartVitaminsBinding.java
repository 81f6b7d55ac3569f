/*
 * Declares the typed binding for the cart_vitamins layout. It holds a CartVitaminsViewModel but
 * exposes no view fields. The inflate overloads go to inflateInternal with R.layout.cart_vitamins,
 * the bind overloads go to ViewDataBinding.bind, and setVm is left abstract.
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
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel;

public abstract class CartVitaminsBinding extends ViewDataBinding {
  @Bindable
  protected CartVitaminsViewModel mVm;

  /**
   * _localFieldCount sizes the table of observed fields; CartVitaminsBindingImpl passes 1 for its
   * one LiveData.
   */
  protected CartVitaminsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CartVitaminsViewModel vm);

  @Nullable
  public CartVitaminsViewModel getVm() {
    return mVm;
  }

  /**
   * root gives layout params; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static CartVitaminsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartVitaminsBinding>inflateInternal(inflater, R.layout.cart_vitamins, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static CartVitaminsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartVitaminsBinding>inflateInternal(inflater, R.layout.cart_vitamins, null, false, component);
  }

  /**
   * The view must come from cart_vitamins, the layout id used in the overload below.
   */
  @NonNull
  public static CartVitaminsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartVitaminsBinding)bind(component, view, R.layout.cart_vitamins);
  }
}
