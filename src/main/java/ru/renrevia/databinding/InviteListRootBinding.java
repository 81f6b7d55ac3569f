/*
 * Declares the binding type for the invite_list_root layout. It holds a bindable
 * InviteListViewModel and exposes five views directly as final fields: a LinearLayout, two
 * EditTexts, a FrameLayout and a Toolbar. The constructor stores the views it is handed, and the
 * static inflate and bind overloads resolve R.layout.invite_list_root through ViewDataBinding and
 * cast the result to this type. The shorter overloads supply DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public abstract class InviteListRootBinding extends ViewDataBinding {
  // views
  public final LinearLayout focusCatcher;
  public final EditText phoneInput;
  public final EditText queryInput;
  public final FrameLayout search;
  public final Toolbar toolbar;
  // variables
  @Bindable
  protected InviteListViewModel mVm;

  // methods
  public abstract void setVm(@Nullable InviteListViewModel Vm);
  /**
   * Returns the stored view model, which stays null until setVm has stored one.
   */
  public InviteListViewModel getVm() {
    return mVm;
  }

  // Binding Implementations
  protected InviteListRootBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout focusCatcher, EditText phoneInput, EditText queryInput,
      FrameLayout search, Toolbar toolbar) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it as the number of
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned once here and never reassigned, so callers can hold and use them
    // without further lookups.
    this.focusCatcher = focusCatcher;
    this.phoneInput = phoneInput;
    this.queryInput = queryInput;
    this.search = search;
    this.toolbar = toolbar;
  }
  @NonNull
  public static InviteListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout maps to a binding that is not an
    // InviteListRootBinding.
    return (InviteListRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_root, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InviteListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return (InviteListRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_list_root, null, false, bindingComponent);
  }
  @NonNull
  public static InviteListRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InviteListRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding over an already inflated view of this layout instead of inflating a new
    // one.
    return (InviteListRootBinding)bind(bindingComponent, view, R.layout.invite_list_root);
  }
}
