/*
 * Declares the typed binding for the reminder_edit_time layout and the static ways to obtain it.
 * inflate builds the views from R.layout.reminder_edit_time and returns their binding, and bind
 * attaches to views that already exist. The overloads without a component pass DataBindingUtil's
 * default component. Subclasses keep the view model in mVm and implement setVm so that a new model
 * triggers a rebind.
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

import ru.renrevia.R;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel;

public abstract class ReminderEditTimeBinding extends ViewDataBinding {
    /**
     * Read back by getVm and by the subclass while binding; this class changes it only through the
     * subclass's setVm.
     */
    @Bindable
    protected ReminderEditTimeViewModel mVm;

    /**
     * _localFieldCount is how many observables the subclass may register.
     */
    protected ReminderEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ReminderEditTimeViewModel Vm);
    @Nullable
    public ReminderEditTimeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ReminderEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root and attachToRoot false the views get no parent; the layout id is fixed, so
     * the object returned is the binding mapped to reminder_edit_time.
     */
    @NonNull
    @Deprecated
    public static ReminderEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReminderEditTimeBinding>inflateInternal(inflater, R.layout.reminder_edit_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReminderEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the views are built standalone and the caller must
        // add them to a parent.
        return ViewDataBinding.<ReminderEditTimeBinding>inflateInternal(inflater, R.layout.reminder_edit_time, null, false, bindingComponent);
    }
    public static ReminderEditTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReminderEditTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reminder_edit_time.
        return (ReminderEditTimeBinding)bind(bindingComponent, view, R.layout.reminder_edit_time);
    }
}
