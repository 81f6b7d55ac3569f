/*
 * Abstract binding for the analogs_fragment layout that holds references to the products
 * RecyclerView and the toolbar, plus two bindable variables, vm and lifeOwner, whose setters a
 * subclass implements. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding, and each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that takes one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel;

public abstract class AnalogsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A bindable layout variable of its own, set through setLifeOwner, and kept apart from the
   * lifecycle owner held by ViewDataBinding.
   */
  @Bindable
  protected LifecycleOwner mLifeOwner;

  @Bindable
  protected AnalogsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views come
   * from the subclass's mapped bindings.
   */
  protected AnalogsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRecyclerView = productsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setLifeOwner(@Nullable LifecycleOwner lifeOwner);

  @Nullable
  public AnalogsViewModel getVm() {
    return mVm;
  }

  @Nullable
  public LifecycleOwner getLifeOwner() {
    return mLifeOwner;
  }

  public abstract void setVm(@Nullable AnalogsViewModel vm);

  @NonNull
  public static AnalogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalogsFragmentBinding>inflateInternal(inflater, R.layout.analogs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnalogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to add the root view itself.
    return ViewDataBinding.<AnalogsFragmentBinding>inflateInternal(inflater, R.layout.analogs_fragment, null, false, component);
  }

  @NonNull
  public static AnalogsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalogsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a general ViewDataBinding looked up by the layout id.
    return (AnalogsFragmentBinding)bind(component, view, R.layout.analogs_fragment);
  }
}
