/*
 * Abstract base for the invite-friend screen's binding. It holds the about text, the list, the
 * toolbar and the bindable vm. InviteFriendFragmentBindingImpl writes the vm in setVm and reads it
 * when binding the list and clicks. Only two factories exist, and both use DataBindingUtil's
 * default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel;

public abstract class InviteFriendFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView about;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InviteFriendViewModel mVm;

  /**
   * Stored in the order about, list, toolbar, matching slots 1 to 3 of the subclass.
   */
  protected InviteFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable InviteFriendViewModel vm);

  @Nullable
  public InviteFriendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot with the default component.
    return ViewDataBinding.<InviteFriendFragmentBinding>inflateInternal(inflater, R.layout.invite_friend_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InviteFriendFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view's layout is invite_friend_fragment.
    return (InviteFriendFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.invite_friend_fragment);
  }
}
