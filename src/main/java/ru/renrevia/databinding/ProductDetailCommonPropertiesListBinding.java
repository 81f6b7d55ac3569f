/*
 * Binding for the product_detail_common_properties_list layout: it holds that layout's
 * RecyclerView and the bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * setVm is left abstract, so the concrete binding below can store the model and mark it dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCommonPropertiesViewModel;

public abstract class ProductDetailCommonPropertiesListBinding extends ViewDataBinding {
  /**
   * The list view found in the layout, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView commonPropertiesList;

  /**
   * Read through getVm; only a subclass writes it, so it stays null until setVm is called.
   */
  @Bindable
  protected ProductDetailCommonPropertiesViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ProductDetailCommonPropertiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commonPropertiesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPropertiesList = commonPropertiesList;
  }

  public abstract void setVm(@Nullable ProductDetailCommonPropertiesViewModel vm);

  @Nullable
  public ProductDetailCommonPropertiesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailCommonPropertiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCommonPropertiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ProductDetailCommonPropertiesListBinding>inflateInternal(inflater,
        R.layout.product_detail_common_properties_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailCommonPropertiesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCommonPropertiesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ProductDetailCommonPropertiesListBinding>inflateInternal(inflater,
        R.layout.product_detail_common_properties_list, null, false, component);
  }

  @NonNull
  public static ProductDetailCommonPropertiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCommonPropertiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ProductDetailCommonPropertiesListBinding)bind(component, view, R.layout.product_detail_common_properties_list);
  }
}
