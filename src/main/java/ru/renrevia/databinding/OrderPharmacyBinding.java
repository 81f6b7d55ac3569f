/*
 * Holds typed references to the fourteen views of the order_pharmacy layout and a nullable
 * OrderPharmacyViewModel field. Subclasses must implement setVm and do the actual value binding.
 * Every static inflate and bind factory ends in a ViewDataBinding call keyed on
 * R.layout.order_pharmacy, and the overloads without a component fill in DataBindingUtil's default
 * component. The view fields are final and assigned once in the constructor, so a binding instance
 * always refers to one inflated view tree.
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
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel;

public abstract class OrderPharmacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView cashlessMark;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView edrugMark;
    @NonNull
    public final ImageView info;
    @NonNull
    public final ImageView pharmacyMetroColor;
    @NonNull
    public final TextView pharmacyMetroStation;
    @NonNull
    public final TextView phone;
    @NonNull
    public final MaterialRatingBar rating;
    @NonNull
    public final View reviews;
    @NonNull
    public final TextView reviewsCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final TextView title;
    /**
     * Written by a subclass's setVm and returned unchanged by getVm. It is null until a model is
     * set.
     */
    @Bindable
    protected OrderPharmacyViewModel mVm;
    /**
     * _localFieldCount is the number of observable slots a subclass may register;
     * OrderPharmacyBindingImpl passes 10. The views are stored in argument order, so a subclass
     * must pass them in exactly this order, whatever order it finds them in.
     */
    protected OrderPharmacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cashlessMark, TextView comment, TextView description, TextView distance,
        TextView edrugMark, ImageView info, ImageView pharmacyMetroColor,
        TextView pharmacyMetroStation, TextView phone, MaterialRatingBar rating, View reviews,
        TextView reviewsCount, androidx.constraintlayout.widget.ConstraintLayout root,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashlessMark = cashlessMark;
        this.comment = comment;
        this.description = description;
        this.distance = distance;
        this.edrugMark = edrugMark;
        this.info = info;
        this.pharmacyMetroColor = pharmacyMetroColor;
        this.pharmacyMetroStation = pharmacyMetroStation;
        this.phone = phone;
        this.rating = rating;
        this.reviews = reviews;
        this.reviewsCount = reviewsCount;
        this.root = root;
        this.title = title;
    }
    /**
     * OrderPharmacyBindingImpl stores the model, marks it dirty and requests a rebind. Null is
     * accepted and unbinds the LiveData observers on the next pass.
     */
    public abstract void setVm(@Nullable OrderPharmacyViewModel vm);
    @Nullable
    public OrderPharmacyViewModel getVm() {
        return mVm;
    }
    /**
     * Callers without a custom DataBindingComponent use this overload, which forwards the default
     * component.
     */
    @NonNull
    public static OrderPharmacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, LayoutInflater uses root only for layout parameters and the
        // caller still has to add the returned binding's root view to a parent.
        return ViewDataBinding.<OrderPharmacyBinding>inflateInternal(inflater, R.layout.order_pharmacy, root, attachToRoot, component);
    }
    @NonNull
    public static OrderPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent at all, the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false, so the view tree comes back detached.
        return ViewDataBinding.<OrderPharmacyBinding>inflateInternal(inflater, R.layout.order_pharmacy, null, false, component);
    }
    @NonNull
    public static OrderPharmacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderPharmacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an inflated order_pharmacy layout, because
        // bind resolves the binding class from that layout id.
        return (OrderPharmacyBinding)bind(component, view, R.layout.order_pharmacy);
    }
}
