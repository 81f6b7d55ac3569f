/*
 * Binds a row layout whose single RecyclerView shows the list held in a
 * CategoryMinishopsViewModel's items LiveData. setVm and LiveData changes only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer on vm.items and passes the current list to the RecyclerView through
 * setItems. All these paths share the flag word and guard it by synchronizing on this.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CategoryMinishopsRowItemBindingImpl extends CategoryMinishopsRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CategoryMinishopsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 1 bound view; slot 0 holds the RecyclerView that the base
        // constructor stores as categories.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategoryMinishopsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields; slot 0 is taken by vm.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.categories.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds with every view reference already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask of executeBindings, so
                // the whole list is rebound.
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
        // Only variable id 9 is accepted, the same id setVm reports through notifyPropertyChanged;
        // any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole LiveData value changed; it sets bit 0x1 and returns true,
            // while other ids return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopsViewModel vm = mVm;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItems = null;
        ru.renrevia.screen.categoryadditional.presentation.view.CategoryMinishopViewTypes vmItemsItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems1 = vm.getItems();
                }
                vmItemsItemBinding = (ru.renrevia.screen.categoryadditional.presentation.view.CategoryMinishopViewTypes)ru.renrevia.screen.categoryadditional.presentation.view.CategoryMinishopViewTypes.getInstance();
                // Registering the current LiveData replaces any earlier observer in slot 0; with a
                // null vm, null is registered and observation stops.
                updateLiveDataRegistration(0, vmItems1);


                if (vmItems1 != null) {
                    // read vm.items.getValue()
                    vmItems = vmItems1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every flag bit lies in 0x7, so any change rebinds: setVm sets 0x2, and 0x2 & 0x7 is
            // nonzero. A null vm or an unset LiveData passes a null list.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.categories, vmItems, vmItemsItemBinding, ru.renrevia.base.view.BaseDividerDecorator.create(getRoot().getContext(), 14, ((int) 0)), (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
