/*
 * Holds the views of a product badges item (a row barrier and fund, prescription and vitamins
 * badge containers) along with a ProductBadgesViewModel field. Unlike the other binding bases
 * here, it declares no abstract setVm.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.product.presentation.viewmodel.ProductBadgesViewModel;

public abstract class ProductBadgesItemBinding extends ViewDataBinding {
    public final Barrier firstRowBottomBarrier;
    public final LinearLayout fundBadge;
    public final LinearLayout prescriptionBadge;
    public final LinearLayout vitaminsBadge;
    /**
     * Public and mutable, with no setter declared in this class.
     */
    public ProductBadgesViewModel mVm;

    public ProductBadgesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier firstRowBottomBarrier,
        android.widget.LinearLayout fundBadge, android.widget.LinearLayout prescriptionBadge,
        android.widget.LinearLayout vitaminsBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four views are stored in final fields, in constructor parameter order, and are never
        // reassigned afterwards.
        this.firstRowBottomBarrier = firstRowBottomBarrier;
        this.fundBadge = fundBadge;
        this.prescriptionBadge = prescriptionBadge;
        this.vitaminsBadge = vitaminsBadge;
    }
}
