/*
 * Declares the binding type for the review write-button layout: it holds the bound
 * ReviewWriteItemViewModel in mVm and leaves setVm to a subclass. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel;

public abstract class ProductReviewWriteButtonItemBinding extends ViewDataBinding {
  // variables
  protected @Bindable ReviewWriteItemViewModel mVm;


  /**
   * Reserves _localFieldCount observable slots in the base class; no views are kept as fields
   * here.
   */
  protected ProductReviewWriteButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ReviewWriteItemViewModel getVm() {
    return mVm;
  }

  /**
   * ProductReviewWriteButtonItemBindingImpl stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable ReviewWriteItemViewModel vm);

  @NonNull
  public static ProductReviewWriteButtonItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewWriteButtonItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ProductReviewWriteButtonItemBinding>inflateInternal(inflater, R.layout.product_review_write_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReviewWriteButtonItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewWriteButtonItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ProductReviewWriteButtonItemBinding>inflateInternal(inflater, R.layout.product_review_write_button_item, null, false, component);
  }

  public static ProductReviewWriteButtonItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewWriteButtonItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds views already inflated from this layout instead of inflating new ones, and casts the
    // result to this type.
    return (ProductReviewWriteButtonItemBinding)bind(component, view, R.layout.product_review_write_button_item);
  }
}
