/*
 * Binds a TitleItemViewModel's title into the text view of the title_item layout. setVm stores the
 * view model, sets flag 0x1 and requests a rebind; invalidateAll sets flag 0x2. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, writes getTitle() into
 * text. No LiveData or observable is registered, so a later change to the title shows only after
 * setVm or invalidateAll runs again.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleItemBindingImpl extends TitleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the root ConstraintLayout at slot 0 and the TextView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the title is read directly, not observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // matches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is vm; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings re-read the title from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change report can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel vm = mVm;
        java.lang.String vmTitle = null;

        // The mask 0x3 covers both the vm bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves vmTitle null, and that null is then written to the text
                // view.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so text and vmTitle stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
