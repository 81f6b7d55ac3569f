/*
 * Declares the abstract binding for the filter_statistic_fragment layout: it exposes a
 * clear-filter text view, a confirm button, a RecyclerView and a Toolbar, and holds a @Bindable
 * FilterStatisticViewModel whose setter a subclass provides. Static inflate and bind methods build
 * the binding from that layout and use DataBindingUtil's default component when no component is
 * passed.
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
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel;

public abstract class FilterStatisticFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearFilter;
    @NonNull
    public final Button confirm;
    @NonNull
    public final RecyclerView filterStatisticRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected FilterStatisticViewModel mVm;

    /**
     * The views arrive already located and cast; the constructor only stores them in the public
     * final fields.
     */
    protected FilterStatisticFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clearFilter, Button confirm, RecyclerView filterStatisticRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearFilter = clearFilter;
        this.confirm = confirm;
        this.filterStatisticRecyclerView = filterStatisticRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FilterStatisticViewModel vm);

    @Nullable
    public FilterStatisticViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FilterStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; root and attachToRoot
        // decide whether the inflated view is added to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterStatisticFragmentBinding>inflateInternal(inflater, R.layout.filter_statistic_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FilterStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterStatisticFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated with root null and attachToRoot false, so it
        // is not attached anywhere.
        return ViewDataBinding.<FilterStatisticFragmentBinding>inflateInternal(inflater, R.layout.filter_statistic_fragment, null, false, component);
    }

    public static FilterStatisticFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterStatisticFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result; the view is expected to come
        // from filter_statistic_fragment.
        return (FilterStatisticFragmentBinding)bind(component, view, R.layout.filter_statistic_fragment);
    }
}
