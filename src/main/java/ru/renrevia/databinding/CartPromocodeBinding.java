/*
 * Declares the binding for the cart_promocode layout. It holds the promocode input view and the
 * CartPromocodeViewModel, and its static factories either inflate that layout or wrap an already
 * inflated one, returning the generated subclass.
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
import ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel;

public abstract class CartPromocodeBinding extends ViewDataBinding {
  @NonNull
  public final ru.renrevia.utils.MeizuTextInputEditText promocodeInput;

  /**
   * Assigned only through the subclass's setVm, which also schedules a rebind. getVm simply
   * returns it and may return null.
   */
  @Bindable
  protected CartPromocodeViewModel mVm;

  protected CartPromocodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.renrevia.utils.MeizuTextInputEditText promocodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promocodeInput = promocodeInput;
  }

  public abstract void setVm(@Nullable CartPromocodeViewModel vm);

  @Nullable
  public CartPromocodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. The overloads that take a
    // component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPromocodeBinding>inflateInternal(inflater, R.layout.cart_promocode, root, attachToRoot, component);
  }

  @NonNull
  public static CartPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CartPromocodeBinding>inflateInternal(inflater, R.layout.cart_promocode, null, false, component);
  }

  public static CartPromocodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPromocodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cart_promocode instead of inflating a new one.
    return (CartPromocodeBinding)bind(component, view, R.layout.cart_promocode);
  }
}
