/*
 * Holds the one layout variable, vm, for the auth_activity screen. A concrete subclass stores it
 * in mVm through setVm, and getVm reads it back. Each static inflate or bind either takes a
 * component or, when none is passed, delegates with DataBindingUtil's default component. Both
 * paths end in ViewDataBinding's own inflateInternal or bind, keyed by the layout id.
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

import ru.renrevia.R;
import ru.renrevia.auth.presentation.viewmodel.AuthViewModel;

/**
 * Binding for R.layout.auth_activity. It exposes no views, only the vm variable.
 */
public abstract class AuthActivityBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setVm, so getVm returns null until a view model is set.
     */
    @Bindable
    protected AuthViewModel mVm;

    protected AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable AuthViewModel Vm);

    @Nullable
    public AuthViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates auth_activity under root and returns the binding built for it.
        return ViewDataBinding.<AuthActivityBinding>inflateInternal(inflater, R.layout.auth_activity, root, attachToRoot, component);
    }
    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent.
        return ViewDataBinding.<AuthActivityBinding>inflateInternal(inflater, R.layout.auth_activity, null, false, component);
    }
    public static AuthActivityBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from auth_activity for the cast to hold.
        return (AuthActivityBinding)bind(component, view, R.layout.auth_activity);
    }
}
