/*
 * Concrete binding for the main-selection-logic layout, whose root ConstraintLayout includes the
 * progress layout as a nested ProgressBinding. The constructor maps the views, tags the root with
 * this binding and calls z(), which sets mDirtyFlags to 0x2. q() calls setProgressVisible(true) on
 * the nested binding only on a pass that sees that bit, and calls its r() on every pass; no model
 * value is observed, so nothing else sets a bit.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.renrevia.R;
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public class MainSelectionLogicFragmentBindingImpl extends MainSelectionLogicFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's z() call replaces that with 0x2 before any q()
     * pass.
     */
    private long mDirtyFlags = -1L ;

    private final ProgressBinding mboundView0;

    private final ConstraintLayout mboundView01;

    /**
     * Include tag and slot pair: the layout tagged progress inside view 0 becomes bindings[1].
     */
    private static final String[] INCLUDES_0 = new String[] { "progress" };
    private static final int[] INCLUDES_1 = new int[] { 1 };
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, INCLUDES_0, INCLUDES_1, new int[]{ R.layout.progress });
        sViewsWithIds = null;
    }
    public MainSelectionLogicFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot) {
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 2, sIncludes, sViewsWithIds));
    }

    private MainSelectionLogicFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        super(pBindingComponent, pRoot, 0);
        // bindings[1] is the included progress binding and bindings[0] the root; J receives the
        // nested binding right after the cast.
        this.mboundView0 = (ProgressBinding) bindings[1];
        J( this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        pRoot.setTag(R.id.dataBinding, this);
        z();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the id of the vm variable
        if (10 == variableId) {
            this.mVm = (MainSelectionLogicViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(MainSelectionLogicViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void q() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setProgressVisible(true);
        }
        mboundView0.r();

    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.x()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.z();
        G();
    }
}
