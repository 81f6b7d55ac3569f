/*
 * Abstract binding for the product_item layout: it holds final references to 19 views (prices,
 * cart controls, product texts and images) and the bound ProductItemViewModel. The static inflate
 * and bind methods go through R.layout.product_item and cast the result to this type, so the
 * layout must map to a concrete subclass that implements setVm. Callers that use the
 * non-deprecated overloads get the default binding component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import org.apmem.tools.layouts.FlowLayout;

import ru.renrevia.R;

public abstract class ProductItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setVm and returned as is by getVm; it stays null until a view
     * model is set.
     */
    @Nullable
    @Bindable
    protected ru.renrevia.products.view.ProductItemViewModel mVm;

    @NonNull
    public final View bottomBorder;
    @NonNull
    public final ImageView cartMinus;
    @NonNull
    public final ImageView cartPlus;
    @NonNull
    public final EditText cartQuantity;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView notAvailable;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final FlowLayout prices;
    @NonNull
    public final TextView productAmount;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productInSetAmount;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productSubstances;
    @NonNull
    public final TextView productVendor;
    @NonNull
    public final Space space;
    @NonNull
    public final ImageView toCartButton;
    @NonNull
    public final TextView unitPrice;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots the subclass
     * will register. Every view argument is stored unchanged in its same-named final field.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomBorder
        , ImageView cartMinus
        , ImageView cartPlus
        , EditText cartQuantity
        , ImageView closeButton
        , ConstraintLayout itemLayout
        , TextView notAvailable
        , TextView oldPrice
        , TextView price
        , FlowLayout prices
        , TextView productAmount
        , ImageView productImage
        , TextView productInSetAmount
        , TextView productName
        , TextView productSubstances
        , TextView productVendor
        , Space space
        , ImageView toCartButton
        , TextView unitPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBorder = bottomBorder;
        this.cartMinus = cartMinus;
        this.cartPlus = cartPlus;
        this.cartQuantity = cartQuantity;
        this.closeButton = closeButton;
        this.itemLayout = itemLayout;
        this.notAvailable = notAvailable;
        this.oldPrice = oldPrice;
        this.price = price;
        this.prices = prices;
        this.productAmount = productAmount;
        this.productImage = productImage;
        this.productInSetAmount = productInSetAmount;
        this.productName = productName;
        this.productSubstances = productSubstances;
        this.productVendor = productVendor;
        this.space = space;
        this.toCartButton = toCartButton;
        this.unitPrice = unitPrice;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable ru.renrevia.products.view.ProductItemViewModel vm);

    @Nullable
    public ru.renrevia.products.view.ProductItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the deprecated
        // overload, which does the real inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates product_item into root, attaching it only when attachToRoot is
        // true, and returns its binding; the cast only succeeds if that binding is a
        // ProductItemBinding.
        return (ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ProductItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.product_item, null, false, component);
    }
    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
         // The view passed in must be the root of a product_item layout, or the lookup cannot
         // produce a binding of this type.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductItemBinding)bind(component, view, R.layout.product_item);
    }
}
