/*
 * Declares the binding type for the variant row layout. It holds the bound
 * ProductDetailCardVariantViewModel in mVm and leaves setVm to a subclass, which must also record
 * and propagate the change. The static inflate and bind helpers create a binding for
 * R.layout.product_detail_card_variant_item or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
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
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel;

public abstract class ProductDetailCardVariantItemBinding extends ViewDataBinding {
  @Bindable
  protected ProductDetailCardVariantViewModel mVm;

  /**
   * _localFieldCount sizes the LiveData observer slots; the concrete row passes 1.
   */
  protected ProductDetailCardVariantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ProductDetailCardVariantViewModel vm);

  @Nullable
  public ProductDetailCardVariantViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailCardVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCardVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailCardVariantItemBinding>inflateInternal(inflater, R.layout.product_detail_card_variant_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailCardVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCardVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProductDetailCardVariantItemBinding>inflateInternal(inflater, R.layout.product_detail_card_variant_item, null, false, component);
  }

  public static ProductDetailCardVariantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardVariantItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ProductDetailCardVariantItemBinding)bind(component, view, R.layout.product_detail_card_variant_item);
  }
}
