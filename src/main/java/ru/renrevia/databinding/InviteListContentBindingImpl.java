/*
 * Binds the invite list content to an InviteListViewModel by observing six LiveData properties in
 * local slots 0–5. A change in any of them, a new view model, or a full rebind sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads only the affected properties,
 * re-registers their observers, and updates the list items, the root's visibility, the keyboard
 * switch's visibility and label, and the add button's enabled state and visibility. Two click
 * listeners route through _internalCallbackOnClick, by source id, to onKeyboardSwitch or add on
 * whatever mVm holds at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class InviteListContentBindingImpl extends InviteListContentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through tags: 0 the root LinearLayout, 1 the
        // RecyclerView, 2 the Button, 3 keyboardSwitchIcon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback58;

    public InviteListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indices 0–3, are collected from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InviteListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots match onFieldChange's cases 0–5 and the updateLiveDataRegistration
        // ids used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            );
        this.keyboardSwitchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback58 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every property mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
                // includes 0x80, so a full rebind reruns every block, including the one-time 0x80
                // block.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is also part of every property mask, so a new view model re-reads all six
            // LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts to the
        // LiveData type registered in that slot; unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowKeyboardSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowAddContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsDigitsOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEnableAddContact((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState>) object, fieldId);
            case 5 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowKeyboardSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowKeyboardSwitch, int fieldId) {
        // A LiveData value change is reported with field id 0; any other id returns false, so
        // nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the 0xc1 block, which drives the keyboard switch's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAddContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0xc2 block, which drives the add button's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDigitsOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDigitsOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0xc4 block, which chooses the keyboard switch label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableAddContact(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnableAddContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0xc8 block, which drives whether the add button is
                    // enabled.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState> VmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds the 0xd0 block, which drives the root's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the 0xe0 block, which pushes the item list to the
                    // RecyclerView.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleMutableLiveDataGetValue = false;
        java.lang.String vmIsDigitsOnlyBooleanBooleanStringFalseNumbersVmIsDigitsOnlyBooleanBooleanStringTrueLettersString = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEnableAddContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddContact = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState> vmState = null;
        java.lang.Boolean vmIsDigitsOnlyGetValue = null;
        ru.renrevia.screen.profileinvitelist.presentation.view.InviteListViewTypes vmItemsTypes = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDigitsOnly = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState vmStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowKeyboardSwitch = null;
        boolean iconVmStateEnumList = false;
        java.lang.Boolean vmShowAddContactGetValue = null;
        boolean rootVmStateEnumListVmStateEnumAddNumber = false;
        java.lang.Boolean androidxLifecycleMediatorLiveDataGetValue2 = null;
        java.lang.Boolean vmIsShowKeyboardSwitchGetValue = null;

        // 0xff covers bits 0–7; bits 8–11 are only ever set in the local dirtyFlags inside this
        // method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: full rebind, new view model, or a change in the keyboard
            // switch LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read vm.isShowKeyboardSwitch()
                    vmIsShowKeyboardSwitch = null;
                if (vm != null) {
                    // read vm.isShowKeyboardSwitch()
                    vmIsShowKeyboardSwitch = vm.isShowKeyboardSwitch();
                }
                // Registration runs even when vm is null; passing null drops the old observer in
                // slot 0, and a non-null LiveData is observed so its changes reach onFieldChange.
                updateLiveDataRegistration(0, vmIsShowKeyboardSwitch);


                if (vmIsShowKeyboardSwitch != null) {
                    // read vm.isShowKeyboardSwitch().getValue()
                    vmIsShowKeyboardSwitchGetValue = vmIsShowKeyboardSwitch.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read vm.getShowAddContact()
                    vmShowAddContact = null;
                if (vm != null) {
                    // read vm.getShowAddContact()
                    vmShowAddContact = vm.getShowAddContact();
                }
                updateLiveDataRegistration(1, vmShowAddContact);


                if (vmShowAddContact != null) {
                    // read vm.getShowAddContact().getValue()
                    vmShowAddContactGetValue = vmShowAddContact.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read vm.isDigitsOnly()
                    vmIsDigitsOnly = null;
                if (vm != null) {
                    // read vm.isDigitsOnly()
                    vmIsDigitsOnly = vm.isDigitsOnly();
                }
                updateLiveDataRegistration(2, vmIsDigitsOnly);


                if (vmIsDigitsOnly != null) {
                    // read vm.isDigitsOnly().getValue()
                    vmIsDigitsOnlyGetValue = vmIsDigitsOnly.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDigitsOnly().getValue())
                androidxLifecycleMutableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDigitsOnlyGetValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(androidxLifecycleMutableLiveDataGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // For example, isDigitsOnly holding true gives R.string.letters, while false or
                // null gives R.string.numbers.
                if (androidxLifecycleMutableLiveDataGetValue) {
                        vmIsDigitsOnlyBooleanBooleanStringFalseNumbersVmIsDigitsOnlyBooleanBooleanStringTrueLettersString = keyboardSwitchIcon.getResources().getString(R.string.letters);
                }
                else {
                        vmIsDigitsOnlyBooleanBooleanStringFalseNumbersVmIsDigitsOnlyBooleanBooleanStringTrueLettersString = keyboardSwitchIcon.getResources().getString(R.string.numbers);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read vm.getEnableAddContact()
                    vmEnableAddContact = null;
                if (vm != null) {
                    // read vm.getEnableAddContact()
                    vmEnableAddContact = vm.getEnableAddContact();
                }
                updateLiveDataRegistration(3, vmEnableAddContact);


                if (vmEnableAddContact != null) {
                    // read vm.getEnableAddContact().getValue()
                    androidxLifecycleMediatorLiveDataGetValue2 = vmEnableAddContact.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read vm.getState()
                    vmState = null;
                if (vm != null) {
                    // read vm.getState()
                    vmState = vm.getState();
                }
                updateLiveDataRegistration(4, vmState);


                if (vmState != null) {
                    // read vm.getState().getValue()
                    vmStateGetValue = vmState.getValue();
                }


                // read (vm.getState().getValue()) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.List)
                iconVmStateEnumList = (vmStateGetValue) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.List);
            if((dirtyFlags & 0xd0L) != 0) {
                if(iconVmStateEnumList) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // visible while the state is List or AddNumber
                rootVmStateEnumListVmStateEnumAddNumber = (iconVmStateEnumList) ? (true) : ((vmStateGetValue) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.AddNumber));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read vm.getItems()
                    vmItems = null;
                if (vm != null) {
                    // read vm.getItems()
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(5, vmItems);


                if (vmItems != null) {
                    // read vm.getItems().getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The view-types singleton is passed with null decoration, diff callback and runnable;
            // items may be null when vm or its LiveData is null, and setItems decides what that
            // means.
            vmItemsTypes = ru.renrevia.screen.profileinvitelist.presentation.view.InviteListViewTypes.getInstance();
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.mboundView1, vmItemsGetValue, vmItemsTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, rootVmStateEnumListVmStateEnumAddNumber);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The boxed Boolean is passed as is and may be null when the view model or its value
            // is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.keyboardSwitchIcon, vmIsShowKeyboardSwitchGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyboardSwitchIcon, vmIsDigitsOnlyBooleanBooleanStringFalseNumbersVmIsDigitsOnlyBooleanBooleanStringTrueLettersString);
        }
        // Bit 0x80 is set only by invalidateAll, so drawables and click listeners are applied on a
        // full rebind and not when only vm changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // The same ic_keyboard drawable is set as both the end and the right drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.keyboardSwitchIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), R.drawable.ic_keyboard));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.keyboardSwitchIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), R.drawable.ic_keyboard));
            this.keyboardSwitchIcon.setOnClickListener(mCallback59);
            this.mboundView2.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The MediatorLiveData's value is passed boxed and may be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabled(this.mboundView2, androidxLifecycleMediatorLiveDataGetValue2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmShowAddContactGetValue);
        }
    }

    /**
     * Each branch reads mVm at click time, so the listeners built once in the constructor follow
     * the latest setVm; an unknown sourceId does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onKeyboardSwitch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.add();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowKeyboardSwitch()
        flag 1 (0x2L): vm.getShowAddContact()
        flag 2 (0x4L): vm.isDigitsOnly()
        flag 3 (0x8L): vm.getEnableAddContact()
        flag 4 (0x10L): vm.getState()
        flag 5 (0x20L): vm.getItems()
        flag 6 (0x40L): vm
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): vm.isDigitsOnly() is false, R.string.numbers
        flag 9 (0x200L): vm.isDigitsOnly() is true, R.string.letters
        flag 10 (0x400L): (vm.getState().getValue()) != (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.List)
        flag 11 (0x800L): (vm.getState().getValue()) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.List)
    flag mapping end*/
}
