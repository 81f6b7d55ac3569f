/*
 * Declares the binding for the friend_list_header_item layout. It exposes an add-to-list Button,
 * three info TextViews and the root ConstraintLayout as non-null final fields, plus a
 * FriendListHeaderViewModel variable that the concrete subclass sets. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.friend_list_header_item. Overloads
 * without a component parameter pass DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendListHeaderViewModel;

public abstract class FriendListHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addToListButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView infoVitamins;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigned by the subclass's setVm and read back by getVm. It stays null until a view model is
   * set.
   */
  @Bindable
  protected FriendListHeaderViewModel mVm;

  /**
   * The subclass passes its observed-field count and the views it found in the inflated layout, in
   * this parameter order.
   */
  protected FriendListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToListButton, TextView info, TextView info2, TextView infoVitamins,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToListButton = addToListButton;
    this.info = info;
    this.info2 = info2;
    this.infoVitamins = infoVitamins;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable FriendListHeaderViewModel vm);

  @Nullable
  public FriendListHeaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FriendListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual inflation. The non-deprecated one only fills in the
    // default component.
    return ViewDataBinding.<FriendListHeaderItemBinding>inflateInternal(inflater, R.layout.friend_list_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FriendListHeaderItemBinding>inflateInternal(inflater, R.layout.friend_list_header_item, null, false, component);
  }

  public static FriendListHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from friend_list_header_item.
    return (FriendListHeaderItemBinding)bind(component, view, R.layout.friend_list_header_item);
  }
}
