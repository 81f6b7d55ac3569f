/*
 * Declares the abstract binding for the product_specifications_item layout, with static factories
 * that either inflate the layout or wrap an existing view and return it typed as this class. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. A subclass holds the view references and implements setVm,
 * while this class keeps the model in the bindable mVm field that getVm returns.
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
import ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel;

public abstract class ProductSpecificationsItemBinding extends ViewDataBinding {
  @NonNull
  public static ProductSpecificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSpecificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.product_specifications_item under root and attaches it
    // only when attachToRoot is true.
    return (ProductSpecificationsItemBinding)ViewDataBinding.<ProductSpecificationsItemBinding>inflateInternal(inflater, R.layout.product_specifications_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSpecificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSpecificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, layout parameters from a parent are not applied to the
    // returned root.
    return (ProductSpecificationsItemBinding)ViewDataBinding.<ProductSpecificationsItemBinding>inflateInternal(inflater, R.layout.product_specifications_item, null, false, component);
  }

  public static ProductSpecificationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSpecificationsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, which is identified by its resource id.
    return (ProductSpecificationsItemBinding)bind(component, view, R.layout.product_specifications_item);
  }

  @Nullable
  public SpecificationsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SpecificationsViewModel vm);

  protected ProductSpecificationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected SpecificationsViewModel mVm;
}
