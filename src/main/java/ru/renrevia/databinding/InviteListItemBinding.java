/*
 * Declares the binding type for the invite_list_item layout, holding a bindable ContactViewModel.
 * Every inflate and bind overload funnels into the base ViewDataBinding helpers with
 * R.layout.invite_list_item and casts the result, with the non-deprecated ones supplying
 * DataBindingUtil's default component.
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
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel;

public abstract class InviteListItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ContactViewModel mVm;

  // methods
  public abstract void setVm(@Nullable ContactViewModel Vm);
  /**
   * Returns the value last stored by the implementing setVm, or null before any call.
   */
  public ContactViewModel getVm() {
    return mVm;
  }

  // Binding Implementations
  protected InviteListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the layout resolves to a binding of another type.
    return (InviteListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This form inflates with no parent and never attaches, so layout parameters from a parent are
    // not applied.
    return (InviteListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_item, null, false, bindingComponent);
  }
  @NonNull
  public static InviteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (InviteListItemBinding)bind(bindingComponent, view, R.layout.invite_list_item);
  }
}
