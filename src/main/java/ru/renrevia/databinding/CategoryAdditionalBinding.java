/*
 * Declares the abstract binding for the category_additional layout. It holds the list,
 * swipe-refresh and toolbar views handed in by a subclass, keeps the @Bindable view model field
 * that the subclass's setVm fills, and offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal with R.layout.category_additional, and bind casts the base bind result for that
 * same layout.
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

import ru.renrevia.R;

public abstract class CategoryAdditionalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryAdditionalList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Returned by getVm; the subclass's setVm writes it and then schedules a rebind.
   */
  @Bindable
  protected ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel mVm;

  protected CategoryAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoryAdditionalList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAdditionalList = categoryAdditionalList;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel Vm);

  @Nullable
  public ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryAdditionalBinding>inflateInternal(inflater, R.layout.category_additional, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the delegate passes a null root and attachToRoot false, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryAdditionalBinding>inflateInternal(inflater, R.layout.category_additional, null, false, component);
  }

  public static CategoryAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed to the base bind is category_additional, so the view must come from that
    // layout for the cast to fit.
    return (CategoryAdditionalBinding)bind(component, view, R.layout.category_additional);
  }
}
