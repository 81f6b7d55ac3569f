/*
 * Holds the views of the reminder_edit_days layout, a label and seven day toggle buttons, together
 * with the ReminderEditViewModel they are bound to, and creates bindings for that layout. Every
 * inflate and bind factory ends in the base class's inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil's default one. setVm is left to the
 * concrete subclass, which stores the model and schedules a rebind.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;

public abstract class ReminderEditDaysBinding extends ViewDataBinding {

    // views
    public final TextView daysLabel;
    public final ToggleButton friday;
    public final ToggleButton monday;
    public final ToggleButton saturday;
    public final ToggleButton sunday;
    public final ToggleButton thursday;
    public final ToggleButton tuesday;
    public final ToggleButton wednesday;
    /**
     * Bindable so that a change notification for this property can reach observers; it is read
     * through getVm and set only through the subclass's setVm.
     */
    @Bindable
    @Nullable
    protected ReminderEditViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already found in the inflated layout.
     */
    protected ReminderEditDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView daysLabel, ToggleButton friday, ToggleButton monday, ToggleButton saturday
        , ToggleButton sunday, ToggleButton thursday, ToggleButton tuesday, ToggleButton wednesday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysLabel = daysLabel;
        this.friday = friday;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }
    public abstract void setVm(@Nullable ReminderEditViewModel Vm);
    @Nullable
    public ReminderEditViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ReminderEditDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderEditDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReminderEditDaysBinding)inflateInternal(inflater, R.layout.reminder_edit_days, root, attachToRoot, component);
    }
    @NonNull
    public static ReminderEditDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderEditDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root view gets no layout parameters from a
        // parent.
        return (ReminderEditDaysBinding)inflateInternal(inflater, R.layout.reminder_edit_days, null, false, component);
    }

    public static ReminderEditDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReminderEditDaysBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReminderEditDaysBinding)bind(component, view, R.layout.reminder_edit_days);
    }
}
