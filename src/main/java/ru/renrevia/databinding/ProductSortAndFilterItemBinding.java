/*
 * Holds the sort-and-filter row's views as public final fields, together with its view model, for
 * the binding implementation to fill and update.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.products.view.ProductsSortAndFilterItemViewModel;

public abstract class ProductSortAndFilterItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final View centerFilterDivider;
    public final TextView filterCount;
    public final TextView filterLabel;
    public final RelativeLayout rootLayout;
    public final TextView sortButton;
    public final ImageButton sortOrder;
    public final View topDivider;
    /**
     * Assigned by setVariable in the implementation and read again on every click, so it can
     * change after construction.
     */
    public ProductsSortAndFilterItemViewModel mVm;

    public ProductSortAndFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , View centerFilterDivider
        , TextView filterCount
        , TextView filterLabel
        , RelativeLayout rootLayout
        , TextView sortButton
        , ImageButton sortOrder
        , View topDivider
    ) {
        // _localFieldCount is the number of LiveData observer slots the implementation registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.centerFilterDivider = centerFilterDivider;
        this.filterCount = filterCount;
        this.filterLabel = filterLabel;
        this.rootLayout = rootLayout;
        this.sortButton = sortButton;
        this.sortOrder = sortOrder;
        this.topDivider = topDivider;
    }
}
