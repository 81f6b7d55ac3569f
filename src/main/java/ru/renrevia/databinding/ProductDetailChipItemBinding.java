/*
 * Typed binding for the chip item layout that holds the chip TextView and the bindable chip view
 * model. Its static methods either inflate the layout or attach to a view already inflated from
 * it, and return this type. A subclass supplies setVm and the view updates; callers read the view
 * model back through getVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipViewModel;

public abstract class ProductDetailChipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chip;

  @Bindable
  protected ProductDetailChipViewModel mVm;

  protected ProductDetailChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * The implementation stores the view model, which may be null, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable ProductDetailChipViewModel vm);

  @Nullable
  public ProductDetailChipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailChipItemBinding>inflateInternal(inflater, R.layout.product_detail_chip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and does not attach it; the caller adds the returned root
    // where it belongs.
    return ViewDataBinding.<ProductDetailChipItemBinding>inflateInternal(inflater, R.layout.product_detail_chip_item, 
    null, false, component);
  }

  @NonNull
  public static ProductDetailChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from the chip item layout, found by its layout resource id,
    // and casts the result to this type.
    return (ProductDetailChipItemBinding)bind(component, view, R.layout.product_detail_chip_item);
  }
}
