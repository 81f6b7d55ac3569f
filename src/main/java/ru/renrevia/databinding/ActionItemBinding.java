/*
 * Binds the action_item layout to an ActionItemViewModel kept in mVm. A concrete subclass writes
 * mVm through setVm, and getVm reads it back. The static inflate methods build the view from
 * R.layout.action_item, and the bind methods wrap a view that already exists. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take an
 * explicit component.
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
import ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel;

public abstract class ActionItemBinding extends ViewDataBinding {
  @Bindable
  protected ActionItemViewModel mVm;

  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(ActionItemViewModel vm);

  public ActionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an inflated view with no parent and no parent
    // layout parameters.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from action_item.
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
