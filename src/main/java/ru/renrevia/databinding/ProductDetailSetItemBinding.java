/*
 * Binding for the product_detail_set_item layout. It holds ten views of one row, namely seven text
 * views, two image views and the prices ConstraintLayout, plus the bindable set view model. Every
 * static inflate and bind overload ends in inflateInternal or bind with that layout id. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(). setVm is abstract,
 * so the storing and rebinding of a new model happen in a subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel;

public abstract class ProductDetailSetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountInSet;

  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final ImageView edrugMark;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView oldPrice;

  /**
   * The only container among the exposed views; the price text views are separate fields, not
   * reached through it.
   */
  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView vendor;

  /**
   * Null until setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected ProductDetailSetViewModel mVm;

  /**
   * The ten views arrive in the same order as the fields are declared, after _localFieldCount,
   * which sizes the base class's table of observed fields.
   */
  protected ProductDetailSetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountInSet, TextView decimalPricePath, ImageView edrugMark,
      TextView integerPricePath, TextView name, TextView notAvailable, TextView oldPrice,
      ConstraintLayout prices, ImageView productImage, TextView vendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInSet = amountInSet;
    this.decimalPricePath = decimalPricePath;
    this.edrugMark = edrugMark;
    this.integerPricePath = integerPricePath;
    this.name = name;
    this.notAvailable = notAvailable;
    this.oldPrice = oldPrice;
    this.prices = prices;
    this.productImage = productImage;
    this.vendor = vendor;
  }

  public abstract void setVm(@Nullable ProductDetailSetViewModel vm);

  @Nullable
  public ProductDetailSetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ProductDetailSetItemBinding>inflateInternal(inflater, R.layout.product_detail_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view comes back without a parent.
    return ViewDataBinding.<ProductDetailSetItemBinding>inflateInternal(inflater, R.layout.product_detail_set_item, null, false, component);
  }

  @NonNull
  public static ProductDetailSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ProductDetailSetItemBinding)bind(component, view, R.layout.product_detail_set_item);
  }
}
