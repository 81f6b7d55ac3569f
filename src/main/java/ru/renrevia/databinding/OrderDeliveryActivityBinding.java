/*
 * Declares the binding type for the order_delivery_activity layout, which holds a bindable
 * DeliveryViewModel and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component. They all end in ViewDataBinding with
 * R.layout.order_delivery_activity, which returns the binding registered for that layout. The
 * subclass decides in setVm what happens when the model changes.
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
import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel;

public abstract class OrderDeliveryActivityBinding extends ViewDataBinding {
    @Bindable
    protected DeliveryViewModel mVm;

    /**
     * _localFieldCount tells the base how many observable slots the subclass can register.
     */
    protected OrderDeliveryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DeliveryViewModel Vm);

    @Nullable
    public DeliveryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated view to root, and root may be null when nothing is
        // attached.
        return ViewDataBinding.<OrderDeliveryActivityBinding>inflateInternal(inflater, R.layout.order_delivery_activity, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout params are not
        // resolved against a container.
        return ViewDataBinding.<OrderDeliveryActivityBinding>inflateInternal(inflater, R.layout.order_delivery_activity, null, false, component);
    }
    public static OrderDeliveryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDeliveryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from order_delivery_activity, since the result is cast to this type.
        return (OrderDeliveryActivityBinding)bind(component, view, R.layout.order_delivery_activity);
    }
}
