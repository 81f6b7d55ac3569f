/*
 * Gives typed access to the sort_fragment layout binding, which holds a SortViewModel in mVm. The
 * static inflate and bind methods all end in inflateInternal or bind with R.layout.sort_fragment.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
import ru.renrevia.sort.presentation.viewmodel.SortViewModel;

public abstract class SortFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ru.renrevia.sort.presentation.viewmodel.SortViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected SortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses decide whether setting the view model marks bindings dirty.
     */
    public abstract void setVm(@Nullable ru.renrevia.sort.presentation.viewmodel.SortViewModel Vm);

    public SortViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SortFragmentBinding>inflateInternal(inflater, R.layout.sort_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<SortFragmentBinding>inflateInternal(inflater, R.layout.sort_fragment, null, false, component);
    }
    public static SortFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SortFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sort_fragment.
        return (SortFragmentBinding)bind(component, view, R.layout.sort_fragment);
    }
}
