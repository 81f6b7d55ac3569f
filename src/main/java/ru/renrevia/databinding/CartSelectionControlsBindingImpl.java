/*
 * Binds the cart selection layout to a CartSelectionControlsViewModel. The select-all checkbox
 * mirrors the model's selectAllChecked LiveData, and clicks on the checkbox and on the delete
 * button are forwarded to the model. setVm and the single observed LiveData record changes as bits
 * in mDirtyFlags. executeBindings takes and clears those bits, re-reads the value and updates the
 * views. Both click listeners share _internalCallbackOnClick and are told apart by their source
 * ids.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import ru.renrevia.BR;

public class CartSelectionControlsBindingImpl extends CartSelectionControlsBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so all three views come through the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Bits: 0x1 means selectAllChecked changed, 0x2 a new view model, 0x4 a full refresh. Starting
     * at -1 keeps everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CartSelectionControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root ConstraintLayout, 1 for the checkbox and 2 for the
        // delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartSelectionControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed LiveData slot, used for selectAllChecked.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[1]
        );
        this.delteSelectedButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // mCallback113 above carries id 1 and goes to the checkbox. This one carries id 2 and goes
        // to the delete button.
        mCallback114 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the 0x7 mask includes it. A full refresh therefore re-reads the
            // checked state and reattaches both click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is routed to setVm. Other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so a new view model re-registers the observer and
            // re-reads the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmSelectAllChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSelectAllChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectAllChecked, int fieldId) {
        // Only a whole-value notification marks slot 0 dirty and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel vm = mVm;
        java.lang.Boolean vmSelectAllCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelectAllChecked = null;
        boolean vmSelectAllCheckedGetValueUnboxed = false;

        // Any of the three bits causes the value to be re-read. A null view model, LiveData or
        // value unboxes to false, which leaves the checkbox unchecked.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.selectAllChecked
                    vmSelectAllChecked = vm.getSelectAllChecked();
                }
                updateLiveDataRegistration(0, vmSelectAllChecked);


                if (vmSelectAllChecked != null) {
                    // read vm.selectAllChecked.getValue()
                    vmSelectAllCheckedGetValue = vmSelectAllChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAllChecked.getValue())
                vmSelectAllCheckedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectAllCheckedGetValue);
        }
        // The listeners are fixed, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delteSelectedButton.setOnClickListener(mCallback114);
            this.selectAllCheckbox.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The checked state is always set from the model's value. The checkbox's own click is
            // handled separately through selectAllClick.
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckbox, vmSelectAllCheckedGetValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model a click is ignored. Id 1 calls selectAllClick and id 2 calls
        // onDeleteSelectedClick.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.selectAllClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDeleteSelectedClick();
                }
                break;
            }
        }
    }

}
