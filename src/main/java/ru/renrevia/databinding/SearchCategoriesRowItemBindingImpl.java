/*
 * Binds a SearchCategoriesViewModel to one RecyclerView, the layout root, by passing the view
 * model's category list and the SearchCategoryViewTypes instance to the project's setItems
 * adapter. setVm and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and applies them. The list is read once
 * per pass and is never observed, so changes inside the view model show only after another setVm
 * or invalidateAll.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchCategoriesRowItemBindingImpl extends SearchCategoriesRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SearchCategoriesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view, slot 0, which the private constructor casts to the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchCategoriesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.categories.setTag(null);
        setRootTag(root);
        // Schedules the first bind once the view tag is cleared and the root is tied to this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with bit 0x2 alone, which still
                // falls inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is applied; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.SearchCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchCategoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setVm that arrives during binding sets a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmCategories = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchCategoriesViewModel vm = mVm;
        ru.renrevia.screen.search.presentation.view.SearchCategoryViewTypes obtainsCall = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the list stays null but is still passed to setItems.
                if (vm != null) {
                    // read vm.categories
                    vmCategories = vm.getCategories();
                }


                // read the SearchCategoryViewTypes instance
                obtainsCall = ru.renrevia.screen.search.presentation.view.SearchCategoryViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.categories, vmCategories, obtainsCall, (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (Runnable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
