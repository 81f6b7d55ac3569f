/*
 * Declares the typed binding for the product_alternatives_row layout. It holds an
 * AlternativesViewModel and offers static inflate and bind factories that all end in the
 * ViewDataBinding helpers with that layout id. The overloads without a component pass
 * DataBindingUtil's default component, and the concrete subclass supplies setVm and the actual
 * view updates.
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
import ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel;

public abstract class ProductAlternativesRowBinding extends ViewDataBinding {
  /**
   * Kept in the base type so getVm can return it; only a subclass assigns it, in setVm.
   */
  @Bindable
  protected AlternativesViewModel mVm;

  protected ProductAlternativesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AlternativesViewModel vm);

  @Nullable
  public AlternativesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductAlternativesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAlternativesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductAlternativesRowBinding>inflateInternal(inflater, R.layout.product_alternatives_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAlternativesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAlternativesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a row that is not attached to any parent.
    return ViewDataBinding.<ProductAlternativesRowBinding>inflateInternal(inflater, R.layout.product_alternatives_row, null, false, component);
  }

  public static ProductAlternativesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAlternativesRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view tree of this layout instead of inflating a new one.
    return (ProductAlternativesRowBinding)bind(component, view, R.layout.product_alternatives_row);
  }
}
