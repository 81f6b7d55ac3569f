/*
 * Holds the views of the cart info bottom sheet (item list, current and old price parts, error
 * text, title, close icon and the price change block) together with the CartInfoViewModel they
 * display. setVm is the entry point for the view model; the implementation stores it in mVm and
 * schedules a rebind that pushes its LiveData values into these fields.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel;

public abstract class CartInfoBottomSheetDialogBinding extends ViewDataBinding {
  public final RecyclerView cardIntoItems;

  public final TextView changePriceDescr;

  public final ConstraintLayout changePriceLayout;

  public final ImageView close;

  public final TextView decimalPricePath;

  public final View deliver;

  public final TextView error;

  public final TextView integerPricePath;

  public final TextView oldDecimalPricePath;

  public final TextView oldIntegerPricePath;

  public final TextView priceDeliver;

  public final TextView title;

  public final TextView totalDiscountTitle;

  /**
   * The current view model, read on each rebind and on close clicks; assign it through setVm so
   * that the dirty flag is set and a rebind is scheduled.
   */
  public CartInfoViewModel mVm;

  public CartInfoBottomSheetDialogBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RecyclerView cardIntoItems,
                                          TextView changePriceDescr,
                                          ConstraintLayout changePriceLayout, ImageView close,
                                          TextView decimalPricePath, View deliver, TextView error,
                                          TextView integerPricePath, TextView oldDecimalPricePath,
                                          TextView oldIntegerPricePath, TextView priceDeliver,
                                          TextView title, TextView totalDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIntoItems = cardIntoItems;
    this.changePriceDescr = changePriceDescr;
    this.changePriceLayout = changePriceLayout;
    this.close = close;
    this.decimalPricePath = decimalPricePath;
    this.deliver = deliver;
    this.error = error;
    this.integerPricePath = integerPricePath;
    this.oldDecimalPricePath = oldDecimalPricePath;
    this.oldIntegerPricePath = oldIntegerPricePath;
    this.priceDeliver = priceDeliver;
    this.title = title;
    this.totalDiscountTitle = totalDiscountTitle;
  }

  /**
   * Stores the view model, marks it dirty and schedules a rebind; setVariable with the vm id
   * forwards here.
   */
  public abstract void setVm(CartInfoViewModel vm);
}
