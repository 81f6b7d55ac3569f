/*
 * Abstract binding for the reminder_list_empty layout. It holds the layout's button, image frame
 * and text view, plus the bindable ReminderListViewModel that implementations set in setVm. Each
 * static inflate and bind overload passes the layout id to ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component use DataBindingUtil's default component.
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

public abstract class ReminderListEmptyBinding extends ViewDataBinding {

  // Variables
  @NonNull
  public final android.widget.Button button4;
  @NonNull
  public final android.widget.FrameLayout imageView3;
  @NonNull
  public final android.widget.TextView textView3;
  /**
   * Protected so the implementation can assign it in setVm; getVm only reads it.
   */
  @Bindable
  protected ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel mVm;

  // Constructor
  protected ReminderListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.Button button4, android.widget.FrameLayout imageView3,
                                     android.widget.TextView textView3) {
    // _localFieldCount is the number of observable slots the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  //getters and setters
  public abstract void setVm(@Nullable ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm);

  @Nullable
  public ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReminderListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id is bound to a ReminderListEmptyBinding subclass.
    return (ReminderListEmptyBinding) ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.reminder_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, for the caller to add.
    return (ReminderListEmptyBinding) ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.reminder_list_empty, null, false, component);
  }

  @NonNull
  public static ReminderListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ReminderListEmptyBinding) bind(component, view, ru.renrevia.R.layout.reminder_list_empty);
  }
}
