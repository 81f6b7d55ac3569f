/*
 * Declares the binding for the friend_item layout: five non-null views as final fields plus a
 * FriendItemViewModel variable whose setter the concrete subclass supplies. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.friend_item. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendItemViewModel;

public abstract class FriendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveVitamins;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView untilText;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected FriendItemViewModel mVm;

  /**
   * The base class uses _localFieldCount to size the slots for observed LiveData.
   */
  protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phone, TextView receiveVitamins, ConstraintLayout rootLayout, TextView status,
      TextView untilText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.receiveVitamins = receiveVitamins;
    this.rootLayout = rootLayout;
    this.status = status;
    this.untilText = untilText;
  }

  public abstract void setVm(@Nullable FriendItemViewModel vm);

  @Nullable
  public FriendItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits RecyclerView
    // items that the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, R.layout.friend_item, null, false, component);
  }

  public static FriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding type, so the view must come from friend_item.
    return (FriendItemBinding)bind(component, view, R.layout.friend_item);
  }
}
