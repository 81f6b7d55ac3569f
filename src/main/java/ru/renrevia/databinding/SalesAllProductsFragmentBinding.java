/*
 * Abstract binding for the sales all-products screen. It holds eleven views in final fields: the
 * toolbar, the swipe-refresh layout, the product RecyclerView, the sort and filter controls, and
 * three divider views. The current SalesAllProductsViewModel is kept in mVm, and setting it is
 * left to the abstract setVm.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel;

public abstract class SalesAllProductsFragmentBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final View centerFilterDivider;
    public final RelativeLayout filterAndSortTopLayout;
    public final TextView filterCount;
    public final TextView filterLabel;
    public final RecyclerView productsRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView sortButton;
    public final ImageButton sortOrder;
    public final Toolbar toolbar;
    public final View topDivider;

    /**
     * Null until a subclass's setVm assigns it.
     */
    public SalesAllProductsViewModel mVm;

    /**
     * Views must be passed in this exact order, because several parameters share a type (View,
     * TextView) and a swap would still compile.
     */
    public SalesAllProductsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, View centerFilterDivider,
        RelativeLayout filterAndSortTopLayout, TextView filterCount, TextView filterLabel,
        RecyclerView productsRecyclerView, SwipeRefreshLayout refreshLayout, TextView sortButton,
        ImageButton sortOrder, Toolbar toolbar, View topDivider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomDivider = bottomDivider;
      this.centerFilterDivider = centerFilterDivider;
      this.filterAndSortTopLayout = filterAndSortTopLayout;
      this.filterCount = filterCount;
      this.filterLabel = filterLabel;
      this.productsRecyclerView = productsRecyclerView;
      this.refreshLayout = refreshLayout;
      this.sortButton = sortButton;
      this.sortOrder = sortOrder;
      this.toolbar = toolbar;
      this.topDivider = topDivider;
    }

    /**
     * The implementation in SalesAllProductsFragmentBindingImpl stores the model in mVm and sets
     * dirty bit 0x80.
     */
    public abstract void setVm(SalesAllProductsViewModel vm);
}
