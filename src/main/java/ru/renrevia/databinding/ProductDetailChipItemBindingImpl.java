/*
 * Drives one chip from a ProductDetailChipViewModel: its name LiveData sets the chip text, its
 * isSelected LiveData feeds chipState, and a click calls onClicked on the current view model.
 * Setting the view model or a change in either LiveData sets a bit in mDirtyFlags. executeBindings
 * copies and clears the bits under the lock and updates only what they cover, registering name
 * again under index 0 and isSelected under index 1 so later changes return through onFieldChange.
 * The click listener is created once in the constructor and attached only during a full rebind.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipViewModel;

public class ProductDetailChipItemBindingImpl extends ProductDetailChipItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback217;

    public ProductDetailChipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: slot 0 the root layout and slot 1 the chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductDetailChipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of watched LiveData fields, name and isSelected.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.chip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first executeBindings attaches it
        // under bit 0x8.
        mCallback217 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything: both the name mask 0xd and the isSelected mask 0xe
                // include it, and only this bit attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only id 9 is handled; any other id returns false.
        if (9 == variableId) {
            setVm((ProductDetailChipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductDetailChipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new or null view model makes both LiveData be
            // read and observed again. The click listener is not attached again, and it needs no
            // update because it reads mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index matches the updateLiveDataRegistration calls: 0 name, 1 isSelected. In each
        // handler only fieldId 0 sets its bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSelected(MutableLiveData<Boolean> VmIsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        Boolean vmIsSelectedGetValue = null;
        MutableLiveData<String> vmName = null;
        MutableLiveData<Boolean> vmIsSelected = null;
        String vmNameGetValue = null;
        ProductDetailChipViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: name is read again on a full rebind, a view model change or a
            // name change, but not when only isSelected fires.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(0, vmName);
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                // Registering null when there is no LiveData drops any observation left over from
                // a previous view model.
                updateLiveDataRegistration(1, vmIsSelected);
                if (vmIsSelected != null) {
                    // read vm.isSelected.getValue()
                    vmIsSelectedGetValue = vmIsSelected.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Boolean goes to chipState without unboxing, so null (no view model, no LiveData
            // or no value) reaches it as null.
            BaseBindingAdaptersKt.chipState(this.chip, vmIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.chip.setOnClickListener(mCallback217);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.chip, vmNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ProductDetailChipViewModel vm = mVm;



        // mVm is null if no view model was set or it was cleared; the click is then ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.isSelected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
