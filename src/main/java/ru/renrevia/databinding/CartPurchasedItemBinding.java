/*
 * Declares the view fields and factory methods for the cart_purchased_item layout and leaves setVm
 * abstract, so a subclass does the actual binding. The constructor only stores the views it is
 * handed, including a nested ProductFavoriteMarkBinding for the favourite mark. The inflate and
 * bind methods create or attach an instance through ViewDataBinding, using either a supplied
 * binding component or DataBindingUtil's default one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.apmem.tools.layouts.FlowLayout;

import ru.renrevia.R;
import ru.renrevia.products.view.CartPurchasedItemViewModel;

public abstract class CartPurchasedItemBinding extends ViewDataBinding {


    @NonNull
    public final View bottomBorder;

    @NonNull
    public final ImageView edrugMark;


    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView justTintedBackground;

    @NonNull
    public final TextView labelAlsoRecommend;


    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final FlowLayout prices;

    @NonNull
    public final ConstraintLayout productDetailsContainer;

    /**
     * This is the binding of a nested layout rather than a plain view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final ProductFavoriteMarkBinding productFavoriteMarkLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final Button toCartButton;


    /**
     * Holds the current item view model. Only setVm in a subclass writes it, so getVm returns null
     * until it is set.
     */
    @Bindable
    protected CartPurchasedItemViewModel mVm;

    protected CartPurchasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomBorder
        , ImageView edrugMark
        , ConstraintLayout itemLayout
        , AppCompatTextView justTintedBackground
        , TextView labelAlsoRecommend
        , TextView oldPrice
        , TextView price
        , FlowLayout prices
        , ConstraintLayout productDetailsContainer
        , ProductFavoriteMarkBinding productFavoriteMarkLayout
        , ImageView productImage
        , TextView productName
        , Button toCartButton
        ) {
        // _localFieldCount is passed on unchanged as the number of observable slots that the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBorder = bottomBorder;
        this.edrugMark = edrugMark;
        this.itemLayout = itemLayout;
        this.justTintedBackground = justTintedBackground;
        this.labelAlsoRecommend = labelAlsoRecommend;
        this.oldPrice = oldPrice;
        this.price = price;
        this.prices = prices;
        this.productDetailsContainer = productDetailsContainer;
        this.productFavoriteMarkLayout = productFavoriteMarkLayout;
        this.productImage = productImage;
        this.productName = productName;
        this.toCartButton = toCartButton;
    }
    public abstract void setVm(@Nullable CartPurchasedItemViewModel Vm);

    @Nullable
    public CartPurchasedItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CartPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartPurchasedItemBinding>inflateInternal(inflater, R.layout.cart_purchased_item, root, attachToRoot, component);
    }
    @NonNull
    public static CartPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CartPurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<CartPurchasedItemBinding>inflateInternal(inflater, R.layout.cart_purchased_item, null, false, component);
    }
    public static CartPurchasedItemBinding bind(@NonNull View view) {
        // Finds or creates the binding for an already inflated view of this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartPurchasedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from cart_purchased_item.
        return (CartPurchasedItemBinding)bind(component, view, R.layout.cart_purchased_item);
    }
}
