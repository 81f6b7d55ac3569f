/*
 * Declares the binding type for one pharmacy row of the order_delivery_list_item layout, with a
 * bindable AutoDestViewModel. It exposes the title, address, description, distance, payment type
 * and edrugMark text views, the info icon, a MaterialRatingBar, a reviews view and the reviews
 * count. Static factories inflate or bind this layout with the default or a given component, and
 * the subclass implements setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel;

public abstract class OrderDeliveryListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView edrugMark;
    @NonNull
    public final ImageView info;
    @NonNull
    public final TextView pharmacyAddress;
    @NonNull
    public final TextView pharmacyDescription;
    @NonNull
    public final TextView pharmacyDistance;
    @NonNull
    public final TextView pharmacyPaymentType;
    @NonNull
    public final TextView pharmacyTitle;
    /**
     * Uses MaterialRatingBar from the zhanghai materialratingbar library, not the platform
     * RatingBar, so its API is that library's.
     */
    @NonNull
    public final MaterialRatingBar rating;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View reviews;
    @NonNull
    public final TextView reviewsCount;
    /**
     * Protected so the subclass can store the model in setVm, and getVm returns it from here.
     */
    @Bindable
    protected AutoDestViewModel mVm;

    /**
     * The subclass's super call must pass its views in exactly this parameter order, or fields
     * receive the wrong views.
     */
    protected OrderDeliveryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edrugMark, ImageView info, TextView pharmacyAddress
        , TextView pharmacyDescription, TextView pharmacyDistance, TextView pharmacyPaymentType
        , TextView pharmacyTitle, MaterialRatingBar rating, View reviews, TextView reviewsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edrugMark = edrugMark;
        this.info = info;
        this.pharmacyAddress = pharmacyAddress;
        this.pharmacyDescription = pharmacyDescription;
        this.pharmacyDistance = pharmacyDistance;
        this.pharmacyPaymentType = pharmacyPaymentType;
        this.pharmacyTitle = pharmacyTitle;
        this.rating = rating;
        this.reviews = reviews;
        this.reviewsCount = reviewsCount;
    }

    /**
     * Abstract because the subclass decides whether a new model marks dirty bits and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable AutoDestViewModel Vm);

    @Nullable
    public AutoDestViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the row to root; for list rows, root is typically the RecyclerView
        // with attachToRoot false.
        return ViewDataBinding.<OrderDeliveryListItemBinding>inflateInternal(inflater, R.layout.order_delivery_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's layout params are not resolved against a
        // container.
        return ViewDataBinding.<OrderDeliveryListItemBinding>inflateInternal(inflater, R.layout.order_delivery_list_item, null, false, component);
    }
    public static OrderDeliveryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from order_delivery_list_item.
        return (OrderDeliveryListItemBinding)bind(component, view, R.layout.order_delivery_list_item);
    }
}
