/*
 * Binds a list of categories into a RecyclerView that is the layout's only bound view.
 * setCategories stores the list and marks bit 1, invalidateAll marks bit 2, and executeBindings
 * passes the list, the shared BrandCategoriesViewTypes instance and a divider to
 * BaseBindingAdaptersKt.setItems whenever either bit is set.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.base.view.BaseDividerDecorator;
import ru.renrevia.screen.branddetails.presentation.view.BrandCategoriesViewTypes;

public class BrandCategoriesItemBindingImpl extends BrandCategoriesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public BrandCategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps to one bound view, and index 0 of the mapped array becomes brandList.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.brandList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 != variableId) {
            variableSet = false;
        } else {
            setCategories((List) variable);
        }
        return variableSet;
    }

    @Override
    public void setCategories(List categories) {
        this.mCategories = categories;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BrandCategoriesViewTypes categoriesTypes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List categories = this.mCategories;
        if ((3L & dirtyFlags) != 0) {
            categoriesTypes = BrandCategoriesViewTypes.getInstance();
        } else {
            categoriesTypes = null;
        }
        if ((3L & dirtyFlags) != 0) {
            // A new divider is built on each such pass from the root's context with the values 16
            // and 8.
            BaseBindingAdaptersKt.setItems(this.brandList, categories, categoriesTypes, BaseDividerDecorator.createDivider(getRoot().getContext(), 16, 8), null, null);
        }
    }
}
