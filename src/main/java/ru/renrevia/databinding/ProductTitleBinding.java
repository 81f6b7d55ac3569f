/*
 * Declares the abstract binding for the product_title layout, with static factories that inflate
 * the layout or wrap an existing view, using DataBindingUtil's default component when none is
 * given. The binding of the included favorite-mark layout is exposed as a final field. The
 * TitleViewModel is held in the bindable mVm field, which a subclass writes through setVm.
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
import ru.renrevia.screen.product.presentation.viewmodel.TitleViewModel;

public abstract class ProductTitleBinding extends ViewDataBinding {
  @NonNull
  public static ProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return (ProductTitleBinding)ViewDataBinding.<ProductTitleBinding>inflateInternal(inflater, R.layout.product_title, root, attachToRoot, component);
  }

  @NonNull
  public static ProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductTitleBinding)ViewDataBinding.<ProductTitleBinding>inflateInternal(inflater, R.layout.product_title, null, false, component);
  }

  public static ProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from product_title.
    return (ProductTitleBinding)bind(component, view, R.layout.product_title);
  }

  protected ProductTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ProductFavoriteMarkBinding productFavoriteMarkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the included binding, taken from its mapped bindings array.
    this.productFavoriteMarkLayout = productFavoriteMarkLayout;
  }

  /**
   * ProductTitleBindingImpl sets this binding's vm and the visibility of its root view.
   */
  @NonNull
  public final ProductFavoriteMarkBinding productFavoriteMarkLayout;

  @Nullable
  public TitleViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TitleViewModel vm);

  @Bindable
  protected TitleViewModel mVm;
}
