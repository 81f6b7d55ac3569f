/*
 * Concrete binding for one address-suggestion row, pushing the model's title, address and distance
 * LiveData into three TextViews and turning row clicks into fireClick() on the model.
 * onFieldChange maps each observed LiveData slot to one bit of mDirtyFlags, while setVariable and
 * invalidateAll set their own bits and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then updates only the views whose mask overlaps the snapshot,
 * re-registering each LiveData it reads so later changes keep arriving.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.MapAddressSuggestionViewModel;

public class MapAddressSuggestionItemBindingImpl extends MapAddressSuggestionItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-update bits as in the mapping at the end, plus 0x10 for a full refresh; the all-ones
     * start value is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L ;

    private final ConstraintLayout mboundView0;

    /**
     * Row click listener built with this binding as its listener and source id 1; executeBindings
     * attaches it to the root only on a full refresh.
     */
    private final View.OnClickListener mCallback446;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public MapAddressSuggestionItemBindingImpl(DataBindingComponent pBindingComponent, View pRoot) {
        // Four bound views are mapped: bindings[0] is the root, [1] title, [2] address and [3]
        // distance, as the private constructor's casts show.
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 4, sIncludes, sViewsWithIds));
    }

    private MapAddressSuggestionItemBindingImpl(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        // 3 is the number of observed fields, matching LiveData slots 0 to 2 in onFieldChange.
        super(pBindingComponent, pRoot, 3  , (TextView) bindings[2] , (TextView) bindings[3] , (TextView) bindings[1] );
        this.address.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        pRoot.setTag(R.id.dataBinding, this);
        mCallback446 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeVmDistance((LiveData) object, fieldId);
            case 2 :
                return onChangeVmAddress((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(LiveData VmTitle, int fieldId) {
        // Only field id 0 marks the title dirty; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(LiveData VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(LiveData VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.vm is the id of the vm variable
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (MapAddressSuggestionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads mVm once, so a null model makes the click do nothing.
        MapAddressSuggestionViewModel Vm = mVm;

        if (Vm != null) {
            Vm.fireClick();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this update set new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapAddressSuggestionViewModel Vm = mVm;
        String addressText = null;
        String titleText;
        boolean distanceVisible;
        String distanceText;
        boolean addressVisible;

        // 0x1f covers every bit; with no bit set all values keep their defaults and every view
        // block below is skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is title, model and full refresh. Example: a title-only change gives flags
            // 0x1, so 0x1 & 0x19 recomputes the title while 0x1 & 0x1a and 0x1 & 0x1c leave
            // distance and address untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData vmTitle = Vm != null ? Vm.getTitle() : null;
                updateLiveDataRegistration(0, vmTitle);
                titleText = vmTitle != null ? (String) vmTitle.getValue() : null;
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData vmDistance = Vm != null ? Vm.getDistance() : null;
                updateLiveDataRegistration(1, vmDistance);
                distanceText = vmDistance != null ? (String) vmDistance.getValue() : null;
                distanceVisible = distanceText != null;
            } else {
                distanceText = null;
                distanceVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData vmAddress = Vm != null ? Vm.getAddress() : null;
                updateLiveDataRegistration(2, vmAddress);
                if (vmAddress != null) {
                    addressText = (String) vmAddress.getValue();
                }
                addressVisible = addressText != null;
            } else {
                addressVisible = false;
            }
        } else {
            distanceText = null;
            titleText = null;
            addressVisible = false;
            distanceVisible = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BaseBindingAdaptersKt.setVisible(this.address, addressVisible);
            TextViewBindingAdapter.setText(this.address, addressText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BaseBindingAdaptersKt.setVisible(this.distance, distanceVisible);
            TextViewBindingAdapter.setText(this.distance, distanceText);
        }
        // 0x10 comes only from invalidateAll, so the click listener is attached once per full
        // refresh, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback446);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }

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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.distance
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm
    flag mapping end*/
}
