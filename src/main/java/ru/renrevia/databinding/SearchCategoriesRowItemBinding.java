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
import ru.renrevia.screen.search.presentation.viewmodel.SearchCategoriesViewModel;

/**
 * Binding for search_categories_row_item: the categories RecyclerView and the search categories
 * view model.
 */
public abstract class SearchCategoriesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  /**
   * Read through getVm. Only a subclass's setVm assigns it.
   */
  @Bindable
  protected SearchCategoriesViewModel mVm;

  protected SearchCategoriesRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
  }

  public abstract void setVm(@Nullable SearchCategoriesViewModel vm);

  @Nullable
  public SearchCategoriesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchCategoriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SearchCategoriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params for the
    // inflated view.
    return ViewDataBinding.<SearchCategoriesRowItemBinding>inflateInternal(inflater, R.layout.search_categories_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCategoriesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SearchCategoriesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return ViewDataBinding.<SearchCategoriesRowItemBinding>inflateInternal(inflater, R.layout.search_categories_row_item, null, false, component);
  }

  @NonNull
  public static SearchCategoriesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of bind.
   * Use {@link #bind({@link View} view)} for new projects.
   */
  @Deprecated
  @NonNull
  public static SearchCategoriesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_categories_row_item layout, since this
    // layout id picks the binding type.
    return (SearchCategoriesRowItemBinding)bind(component, view, R.layout.search_categories_row_item);
  }
}
