/*
 * Abstract binding for the cart banner image layout, which exposes no view fields, only the
 * CartBannerImageViewModel variable that a subclass binds through setVm. Every inflate and bind
 * factory resolves R.layout.cart_banner_image, and the overloads without a component supply
 * DataBindingUtil's default component.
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
import ru.renrevia.screen.cart.presentation.viewmodel.CartBannerImageViewModel;

public abstract class CartBannerImageBinding extends ViewDataBinding {
  @Bindable
  protected CartBannerImageViewModel mVm;

  /**
   * Only the root and the local field count reach the superclass, because this binding holds no
   * child view references.
   */
  protected CartBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(CartBannerImageViewModel Vm);

  public CartBannerImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartBannerImageBinding>inflateInternal(inflater, R.layout.cart_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static CartBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<CartBannerImageBinding>inflateInternal(inflater, R.layout.cart_banner_image, null, false, component);
  }

  public static CartBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the base class, keyed by the cart_banner_image layout
    // id.
    return (CartBannerImageBinding)bind(component, view, R.layout.cart_banner_image);
  }
}
