/*
 * Declares the typed handle for the profile_notifications layout. It exposes the nine views that
 * have ids (two ConstraintLayout containers, four text views, two SwitchCompat toggles and the
 * toolbar) plus the bindable view model. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind for R.layout.profile_notifications. The shorter overloads fill
 * in the default component from DataBindingUtil. No binding logic lives here, and setVm is left to
 * a subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel;

public abstract class ProfileNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNotifOrder;

  @NonNull
  public final ConstraintLayout constraintLayoutNotifSales;

  @NonNull
  public final TextView notificationOrder;

  @NonNull
  public final TextView notificationOrderInfo;

  @NonNull
  public final SwitchCompat notificationOrdersSwitch;

  @NonNull
  public final TextView notificationSales;

  @NonNull
  public final TextView notificationSalesInfo;

  @NonNull
  public final SwitchCompat notificationSalesSwitch;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileNotificationsViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   * The views are stored as passed.
   */
  protected ProfileNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutNotifOrder,
      ConstraintLayout constraintLayoutNotifSales, TextView notificationOrder,
      TextView notificationOrderInfo, SwitchCompat notificationOrdersSwitch,
      TextView notificationSales, TextView notificationSalesInfo,
      SwitchCompat notificationSalesSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNotifOrder = constraintLayoutNotifOrder;
    this.constraintLayoutNotifSales = constraintLayoutNotifSales;
    this.notificationOrder = notificationOrder;
    this.notificationOrderInfo = notificationOrderInfo;
    this.notificationOrdersSwitch = notificationOrdersSwitch;
    this.notificationSales = notificationSales;
    this.notificationSalesInfo = notificationSalesInfo;
    this.notificationSalesSwitch = notificationSalesSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable ProfileNotificationsViewModel vm);

  @Nullable
  public ProfileNotificationsViewModel getVm() {
    // Returns whatever setVm stored last, possibly null.
    return mVm;
  }

  @NonNull
  public static ProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params and is attached to only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileNotificationsBinding>inflateInternal(inflater, R.layout.profile_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ProfileNotificationsBinding>inflateInternal(inflater, R.layout.profile_notifications, null, false, component);
  }

  @NonNull
  public static ProfileNotificationsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of profile_notifications. The result is cast to this
    // type.
    return (ProfileNotificationsBinding)bind(component, view, R.layout.profile_notifications);
  }
}
