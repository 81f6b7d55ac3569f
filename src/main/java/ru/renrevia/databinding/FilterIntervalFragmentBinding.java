/*
 * Declares the binding for the filter interval layout: nine view references, a nullable
 * FilterIntervalViewModel slot and static ways to obtain an instance. The inflate overloads create
 * the layout filter_interval_fragment through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. A subclass supplies setVm, while getVm reads the shared
 * mVm field.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import ru.renrevia.R;
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel;

public abstract class FilterIntervalFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FilterIntervalViewModel mVm;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText leftRangeTextView;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final EditText rightRangeTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view fields are assigned once here from the mapped layout. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass uses.
   */
  protected FilterIntervalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFilter, Button confirm, ImageView icBack, EditText leftRangeTextView,
      RangeSeekBar rangeSeekBar, EditText rightRangeTextView, ConstraintLayout rootLayout,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilter = clearFilter;
    this.confirm = confirm;
    this.icBack = icBack;
    this.leftRangeTextView = leftRangeTextView;
    this.rangeSeekBar = rangeSeekBar;
    this.rightRangeTextView = rightRangeTextView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setVm(@Nullable FilterIntervalViewModel vm);

  @Nullable
  public FilterIntervalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilterIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned layout is attached to no view group.
    return ViewDataBinding.<FilterIntervalFragmentBinding>inflateInternal(inflater, R.layout.filter_interval_fragment, null, false, component);
  }

  @NonNull
  public static FilterIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterIntervalFragmentBinding>inflateInternal(inflater, R.layout.filter_interval_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterIntervalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterIntervalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is filter_interval_fragment.
    return (FilterIntervalFragmentBinding)bind(component, view, R.layout.filter_interval_fragment);
  }
}
