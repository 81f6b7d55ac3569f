/*
 * Declares the binding for the brand list screen: seven views handed in through the constructor,
 * plus a bindable BrandListViewModel that is set only through the abstract setVm. The static
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.brand_list_fragment.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renrevia.R;
import ru.renrevia.androidApp.utils.fastscroll.IndexFastScrollRecyclerView;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;

public abstract class BrandListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IndexFastScrollRecyclerView brandList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View selectorDeliver;

  @NonNull
  public final ImageView sortArrow;

  @NonNull
  public final ConstraintLayout sortSelector;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the current view model; getVm returns it, and it can be null until setVm has run.
   */
  @Bindable
  protected BrandListViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The seven views are stored in final fields,
   * so they cannot be swapped after construction.
   */
  protected BrandListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView brandList, SwipeRefreshLayout refreshLayout, View selectorDeliver,
      ImageView sortArrow, ConstraintLayout sortSelector, TextView sortTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.refreshLayout = refreshLayout;
    this.selectorDeliver = selectorDeliver;
    this.sortArrow = sortArrow;
    this.sortSelector = sortSelector;
    this.sortTitle = sortTitle;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable BrandListViewModel vm);

  @Nullable
  public BrandListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates brand_list_fragment under root, attaching it only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<BrandListFragmentBinding>inflateInternal(inflater, R.layout.brand_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back without a
    // parent.
    return ViewDataBinding.<BrandListFragmentBinding>inflateInternal(inflater, R.layout.brand_list_fragment, null, false, component);
  }

  public static BrandListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which builds or finds the binding for view using
    // the brand_list_fragment layout id.
    return (BrandListFragmentBinding)bind(component, view, R.layout.brand_list_fragment);
  }
}
