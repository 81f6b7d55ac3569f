/*
 * Declares the typed binding for the cart_vitamins_new layout. It exposes the seek bar, the eleven
 * percent labels, the vitamin amount, applied part, discount-increase and per-percent labels, and
 * the percents container, and it holds the CartVitaminsViewModel variable. CartVitaminsBindingImpl
 * sets this vm and toggles this root's visibility. setVm is abstract, so filling these views from
 * the view model is left to an implementing class. All inflate and bind overloads resolve
 * R.layout.cart_vitamins_new through ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel;

public abstract class CartVitaminsNewBinding extends ViewDataBinding {
  /**
   * The percent labels run from labelPercent0 to labelPercent10 and are declared in name order, so
   * labelPercent10 sits between 1 and 2.
   */
  @NonNull
  public final TextView labelPercent0;

  @NonNull
  public final TextView labelPercent1;

  @NonNull
  public final TextView labelPercent10;

  @NonNull
  public final TextView labelPercent2;

  @NonNull
  public final TextView labelPercent3;

  @NonNull
  public final TextView labelPercent4;

  @NonNull
  public final TextView labelPercent5;

  @NonNull
  public final TextView labelPercent6;

  @NonNull
  public final TextView labelPercent7;

  @NonNull
  public final TextView labelPercent8;

  @NonNull
  public final TextView labelPercent9;

  @NonNull
  public final TextView labelVitAmount;

  @NonNull
  public final TextView labelVitAmountPart;

  @NonNull
  public final TextView labelVitAmountZero;

  @NonNull
  public final TextView labelVitAppliedPart;

  @NonNull
  public final TextView labelVitDiscountIncrease;

  @NonNull
  public final TextView labelVitaminsPerPercent;

  @NonNull
  public final ConstraintLayout percentsContainer;

  @NonNull
  public final SeekBar vitsSeekBar;

  @Bindable
  protected CartVitaminsViewModel mVm;

  /**
   * Parameters follow the field order above, labelPercent10 included between 1 and 2; swapping two
   * TextView arguments would still compile but wire the wrong label.
   */
  protected CartVitaminsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelPercent0, TextView labelPercent1, TextView labelPercent10,
      TextView labelPercent2, TextView labelPercent3, TextView labelPercent4,
      TextView labelPercent5, TextView labelPercent6, TextView labelPercent7,
      TextView labelPercent8, TextView labelPercent9, TextView labelVitAmount,
      TextView labelVitAmountPart, TextView labelVitAmountZero, TextView labelVitAppliedPart,
      TextView labelVitDiscountIncrease, TextView labelVitaminsPerPercent,
      ConstraintLayout percentsContainer, SeekBar vitsSeekBar) {
    // The local field count is passed straight up, where it sizes the table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPercent0 = labelPercent0;
    this.labelPercent1 = labelPercent1;
    this.labelPercent10 = labelPercent10;
    this.labelPercent2 = labelPercent2;
    this.labelPercent3 = labelPercent3;
    this.labelPercent4 = labelPercent4;
    this.labelPercent5 = labelPercent5;
    this.labelPercent6 = labelPercent6;
    this.labelPercent7 = labelPercent7;
    this.labelPercent8 = labelPercent8;
    this.labelPercent9 = labelPercent9;
    this.labelVitAmount = labelVitAmount;
    this.labelVitAmountPart = labelVitAmountPart;
    this.labelVitAmountZero = labelVitAmountZero;
    this.labelVitAppliedPart = labelVitAppliedPart;
    this.labelVitDiscountIncrease = labelVitDiscountIncrease;
    this.labelVitaminsPerPercent = labelVitaminsPerPercent;
    this.percentsContainer = percentsContainer;
    this.vitsSeekBar = vitsSeekBar;
  }

  /**
   * Implementations are expected to store vm in mVm, since getVm below only reads that field.
   */
  public abstract void setVm(@Nullable CartVitaminsViewModel vm);

  @Nullable
  public CartVitaminsViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static CartVitaminsNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartVitaminsNewBinding>inflateInternal(inflater, R.layout.cart_vitamins_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params stay unresolved.
   */
  @NonNull
  public static CartVitaminsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartVitaminsNewBinding>inflateInternal(inflater, R.layout.cart_vitamins_new, null, false, component);
  }

  /**
   * The view must have been inflated from cart_vitamins_new, the layout id used in the overload
   * below.
   */
  @NonNull
  public static CartVitaminsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartVitaminsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartVitaminsNewBinding)bind(component, view, R.layout.cart_vitamins_new);
  }
}
