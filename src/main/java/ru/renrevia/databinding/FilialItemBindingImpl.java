/*
 * Binds a branch row: the name text comes from the view model, the image's visibility follows its
 * selected LiveData<Boolean>, and a tap on the row calls click() on the view model. setVm,
 * LiveData changes and invalidateAll set bits in mDirtyFlags: 0x1 means selected changed, 0x2
 * means vm was replaced and 0x4 means a full pass. executeBindings consumes these bits to decide
 * which views to update.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilialItemBindingImpl extends FilialItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds no id-only views: all three slots are bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public FilialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot (selected); the image sits in slot 2 and the name in slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.branchImageView.setTag(null);
        this.filialName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still drives a full pass: it is part of both the 0x7 and 0x6 masks, so
                // the name, selected and the listener are all bound.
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
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the name and selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        // fieldId 0 is the whole-value change from the LiveData; it sets bit 0x1, and the true
        // result asks for a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the field under the lock; bits set during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelected = null;
        java.lang.Boolean vmSelectedGetValue = null;
        ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel vm = mVm;
        java.lang.String vmName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only on 0x2 or 0x4, since it is a plain value with no observer.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                }

                // selected is read on every pass, including one caused only by bit 0x1. For
                // example, when selected flips the bits are 0x1: the image visibility updates, and
                // because 0x1 & 0x6 is 0 the name text is not reset.
                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.getSelected();
                }
                // A null LiveData clears the observer in slot 0.
                updateLiveDataRegistration(0, vmSelected);


                if (vmSelected != null) {
                    // read vm.selected.getValue()
                    vmSelectedGetValue = vmSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.branchImageView, vmSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filialName, vmName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener on the whole row is set only once, on a full pass.
            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Taps made before a view model is set are dropped; mVm is read at tap time.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
