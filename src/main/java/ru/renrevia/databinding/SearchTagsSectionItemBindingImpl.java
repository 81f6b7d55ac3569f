/*
 * Binds a SearchTagsItemViewModel to a single RecyclerView by observing the model's items
 * LiveData. It hands the current list to the setItems binding adapter along with the
 * SearchTagsViewTypes singleton. setVm and the observer callback set bits in mDirtyFlags (0x1
 * items changed, 0x2 model replaced, 0x4 full refresh) and request a rebind. executeBindings then
 * takes and clears those bits, and any of them re-reads and re-applies the list.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchTagsSectionItemBindingImpl extends SearchTagsSectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SearchTagsSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the RecyclerView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchTagsSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, slot 0, used for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );

        this.tagsContainer.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first pass binds the list even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 9 is the only accepted variable id, the same id setVm notifies; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new model re-registers slot 0 on its own items
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever items LiveData was registered in the last binding pass.
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.search.presentation.viewmodel.TagViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.search.presentation.viewmodel.TagViewModel>> VmItems, int fieldId) {
        // Only the whole-object change id marks the list dirty; other ids return false and cause
        // no rebind.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an update arriving during the pass
            // waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.search.presentation.viewmodel.SearchTagsItemViewModel Vm = mVm;
        java.util.List<ru.renrevia.screen.search.presentation.viewmodel.TagViewModel> vmItemsGetValue = null;
        ru.renrevia.screen.search.presentation.view.SearchTagsViewTypes vmItemsSearchTagsViewTypesGetInstance = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.search.presentation.viewmodel.TagViewModel>> vmItems = null;

        // Every flag bit is within 0x7, so any pending change re-reads the model's items.
        if ((dirtyFlags & 0x7L) != 0) {
                vmItemsSearchTagsViewTypesGetInstance = ru.renrevia.screen.search.presentation.view.SearchTagsViewTypes.getInstance();


                if (Vm != null) {
                    // read Vm.items
                    vmItems = Vm.getItems();
                }
                // With no model, or no items LiveData, null is registered, which drops any earlier
                // observer.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read Vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Decoration, diff callback and the trailing Runnable are passed as null; the list is
            // null when there is no model or the LiveData holds no value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.tagsContainer, vmItemsGetValue, vmItemsSearchTagsViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
