/*
 * Declares the abstract binding for the filter_item layout: it holds the two text views and the
 * @Bindable FilterItemViewModel, while a concrete subclass supplies setVm and the view updates.
 * The static inflate and bind methods build an instance from the layout resource, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel;

public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterName;
    @NonNull
    public final TextView selectedValueTextView;
    @Bindable
    protected FilterItemViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass registers, 2 for
     * FilterItemBindingImpl.
     */
    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView filterName,
        TextView selectedValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterName = filterName;
        this.selectedValueTextView = selectedValueTextView;
    }

    public abstract void setVm(@Nullable FilterItemViewModel vm);

    @Nullable
    public FilterItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.filter_item under root and returns the binding created
        // for it, typed as FilterItemBinding.
        return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is inflated with root null and attachToRoot false, so it
        // stays detached.
        return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
    }

    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast expects that view to come from filter_item.
        return (FilterItemBinding)bind(component, view, R.layout.filter_item);
    }
}
