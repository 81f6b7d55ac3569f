/*
 * Declares the abstract data-binding base for a brand categories item, holding its RecyclerView,
 * the raw categories List and the setter the subclass implements.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BrandCategoriesItemBinding extends ViewDataBinding {
    public final RecyclerView brandList;
    public List mCategories;

    public BrandCategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView brandList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandList = brandList;
    }

    public abstract void setCategories(List listVar);
}
