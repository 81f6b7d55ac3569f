/*
 * Declares the typed binding for the cart_title_unavailable_item layout. It exposes the root
 * ConstraintLayout and the text view, and holds the CartTitleItemViewModel variable. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource, and every bind
 * overload ends in ViewDataBinding.bind. getVm only reads the stored field, while setVm is
 * abstract, so how the view model reaches the views is decided by the implementing class.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartTitleItemViewModel;

public abstract class CartTitleUnavailableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  @Bindable
  protected CartTitleItemViewModel mVm;

  protected CartTitleUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.text = text;
  }

  public abstract void setVm(@Nullable CartTitleItemViewModel vm);

  @Nullable
  public CartTitleItemViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static CartTitleUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartTitleUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartTitleUnavailableItemBinding>inflateInternal(inflater, R.layout.cart_title_unavailable_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root params are not resolved
   * against any container.
   */
  @NonNull
  public static CartTitleUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartTitleUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartTitleUnavailableItemBinding>inflateInternal(inflater, R.layout.cart_title_unavailable_item, null, false, component);
  }

  /**
   * Expects a view tree that was already inflated from cart_title_unavailable_item, the layout id
   * passed in the overload below.
   */
  @NonNull
  public static CartTitleUnavailableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartTitleUnavailableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CartTitleUnavailableItemBinding)bind(component, view, R.layout.cart_title_unavailable_item);
  }
}
