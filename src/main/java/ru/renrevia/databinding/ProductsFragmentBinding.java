/*
 * Declares the abstract binding for the products_fragment layout, with static factories that
 * inflate the layout or wrap an existing view; the overloads without a component pass
 * DataBindingUtil's default. The constructor stores references to nine views of the layout as
 * public final fields, so callers can reach them without looking views up by id. The
 * ProductsScreenViewModel is kept in the bindable mVm field, which the abstract setVm of a
 * subclass writes and getVm reads back.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.products.view.ProductsScreenViewModel;

public abstract class ProductsFragmentBinding extends ViewDataBinding {
  @NonNull
  public static ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return (ProductsFragmentBinding)ViewDataBinding.<ProductsFragmentBinding>inflateInternal(inflater, R.layout.products_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view hierarchy.
    return (ProductsFragmentBinding)ViewDataBinding.<ProductsFragmentBinding>inflateInternal(inflater, R.layout.products_fragment, null, false, component);
  }

  public static ProductsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from products_fragment, identified by its resource id.
    return (ProductsFragmentBinding)bind(component, view, R.layout.products_fragment);
  }

  protected ProductsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, RelativeLayout buttonLayout, View centerFilterDivider,
      TextView filterCount, TextView filterLabel, RecyclerView productsRecyclerView,
      TextView sortButton, ImageButton sortOrder, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views come from
    // the subclass's mapped bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.buttonLayout = buttonLayout;
    this.centerFilterDivider = centerFilterDivider;
    this.filterCount = filterCount;
    this.filterLabel = filterLabel;
    this.productsRecyclerView = productsRecyclerView;
    this.sortButton = sortButton;
    this.sortOrder = sortOrder;
    this.toolbar = toolbar;
  }

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final View centerFilterDivider;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final ImageButton sortOrder;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public ProductsScreenViewModel getVm() {
    return mVm;
  }

  /**
   * A subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable ProductsScreenViewModel vm);

  @Bindable
  protected ProductsScreenViewModel mVm;
}
