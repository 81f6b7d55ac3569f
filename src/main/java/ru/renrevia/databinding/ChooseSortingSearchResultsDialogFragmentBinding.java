/*
 * Declares the binding for the search-results sorting dialog. It holds public references to five
 * option rows and a title, plus the bindable view model that subclasses attach through setVm.
 * Callers get an instance either by inflating the layout, with or without a parent, or by binding
 * a view that is already inflated. Each overload without a component argument forwards to its twin
 * with DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel;

public abstract class ChooseSortingSearchResultsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout popularLayout;

  @NonNull
  public final LinearLayout priceAscLayout;

  @NonNull
  public final LinearLayout priceDescLayout;

  @NonNull
  public final LinearLayout relevantLayout;

  @NonNull
  public final TextView title;

  /**
   * getVm reads this field and the concrete setVm assigns it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ChooseSortingSearchResultsViewModel mVm;

  protected ChooseSortingSearchResultsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nameLayout, LinearLayout popularLayout,
      LinearLayout priceAscLayout, LinearLayout priceDescLayout, LinearLayout relevantLayout,
      TextView title) {
    // The local field count tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.popularLayout = popularLayout;
    this.priceAscLayout = priceAscLayout;
    this.priceDescLayout = priceDescLayout;
    this.relevantLayout = relevantLayout;
    this.title = title;
  }

  public abstract void setVm(@Nullable ChooseSortingSearchResultsViewModel vm);

  @Nullable
  public ChooseSortingSearchResultsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChooseSortingSearchResultsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSortingSearchResultsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the sorting dialog layout; when attachToRoot is true the new views are added to
    // root.
    return ViewDataBinding.<ChooseSortingSearchResultsDialogFragmentBinding>inflateInternal(inflater, R.layout.choose_sorting_search_results_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseSortingSearchResultsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSortingSearchResultsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned views have no parent and get no layout params from a
    // container.
    return ViewDataBinding.<ChooseSortingSearchResultsDialogFragmentBinding>inflateInternal(inflater, R.layout.choose_sorting_search_results_dialog_fragment, null, false, component);
  }

  public static ChooseSortingSearchResultsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSortingSearchResultsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class produces for this layout resource, so the view must
    // come from that layout.
    return (ChooseSortingSearchResultsDialogFragmentBinding)bind(component, view, R.layout.choose_sorting_search_results_dialog_fragment);
  }
}
