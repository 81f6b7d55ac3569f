/*
 * Declares the abstract binding for the product_categories_row layout, holding one
 * CategoriesViewModel variable and static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, which hands the layout
 * id to ViewDataBinding. The concrete subclass implements setVm, so callers set the model through
 * setVm and read it back with getVm.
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
import ru.renrevia.screen.product.presentation.viewmodel.CategoriesViewModel;

public abstract class ProductCategoriesRowBinding extends ViewDataBinding {
  @Bindable
  protected CategoriesViewModel mVm;

  protected ProductCategoriesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CategoriesViewModel vm);

  @Nullable
  public CategoriesViewModel getVm() {
    return mVm;
  }

  public static ProductCategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers that never configured one get the same result as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCategoriesRowBinding>inflateInternal(inflater, R.layout.product_categories_row, root, attachToRoot, component);
  }

  public static ProductCategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ProductCategoriesRowBinding>inflateInternal(inflater, R.layout.product_categories_row, null, false, component);
  }

  public static ProductCategoriesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoriesRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductCategoriesRowBinding)bind(component, view, R.layout.product_categories_row);
  }
}
