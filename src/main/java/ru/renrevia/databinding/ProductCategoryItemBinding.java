/*
 * Declares the abstract binding for the product_category_item layout, holding one
 * CategoryItemViewModel variable and static factories that inflate the layout or attach to an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * supplies setVm, and getVm returns whatever model was last set.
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
import ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel;

public abstract class ProductCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected CategoryItemViewModel mVm;

  protected ProductCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable CategoryItemViewModel vm);

  @Nullable
  public CategoryItemViewModel getVm() {
    return mVm;
  }

  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryItemBinding>inflateInternal(inflater, R.layout.product_category_item, root, attachToRoot, component);
  }

  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which makes this overload equivalent to the deprecated one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ProductCategoryItemBinding>inflateInternal(inflater, R.layout.product_category_item, null, false, component);
  }

  public static ProductCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from product_category_item instead of inflating a new
    // one.
    return (ProductCategoryItemBinding)bind(component, view, R.layout.product_category_item);
  }
}
