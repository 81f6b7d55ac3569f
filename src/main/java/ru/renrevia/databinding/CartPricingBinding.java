/*
 * Declares the binding for the cart_pricing layout around a CartPricingViewModel variable; the
 * class has no view fields of its own. Subclasses implement setVm and supply the local field
 * count. The static inflate and bind overloads use DataBindingUtil's default component when none
 * is given, and all of them target R.layout.cart_pricing.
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

import ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel;

/**
 * DataBinding for cart pricing.
 */
public abstract class CartPricingBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to a subclass's setVm; it is null until one is bound, which
     * getVm can return.
     */
    @Bindable
    protected CartPricingViewModel mVm;
    protected CartPricingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount comes from the subclass and sets how many observed-field slots the base
        // class keeps.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable CartPricingViewModel Vm);

    @Nullable
    public CartPricingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CartPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component are deprecated; the ones without it pass the default
        // component here.
        return ViewDataBinding.<CartPricingBinding>inflateInternal(inflater, ru.renrevia.R.layout.cart_pricing, root, attachToRoot, component);
    }
    @NonNull
    public static CartPricingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<CartPricingBinding>inflateInternal(inflater, ru.renrevia.R.layout.cart_pricing, null, false, component);
    }
    @NonNull
    public static CartPricingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPricingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the cart_pricing layout.
        return (CartPricingBinding)bind(component, view, ru.renrevia.R.layout.cart_pricing);
    }
}
