/*
 * Declares the typed handle for the sales screen layout: a public RecyclerView, the binding of the
 * included search toolbar, and the stored SalesRootViewModel read back by getVm. The subclass
 * implements setVm and the binding work, while the static inflate and bind factories resolve
 * R.layout.sales_fragment through ViewDataBinding, using the default binding component unless one
 * is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel;

public abstract class SalesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * This is the binding of the included search_main layout, not a view, so its view model and
   * visibility are set through it.
   */
  @NonNull
  public final SearchMainBinding toolbar;

  @Bindable
  protected SalesRootViewModel mVm;

  protected SalesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SearchMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable SalesRootViewModel vm);

  @Nullable
  public SalesRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<SalesFragmentBinding>inflateInternal(inflater, R.layout.sales_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalesFragmentBinding>inflateInternal(inflater, R.layout.sales_fragment, null, false, component);
  }

  public static SalesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sales_fragment instead of inflating a new one.
    return (SalesFragmentBinding)bind(component, view, R.layout.sales_fragment);
  }
}
