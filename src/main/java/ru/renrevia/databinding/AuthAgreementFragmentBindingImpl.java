/*
 * Maps three slots: the root LinearLayout at 0, the toolbar at 1, and the agreement text view at 2
 * by id. The constructor builds one click listener with source id 1 that forwards to
 * _internalCallbackOnClick. executeBindings installs that listener on the toolbar only when the
 * full-refresh bit 0x2 is set. Setting vm raises just 0x1, which executeBindings clears without
 * touching a view, because the click handler reads mVm only when the click happens.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sends the toolbar's navigation clicks to vm.back(); the agreement text is set by the fragment.
 */
public class AuthAgreementFragmentBindingImpl extends AuthAgreementFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the text view's id for slot 2, since no expression binds it.
        sViewsWithIds.put(ru.renrevia.R.id.agreement_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AuthAgreementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthAgreementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then slot 2 as the text view and slot 1 as the toolbar, in the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The listener exists before invalidateAll queues the first pass, and that pass is the one
        // that installs it.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.vm.
        if (ru.renrevia.BR.vm == variableId) {
            setVm((ru.renrevia.auth.presentation.viewmodel.AuthAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.auth.presentation.viewmodel.AuthAgreementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm(vm) makes the word 0x1, and 0x1 & 0x2 is 0, so the pass changes
            // nothing. The listener from the first pass then calls the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotted and zeroed under the lock, so a setVm during the pass queues a new one.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.auth.presentation.viewmodel.AuthAgreementViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click before setVm, or after setVm(null), does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
