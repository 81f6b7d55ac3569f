/*
 * Keeps a nearby-city row in sync with a CityNearItemViewModel. The name, state and distance texts
 * follow three LiveData strings, the distance view's visibility follows a LiveData Boolean, and a
 * tap on the row calls emitClick. Each source owns one bit in mDirtyFlags: LiveData changes arrive
 * through onFieldChange, a new view model arrives through setVariable, and both request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads and re-registers only the LiveData
 * whose bit (or the view model or full-rebind bit) is set, and writes only to the affected views.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.city.presentation.viewmodel.CityNearItemViewModel;
import ru.renrevia.generated.callback.OnClickListener;

public class CityNearItemBindingImpl extends CityNearItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback148;

    // status bit map
    private long mDirtyFlags = -1L;

    public CityNearItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the bindings array: slot 0 is the row layout, 1 the name, 2 the
        // state and 3 the distance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityNearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observer slot per LiveData; the slot numbers 0 to
        // 3 passed to updateLiveDataRegistration must match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cityDistance.setTag(null);
        this.cityLayout.setTag(null);
        this.cityNameTextView.setTag(null);
        this.cityStateTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes 0x20, so a full
                // rebind re-reads all four LiveData and reattaches the row listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mVm = (CityNearItemViewModel) variable;
            synchronized(this) {
                // Bit 0x10 appears in the state, distance, visibility and name masks (0x31, 0x32,
                // 0x34, 0x38), so a new view model re-reads and re-registers all four LiveData. It
                // is not in 0x20, so the row listener is not reattached.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is state, 1 distance, 2
        // visibility and 3 name. Returning true reports that a rebind is needed, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmDistance((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVmIsShowDistance((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.LiveData VmState, int fieldId) {
            // fieldId 0 signals a change of the LiveData's value; any other id is ignored and
            // returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.LiveData VmDistance, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmIsShowDistance(androidx.lifecycle.LiveData VmIsShowDistance, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData VmName, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // vm
        CityNearItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no view model set, a row tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.emitClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or its LiveData is null, and are then written to the
        // views as null.
        String vmDistanceGet = null;
        Boolean vmIsShowDistanceGet = null;
        String vmNameGet = null;
        String vmStateGet = null;
        CityNearItemViewModel vm = mVm;

        // 0x3f covers all six bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked example: a state change sets only 0x1. Since 0x1 & 0x31 is nonzero while 0x1
            // & 0x32, 0x34 and 0x38 are zero, only the state is read here and only the state text
            // is written below.
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.getState()
                LiveData<String> vmState = null;
                if (vm != null) {
                    vmState = vm.getState();
                }
                // Puts the current state LiveData in slot 0, replacing any previously observed one
                // (or clearing the slot when it is null), so later changes reach onChangeVmState.
                updateLiveDataRegistration(0, vmState);

                if (vmState != null) {
                    // read vm.getState().getValue()
                    vmStateGet = vmState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read vm.getDistance()
                LiveData<String> vmDistance = null;
                if (vm != null) {
                    vmDistance = vm.getDistance();
                }
                updateLiveDataRegistration(1, vmDistance);

                if (vmDistance != null) {
                    // read vm.getDistance().getValue()
                    vmDistanceGet = vmDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm.isShowDistance()
                LiveData<Boolean> vmIsShowDistance = null;
                if (vm != null) {
                    vmIsShowDistance = vm.isShowDistance();
                }
                updateLiveDataRegistration(2, vmIsShowDistance);

                if (vmIsShowDistance != null) {
                    // read vm.isShowDistance().getValue()
                    vmIsShowDistanceGet = vmIsShowDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read vm.getName()
                LiveData<String> vmName = null;
                if (vm != null) {
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(3, vmName);

                if (vmName != null) {
                    // read vm.getName().getValue()
                    vmNameGet = vmName.getValue();
                }
            }
        }
        // Each write below uses the same mask as its read above, so the value passed on was read
        // in this pass and is never a stale default from a skipped branch.
        if ((dirtyFlags & 0x34L) != 0) {

            BaseBindingAdaptersKt.setVisible(this.cityDistance, vmIsShowDistanceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.cityDistance, vmDistanceGet);
        }
        // Only a full rebind attaches the row listener; mCallback148 reads mVm at tap time, so it
        // needs no resetting when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cityLayout.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.cityNameTextView, vmNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.cityStateTextView, vmStateGet);
        }
    }
}
