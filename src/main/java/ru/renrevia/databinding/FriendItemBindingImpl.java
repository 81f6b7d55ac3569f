/*
 * Binds a friend-list row to a FriendItemViewModel. The view model's six LiveData values drive the
 * phone, status and valid-until texts, plus the visibility of the vitamins label, the status text,
 * the until text and an unnamed ImageView. setVm and LiveData changes OR bits into mDirtyFlags:
 * 0x1 canDelete, 0x2 showUntilText, 0x4 phone, 0x8 untilDate, 0x10 status, 0x20 showVitaminsPaid,
 * 0x40 vm and 0x80 full refresh. executeBindings clears the bits under the lock, re-reads and
 * re-observes only the affected LiveData, then updates the matching views. No click handling is
 * bound here.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class FriendItemBindingImpl extends FriendItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 rootLayout, 1 phone, 2 status, 3 untilText, 4 receiveVitamins and 5 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed LiveData slot 0 to 5 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        // The lookup tags are cleared once the views are found, and setRootTag records this
        // binding on the root.
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        this.receiveVitamins.setTag(null);
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        this.untilText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask in executeBindings (0xc1 through 0xe0, and
                // 0xff) includes, so one bit forces a full re-read. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x80L;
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
        // Only variable id 9 maps to setVm. Other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model refreshes all six bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateLiveDataRegistration: 0 canDelete, 1 showUntilText, 2 phone, 3
        // untilDate, 4 status, 5 showVitaminsPaid. The string-valued ones are phone, untilDate and
        // status.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowUntilText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUntilDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShowVitaminsPaid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
        // A LiveData change comes in with fieldId 0. Other ids leave the flags untouched and
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowUntilText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowUntilText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUntilDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmUntilDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowVitaminsPaid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowVitaminsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that lands during binding
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowVitaminsNotPaid = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowVitaminsPaid = null;
        java.lang.Boolean vmShowVitaminsPaidGetValue = null;
        java.lang.String untilTextAndroidContentResResourcesObjUntilDateGetValueGetResourcesGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanDelete = null;
        java.lang.Boolean vmCanDeleteGetValue = null;
        ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.FriendItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUntilDate = null;
        java.lang.String vmUntilDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatus = null;
        java.lang.String vmStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowUntilText = null;
        java.lang.Boolean vmShowUntilTextGetValue = null;

        // Mask 0xff covers all eight bits. Example: only status changed, so dirtyFlags is 0x10.
        // Only 0x10 & 0xd0 is non-zero, so only status is re-read and only its text is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.canDelete
                    vmCanDelete = vm.getCanDelete();
                }
                // Registration runs even with a null vm, and passing null drops the observer
                // previously held in slot 0.
                updateLiveDataRegistration(0, vmCanDelete);
                if (vmCanDelete != null) {
                    vmCanDeleteGetValue = vmCanDelete.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    // read vm.showUntilText
                    vmShowUntilText = vm.getShowUntilText();
                }
                updateLiveDataRegistration(1, vmShowUntilText);
                if (vmShowUntilText != null) {
                    vmShowUntilTextGetValue = vmShowUntilText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(2, vmPhone);
                if (vmPhone != null) {
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    // read vm.untilDate
                    vmUntilDate = vm.getUntilDate();
                }
                updateLiveDataRegistration(3, vmUntilDate);
                if (vmUntilDate != null) {
                    vmUntilDateGetValue = vmUntilDate.getValue();
                }
                // The date string is formatted with R.string.valid_until_format on every
                // untilDate, vm or full refresh, even when the date value is null.
                untilTextAndroidContentResResourcesObjUntilDateGetValueGetResourcesGetString = this.untilText.getResources().getString(R.string.valid_until_format, vmUntilDateGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }
                updateLiveDataRegistration(4, vmStatus);
                if (vmStatus != null) {
                    vmStatusGetValue = vmStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    // read vm.showVitaminsPaid
                    vmShowVitaminsPaid = vm.getShowVitaminsPaid();
                }
                updateLiveDataRegistration(5, vmShowVitaminsPaid);
                if (vmShowVitaminsPaid != null) {
                    vmShowVitaminsPaidGetValue = vmShowVitaminsPaid.getValue();
                }
                // read !vmShowVitaminsPaid.getValue()
                vmShowVitaminsNotPaid = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowVitaminsPaidGetValue);
            }
        }
        // Both views share mask 0xe0, so they toggle together. When the value is non-null, exactly
        // one of them is visible. receiveVitamins gets the raw Boolean, which may be null, while
        // status gets the unboxed negation.
        if ((dirtyFlags & 0xe0L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.receiveVitamins, vmShowVitaminsPaidGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.status, vmShowVitaminsNotPaid);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility of the unnamed ImageView follows canDelete.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView5, vmCanDeleteGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.untilText, vmShowUntilTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Status receives text here and visibility above. The two are driven by different
            // LiveData values and masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmStatusGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.untilText, untilTextAndroidContentResResourcesObjUntilDateGetValueGetResourcesGetString);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canDelete
        flag 1 (0x2L): vm.showUntilText
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.untilDate
        flag 4 (0x10L): vm.status
        flag 5 (0x20L): vm.showVitaminsPaid
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
