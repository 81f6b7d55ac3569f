/*
 * Abstract binding for the new_product_item layout, tied to a NewProductItemViewModel. It exposes
 * each named view of the layout as a public final field filled once by the constructor, keeps the
 * view model in mVm for getVm, and leaves setVm to a subclass. Every inflate and bind overload
 * leads to ViewDataBinding with R.layout.new_product_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel;

public abstract class NewProductItemBinding extends ViewDataBinding {
  /**
   * Current item view model, written by the subclass's setVm; null until one is set.
   */
  @Bindable
  protected NewProductItemViewModel mVm;

  /**
   * A ConstraintLayout Barrier draws nothing and only gives other views an edge to constrain to.
   */
  public final Barrier amountBarrier;

  public final TextView decimalPricePath;

  public final ImageView edrugMark;

  /**
   * A Space view takes up layout room but draws nothing.
   */
  public final Space edrugMarkRightBarrier;

  public final ImageView favoriteButton;

  public final TextView groupPriceTitle;

  public final TextView integerPricePath;

  public final TextView notAvailable;

  public final TextView oldPrice;

  public final ConstraintLayout prices;

  public final TextView productAmount;

  public final ImageView productImage;

  public final ImageView productImageSecond;

  public final View productImageSecondBottomPadding;

  public final ImageView productImageThird;

  public final TextView productName;

  public final TextView productRate;

  public final TextView productSubstances;

  public final TextView productVendor;

  public final Button putToCartButton;

  public final Button removeFromCartButton;

  public final Button removeFromWaitlistButton;

  public final ConstraintLayout rootLayout;

  public final Button selectButton;

  public final Space spacePrice;

  public final TextView unitPrice;

  /**
   * The view arguments come in alphabetical order of field name and each is stored as given. Many
   * share a type, such as TextView, ImageView or Button, so a subclass passing them in a different
   * order would still compile but wire the wrong views. _localFieldCount goes up as the number of
   * observed fields.
   */
  protected NewProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier amountBarrier, TextView decimalPricePath, ImageView edrugMark,
      Space edrugMarkRightBarrier, ImageView favoriteButton, TextView groupPriceTitle,
      TextView integerPricePath, TextView notAvailable, TextView oldPrice, ConstraintLayout prices,
      TextView productAmount, ImageView productImage, ImageView productImageSecond,
      View productImageSecondBottomPadding, ImageView productImageThird, TextView productName,
      TextView productRate, TextView productSubstances, TextView productVendor,
      Button putToCartButton, Button removeFromCartButton, Button removeFromWaitlistButton,
      ConstraintLayout rootLayout, Button selectButton, Space spacePrice, TextView unitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBarrier = amountBarrier;
    this.decimalPricePath = decimalPricePath;
    this.edrugMark = edrugMark;
    this.edrugMarkRightBarrier = edrugMarkRightBarrier;
    this.favoriteButton = favoriteButton;
    this.groupPriceTitle = groupPriceTitle;
    this.integerPricePath = integerPricePath;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.prices = prices;
    this.productAmount = productAmount;
    this.productImage = productImage;
    this.productImageSecond = productImageSecond;
    this.productImageSecondBottomPadding = productImageSecondBottomPadding;
    this.productImageThird = productImageThird;
    this.productName = productName;
    this.productRate = productRate;
    this.productSubstances = productSubstances;
    this.productVendor = productVendor;
    this.putToCartButton = putToCartButton;
    this.removeFromCartButton = removeFromCartButton;
    this.removeFromWaitlistButton = removeFromWaitlistButton;
    this.rootLayout = rootLayout;
    this.selectButton = selectButton;
    this.spacePrice = spacePrice;
    this.unitPrice = unitPrice;
  }

  /**
   * Implemented by a subclass.
   */
  public abstract void setVm(@Nullable NewProductItemViewModel vm);

  @Nullable
  public NewProductItemViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewProductItemBinding>inflateInternal(inflater, R.layout.new_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewProductItemBinding>inflateInternal(inflater, R.layout.new_product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static NewProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewProductItemBinding)bind(component, view, R.layout.new_product_item);
  }
}
