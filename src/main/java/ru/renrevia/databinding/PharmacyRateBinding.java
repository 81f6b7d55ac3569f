/*
 * Declares the binding for the pharmacy rating layout. It exposes the layout's views as public
 * final fields, among them a MaterialRatingBar for the stars and an EditText for the review, and
 * holds the PharmacyRateViewModel in mVm with setVm left to a subclass. All inflate and bind
 * overloads resolve against the pharmacy_rate layout, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel;

/**
 * Abstract because storing a model and rebinding are left to a subclass's setVm.
 */
public abstract class PharmacyRateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View divider;

    @NonNull
    public final Button makeReview;

    @NonNull
    public final TextView orderTotal;

    @NonNull
    public final TextView pharmacyAddress;

    @NonNull
    public final TextView pharmacyName;

    @NonNull
    public final EditText reviewText;

    @NonNull
    public final MaterialRatingBar stars;

    @NonNull
    public final TextView title;

    @Bindable
    protected PharmacyRateViewModel mVm;

    /**
     * Views arrive already cast by the subclass from its bindings array; _localFieldCount goes
     * straight to the base class.
     */
    protected PharmacyRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close, View divider, Button makeReview, TextView orderTotal, TextView pharmacyAddress
        , TextView pharmacyName, EditText reviewText, MaterialRatingBar stars, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.divider = divider;
        this.makeReview = makeReview;
        this.orderTotal = orderTotal;
        this.pharmacyAddress = pharmacyAddress;
        this.pharmacyName = pharmacyName;
        this.reviewText = reviewText;
        this.stars = stars;
        this.title = title;
    }

    public abstract void setVm(@Nullable PharmacyRateViewModel vm);

    @Nullable
    public PharmacyRateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves the inflated view detached, with root used only for layout
        // parameters.
        return ViewDataBinding.<PharmacyRateBinding>inflateInternal(inflater, R.layout.pharmacy_rate, root, attachToRoot, component);
    }

    @NonNull
    public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<PharmacyRateBinding>inflateInternal(inflater, R.layout.pharmacy_rate, null, false, component);
    }

    @NonNull
    public static PharmacyRateBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PharmacyRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding that matches view, and the result is
        // cast to this type.
        return (PharmacyRateBinding)bind(component, view, R.layout.pharmacy_rate);
    }
}
