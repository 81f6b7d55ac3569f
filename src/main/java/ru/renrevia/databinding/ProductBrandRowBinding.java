/*
 * Declares the typed binding for the product_brand_row layout: static inflate and bind helpers
 * that all resolve to that one layout, plus a vm slot holding a BrandViewModel. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants that
 * take one. The concrete subclass supplies setVm and the view wiring.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductBrandRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static ProductBrandRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductBrandRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on that
        // layout mapping to this class.
        return (ProductBrandRowBinding)ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.product_brand_row, root, attachToRoot, component);
    }
    @NonNull
    public static ProductBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductBrandRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, with no parent layout
        // params applied.
        return (ProductBrandRowBinding)ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.product_brand_row, null, false, component);
    }
    @NonNull
    public static ProductBrandRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductBrandRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from product_brand_row instead of inflating a new one.
        return (ProductBrandRowBinding)bind(component, view, ru.renrevia.R.layout.product_brand_row);
    }
    protected ProductBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel vm);

    @Bindable
    protected ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel mVm;
}
