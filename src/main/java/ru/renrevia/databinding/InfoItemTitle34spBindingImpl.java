/*
 * Binds an InfoItemTitle34ViewModel's text to the single TextView at the layout root. Setting the
 * view model or calling invalidateAll sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either bit is set, copies vm.getText() into the
 * view. Nothing inside the view model is observed, so a changed text appears only after the vm is
 * set again or invalidateAll runs.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel;

public class InfoItemTitle34spBindingImpl extends InfoItemTitle34spBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;

    public InfoItemTitle34spBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the one bound view into slot 0, the root TextView; there are no included layouts
        // and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InfoItemTitle34spBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    /**
     * Bit 0x1 marks a newly set vm and 0x2 a full refresh from invalidateAll; any nonzero value
     * makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (InfoItemTitle34ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel vm = mVm;

        // Mask 0x3 covers both bits, so either one rereads the text; with vm null, vmText stays
        // null and null is passed to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {



            if (vm != null) {
                // read vm.text
                vmText = vm.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmText);
        }
    }
}
