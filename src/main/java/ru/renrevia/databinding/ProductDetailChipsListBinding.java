/*
 * Typed binding for the chips list layout that exposes the title TextView and the chipsList
 * RecyclerView and holds the bindable ProductDetailChipsViewModel. Its static methods inflate the
 * layout or attach to a view already inflated from it and return this type. A subclass supplies
 * setVm and the logic that fills both views.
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
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipsViewModel;

public abstract class ProductDetailChipsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chipsList;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductDetailChipsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed to the base
   * class unchanged.
   */
  protected ProductDetailChipsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chipsList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsList = chipsList;
    this.title = title;
  }

  /**
   * The implementation stores the view model, which may be null, and schedules a rebind.
   */
  public abstract void setVm(@Nullable ProductDetailChipsViewModel vm);

  @Nullable
  public ProductDetailChipsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailChipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailChipsListBinding>inflateInternal(inflater, R.layout.product_detail_chips_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailChipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ProductDetailChipsListBinding>inflateInternal(inflater, R.layout.product_detail_chips_list, 
    null, false, component);
  }

  @NonNull
  public static ProductDetailChipsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailChipsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id is what ties the given view to this binding type before the cast.
    return (ProductDetailChipsListBinding)bind(component, view, R.layout.product_detail_chips_list);
  }
}
