/*
 * Abstract binding for the cart_root layout. It exposes the cancel and confirm text views and the
 * toolbar, and holds a CartRootViewModel in mVm for a concrete subclass to bind. The static
 * inflate and bind methods create instances through ViewDataBinding with the cart_root layout id.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public abstract class CartRootBinding extends ViewDataBinding {

    @Bindable
    protected CartRootViewModel mVm;

    @NonNull
    public final TextView cartInputCancel;
    @NonNull
    public final TextView cartInputConfirm;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The concrete subclass passes the views it located; localFieldCount is the number of
     * observables that subclass tracks.
     */
    protected CartRootBinding(Object bindingComponent, View root, int localFieldCount, TextView cartInputCancel,
        TextView cartInputConfirm, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cartInputCancel = cartInputCancel;
        this.cartInputConfirm = cartInputConfirm;
        this.toolbar = toolbar;
    }
    
    /**
     * Implemented by the concrete subclass; getVm only reads mVm, so it returns whatever that
     * implementation stored.
     */
    public abstract void setVm(@Nullable CartRootViewModel vm);
    @Nullable
    public CartRootViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CartRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<CartRootBinding>inflateInternal(inflater, R.layout.cart_root, root, attachToRoot, component);
    }
    @NonNull
    public static CartRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters are taken from a container and the view
        // is not attached.
        return ViewDataBinding.<CartRootBinding>inflateInternal(inflater, R.layout.cart_root, null, false, component);
    }
    public static CartRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cart_root instead of inflating a new one; the result
        // is cast to this type.
        return (CartRootBinding)bind(component, view, R.layout.cart_root);
    }
}
