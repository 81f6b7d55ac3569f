package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchTitleItemViewModel;

/**
 * Base binding for R.layout.search_section_title_item. It exposes the three views that have ids
 * and holds the vm variable. A subclass supplies setVm and the actual binding work.
 */
public abstract class SearchSectionTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  /**
   * Backing field for the vm variable. The subclass setVm writes it, and click callbacks read it
   * at click time.
   */
  @Bindable
  protected SearchTitleItemViewModel mVm;

  protected SearchSectionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, ConstraintLayout rootLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  public abstract void setVm(@Nullable SearchTitleItemViewModel vm);

  @Nullable
  public SearchTitleItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any binding adapters set as the global default take part in
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When false, root only
    // supplies layout params.
    return ViewDataBinding.<SearchSectionTitleItemBinding>inflateInternal(inflater, R.layout.search_section_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent)} instead. This method is only for data binding framework use. App
   *     developers should not call this method directly.
   */
  @Deprecated
  @NonNull
  public static SearchSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params apply to the root
    // view.
    return ViewDataBinding.<SearchSectionTitleItemBinding>inflateInternal(inflater, R.layout.search_section_title_item, null, false, component);
  }

  @NonNull
  public static SearchSectionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)} instead This method
   *     is only for data binding framework use.
   */
  @Deprecated
  @NonNull
  public static SearchSectionTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of search_section_title_item, because the result is cast to this
    // binding type.
    return (SearchSectionTitleItemBinding)bind(component, view, R.layout.search_section_title_item);
  }
}
