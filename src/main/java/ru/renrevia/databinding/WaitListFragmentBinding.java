/*
 * Base type for the wait-list screen layout, exposing its RecyclerView as list and holding a
 * bindable WaitListViewModel whose setter the implementing class supplies. The static inflate and
 * bind methods create or attach an instance for R.layout.wait_list_fragment, and the shorter
 * overloads pass the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel;

public abstract class WaitListFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass will register with the base
     * class.
     */
    protected WaitListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @Bindable
    protected WaitListViewModel mVm;

    public abstract void setVm(@Nullable WaitListViewModel vm);

    @Nullable
    public WaitListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public final RecyclerView list;

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.<WaitListFragmentBinding>inflateInternal(inflater, R.layout.wait_list_fragment, root, attachToRoot, component);
    }


    @NonNull
    public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent, so the root view takes no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static WaitListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return ViewDataBinding.<WaitListFragmentBinding>inflateInternal(inflater, R.layout.wait_list_fragment, null, false, component);
    }


    /**
     * Wraps an already inflated view instead of inflating; the view is expected to be the root of
     * R.layout.wait_list_fragment.
     */
    public static WaitListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WaitListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WaitListFragmentBinding)bind(component, view, R.layout.wait_list_fragment);
    }

}
