/*
 * Declares the binding type for the order_pharmacy_address layout. It holds a ConstraintLayout
 * field named root, a title TextView and an OrderPharmacyAddressViewModel reference, and leaves
 * setVm to a subclass. Its static inflate and bind methods all resolve to that one layout
 * resource, and the overloads without a component pass the default component from DataBindingUtil.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class OrderPharmacyAddressBinding extends ViewDataBinding {
    /**
     * This field is the ConstraintLayout passed in as a view argument, kept apart from the _root
     * that goes to ViewDataBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView title;


    @Bindable
    protected ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyAddressViewModel mVm;

    /**
     * _root is handed to ViewDataBinding, while the root parameter fills the field of the same
     * name.
     */
    protected OrderPharmacyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.title = title;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyAddressViewModel Vm);
    @Nullable
    public ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyAddressViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderPharmacyAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates order_pharmacy_address into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<OrderPharmacyAddressBinding>inflateInternal(inflater, R.layout.order_pharmacy_address, root, attachToRoot, component);
    }
    @NonNull
    public static OrderPharmacyAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attach is false, so the caller must add the returned view to a
        // hierarchy itself.
        return ViewDataBinding.<OrderPharmacyAddressBinding>inflateInternal(inflater, R.layout.order_pharmacy_address, null, false, component);
    }
    @NonNull
    public static OrderPharmacyAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyAddressBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from order_pharmacy_address.
        return (OrderPharmacyAddressBinding)bind(component, view, R.layout.order_pharmacy_address);
    }
}
