/*
 * Holds the views of a product set item along with a SetItemViewModel field. The views are a
 * clickable background frame, a product image and name, old price and cheaper-in-set labels, two
 * price text views inside a prices container, and a root layout. The constructor stores each view
 * in its same-named final field, and no setter for the view model is declared.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.product.presentation.viewmodel.SetItemViewModel;

public abstract class ProductSetItemBinding extends ViewDataBinding {
    public final FrameLayout clickableBg;
    /**
     * The price is shown across two separate TextViews, decimalPricePath and integerPricePath, so
     * any code that sets a price must update both.
     */
    public final TextView decimalPricePath;
    public final TextView integerPricePath;
    public final TextView labelCheaperInSet;
    public final TextView oldPrice;
    public final ConstraintLayout prices;
    public final ImageView productImage;
    public final TextView productName;
    public final ConstraintLayout rootLayout;
    /**
     * Public and mutable, with no setVm declared in this class.
     */
    public SetItemViewModel mVm;

    /**
     * Parameters are stored in the same-named final fields, so a subclass must supply the views in
     * this exact order. The two ConstraintLayout arguments, prices and rootLayout, are easy to
     * swap without any compile error.
     */
    public ProductSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout clickableBg, android.widget.TextView decimalPricePath,
        android.widget.TextView integerPricePath, android.widget.TextView labelCheaperInSet,
        android.widget.TextView oldPrice, androidx.constraintlayout.widget.ConstraintLayout prices,
        android.widget.ImageView productImage, android.widget.TextView productName,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableBg = clickableBg;
        this.decimalPricePath = decimalPricePath;
        this.integerPricePath = integerPricePath;
        this.labelCheaperInSet = labelCheaperInSet;
        this.oldPrice = oldPrice;
        this.prices = prices;
        this.productImage = productImage;
        this.productName = productName;
        this.rootLayout = rootLayout;
    }
}
