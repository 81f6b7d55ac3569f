/*
 * Abstract binding for the product_add_to_cart layout. It holds the layout's one Button and two
 * bindable variables, a view model and a visibility flag, and leaves their setters to a concrete
 * subclass. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.product_add_to_cart. Where no component is given, they use DataBindingUtil's
 * default component.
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

public abstract class ProductAddToCartBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button button3;

    @Bindable
    protected ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel mVm;
    /**
     * A boxed Boolean, so it stays null until set, and getIsVisible returns that null as is.
     */
    @Bindable
    protected java.lang.Boolean mIsVisible;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields a subclass can
     * register.
     */
    protected ProductAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
    }

    public abstract void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel Vm);
    @Nullable
    public ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel getVm() {
        return mVm;
    }
    public abstract void setIsVisible(@Nullable java.lang.Boolean isVisible);
    @Nullable
    public java.lang.Boolean getIsVisible() {
        return mIsVisible;
    }
    @NonNull
    public static ProductAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductAddToCartBinding>inflateInternal(inflater, R.layout.product_add_to_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ProductAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a view
        // hierarchy itself.
        return ViewDataBinding.<ProductAddToCartBinding>inflateInternal(inflater, R.layout.product_add_to_cart, null, false, component);
    }
    @NonNull
    public static ProductAddToCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductAddToCartBinding)bind(component, view, R.layout.product_add_to_cart);
    }
}
