/*
 * Declares the binding for the filter parameter layout. It exposes the clear-filter TextView, the
 * confirm Button, the parameter list and the toolbar, plus the bindable FilterParameterViewModel.
 * Its static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.filter_parameter_fragment, while the concrete subclass implements setVm and the value
 * updates.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel;

public abstract class FilterParameterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView filterParametersRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setVm and returned as is by getVm; it is null until a view model is
   * given.
   */
  @Bindable
  protected FilterParameterViewModel mVm;

  /**
   * All four views arrive already cast from the array of mapped views; _localFieldCount is the
   * number of LiveData slots the subclass observes.
   */
  protected FilterParameterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFilter, Button confirm, RecyclerView filterParametersRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilter = clearFilter;
    this.confirm = confirm;
    this.filterParametersRecyclerView = filterParametersRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FilterParameterViewModel vm);

  @Nullable
  public FilterParameterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilterParameterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not touch the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterParameterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterParameterFragmentBinding>inflateInternal(inflater, R.layout.filter_parameter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterParameterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterParameterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FilterParameterFragmentBinding>inflateInternal(inflater, R.layout.filter_parameter_fragment, null, false, component);
  }

  public static FilterParameterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterParameterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast assumes the view was inflated
    // from filter_parameter_fragment.
    return (FilterParameterFragmentBinding)bind(component, view, R.layout.filter_parameter_fragment);
  }
}
