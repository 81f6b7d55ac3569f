/*
 * Holds the sort row's divider, root layout, order button and title as public final fields, plus
 * its view model, for the binding implementation to fill.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.products.view.ProductsSortItemViewModel;

public abstract class ProductSortItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final ConstraintLayout rootLayout;
    public final ImageButton sortOrder;
    public final TextView sortTitle;
    /**
     * Set through setVariable in the implementation and read at click time.
     */
    public ProductsSortItemViewModel mVm;

    public ProductSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , ConstraintLayout rootLayout
        , ImageButton sortOrder
        , TextView sortTitle
    ) {
        // _localFieldCount is the number of LiveData slots the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        this.sortOrder = sortOrder;
        this.sortTitle = sortTitle;
    }
}
