/*
 * Binds a city row to a CityNoAutoDestItemViewModel. The name and state texts follow two LiveData
 * strings, the nearest label's visibility follows a LiveData Boolean, and a row tap calls
 * emitClick. Changes set bits in mDirtyFlags through onFieldChange, setVariable and invalidateAll:
 * 0x1 is state, 0x2 the nearest flag, 0x4 name, 0x8 the view model and 0x10 a full rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers only the affected
 * LiveData, and updates only their views.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.city.presentation.viewmodel.CityNoAutoDestItemViewModel;
import ru.renrevia.generated.callback.OnClickListener;

public class CityNoAutodestItemBindingImpl extends CityNoAutodestItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the no-autodest label is looked up by ID, landing in slot 4; unlike slots 0 to 3,
        // its binding tag is not cleared and no data is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_no_autodest, 4);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback349;
    // status bit map
    private long mDirtyFlags = -1L;

    public CityNoAutodestItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The count of 5 sizes the bindings array for the row, the name, the state, the nearest
        // label and the no-autodest label.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CityNoAutodestItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Three local fields: slot 0 holds state, 1 the nearest flag and 2 the name, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.cityLayout.setTag(null);
        this.cityNameTextView.setTag(null);
        this.cityStateTextView.setTag(null);
        this.labelNearest.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback349 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVmState(
                        (androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeVmIsShowNearest(
                        (androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeVmName(
                        (androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmState(
            androidx.lifecycle.LiveData VmState, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowNearest(
            androidx.lifecycle.LiveData VmIsShowNearest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmName(
            androidx.lifecycle.LiveData VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mVm = (CityNoAutoDestItemViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads all
                // three LiveData. It is not in 0x10, so the click listener is left as it is.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        CityNoAutoDestItemViewModel vm = mVm;


        // With no view model set, a row tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.emitClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These remain null when vm or a LiveData is null, and the views then receive null.
        Boolean vmIsShowNearestGet = null;
        String vmNameGet = null;
        String vmStateGet = null;
        CityNoAutoDestItemViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a name change sets only 0x4. Since 0x4 & 0x19 and 0x4 & 0x1a are
            // zero while 0x4 & 0x1c is not, only the name is read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.getState()
                LiveData<String> vmState = null;
                if (vm != null) {
                    vmState = vm.getState();
                }
                // Binds slot 0 to the current state LiveData, dropping any previously observed
                // one, so later changes reach onChangeVmState.
                updateLiveDataRegistration(0, vmState);


                if (vmState != null) {
                    // read vm.getState().getValue()
                    vmStateGet = vmState.getValue();
                }
            }


            if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.isShowNearest()
                LiveData<Boolean> vmIsShowNearest = null;
                if (vm != null) {
                    vmIsShowNearest = vm.isShowNearest();
                }
                updateLiveDataRegistration(1, vmIsShowNearest);


                if (vmIsShowNearest != null) {
                    // read vm.isShowNearest().getValue()
                    vmIsShowNearestGet = vmIsShowNearest.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.getName()
                LiveData<String> vmName = null;
                if (vm != null) {
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(2, vmName);


                if (vmName != null) {
                    // read vm.getName().getValue()
                    vmNameGet = vmName.getValue();
                }
            }
        }
        // mCallback349 is final and reads mVm at tap time, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cityLayout.setOnClickListener(mCallback349);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.cityNameTextView, vmNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.cityStateTextView, vmStateGet);
        }
        // This uses the same mask as the read above, so the visibility passed on was just read
        // from the view model, or is null if there was nothing to read.
        if ((dirtyFlags & 0x1aL) != 0) {

            BaseBindingAdaptersKt.setVisible(this.labelNearest, vmIsShowNearestGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 sits in every mask in executeBindings, so this single bit forces a full
            // refresh; the first call, from the constructor, also replaces the initial -1.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
