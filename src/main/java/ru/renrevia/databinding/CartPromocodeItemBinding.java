/*
 * Declares the binding for the promocode item layout. It holds six views from that layout as
 * public fields plus the bindable view model, whose setter subclasses must implement. The static
 * inflate and bind methods all lead to the base class with the cart_promocode_item layout, and the
 * overloads without a component supply DataBindingUtil's default.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel;

public abstract class CartPromocodeItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button canceledButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView outdatedTitle;

  @NonNull
  public final TextView promocodeHint;

  @NonNull
  public final TextView promocodeName;

  @Bindable
  protected CartPromocodeItemViewModel mVm;

  /**
   * _localFieldCount is the number of observation slots the subclass needs, and it is passed
   * straight to the base constructor.
   */
  protected CartPromocodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button canceledButton, Button deleteButton, TextView outdatedTitle,
      TextView promocodeHint, TextView promocodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.canceledButton = canceledButton;
    this.deleteButton = deleteButton;
    this.outdatedTitle = outdatedTitle;
    this.promocodeHint = promocodeHint;
    this.promocodeName = promocodeName;
  }

  public abstract void setVm(@Nullable CartPromocodeItemViewModel vm);

  @Nullable
  public CartPromocodeItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CartPromocodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<CartPromocodeItemBinding>inflateInternal(inflater, R.layout.cart_promocode_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartPromocodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, with no parent
    // layout parameters.
    return ViewDataBinding.<CartPromocodeItemBinding>inflateInternal(inflater, R.layout.cart_promocode_item, null, false, component);
  }

  public static CartPromocodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPromocodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for this layout.
    return (CartPromocodeItemBinding)bind(component, view, R.layout.cart_promocode_item);
  }
}
