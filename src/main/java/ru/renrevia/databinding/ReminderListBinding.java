/*
 * Declares the typed binding for the reminder_list layout. It exposes the binding of the included
 * layout and the toolbar as fields set once in the constructor, and keeps a ReminderListViewModel
 * in mVm behind the abstract setVm. The inflate and bind entry points resolve
 * R.layout.reminder_list with either DataBindingUtil's default component or one the caller passes.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel;

public abstract class ReminderListBinding extends ViewDataBinding {
    /**
     * Binding of the layout included under this one, so its views are reached through that object.
     */
    @NonNull
    public final ReminderListEmptyBinding empty;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set through the subclass's setVm and returned by getVm; null until a model is given.
     */
    @Bindable
    protected ReminderListViewModel mVm;

    /**
     * Subclasses pass the included binding and the toolbar already taken from the inflated views;
     * both are final and never replaced.
     */
    protected ReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReminderListEmptyBinding empty, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable ReminderListViewModel Vm);
    @Nullable
    public ReminderListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the object returned is the binding mapped to reminder_list.
        return ViewDataBinding.<ReminderListBinding>inflateInternal(inflater, R.layout.reminder_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReminderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReminderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReminderListBinding>inflateInternal(inflater, R.layout.reminder_list, null, false, bindingComponent);
    }
    public static ReminderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReminderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reminder_list.
        return (ReminderListBinding)bind(bindingComponent, view, R.layout.reminder_list);
    }
}
