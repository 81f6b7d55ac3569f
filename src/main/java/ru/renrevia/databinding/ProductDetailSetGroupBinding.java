/*
 * Binding for the product_detail_set_group layout, exposing its card list and title views plus the
 * bindable view model. Every inflate and bind overload resolves to inflateInternal or bind with
 * that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setVm is abstract so the concrete
 * binding can mark the change dirty.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetGroupViewModel;

public abstract class ProductDetailSetGroupBinding extends ViewDataBinding {
  /**
   * List of sets, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView cardsList;

  /**
   * Shows the text built from the view model's set count.
   */
  @NonNull
  public final TextView setTitle;

  /**
   * Returned by getVm; null until setVm stores a value.
   */
  @Bindable
  protected ProductDetailSetGroupViewModel mVm;

  /**
   * Views arrive in declaration order after _localFieldCount, which sizes the base class's table
   * of observed fields.
   */
  protected ProductDetailSetGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardsList, TextView setTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.setTitle = setTitle;
  }

  public abstract void setVm(@Nullable ProductDetailSetGroupViewModel vm);

  @Nullable
  public ProductDetailSetGroupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailSetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only contributes layout parameters.
    return ViewDataBinding.<ProductDetailSetGroupBinding>inflateInternal(inflater, R.layout.product_detail_set_group, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailSetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned view has no parent and no parent layout parameters.
    return ViewDataBinding.<ProductDetailSetGroupBinding>inflateInternal(inflater, R.layout.product_detail_set_group, null, false, component);
  }

  @NonNull
  public static ProductDetailSetGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailSetGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ProductDetailSetGroupBinding)bind(component, view, R.layout.product_detail_set_group);
  }
}
