/*
 * Abstract binding for the invite_list_content layout, exposing the keyboardSwitchIcon text view
 * and the bindable InviteListViewModel held in mVm. The static inflate and bind factories create
 * or attach the layout through ViewDataBinding, and the non-deprecated overloads use
 * DataBindingUtil's default component. A concrete subclass implements setVm and performs the view
 * updates.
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

import ru.renrevia.R;
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public abstract class InviteListContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyboardSwitchIcon;

  @Bindable
  protected InviteListViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass may register, passed straight to
   * ViewDataBinding.
   */
  protected InviteListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyboardSwitchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardSwitchIcon = keyboardSwitchIcon;
  }

  public abstract void setVm(@Nullable InviteListViewModel vm);

  @Nullable
  public InviteListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InviteListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InviteListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.invite_list_content under root and returns its binding;
    // attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<InviteListContentBinding>inflateInternal(inflater, R.layout.invite_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static InviteListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InviteListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<InviteListContentBinding>inflateInternal(inflater, R.layout.invite_list_content, null, false, component);
  }

  @NonNull
  public static InviteListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static InviteListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invite_list_content.
    return (InviteListContentBinding)bind(component, view, R.layout.invite_list_content);
  }
}
