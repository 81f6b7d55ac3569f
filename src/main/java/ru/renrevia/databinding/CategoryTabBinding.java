/*
 * Abstract base for the category_tab layout. It holds the list, the two floating-button views and
 * the swipe container found in that layout, plus the bindable view model. Its static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.category_tab;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.renrevia.R;
import ru.renrevia.screen.categorytab.presentation.viewmodel.CategoryTabViewModel;

public abstract class CategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catList;

  @NonNull
  public final FrameLayout fabActionPreventFabElevationChange;

  @NonNull
  public final FloatingActionButton fabActiveOrders;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Set only through the subclass's setVm, which also marks the binding dirty; getVm returns it as
   * is, including null.
   */
  @Bindable
  protected CategoryTabViewModel mVm;

  /**
   * _localFieldCount tells the base class how many LiveData slots the subclass observes.
   */
  protected CategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catList, FrameLayout fabActionPreventFabElevationChange,
      FloatingActionButton fabActiveOrders, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catList = catList;
    this.fabActionPreventFabElevationChange = fabActionPreventFabElevationChange;
    this.fabActiveOrders = fabActiveOrders;
    this.swipe = swipe;
  }

  /**
   * Implementations must store the model and request a rebind; assigning mVm directly would not
   * refresh the views.
   */
  public abstract void setVm(@Nullable CategoryTabViewModel vm);

  @Nullable
  public CategoryTabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to CategoryTabBinding, so the layout must map to a subclass of it.
    return ViewDataBinding.<CategoryTabBinding>inflateInternal(inflater, R.layout.category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and its layout params come only from
    // the layout itself.
    return ViewDataBinding.<CategoryTabBinding>inflateInternal(inflater, R.layout.category_tab, null, false, component);
  }

  @NonNull
  public static CategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from R.layout.category_tab.
    return (CategoryTabBinding)bind(component, view, R.layout.category_tab);
  }
}
