/*
 * Declares the binding for the search_fragment layout. It holds final references to the progress
 * backdrop, search input, result list, search root and touch interceptor, plus one bindable
 * SearchViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.search_fragment, so the data binding runtime picks the concrete subclass. Callers
 * then hand the view model to setVm, which that subclass implements.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final FrameLayout searchRoot;

  @NonNull
  public final FrameLayout touchInterceptor;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * The view arguments arrive already cast from the mapped view tree; _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressBg, EditText searchInput, RecyclerView searchList,
      FrameLayout searchRoot, FrameLayout touchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBg = progressBg;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.searchRoot = searchRoot;
    this.touchInterceptor = touchInterceptor;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the app-wide component, which is null unless
    // one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from search_fragment; the cast relies on the
    // runtime returning this binding type for that layout id.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
