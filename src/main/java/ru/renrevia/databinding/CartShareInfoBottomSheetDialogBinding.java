/*
 * Base binding for a bottom sheet that shows shared cart contents: a close icon, a title and a
 * total title, an integer and a decimal price text, an error text, a list of items and an in-cart
 * button, plus the CartShareInfoViewModel that drives them. Subclasses look up the views, pass
 * them into the constructor, and implement setViewModel.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel;

public abstract class CartShareInfoBottomSheetDialogBinding extends ViewDataBinding {

  public final ImageView close;

  public final TextView decimalPricePath;

  public final TextView error;

  public final Button inCartButton;

  public final TextView integerPricePath;

  /**
   * Only the reference is kept here; no adapter or layout manager is assigned in this class.
   */
  public final RecyclerView itemList;

  public final TextView title;

  public final TextView totalTitle;

  public CartShareInfoViewModel mVm;

  public CartShareInfoBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView decimalPricePath, TextView error,
      Button inCartButton, TextView integerPricePath, RecyclerView itemList, TextView title,
      TextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.decimalPricePath = decimalPricePath;
    this.error = error;
    this.inCartButton = inCartButton;
    this.integerPricePath = integerPricePath;
    this.itemList = itemList;
    this.title = title;
    this.totalTitle = totalTitle;
  }

  /**
   * Subclasses decide how a new view model is stored in mVm and when the views are refreshed.
   */
  public abstract void setViewModel(CartShareInfoViewModel vm);
}
