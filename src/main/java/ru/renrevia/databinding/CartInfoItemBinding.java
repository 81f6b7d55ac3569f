/*
 * Base binding for a cart item row: it holds final references to the row's buttons, price texts,
 * image, barrier, divider view and prices container, plus the current CartItemViewModel.
 * CartInfoItemBindingImpl finds the views in the inflated layout, passes them into this
 * constructor, and then fills the views from the view model.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.cartinfo.presenation.CartItemViewModel;

public abstract class CartInfoItemBinding extends ViewDataBinding {

  public final Button addToWaitListButton;

  public final TextView amount;

  /**
   * Layout-only helper; no value is ever bound to it, but it is kept so code can reach it by id.
   */
  public final Barrier barrier;

  public final TextView decimalPricePath;

  /**
   * Plain View rather than a TextView; nothing is bound to it, it only takes part in layout.
   */
  public final View deliver;

  public final ImageView image;

  public final TextView integerPricePath;

  public final TextView notAvailableTitle;

  public final TextView oldDecimalPricePath;

  public final TextView oldIntegerPricePath;

  public final TextView priceDeliver;

  public final ConstraintLayout prices;

  public final Button removeFromWaitlistButton;

  public final TextView title;

  /**
   * Current view model. CartInfoItemBindingImpl sets it through setVariable and reads it again on
   * every rebind and click, so replacing it takes effect on the next pass.
   */
  public CartItemViewModel mVm;

  public CartInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToWaitListButton, TextView amount, Barrier barrier, TextView decimalPricePath,
      View deliver, ImageView image, TextView integerPricePath, TextView notAvailableTitle,
      TextView oldDecimalPricePath, TextView oldIntegerPricePath, TextView priceDeliver,
      ConstraintLayout prices, Button removeFromWaitlistButton, TextView title) {
    // The local field count is passed on to ViewDataBinding, which sizes its LiveData observer
    // slots from it before the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToWaitListButton = addToWaitListButton;
    this.amount = amount;
    this.barrier = barrier;
    this.decimalPricePath = decimalPricePath;
    this.deliver = deliver;
    this.image = image;
    this.integerPricePath = integerPricePath;
    this.notAvailableTitle = notAvailableTitle;
    this.oldDecimalPricePath = oldDecimalPricePath;
    this.oldIntegerPricePath = oldIntegerPricePath;
    this.priceDeliver = priceDeliver;
    this.prices = prices;
    this.removeFromWaitlistButton = removeFromWaitlistButton;
    this.title = title;
  }
}
