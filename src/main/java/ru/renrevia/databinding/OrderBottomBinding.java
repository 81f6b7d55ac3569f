/*
 * Defines the typed handle for the order-summary layout R.layout.order_bottom. It holds ten final
 * view fields for the delivery, discount, pay amount, vitamins and total labels and values, plus
 * the view-model slot mVm. The inflate and bind overloads all hand the fixed layout id to the
 * library's inflateInternal or bind, and return whatever binding the library maps to that layout.
 * A view model is attached later through setVm, and getVm returns what was last stored.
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
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderBottomViewModel;

public abstract class OrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView orderPayAmount;

  @NonNull
  public final TextView orderPayAmountLabel;

  @NonNull
  public final TextView orderVitamins;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  /**
   * Backing field for getVm. Only setVm in a subclass is expected to write it.
   */
  @Bindable
  protected OrderBottomViewModel mVm;

  /**
   * The parameter named root fills the ConstraintLayout field of that name and is separate from
   * _root, which goes to the base class. Nothing here requires the two to be the same view.
   */
  protected OrderBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryLabel, TextView deliveryPrice, TextView discountLabel,
      TextView discountPrice, TextView orderPayAmount, TextView orderPayAmountLabel,
      TextView orderVitamins, ConstraintLayout root, TextView totalPrice,
      TextView totalPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryLabel = deliveryLabel;
    this.deliveryPrice = deliveryPrice;
    this.discountLabel = discountLabel;
    this.discountPrice = discountPrice;
    this.orderPayAmount = orderPayAmount;
    this.orderPayAmountLabel = orderPayAmountLabel;
    this.orderVitamins = orderVitamins;
    this.root = root;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
  }

  /**
   * An implementation must store vm in mVm so that getVm returns it. Null is accepted.
   */
  public abstract void setVm(@Nullable OrderBottomViewModel vm);

  @Nullable
  public OrderBottomViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below. Both pass
   * R.layout.order_bottom to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderBottomBinding>inflateInternal(inflater, R.layout.order_bottom, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderBottomBinding>inflateInternal(inflater, R.layout.order_bottom, null, false, component);
  }

  /**
   * Expects a hierarchy inflated from order_bottom, since the layout id handed on is fixed.
   */
  public static OrderBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderBottomBinding)bind(component, view, R.layout.order_bottom);
  }
}
