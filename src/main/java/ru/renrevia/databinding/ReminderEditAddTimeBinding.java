/*
 * Binds the reminder_edit_add_time layout, whose one bound view is the addTime button, to a
 * ReminderEditAddTimeViewModel. The inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.reminder_edit_add_time. A concrete subclass such as ReminderEditAddTimeBindingImpl
 * implements setVm, and getVm returns the value that setter stored in mVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel;

public abstract class ReminderEditAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button addTime;

  @Bindable
  protected ReminderEditAddTimeViewModel mVm;

  /**
   * ReminderEditAddTimeBindingImpl passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ReminderEditAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTime = addTime;
  }

  public abstract void setVm(@Nullable ReminderEditAddTimeViewModel vm);

  @Nullable
  public ReminderEditAddTimeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReminderEditAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderEditAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the button is not added to
    // it.
    return ViewDataBinding.<ReminderEditAddTimeBinding>inflateInternal(inflater, R.layout.reminder_edit_add_time, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderEditAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderEditAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReminderEditAddTimeBinding>inflateInternal(inflater, R.layout.reminder_edit_add_time, null, false, component);
  }

  public static ReminderEditAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderEditAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a reminder_edit_add_time layout.
    return (ReminderEditAddTimeBinding)bind(component, view, R.layout.reminder_edit_add_time);
  }
}
