/*
 * Binds a specification row, a LinearLayout holding two TextViews, to a SpecificationsViewModel.
 * setVm stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll does the
 * same with bit 0x2. executeBindings takes and clears the bits under the lock, reads the model's
 * type once, and passes that type to two binding functions that fill the title view and the value
 * view. The model is read only during a bind pass and no field of it is observed, so the views
 * change only after setVm or invalidateAll.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductSpecificationsItemBindingImpl extends ProductSpecificationsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProductSpecificationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 covers the root at slot 0 and the two text views at slots 1 and 2, the
        // slots the constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductSpecificationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings treats it the same as a model
                // change, since both bits fall inside mask 0x3.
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
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 records the model change; the lock keeps this OR from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the vm id, so anyone observing this binding learns that the variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during a bind for the next pass
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel vm = mVm;
        ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel.Type vmType = null;

        // 0x3 covers both bits. For example, after setVm the bits are 0x1, 0x1 & 0x3 is nonzero,
        // and the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, vmType stays null and both binding functions receive null.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same type value, and each function derives its own text from
            // it.
            ru.renrevia.screen.product.presentation.view.SpecificationsBindingKt.specificationsTitle(this.mboundView1, vmType);
            ru.renrevia.screen.product.presentation.view.SpecificationsBindingKt.specificationsValue(this.mboundView2, vmType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
