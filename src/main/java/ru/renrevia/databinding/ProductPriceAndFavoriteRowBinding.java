/*
 * Declares the typed binding for the product_price_and_favorite_row layout, which includes a price
 * layout and a favorite mark layout as child bindings. It holds one vm variable whose price and
 * favorite parts the subclass passes to those children. Static inflate and bind methods create
 * instances from R.layout.product_price_and_favorite_row, using DataBindingUtil's default
 * component when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.PriceAndFavoritesViewModel;

public abstract class ProductPriceAndFavoriteRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ProductFavoriteMarkBinding productFavoriteMarkLayout;
  /**
   * Child binding for the included price layout; it receives the price part of this row's view
   * model.
   */
  @NonNull
  public final ProductPriceBinding productPriceLayout;

  // variables
  @Bindable
  protected PriceAndFavoritesViewModel mVm;

  /**
   * Receives both child bindings already created from the included layouts, so they are non-null
   * once the row exists.
   */
  protected ProductPriceAndFavoriteRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductFavoriteMarkBinding productFavoriteMarkLayout,
      ProductPriceBinding productPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productFavoriteMarkLayout = productFavoriteMarkLayout;
    this.productPriceLayout = productPriceLayout;
  }

  /**
   * Implementations must store the model and request a rebind so both children get their parts.
   */
  public abstract void setVm(@Nullable PriceAndFavoritesViewModel vm);

  @Nullable
  public PriceAndFavoritesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductPriceAndFavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductPriceAndFavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPriceAndFavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return (ProductPriceAndFavoriteRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_price_and_favorite_row, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductPriceAndFavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProductPriceAndFavoriteRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_price_and_favorite_row, root, attachToRoot, bindingComponent);
  }

  public static ProductPriceAndFavoriteRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPriceAndFavoriteRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated row view and its included children.
    return (ProductPriceAndFavoriteRowBinding)bind(bindingComponent, view, R.layout.product_price_and_favorite_row);
  }
}
