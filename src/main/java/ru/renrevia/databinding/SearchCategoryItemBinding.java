/*
 * Declares the view fields and the bindable view model slot for the search_category_item layout.
 * It also provides static factories that inflate that layout or attach to an already inflated
 * view. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component, which calls ViewDataBinding's inflate or bind routine for
 * R.layout.search_category_item. Subclasses must implement setVm to store the model and schedule a
 * rebind; getVm only returns the stored value.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel;

public abstract class SearchCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the last model passed to setVm and is null until then; SearchCategoryItemBindingImpl
   * reads it both when binding and when handling a click.
   */
  @Bindable
  protected SearchCategoryItemViewModel mVm;

  /**
   * The view arguments are stored as given; _localFieldCount tells ViewDataBinding how many
   * observed slots the subclass will register.
   */
  protected SearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, ImageView imageBg, TextView name,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.imageBg = imageBg;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable SearchCategoryItemViewModel vm);

  @Nullable
  public SearchCategoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCategoryItemBinding>inflateInternal(inflater, R.layout.search_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is inflated detached.
    return ViewDataBinding.<SearchCategoryItemBinding>inflateInternal(inflater, R.layout.search_category_item, null, false, component);
  }

  public static SearchCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind routine which binding to build for the given view.
    return (SearchCategoryItemBinding)bind(component, view, R.layout.search_category_item);
  }
}
