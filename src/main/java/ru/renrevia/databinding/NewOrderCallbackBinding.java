/*
 * Abstract holder for the new_order_callback layout that exposes the ring CheckBox and a bindable
 * mVm. Its static inflate and bind methods build or attach the binding for that layout through the
 * default or a given binding component. Subclasses supply setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel;

public abstract class NewOrderCallbackBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ring;
    /**
     * Written by the subclass's setVm and returned by getVm; it may be null.
     */
    @Bindable
    protected NewOrderCallbackViewModel mVm;
    protected NewOrderCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox ring) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ring = ring;
    }
    public abstract void setVm(@Nullable NewOrderCallbackViewModel vm);
    @Nullable
    public NewOrderCallbackViewModel getVm() {
        return mVm;
    }
    /**
     * The overloads without a component delegate to the deprecated ones using DataBindingUtil's
     * default component. Only the forms taking a root can attach the layout to a parent.
     */
    @NonNull
    public static NewOrderCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewOrderCallbackBinding>inflateInternal(inflater, R.layout.new_order_callback, root, attachToRoot, component);
    }
    @NonNull
    public static NewOrderCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderCallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewOrderCallbackBinding>inflateInternal(inflater, R.layout.new_order_callback, null, false, component);
    }
    /**
     * The view must come from new_order_callback, because the result is cast to this type.
     */
    public static NewOrderCallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewOrderCallbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewOrderCallbackBinding)bind(component, view, R.layout.new_order_callback);
    }
}
