/*
 * Binds the fav_and_wait_list_fragment layout to typed fields: a tab strip, a view pager, and the
 * included search toolbar, whose own binding is exposed as toolbar. It also holds a
 * FavAndWaitListViewModel in mVm. Callers get an instance from inflate, which builds the view
 * tree, or from bind, which attaches to an existing view. Every overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. Subclasses
 * supply setVm, which stores the model and schedules the rebind that pushes it into the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.renrevia.R;
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel;

public abstract class FavAndWaitListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SearchMainBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FavAndWaitListViewModel mVm;

  protected FavAndWaitListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, SearchMainBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable FavAndWaitListViewModel vm);

  @Nullable
  public FavAndWaitListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FavAndWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavAndWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavAndWaitListFragmentBinding>inflateInternal(inflater, R.layout.fav_and_wait_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavAndWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavAndWaitListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form passes a null parent and false, so the new view tree comes back
    // unattached and the caller must add it to a container itself.
    return ViewDataBinding.<FavAndWaitListFragmentBinding>inflateInternal(inflater, R.layout.fav_and_wait_list_fragment, null, false, component);
  }

  public static FavAndWaitListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavAndWaitListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this layout's binding.
    return (FavAndWaitListFragmentBinding)bind(component, view, R.layout.fav_and_wait_list_fragment);
  }
}
