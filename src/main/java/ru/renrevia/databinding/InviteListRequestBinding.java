/*
 * Declares the binding type for the invite_list_request layout, exposing a bindable
 * InviteListViewModel through getVm and an abstract setVm. The static inflate and bind overloads
 * all resolve R.layout.invite_list_request through ViewDataBinding. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take it
 * explicitly.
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
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public abstract class InviteListRequestBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected InviteListViewModel mVm;

  // methods
  public abstract void setVm(@Nullable InviteListViewModel Vm);
  /**
   * Returns the view model stored by the implementing setVm, or null until one is set.
   */
  public InviteListViewModel getVm() {
    return mVm;
  }

  // Binding Implementations
  protected InviteListRequestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static InviteListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast, so a layout that maps to another binding type throws ClassCastException.
    return (InviteListRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_request, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InviteListRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return (InviteListRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_request, null, false, bindingComponent);
  }
  @NonNull
  public static InviteListRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRequestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (InviteListRequestBinding)bind(bindingComponent, view, R.layout.invite_list_request);
  }
}
