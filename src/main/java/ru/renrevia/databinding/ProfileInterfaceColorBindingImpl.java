/*
 * Keeps the interface-colour screen in step with its view model. Five LiveData values, a hint
 * string and four Booleans, each own a local slot 0–4 and a dirty bit 0x1–0x10. setVm sets 0x20
 * and invalidateAll sets 0x40. When a watched LiveData changes, onFieldChange turns its slot into
 * its bit. executeBindings then copies and clears the bits. It re-reads and re-registers only the
 * values whose own bit, the vm bit or the all bit is set, and pushes them into four icon
 * visibilities and the hint text. The five click callbacks are attached once under 0x40 and
 * forward through _internalCallbackOnClick to view-model methods.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class ProfileInterfaceColorBindingImpl extends ProfileInterfaceColorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only system_default_title is found by id, in the last of the 12 slots. The other views
        // are found by their tags.
        sViewsWithIds.put(R.id.system_default_title, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The four icons have no ids, so they are kept privately. executeBindings ties 3 to
     * lightChecked, 5 to darkChecked, 7 to duskTillDownChecked and 10 to systemDefaultChecked.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Field names and source ids do not line up. mCallback47 to mCallback51 carry ids 1, 2, 3, 4,
     * 5, so mCallback49 carries id 3, the dark click.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ProfileInterfaceColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileInterfaceColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, 0 to 4, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.dark.setTag(null);
        this.fromDuskTillDawn.setTag(null);
        this.light.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.systemDefault.setTag(null);
        this.systemDefaultHint.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 4);
        mCallback51 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone still runs every read block, because every per-value mask contains
                // it. For example, 0x40 & 0x61 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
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
            setVm((ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every per-value mask, so a new view model re-reads and re-registers all
            // five LiveData. It does not reattach the listeners, which read mVm only when clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler counts only
        // fieldId 0 as a change, and any other value returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSystemDefaultHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDuskTillDownChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLightChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSystemDefaultChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDarkChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. The single bit set limits
     * executeBindings to the hint read and the setText call.
     */
    private boolean onChangeVmSystemDefaultHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmSystemDefaultHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to re-reading this value and to the visibility of mboundView7.
     */
    private boolean onChangeVmDuskTillDownChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDuskTillDownChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView3 only.
     */
    private boolean onChangeVmLightChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLightChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView10 only.
     */
    private boolean onChangeVmSystemDefaultChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSystemDefaultChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView5 only.
     */
    private boolean onChangeVmDarkChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDarkChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change flagged while this pass runs survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSystemDefaultHintGetValue = null;
        java.lang.Boolean vmDuskTillDownCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSystemDefaultHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDuskTillDownChecked = null;
        ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;
        java.lang.Boolean vmLightCheckedGetValue = null;
        java.lang.Boolean vmSystemDefaultCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLightChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSystemDefaultChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDarkChecked = null;
        java.lang.Boolean vmDarkCheckedGetValue = null;

        // 0x7f is the OR of all seven bits. Each block inside tests a subset of it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the hint bit 0x1 plus the vm bit 0x20 plus the all bit 0x40. If only
            // lightChecked changed, dirtyFlags is 0x4, and both this block and the final setText
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.systemDefaultHint
                        vmSystemDefaultHint = vm.getSystemDefaultHint();
                    }
                    // Points slot 0's observer at the LiveData just read. With no view model this
                    // is null and nothing is observed in that slot.
                    updateLiveDataRegistration(0, vmSystemDefaultHint);


                    // With a null view model or LiveData, the value stays null and is passed to
                    // the adapter unchanged.
                    if (vmSystemDefaultHint != null) {
                        // read vm.systemDefaultHint.getValue()
                        vmSystemDefaultHintGetValue = vmSystemDefaultHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.duskTillDownChecked
                        vmDuskTillDownChecked = vm.getDuskTillDownChecked();
                    }
                    // Slot 1 and bit 0x2 belong to duskTillDownChecked. The slot must match the
                    // case in onFieldChange.
                    updateLiveDataRegistration(1, vmDuskTillDownChecked);


                    if (vmDuskTillDownChecked != null) {
                        // read vm.duskTillDownChecked.getValue()
                        vmDuskTillDownCheckedGetValue = vmDuskTillDownChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.lightChecked
                        vmLightChecked = vm.getLightChecked();
                    }
                    // Slot 2 and bit 0x4 belong to lightChecked.
                    updateLiveDataRegistration(2, vmLightChecked);


                    if (vmLightChecked != null) {
                        // read vm.lightChecked.getValue()
                        vmLightCheckedGetValue = vmLightChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.systemDefaultChecked
                        vmSystemDefaultChecked = vm.getSystemDefaultChecked();
                    }
                    // Slot 3 and bit 0x8 belong to systemDefaultChecked.
                    updateLiveDataRegistration(3, vmSystemDefaultChecked);


                    if (vmSystemDefaultChecked != null) {
                        // read vm.systemDefaultChecked.getValue()
                        vmSystemDefaultCheckedGetValue = vmSystemDefaultChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.darkChecked
                        vmDarkChecked = vm.getDarkChecked();
                    }
                    // Slot 4 and bit 0x10 belong to darkChecked.
                    updateLiveDataRegistration(4, vmDarkChecked);


                    if (vmDarkChecked != null) {
                        // read vm.darkChecked.getValue()
                        vmDarkCheckedGetValue = vmDarkChecked.getValue();
                    }
            }
        }
        // Attached only on a full rebind. Because each callback reads mVm when clicked, a later
        // setVm needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dark.setOnClickListener(mCallback49);
            this.fromDuskTillDawn.setOnClickListener(mCallback50);
            this.light.setOnClickListener(mCallback48);
            this.systemDefault.setOnClickListener(mCallback51);
            // The toolbar's back action goes through the app's onNavigationBackClick adapter
            // instead of setOnClickListener.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback47);
        }
        // Each view update reuses its read block's mask, so a view is touched only when its value
        // was just re-read. A null Boolean is handed to setVisibility as it is.
        if ((dirtyFlags & 0x68L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView10, vmSystemDefaultCheckedGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmLightCheckedGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView5, vmDarkCheckedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmDuskTillDownCheckedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the library's TextView adapter. A null hint is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.systemDefaultHint, vmSystemDefaultHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the constructor gave each OnClickListener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the back click is ignored.
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Light option click. It only reports the tap, and the check icons update
                    // later through the LiveData bits.
                    vm.onLightClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Dark option click, id 3, which comes from mCallback49.
                    vm.onDarkClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Dusk option click, id 4, which comes from mCallback50.
                    vm.onDuskTillDownClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // System-default row click, id 5, which comes from mCallback51 on the
                    // ConstraintLayout.
                    vm.onSystemDefaultClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.systemDefaultHint
        flag 1 (0x2L): vm.duskTillDownChecked
        flag 2 (0x4L): vm.lightChecked
        flag 3 (0x8L): vm.systemDefaultChecked
        flag 4 (0x10L): vm.darkChecked
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
