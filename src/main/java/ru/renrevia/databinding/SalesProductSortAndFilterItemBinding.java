/*
 * Abstract binding for a sort-and-filter row. The constructor stores its eight views in final
 * fields: two dividers plus a top divider, the filter count and label, the root RelativeLayout,
 * the sort button and the sort-order toggle. The row's SalesProductsSortAndFilterItemViewModel
 * goes in the public mVm field.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel;

public abstract class SalesProductSortAndFilterItemBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final View centerFilterDivider;
    public final TextView filterCount;
    public final TextView filterLabel;
    public final RelativeLayout rootLayout;
    public final TextView sortButton;
    public final ImageButton sortOrder;
    public final View topDivider;

    /**
     * No abstract setter is declared for this field, unlike SalesAllProductsFragmentBinding, so it
     * stays null until assigned directly.
     */
    public SalesProductsSortAndFilterItemViewModel mVm;

    /**
     * Views must arrive in this order, because the View and TextView parameters could be swapped
     * without a compile error.
     */
    public SalesProductSortAndFilterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, View centerFilterDivider, TextView filterCount,
        TextView filterLabel, RelativeLayout rootLayout, TextView sortButton, ImageButton sortOrder,
        View topDivider) {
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
