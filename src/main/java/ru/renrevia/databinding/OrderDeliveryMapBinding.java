/*
 * Holds the view references and the OrderDeliveryMapViewModel variable for the order_delivery_map
 * layout. Static factories inflate or bind that layout through ViewDataBinding and cast the result
 * to this type. A concrete subclass supplies setVm and fills the seven view fields through the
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;

public abstract class OrderDeliveryMapBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeCity;
    @NonNull
    public final Button confirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView filterPharmacy;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout selectedPharmacy;
    @NonNull
    public final View shadowView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected OrderDeliveryMapViewModel mVm;
    /**
     * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as they
     * are, in parameter order.
     */
    protected OrderDeliveryMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView changeCity
        , Button confirm
        , androidx.appcompat.widget.AppCompatTextView filterPharmacy
        , RecyclerView list
        , FrameLayout selectedPharmacy
        , View shadowView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCity = changeCity;
        this.confirm = confirm;
        this.filterPharmacy = filterPharmacy;
        this.list = list;
        this.selectedPharmacy = selectedPharmacy;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable OrderDeliveryMapViewModel Vm);
    @Nullable
    public OrderDeliveryMapViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static OrderDeliveryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given the layout id
        // R.layout.order_delivery_map.
        return (OrderDeliveryMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_delivery_map, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached.
        return (OrderDeliveryMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_delivery_map, null, false, component);
    }
    public static OrderDeliveryMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The view must be an order_delivery_map root for
        // the cast to this type to hold.
        return (OrderDeliveryMapBinding)bind(component, view, R.layout.order_delivery_map);
    }
}
