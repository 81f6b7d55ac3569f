/*
 * Declares the typed binding for the product_cart_item layout: static inflate and bind helpers for
 * that layout, one final field for each exposed view, and a vm slot of type CartItemViewModel. The
 * protected constructor receives views already resolved by a subclass and stores each in its
 * field, so the fields are set once and never reassigned. Overloads without a component delegate
 * using DataBindingUtil's default component, and setVm is left to the concrete subclass.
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

/**
 * The public view fields let callers reach the cart controls, such as cartQuantity, cartPlus and
 * cartMinus, directly, alongside whatever is bound through vm.
 */
public abstract class ProductCartItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button addToWaitlistButton;
    @NonNull
    public final android.view.View bottomBorder;
    @NonNull
    public final android.widget.ImageView cartMinus;
    @NonNull
    public final android.widget.ImageView cartPlus;
    /**
     * Unlike the row's text views, cartQuantity is an EditText, so its content is editable input.
     */
    @NonNull
    public final android.widget.EditText cartQuantity;
    @NonNull
    public final android.widget.CheckBox checkForDeletion;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ImageView edrugMark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.Button moveToCartButton;
    @NonNull
    public final android.widget.TextView notAvailable;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout prices;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productVendor;
    @NonNull
    public final android.widget.Button removeFromWaitlistButton;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload resolves to R.layout.product_cart_item; the cast relies on that
        // layout mapping to this class.
        return (ProductCartItemBinding)ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.product_cart_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, with no parent layout
        // params applied.
        return (ProductCartItemBinding)ViewDataBinding.inflateInternal(inflater, ru.renrevia.R.layout.product_cart_item, null, false, component);
    }
    @NonNull
    public static ProductCartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductCartItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from product_cart_item instead of inflating a new one.
        return (ProductCartItemBinding)bind(component, view, ru.renrevia.R.layout.product_cart_item);
    }
    /**
     * Views are assigned by position, so a subclass must pass them in exactly this parameter order
     * or fields would hold the wrong views or fail their types.
     */
    protected ProductCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addToWaitlistButton
        , android.view.View bottomBorder
        , android.widget.ImageView cartMinus
        , android.widget.ImageView cartPlus
        , android.widget.EditText cartQuantity
        , android.widget.CheckBox checkForDeletion
        , android.widget.ImageView closeButton
        , android.widget.ImageView edrugMark
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.Button moveToCartButton
        , android.widget.TextView notAvailable
        , android.widget.TextView oldPrice
        , android.widget.TextView price
        , org.apmem.tools.layouts.FlowLayout prices
        , android.widget.ImageView productImage
        , android.widget.TextView productName
        , android.widget.TextView productVendor
        , android.widget.Button removeFromWaitlistButton
        , android.widget.Space space
    ) {
        // The base binding sets up _localFieldCount observable slots before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToWaitlistButton = addToWaitlistButton;
        this.bottomBorder = bottomBorder;
        this.cartMinus = cartMinus;
        this.cartPlus = cartPlus;
        this.cartQuantity = cartQuantity;
        this.checkForDeletion = checkForDeletion;
        this.closeButton = closeButton;
        this.edrugMark = edrugMark;
        this.itemLayout = itemLayout;
        this.moveToCartButton = moveToCartButton;
        this.notAvailable = notAvailable;
        this.oldPrice = oldPrice;
        this.price = price;
        this.prices = prices;
        this.productImage = productImage;
        this.productName = productName;
        this.productVendor = productVendor;
        this.removeFromWaitlistButton = removeFromWaitlistButton;
        this.space = space;
    }
    /**
     * Returns the last value passed to setVm, or null before any is set.
     */
    @Nullable
    public ru.renrevia.products.view.CartItemViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ru.renrevia.products.view.CartItemViewModel vm);

    @Bindable
    protected ru.renrevia.products.view.CartItemViewModel mVm;
}
