/*
 * Holds a product row section's "more products" button, product list and title, plus its view
 * model, and forwards the observer-slot count to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.screen.sales.presentation.viewmodel.ProductsRowViewModel;

public abstract class ProductsRowSectionBinding extends ViewDataBinding {
    public final Button moreProducts;
    public final RecyclerView productsList;
    public final TextView title;
    /**
     * The row's view model, assigned by the binding implementation when the variable is set.
     */
    public ProductsRowViewModel mVm;

    public ProductsRowSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button moreProducts
        , RecyclerView productsList
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreProducts = moreProducts;
        this.productsList = productsList;
        this.title = title;
    }
}
