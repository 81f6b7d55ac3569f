/*
 * Abstract binding for the invite_list_denied layout that holds only the bindable
 * InviteListViewModel and exposes no view fields. The static inflate and bind factories create or
 * attach the layout through ViewDataBinding, and the non-deprecated overloads use
 * DataBindingUtil's default component. A concrete subclass implements setVm.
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

public abstract class InviteListDeniedBinding extends ViewDataBinding {
  @Bindable
  protected InviteListViewModel mVm;

  /**
   * No view references are taken, so the layout's views are reachable only through the root.
   */
  protected InviteListDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable InviteListViewModel vm);

  @Nullable
  public InviteListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InviteListDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InviteListDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.invite_list_denied under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<InviteListDeniedBinding>inflateInternal(inflater, R.layout.invite_list_denied, root, attachToRoot, component);
  }

  @NonNull
  public static InviteListDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InviteListDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<InviteListDeniedBinding>inflateInternal(inflater, R.layout.invite_list_denied, null, false, component);
  }

  @NonNull
  public static InviteListDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static InviteListDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invite_list_denied.
    return (InviteListDeniedBinding)bind(component, view, R.layout.invite_list_denied);
  }
}
