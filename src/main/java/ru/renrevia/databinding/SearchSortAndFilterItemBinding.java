/*
 * Abstract binding for the search sort-and-filter row that holds the layout's seven views and a
 * bindable vm. Its static inflate and bind methods create an instance for
 * R.layout.search_sort_and_filter_item through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. setVm is
 * implemented by SearchSortAndFilterItemBindingImpl, which observes the vm and fills these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchSortAndFilterItemViewModel;

public abstract class SearchSortAndFilterItemBinding extends ViewDataBinding {
  /**
   * bottomDivider, centerFilterDivider and filterLabel are located by id and never bound. The
   * other fields receive values or click listeners in the Impl.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View centerFilterDivider;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final ImageButton sortOrder;

  /**
   * Holds the last value given to setVm, possibly null. The Impl reads it on every binding pass
   * and on every click.
   */
  @Bindable
  protected SearchSortAndFilterItemViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass may register; the Impl passes
   * 2.
   */
  protected SearchSortAndFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View centerFilterDivider, TextView filterCount,
      TextView filterLabel, RelativeLayout rootLayout, TextView sortButton,
      ImageButton sortOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.centerFilterDivider = centerFilterDivider;
    this.filterCount = filterCount;
    this.filterLabel = filterLabel;
    this.rootLayout = rootLayout;
    this.sortButton = sortButton;
    this.sortOrder = sortOrder;
  }

  public abstract void setVm(@Nullable SearchSortAndFilterItemViewModel vm);

  @Nullable
  public SearchSortAndFilterItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchSortAndFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchSortAndFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view to it.
    return ViewDataBinding.<SearchSortAndFilterItemBinding>inflateInternal(inflater, R.layout.search_sort_and_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSortAndFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchSortAndFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<SearchSortAndFilterItemBinding>inflateInternal(inflater, R.layout.search_sort_and_filter_item, null, false, component);
  }

  @NonNull
  public static SearchSortAndFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead This method
   *     is only for data binding framework use.
   */
  @Deprecated
  @NonNull
  public static SearchSortAndFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup uses
    // R.layout.search_sort_and_filter_item and the result is cast to this type.
    return (SearchSortAndFilterItemBinding)bind(component, view, R.layout.search_sort_and_filter_item);
  }
}
