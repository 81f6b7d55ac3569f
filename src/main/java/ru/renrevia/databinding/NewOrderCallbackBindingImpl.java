/*
 * Keeps the ring CheckBox and mVm.getRingChecked() in step both ways. executeBindings pushes the
 * LiveData value into the checkbox, and a checked-change listener installed on the first full pass
 * writes toggles back. mDirtyFlags records why a rebind is due: 0x1 for ringChecked, 0x2 for a new
 * mVm and 0x4 for a full refresh. executeBindings takes and clears these bits under the object's
 * lock.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewOrderCallbackBindingImpl extends NewOrderCallbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no id map, since the only bound view is the root
        // itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // InverseBindingListener
    private androidx.databinding.InverseBindingListener ringandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ringChecked
            //         is vm.ringChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = ring.isChecked();
            // localize variables for thread safety
            // vm != null, then vm.ringChecked != null
            boolean vmRingCheckedJavaLangObjectNull = false;
            // vm
            ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel vm = mVm;
            // vm.ringChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRingChecked = null;

            vmRingCheckedJavaLangObjectNull = (vm) != (null);
            if (vmRingCheckedJavaLangObjectNull) {

                vmRingChecked = vm.getRingChecked();

                vmRingCheckedJavaLangObjectNull = (vmRingChecked) != (null);
                if (vmRingCheckedJavaLangObjectNull) {




                    // The resulting LiveData change sets bit 0x1, and the next pass sets the box
                    // to that same value.
                    vmRingChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // Constants
    private static final int OLD_VERSION = 1;
    /**
     * VM_RING_CHECKED is slot 0 for updateLiveDataRegistration. OLD_VERSION, value 1, is passed as
     * the count of such slots.
     */
    private static final int VM_RING_CHECKED = 0;

    public NewOrderCallbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root view, cast to CheckBox as ring.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewOrderCallbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, OLD_VERSION
            , (android.widget.CheckBox) bindings[0]
            );
        this.ring.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass also attaches the inverse listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4; every executeBindings mask is 0x7, so a full pass re-reads
     * the value and re-attaches the listener.
     */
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
        // Accepts only id 9, the id setVm passes to notifyPropertyChanged; any other id returns
        // false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null Vm is allowed. The next pass unregisters the old LiveData and unchecks the box, since
     * safeUnbox turns null into false.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel Vm) {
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
            case VM_RING_CHECKED :
                return onChangeVmRingChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; other ids are ignored and return false.
     */
    private boolean onChangeVmRingChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRingChecked, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change during the pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRingChecked = null;
        boolean vmRingCheckedValue = false;
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // Any of the three bits re-reads ringChecked. A null mVm, LiveData or value all result
            // in unchecked.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.ringChecked
                        vmRingChecked = vm.getRingChecked();
                    }
                updateLiveDataRegistration(0, vmRingChecked);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ringChecked.value)
                vmRingCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRingChecked != null ? vmRingChecked.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ring, vmRingCheckedValue);
        }
        // Only a full refresh attaches the listener, with no extra checked-change listener beside
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ring, (android.widget.CompoundButton.OnCheckedChangeListener)null, ringandroidCheckedAttrChanged);
        }
    }
}
