/*
 * Holds the all_actions_fragment layout's RecyclerView and Toolbar as public fields, with an
 * AllActionsRootViewModel kept in mVm. The constructor stores views the subclass has already
 * found. setVm is left abstract, and getVm returns whatever was stored, which is null until then.
 * The static inflate methods build R.layout.all_actions_fragment, and the bind methods wrap an
 * existing view. The short overloads supply DataBindingUtil's default component to the deprecated
 * variants.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel;

public abstract class AllActionsFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Callers use it directly, for example to attach an adapter.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AllActionsRootViewModel mVm;

  protected AllActionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    // The local field count tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable AllActionsRootViewModel vm);

  @Nullable
  public AllActionsRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AllActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AllActionsFragmentBinding>inflateInternal(inflater, R.layout.all_actions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllActionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent.
    return ViewDataBinding.<AllActionsFragmentBinding>inflateInternal(inflater, R.layout.all_actions_fragment, null, false, component);
  }

  @NonNull
  public static AllActionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllActionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from all_actions_fragment.
    return (AllActionsFragmentBinding)bind(component, view, R.layout.all_actions_fragment);
  }
}
