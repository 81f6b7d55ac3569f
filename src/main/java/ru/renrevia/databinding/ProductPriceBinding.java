/*
 * Declares the typed binding for the product_price layout: a not-available label, a price
 * container and a unit price text, plus one PriceViewModel variable. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding with R.layout.product_price, using
 * DataBindingUtil's default component when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel;

public abstract class ProductPriceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView notAvailable;
  @NonNull
  public final LinearLayout priceLayout;
  @NonNull
  public final TextView unitPrice;

  // variables
  @Bindable
  protected PriceViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass will
   * register.
   */
  protected ProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notAvailable, LinearLayout priceLayout, TextView unitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notAvailable = notAvailable;
    this.priceLayout = priceLayout;
    this.unitPrice = unitPrice;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setVm(@Nullable PriceViewModel vm);

  @Nullable
  public PriceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller adds the root to a container.
    return (ProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_price, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_price, root, attachToRoot, bindingComponent);
  }

  public static ProductPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated price view instead of creating one.
    return (ProductPriceBinding)bind(bindingComponent, view, R.layout.product_price);
  }
}
