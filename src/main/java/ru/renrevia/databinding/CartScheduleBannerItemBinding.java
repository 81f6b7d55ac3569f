/*
 * Holds the CartScheduleItemViewModel for a schedule banner; CartScheduleBannerItemBindingImpl
 * sets it and calls it on click.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.cart.presentation.viewmodel.CartScheduleItemViewModel;

public abstract class CartScheduleBannerItemBinding extends ViewDataBinding {

  /**
   * Assigned through setVariable; it is read only when the banner is clicked.
   */
  public CartScheduleItemViewModel mVm;

  public CartScheduleBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
