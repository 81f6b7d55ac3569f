/*
 * Declares the binding type for the cart_vitamins_old layout. It holds a bindable
 * CartVitaminsViewModel that subclasses must store through setVm, and it offers static inflate and
 * bind factories that create or attach the binding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CartVitaminsOldBinding extends ViewDataBinding {
    @Bindable
    protected ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected CartVitaminsOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm);
    @Nullable
    public ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel getVm() {
        return mVm;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil's default component. The deprecated ones
     * take an explicit component.
     */
    @NonNull
    public static CartVitaminsOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartVitaminsOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cart_vitamins_old layout and returns its binding, typed as this class.
        return androidx.databinding.ViewDataBinding.<CartVitaminsOldBinding>inflateInternal(inflater, ru.renrevia.R.layout.cart_vitamins_old, root, attachToRoot, component);
    }
    @NonNull
    public static CartVitaminsOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartVitaminsOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CartVitaminsOldBinding>inflateInternal(inflater, ru.renrevia.R.layout.cart_vitamins_old, null, false, component);
    }
    @NonNull
    public static CartVitaminsOldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartVitaminsOldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so that the base class can produce the matching binding for an
        // already inflated view.
        return (CartVitaminsOldBinding)bind(component, view, ru.renrevia.R.layout.cart_vitamins_old);
    }
}
