/*
 * Declares the binding type for the order_delivery_list layout. It exposes the toolbar, the
 * pharmacy RecyclerView, the filter and change-city text views, a buttons container and a shadow
 * view as final fields, with the list view model as the bindable variable. Static factories
 * inflate or bind this layout, using DataBindingUtil's default component when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;

public abstract class OrderDeliveryListBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and marked non-null, so callers can use
     * them without checks.
     */
    @NonNull
    public final ConstraintLayout buttonsContainer;
    @NonNull
    public final TextView changeCity;
    @NonNull
    public final TextView filterPharmacy;
    @NonNull
    public final RecyclerView listPharmacies;
    @NonNull
    public final View shadowView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected OrderDeliveryListViewModel mVm;

    /**
     * The parameter order is what the subclass's super call follows when it casts each array slot,
     * so reordering here must be matched there.
     */
    protected OrderDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout buttonsContainer, TextView changeCity, TextView filterPharmacy
        , RecyclerView listPharmacies, View shadowView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.changeCity = changeCity;
        this.filterPharmacy = filterPharmacy;
        this.listPharmacies = listPharmacies;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass chooses which dirty bit and rebind a model change triggers.
     */
    public abstract void setVm(@Nullable OrderDeliveryListViewModel Vm);

    @Nullable
    public OrderDeliveryListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the view to root, and root may be null when nothing is attached.
        return ViewDataBinding.<OrderDeliveryListBinding>inflateInternal(inflater, R.layout.order_delivery_list, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<OrderDeliveryListBinding>inflateInternal(inflater, R.layout.order_delivery_list, null, false, component);
    }
    public static OrderDeliveryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from order_delivery_list.
        return (OrderDeliveryListBinding)bind(component, view, R.layout.order_delivery_list);
    }
}
