/*
 * Declares the binding type for the minishop fragment layout. Public final fields expose its nine
 * views, and a protected @Bindable field holds the MiniShopViewModel. Static inflate and bind
 * methods create an instance for R.layout.minishop_fragment. The view fields are filled once by
 * the constructor, while setVm is left abstract so the subclass decides how a new model marks the
 * views for rebinding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel;

public abstract class MinishopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final View centerFilterDivider;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final ImageButton sortOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setVm; getVm returns it as is, so it stays null until a
   * model is set.
   */
  @Bindable
  protected MiniShopViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the view
   * arguments arrive already resolved from the layout.
   */
  protected MinishopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, RelativeLayout buttonLayout, View centerFilterDivider,
      TextView filterCount, TextView filterLabel, RecyclerView productsRecyclerView,
      TextView sortButton, ImageButton sortOrder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.buttonLayout = buttonLayout;
    this.centerFilterDivider = centerFilterDivider;
    this.filterCount = filterCount;
    this.filterLabel = filterLabel;
    this.productsRecyclerView = productsRecyclerView;
    this.sortButton = sortButton;
    this.sortOrder = sortOrder;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MiniShopViewModel vm);

  @Nullable
  public MiniShopViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<MinishopFragmentBinding>inflateInternal(inflater, R.layout.minishop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinishopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is left detached, and no layout params are derived from a
    // container.
    return ViewDataBinding.<MinishopFragmentBinding>inflateInternal(inflater, R.layout.minishop_fragment, null, false, component);
  }

  @NonNull
  public static MinishopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinishopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view as the minishop layout; the cast relies on that layout
    // producing this type.
    return (MinishopFragmentBinding)bind(component, view, R.layout.minishop_fragment);
  }
}
