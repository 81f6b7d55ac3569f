/*
 * Keeps a spinner and a title view in step with the four LiveData values exposed by the object
 * passed to setVm, and sends spinner selections back to that object. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and clears them. It then re-reads only the values whose bits are set,
 * re-registers their LiveData observers and writes the results to the views. A user selection goes
 * through mCallback163 into _internalCallbackOnItemSelected, which passes the chosen position to
 * onSelectItem.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import ru.renrevia.generated.callback.OnItemSelected;

public class ProductDetailSpinnerListBindingImpl extends ProductDetailSpinnerListBinding implements OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit map: 0x1 selectedItem, 0x2 items, 0x4 onlyOneVariant and 0x8 name, each set when that
     * LiveData emits. 0x10 marks a new object passed to setVm and 0x20 marks full invalidation.
     * Every read and write happens under this object's monitor, because setters, LiveData
     * callbacks and executeBindings all touch it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AdapterViewBindingAdapter.OnItemSelected mCallback163;

    public ProductDetailSpinnerListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the spinner
        // and 2 the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductDetailSpinnerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, 0 to 3, one per LiveData dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so those view tags are free
        // again.
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnItemSelected(this, 1);
        // Leaves only 0x20 set, so the first executeBindings reads every value and also attaches
        // the item-selected listener, which no other bit binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing. 0x20 lies inside every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so this pass refreshes
                // everything anyway.
                mDirtyFlags = 0x20L;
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
        if (9 == variableId) {
            setVm((ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel Vm) {
        // The field is assigned before 0x10 is set, so the rebind reads the new object. 0x10 lies
        // in masks 0x31, 0x32, 0x34 and 0x38, so all four values are re-read and the old object's
        // LiveData observers are swapped for the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. localFieldId is the slot passed to
        // updateLiveDataRegistration in executeBindings: 0 selectedItem, 1 items, 2
        // onlyOneVariant, 3 name. Returning true marks the binding for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmOnlyOneVariant((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedItem, int fieldId) {
        // LiveData changes are reported with fieldId 0, so only that id sets the bit; any other id
        // leaves mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlyOneVariant(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnlyOneVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. A change that arrives while views
        // are being written therefore sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectedItemValue = null;
        java.util.List<java.lang.String> VmItemsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnlyOneVariant = null;
        boolean VmOnlyOneVariantBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedItem = null;
        boolean VmOnlyOneVariantBooleanBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmName = null;
        java.lang.Boolean vmOnlyOneVariantValue = null;
        int javaLangIntegerVmSelectedItemGetInt = 0;
        java.lang.String vmNameValue = null;
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel Vm = mVm;

        // 0x3f covers all six bits, so a pass with no bit set reads nothing.
        boolean dirtyFlagsNonNull = ((0x3fL & dirtyFlags) != 0);
        if (dirtyFlagsNonNull) {
            // Example: selectedItem emits 2, giving flags 0x1. Only this block and the later
            // setSelection call run, giving setSelection(2), while the list, enabled state and
            // title stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                if (Vm != null) {
                    // read Vm.selectedItem
                    VmSelectedItem = Vm.getSelectedItem();
                }
                // This also runs when Vm is null; registering null for slot 0 drops the observer
                // on any earlier selectedItem LiveData.
                updateLiveDataRegistration(0, VmSelectedItem);
                if (VmSelectedItem != null) {
                    // read Vm.selectedItem.getValue()
                    vmSelectedItemValue = VmSelectedItem.getValue();
                }
                // A null or unset value unboxes to 0, so the spinner then selects position 0.
                javaLangIntegerVmSelectedItemGetInt = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedItemValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (Vm != null) {
                    // read Vm.items
                    VmItems = Vm.getItems();
                }
                updateLiveDataRegistration(1, VmItems);
                if (VmItems != null) {
                    // read Vm.items.getValue()
                    VmItemsGet = VmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (Vm != null) {
                    // read Vm.onlyOneVariant
                    VmOnlyOneVariant = Vm.getOnlyOneVariant();
                }
                updateLiveDataRegistration(2, VmOnlyOneVariant);
                if (VmOnlyOneVariant != null) {
                    // read Vm.onlyOneVariant.getValue()
                    vmOnlyOneVariantValue = VmOnlyOneVariant.getValue();
                }
                // A null Boolean unboxes to false, so with no value set the spinner ends up
                // enabled.
                VmOnlyOneVariantBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmOnlyOneVariantValue);
                // the spinner is only enabled when there is more than one variant
                VmOnlyOneVariantBooleanBoolean = !VmOnlyOneVariantBoolean;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (Vm != null) {
                    // read Vm.name
                    VmName = Vm.getName();
                }
                updateLiveDataRegistration(3, VmName);
                if (VmName != null) {
                    // read Vm.name.getValue()
                    vmNameValue = VmName.getValue();
                }
            }
        }
        // Items are written before the enabled state and the selection in the same pass, so
        // setSelection acts on the list just set.
        if ((dirtyFlags & 0x32L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.spinner, VmItemsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.spinner.setEnabled(VmOnlyOneVariantBooleanBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.spinner.setSelection(javaLangIntegerVmSelectedItemGetInt);
        }
        // The listener is attached only on passes that carry 0x20, which invalidateAll sets. setVm
        // alone does not re-attach it, and it does not need to, because the callback reads mVm
        // when the event fires.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, mCallback163, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmNameValue);
        }
    }

    /**
     * Reads mVm at event time, so a selection made after setVm reaches the latest object, and with
     * mVm null the event is dropped. Of the AdapterView arguments only the position callbackArg_2
     * is used; sourceId, the view and the row id are ignored.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel Vm = mVm;

        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            Vm.onSelectItem(callbackArg_2);
        }
    }
}
