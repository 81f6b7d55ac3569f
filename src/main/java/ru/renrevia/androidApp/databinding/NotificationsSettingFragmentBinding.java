/*
 * Binds the notifications_setting_fragment layout: a LinearLayoutCompat root with a toolbar and
 * one sales-notification row made of a ConstraintLayout, two text views and a SwitchCompat. bind
 * looks up the five required ids in order and throws on the first absent one. inflate inflates the
 * layout and hands its root to bind. All fields are final, so a binding keeps the views found at
 * bind time.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class NotificationsSettingFragmentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, not a ConstraintLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutNotifSales;

  @NonNull
  public final TextView notificationSales;

  @NonNull
  public final TextView notificationSalesInfo;

  /**
   * SwitchCompat is a CompoundButton, so its checked state can be read and changed through this
   * reference.
   */
  @NonNull
  public final SwitchCompat notificationSalesSwitch;

  @NonNull
  public final Toolbar toolbar;

  private NotificationsSettingFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayoutNotifSales, @NonNull TextView notificationSales,
      @NonNull TextView notificationSalesInfo, @NonNull SwitchCompat notificationSalesSwitch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayoutNotifSales = constraintLayoutNotifSales;
    this.notificationSales = notificationSales;
    this.notificationSalesInfo = notificationSalesInfo;
    this.notificationSalesSwitch = notificationSalesSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the LinearLayoutCompat root
    // that bind casts. When attachToParent is true, the non-null parent receives the root through
    // addView.
    View root = inflater.inflate(R.layout.notifications_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id set to the id being tried. For example, a layout lacking
    // notificationSalesSwitch reaches the error path after the three earlier ids have already been
    // found.
    missingId: {
      id = R.id.constraintLayoutNotifSales;
      ConstraintLayout constraintLayoutNotifSales = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNotifSales == null) {
        break missingId;
      }

      id = R.id.notificationSales;
      TextView notificationSales = ViewBindings.findChildViewById(rootView, id);
      if (notificationSales == null) {
        break missingId;
      }

      id = R.id.notificationSalesInfo;
      TextView notificationSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationSalesInfo == null) {
        break missingId;
      }

      id = R.id.notificationSalesSwitch;
      SwitchCompat notificationSalesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSalesSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayoutCompat throws
      // ClassCastException after every child lookup has passed.
      return new NotificationsSettingFragmentBinding((LinearLayoutCompat) rootView,
          constraintLayoutNotifSales, notificationSales, notificationSalesInfo,
          notificationSalesSwitch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing view can be identified without
    // mapping the integer id back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
