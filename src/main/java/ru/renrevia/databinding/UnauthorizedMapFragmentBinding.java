/*
 * Declares the typed view references and the vm variable for the unauthorized_map_fragment layout,
 * and leaves setVm to a concrete subclass. Callers get an instance through the static inflate or
 * bind methods. These pass the layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The concrete binding then receives the mapped views through the
 * protected constructor.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;

public abstract class UnauthorizedMapFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView changeCity;
    @NonNull
    public final Button confirm;
    @NonNull
    public final AppCompatTextView filterPharmacy;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout selectedPharmacy;
    @NonNull
    public final View shadowView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected OrderDeliveryMapViewModel mVm;

    protected UnauthorizedMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView changeCity, Button confirm, AppCompatTextView filterPharmacy,
        RecyclerView list, FrameLayout selectedPharmacy, View shadowView, Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCity = changeCity;
        this.confirm = confirm;
        this.filterPharmacy = filterPharmacy;
        this.list = list;
        this.selectedPharmacy = selectedPharmacy;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable OrderDeliveryMapViewModel vm);

    @Nullable
    public OrderDeliveryMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static UnauthorizedMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. The four-argument overload is deprecated
        // in favor of this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UnauthorizedMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.unauthorized_map_fragment and returns its binding, typed as this
        // class.
        return ViewDataBinding.<UnauthorizedMapFragmentBinding>inflateInternal(inflater, R.layout.unauthorized_map_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static UnauthorizedMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UnauthorizedMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<UnauthorizedMapFragmentBinding>inflateInternal(inflater, R.layout.unauthorized_map_fragment, null, false, component);
    }
    public static UnauthorizedMapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UnauthorizedMapFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout, then casts it
        // to this type.
        return (UnauthorizedMapFragmentBinding)bind(component, view, R.layout.unauthorized_map_fragment);
    }
}
