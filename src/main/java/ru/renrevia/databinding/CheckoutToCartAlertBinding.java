/*
 * Declares the binding for the checkout_to_cart_alert layout. It has no bound variables and only
 * hands out typed references to its views: text views for a branch price change, an insufficient
 * order price and unavailable products, a details container, and four text views for old and new
 * price parts. The static inflate and bind methods create or wrap that layout and return the
 * generated subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class CheckoutToCartAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageChangeBranchChangePrice;

  @NonNull
  public final LinearLayout messageChangeBranchChangePriceDetails;

  @NonNull
  public final TextView messageInsufficientOrderPrice;

  @NonNull
  public final TextView messageProductNotAvailable;

  @NonNull
  public final TextView messageProductNotAvailableItems;

  @NonNull
  public final TextView priceNewKop;

  @NonNull
  public final TextView priceNewRub;

  @NonNull
  public final TextView priceOldKop;

  @NonNull
  public final TextView priceOldRub;

  /**
   * A LinearLayout from the layout, separate from the binding's getRoot(). In the static inflate
   * methods, root is the parent ViewGroup parameter, not this field.
   */
  @NonNull
  public final LinearLayout root;

  protected CheckoutToCartAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageChangeBranchChangePrice, LinearLayout messageChangeBranchChangePriceDetails,
      TextView messageInsufficientOrderPrice, TextView messageProductNotAvailable,
      TextView messageProductNotAvailableItems, TextView priceNewKop, TextView priceNewRub,
      TextView priceOldKop, TextView priceOldRub, LinearLayout root) {
    // The view arguments arrive already looked up by the generated subclass; this constructor only
    // stores them after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageChangeBranchChangePrice = messageChangeBranchChangePrice;
    this.messageChangeBranchChangePriceDetails = messageChangeBranchChangePriceDetails;
    this.messageInsufficientOrderPrice = messageInsufficientOrderPrice;
    this.messageProductNotAvailable = messageProductNotAvailable;
    this.messageProductNotAvailableItems = messageProductNotAvailableItems;
    this.priceNewKop = priceNewKop;
    this.priceNewRub = priceNewRub;
    this.priceOldKop = priceOldKop;
    this.priceOldRub = priceOldRub;
    this.root = root;
  }

  @NonNull
  public static CheckoutToCartAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutToCartAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CheckoutToCartAlertBinding>inflateInternal(inflater, R.layout.checkout_to_cart_alert, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutToCartAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutToCartAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<CheckoutToCartAlertBinding>inflateInternal(inflater, R.layout.checkout_to_cart_alert, null, false, component);
  }

  public static CheckoutToCartAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutToCartAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from checkout_to_cart_alert instead of inflating it again.
    return (CheckoutToCartAlertBinding)bind(component, view, R.layout.checkout_to_cart_alert);
  }
}
