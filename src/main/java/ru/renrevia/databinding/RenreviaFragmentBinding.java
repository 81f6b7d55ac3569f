/*
 * Declares the typed access to the renrevia_fragment binding, so callers reach the pager, tabs,
 * token view and the search toolbar's binding without lookups. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.renrevia_fragment. When the caller
 * gives no component, DataBindingUtil's default component is used. The concrete subclass fills the
 * final fields through the constructor and implements setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.renrevia.R;
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel;

/**
 * Base for the renrevia screen binding: view pager, tabs, a token text and an included search
 * toolbar, with the view model in mVm.
 */
public abstract class RenreviaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView token;

  @Bindable
  protected RenreviaViewModel mVm;

  /**
   * A child binding rather than a View; its views are reached through that binding's own fields.
   */
  @NonNull
  public final SearchMainBinding toolbar;

  /**
   * _localFieldCount sizes the observer slots that the subclass registers.
   */
  protected RenreviaFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TextView token, @NonNull SearchMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.token = token;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable RenreviaViewModel vm);

  @Nullable
  public RenreviaViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates renrevia_fragment; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenreviaFragmentBinding>inflateInternal(inflater, R.layout.renrevia_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so no container layout params are applied.
   */
  @NonNull
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenreviaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenreviaFragmentBinding>inflateInternal(inflater, R.layout.renrevia_fragment, null, false, component);
  }

  /**
   * Binds an already inflated renrevia_fragment view instead of inflating a new one.
   */
  public static RenreviaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenreviaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenreviaFragmentBinding)bind(component, view, R.layout.renrevia_fragment);
  }
}
