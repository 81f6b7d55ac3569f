/*
 * Declares the binding for the cart_empty layout, exposing its two buttons, an image and a text
 * view as final fields and holding one CartRootViewModel variable whose setter a subclass
 * implements. The static methods inflate cart_empty, optionally into a parent, or bind an already
 * inflated view, falling back to the default binding component when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public abstract class CartEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CartRootViewModel mVm;

  /**
   * The views arrive already located from the layout; the constructor only stores them.
   */
  protected CartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, ImageView imageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  public abstract void setVm(@Nullable CartRootViewModel Vm);

  @Nullable
  public CartRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartEmptyBinding>inflateInternal(inflater, R.layout.cart_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached; the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<CartEmptyBinding>inflateInternal(inflater, R.layout.cart_empty, null, false, component);
  }

  public static CartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the cart_empty layout id and casts it to
    // this type.
    return (CartEmptyBinding)bind(component, view, R.layout.cart_empty);
  }
}
