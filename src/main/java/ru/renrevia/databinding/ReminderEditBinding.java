/*
 * Gives typed access to the views of the reminder_edit layout and holds two bindable variables:
 * the screen's ReminderEditViewModel in mVm and a LifecycleOwner in mLf. The inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.reminder_edit. A concrete subclass
 * fills the seven final view fields through the constructor and implements setVm and setLf, whose
 * values the getters read back.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import org.apmem.tools.layouts.FlowLayout;

import ru.renrevia.R;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;

public abstract class ReminderEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dosage;

  @NonNull
  public final Spinner dosageType;

  @NonNull
  public final FrameLayout dosageTypeWrap;

  @NonNull
  public final TextInputLayout drugName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * time is a FlowLayout container, not a text view.
   */
  @NonNull
  public final FlowLayout time;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReminderEditViewModel mVm;

  /**
   * Set only by the subclass through setLf; getLf returns it, or null before it is set.
   */
  @Bindable
  protected LifecycleOwner mLf;

  /**
   * The view arguments arrive in the order of the fields above and each is stored once;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ReminderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout dosage, Spinner dosageType, FrameLayout dosageTypeWrap,
      TextInputLayout drugName, LinearLayout linearLayout, FlowLayout time, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dosage = dosage;
    this.dosageType = dosageType;
    this.dosageTypeWrap = dosageTypeWrap;
    this.drugName = drugName;
    this.linearLayout = linearLayout;
    this.time = time;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ReminderEditViewModel vm);

  @Nullable
  public ReminderEditViewModel getVm() {
    return mVm;
  }

  public abstract void setLf(@Nullable LifecycleOwner lf);

  @Nullable
  public LifecycleOwner getLf() {
    return mLf;
  }

  @NonNull
  public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ReminderEditBinding>inflateInternal(inflater, R.layout.reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ReminderEditBinding>inflateInternal(inflater, R.layout.reminder_edit, null, false, component);
  }

  public static ReminderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReminderEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a reminder_edit layout.
    return (ReminderEditBinding)bind(component, view, R.layout.reminder_edit);
  }
}
