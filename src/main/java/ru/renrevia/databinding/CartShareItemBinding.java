/*
 * Declares the views of a cart-share item as public final fields and holds the item view model,
 * for a subclass that binds data to them.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareItemViewModel;

public abstract class CartShareItemBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView decimalPricePath;

  public final View deliver;

  public final ImageView image;

  public final TextView integerPricePath;

  public final TextView title;

  public CartShareItemViewModel mVm;

  public CartShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView decimalPricePath, View deliver, ImageView image,
      TextView integerPricePath, TextView title) {
    // The local field count goes to the base class and sets how many observed fields a subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.decimalPricePath = decimalPricePath;
    this.deliver = deliver;
    this.image = image;
    this.integerPricePath = integerPricePath;
    this.title = title;
  }
}
