/*
 * Declares the binding for the selected-pharmacy card layout. It holds final references to
 * fourteen views of that layout plus a bindable AutoDestViewModel, and leaves setVm to a subclass
 * that applies the value to the views. Static inflate and bind methods create instances for
 * R.layout.order_delivery_map_selected_item; the variants without a component argument pass
 * DataBindingUtil's default component. The map screen binding uses this card as an included child
 * whose vm comes from the selected pharmacy LiveData.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class OrderDeliveryMapSelectedItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView edrugMark;
    @NonNull
    public final android.widget.ImageView info;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mixProductsErrorLayout;
    @NonNull
    public final android.widget.TextView mixProductsErrorMessage;
    @NonNull
    public final android.widget.Space mixProductsErrorSpace;
    @NonNull
    public final android.widget.TextView mixProductsErrorTitle;
    @NonNull
    public final android.widget.TextView pharmacyComment;
    @NonNull
    public final android.widget.TextView pharmacyDescription;
    @NonNull
    public final android.widget.TextView pharmacyDistance;
    @NonNull
    public final android.widget.TextView pharmacyPaymentType;
    @NonNull
    public final android.widget.TextView pharmacyTitle;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar rating;
    @NonNull
    public final android.view.View reviews;
    @NonNull
    public final android.widget.TextView reviewsCount;
    /**
     * Protected so the implementing subclass can assign it in setVm. It is null until setVm is
     * called.
     */
    @Bindable
    protected ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel mVm;

    /**
     * Views arrive already cast from the subclass's slot array. _localFieldCount is the number of
     * observables the subclass tracks, passed straight to ViewDataBinding.
     */
    protected OrderDeliveryMapSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edrugMark, android.widget.ImageView info, androidx.constraintlayout.widget.ConstraintLayout mixProductsErrorLayout, android.widget.TextView mixProductsErrorMessage, android.widget.Space mixProductsErrorSpace, android.widget.TextView mixProductsErrorTitle, android.widget.TextView pharmacyComment, android.widget.TextView pharmacyDescription, android.widget.TextView pharmacyDistance, android.widget.TextView pharmacyPaymentType, android.widget.TextView pharmacyTitle, me.zhanghai.android.materialratingbar.MaterialRatingBar rating, android.view.View reviews, android.widget.TextView reviewsCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edrugMark = edrugMark;
        this.info = info;
        this.mixProductsErrorLayout = mixProductsErrorLayout;
        this.mixProductsErrorMessage = mixProductsErrorMessage;
        this.mixProductsErrorSpace = mixProductsErrorSpace;
        this.mixProductsErrorTitle = mixProductsErrorTitle;
        this.pharmacyComment = pharmacyComment;
        this.pharmacyDescription = pharmacyDescription;
        this.pharmacyDistance = pharmacyDistance;
        this.pharmacyPaymentType = pharmacyPaymentType;
        this.pharmacyTitle = pharmacyTitle;
        this.rating = rating;
        this.reviews = reviews;
        this.reviewsCount = reviewsCount;
    }
    /**
     * Accepts null: the map screen passes the selected pharmacy value, which is null when nothing
     * is selected.
     */
    public abstract void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel vm);
    @Nullable
    public ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static OrderDeliveryMapSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryMapSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout and returns its binding. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<OrderDeliveryMapSelectedItemBinding>inflateInternal(inflater, R.layout.order_delivery_map_selected_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDeliveryMapSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryMapSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<OrderDeliveryMapSelectedItemBinding>inflateInternal(inflater, R.layout.order_delivery_map_selected_item, null, false, component);
    }
    @NonNull
    public static OrderDeliveryMapSelectedItemBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryMapSelectedItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the given view and casts it to
        // this type.
        return (OrderDeliveryMapSelectedItemBinding)bind(component, view, R.layout.order_delivery_map_selected_item);
    }
}
