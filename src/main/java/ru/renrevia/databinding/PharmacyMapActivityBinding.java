/*
 * Declares the binding for the pharmacy map screen. It exposes the direction and location image
 * views and the toolbar, holds the PharmacyMapViewModel in mVm, and leaves setVm to a subclass.
 * Every inflate and bind overload ends in the base class's inflateInternal or bind with the
 * pharmacy_map_activity layout, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

public abstract class PharmacyMapActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView direction;

    @NonNull
    public final ImageView location;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected PharmacyMapViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected PharmacyMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView direction, ImageView location, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.direction = direction;
        this.location = location;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable PharmacyMapViewModel vm);

    @Nullable
    public PharmacyMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PharmacyMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<PharmacyMapActivityBinding>inflateInternal(inflater, R.layout.pharmacy_map_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PharmacyMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated without parent layout parameters and
        // is not attached.
        return ViewDataBinding.<PharmacyMapActivityBinding>inflateInternal(inflater, R.layout.pharmacy_map_activity, null, false, component);
    }

    @NonNull
    public static PharmacyMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyMapActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for view, and the result is cast to this
        // type.
        return (PharmacyMapActivityBinding)bind(component, view, R.layout.pharmacy_map_activity);
    }
}
