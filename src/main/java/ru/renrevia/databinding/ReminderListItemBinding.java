/*
 * Abstract binding for the reminder_list_item layout. It exposes the delete label, the
 * height_supporter LinearLayout, the SwipeRevealLayout root, switch1 with its placeholder frame,
 * two text views, and the bindable ReminderItemViewModel. Implementations assign that view model
 * in setVm. Each static inflate and bind overload passes the reminder_list_item id to
 * ViewDataBinding.inflateInternal or bind; the overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class ReminderListItemBinding extends ViewDataBinding {

  // Variables
  @NonNull
  public final android.widget.TextView delete;
  @NonNull
  public final android.widget.LinearLayout heightSupporter;
  @NonNull
  public final ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot;
  @NonNull
  public final android.widget.Switch switch1;
  @NonNull
  public final android.widget.FrameLayout switchPlaceholder;
  @NonNull
  public final android.widget.TextView textView4;
  @NonNull
  public final android.widget.TextView textView5;
  /**
   * Protected so the implementation can assign it in setVm; getVm only returns it.
   */
  @Bindable
  protected ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel mVm;

  // Constructor
  protected ReminderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.TextView delete, android.widget.LinearLayout heightSupporter,
                                    ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot,
                                    android.widget.Switch switch1, android.widget.FrameLayout switchPlaceholder,
                                    android.widget.TextView textView4, android.widget.TextView textView5) {
    // _localFieldCount is the number of observable slots the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.heightSupporter = heightSupporter;
    this.swipeRoot = swipeRoot;
    this.switch1 = switch1;
    this.switchPlaceholder = switchPlaceholder;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  //getters and setters
  public abstract void setVm(@Nullable ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel Vm);

  @Nullable
  public ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id is bound to a ReminderListItemBinding subclass.
    return (ReminderListItemBinding) ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.reminder_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a parent.
    return (ReminderListItemBinding) ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.reminder_list_item, null, false, component);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one.
    return (ReminderListItemBinding) bind(component, view, ru.renrevia.R.layout.reminder_list_item);
  }
}
