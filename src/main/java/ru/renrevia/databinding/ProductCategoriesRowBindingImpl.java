/*
 * Binds a CategoriesViewModel's categories LiveData to a FlowLayout inside a FrameLayout root.
 * setVm, a LiveData change and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock. If any bit is set, it
 * re-reads vm.getCategories(), registers that LiveData as observed field 0, and hands its current
 * list to productCategories. Every read and write of mDirtyFlags is synchronized on this binding,
 * while the view update runs outside the lock.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;

public class ProductCategoriesRowBindingImpl extends ProductCategoriesRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final org.apmem.tools.layouts.FlowLayout mboundView1;

    public ProductCategoriesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the FrameLayout root and index 1 is the
        // FlowLayout that receives the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductCategoriesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used as field 0 for vm.categories in both onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.apmem.tools.layouts.FlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings runs the full
        // update even if no model has been set yet.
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
        // Only variable id 9 is accepted, the same id that setVm notifies; any other id returns
        // false and leaves the binding unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.CategoriesViewModel Vm) {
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
                return onChangeVmCategories((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCategories(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel>> VmCategories, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1 and reports a change; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.product.presentation.viewmodel.CategoriesViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel>> vmCategories = null;
        java.util.List<ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel> vmCategoriesGetValue = null;

        // All three flags fall inside mask 0x7, so any single change re-reads the whole chain: for
        // example 0x1 from a LiveData update, or 0x2 from setVm. The second check uses the same
        // mask, so the view update runs in exactly the same cases.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.categories
                    vmCategories = vm.getCategories();
                }
                // Runs even when vmCategories is null, which lets the base class replace or drop
                // whatever LiveData was previously registered in slot 0 when the model changes or
                // is cleared.
                updateLiveDataRegistration(0, vmCategories);


                if (vmCategories != null) {
                    // read vm.categories.getValue()
                    vmCategoriesGetValue = vmCategories.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // productCategories receives null whenever the model, its LiveData or the LiveData's
            // current value is null.
            ru.renrevia.screen.product.presentation.view.ProductCategoriesAdapterKt.productCategories(this.mboundView1, vmCategoriesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.categories
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
