/*
 * Declares the filter screen's view handles and its two bindable variables, a LifecycleOwner and a
 * FilterViewModel, with static helpers that inflate filter_fragment or attach to an existing view.
 * The constructor stores the views it is given, and subclasses implement both setters. The getters
 * return whatever value was last stored, or null by default. Overloads without a component use
 * DataBindingUtil's default one and forward to those that take it.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel;

public abstract class FilterFragmentBinding extends ViewDataBinding {

    @Bindable
    protected androidx.lifecycle.LifecycleOwner mLifeOwner;
    @Bindable
    protected FilterViewModel mVm;
    public final TextView clearFilter;
    public final Button confirm;
    public final RecyclerView filterParametersRecyclerView;
    public final Toolbar toolbar;

    /**
     * Stores the four views it is given; _localFieldCount goes to the base class as the number of
     * observed fields.
     */
    protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearFilter, Button confirm, RecyclerView filterParametersRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFilter = clearFilter;
        this.confirm = confirm;
        this.filterParametersRecyclerView = filterParametersRecyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Each variable has its own setter, so the owner and the model can be stored independently and
     * in either order.
     */
    public abstract void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner lifeOwner);
    public abstract void setVm(@Nullable FilterViewModel vm);
    @Nullable
    public FilterViewModel getVm() {
        return mVm;
    }
    @Nullable
    public androidx.lifecycle.LifecycleOwner getLifeOwner() {
        return mLifeOwner;
    }

    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding, which is cast to this
        // type.
        return (FilterFragmentBinding)androidx.databinding.ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false mean the caller adds the returned root view itself.
        return (FilterFragmentBinding)androidx.databinding.ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
    }
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from filter_fragment instead of inflating a new one.
        return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
    }
}
