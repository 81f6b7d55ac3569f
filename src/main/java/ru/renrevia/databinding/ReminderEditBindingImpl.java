/*
 * Binds the reminder edit screen's views to a ReminderEditViewModel and copies user input back
 * into it. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the view-model
 * values whose mask matches, and writes them to the views. Two inverse text listeners copy the
 * typed name and dosage into the view-model's LiveData, and two click listeners route save and
 * back presses through _internalCallbackOnClick. The included days layout gets the same
 * view-model, lifecycle owner and rebind pass as this binding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-listener callback interface so both click listeners can dispatch back here
 * by a numeric source id.
 */
public class ReminderEditBindingImpl extends ReminderEditBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: slot 2 holds the container that includes the days layout, and
        // that layout's binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"reminder_edit_days"},
            new int[] {8},
            new int[] {ru.renrevia.R.layout.reminder_edit_days});
        // Maps view ids that carry no binding expression to slots 9 to 13, which the constructor
        // hands to the superclass as its named view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.linearLayout, 9);
        sViewsWithIds.put(ru.renrevia.R.id.drug_name, 10);
        sViewsWithIds.put(ru.renrevia.R.id.dosage, 11);
        sViewsWithIds.put(ru.renrevia.R.id.dosage_type_wrap, 12);
        sViewsWithIds.put(ru.renrevia.R.id.dosage_type, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ru.renrevia.databinding.ReminderEditDaysBinding mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is pushed with setValue, which LiveData only accepts on the main thread,
            // where these text-change callbacks arrive.
            java.lang.String callbackArg_0 = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetName = null;
            ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetName = vm.getName();

                if (vmGetName != null) {
                    vmGetName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Works like the name listener but copies the dosage field's text into vm.dosage.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDosage()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGetDosage = null;
            ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDosage = vm.getDosage();

                if (vmGetDosage != null) {
                    vmGetDosage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // vm.save()
    private final android.view.View.OnClickListener mCallback155;
    // vm.back()
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Dirty bits are 0x1 dosage, 0x2 canSave, 0x4 items, 0x8 name and 0x10 loading for the five
     * observed LiveData fields, then 0x20 vm, 0x40 lifecycle owner and 0x80 full rebind. Starting
     * at -1 marks everything dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReminderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array with the views it finds by
        // tag or through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReminderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange
        // and the five registrations in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (org.apmem.tools.layouts.FlowLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ReminderEditDaysBinding) bindings[8];
        // Registers the included days binding as a child so it takes part in this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.time.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback154 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone. Every mask tested in executeBindings
                // contains 0x80, so all of its branches run.
                mDirtyFlags = 0x80L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit of this binding is set or if the included days
            // binding still has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 9 is the view-model and id 2 the lifecycle owner; any other id returns false
        // so the caller knows this binding did not accept it.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel) variable);
        }
        else if (2 == variableId) {
            setLf((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every mask that depends on the view-model, so a new vm rereads
            // all its LiveData and moves observation onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLf(@Nullable androidx.lifecycle.LifecycleOwner Lf) {
        this.mLf = Lf;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xe4, so a new lifecycle owner redoes only the time
            // binding that receives it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included days binding observes its LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDosage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDosage(androidx.lifecycle.MutableLiveData<java.lang.String> VmDosage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id is ignored and
        // reported as no change.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSave, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
        java.lang.String vmDosageGetValue = null;
        java.lang.String editButtonText = null;
        boolean vmCanSaveValue = false;
        androidx.lifecycle.LifecycleOwner lf = mLf;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSave = null;
        java.lang.Boolean vmLoadingGetValue = null;
        java.lang.String vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDosage = null;

        // Example: if only vm.dosage changed, dirtyFlags is 0x1. Since 0x1 & 0xa1 is nonzero,
        // dosage is reread and the dosage field's text is reset, while masks 0xa0, 0xa2, 0xe4,
        // 0xa8 and 0xb0 all give zero and are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xa0L) != 0) {
                        boolean vmIsUpdate = false;

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                            // read vm.isUpdate
                            vmIsUpdate = vm.isUpdate();
                        }

                        // Runs even when vm is null, and vmIsUpdate then stays false when the
                        // button text is chosen.
                        editButtonText = ru.renrevia.screen.reminder.edit.presentation.view.ReminderEditViewConvert.reminderEditButton(this.getRoot().getContext(), vmIsUpdate);
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (vm != null) {
                        // read vm.getDosage()
                        vmDosage = vm.getDosage();
                    }
                    // Points observation slot 0 at the current dosage LiveData so its later
                    // changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, vmDosage);

                    if (vmDosage != null) {
                        // read vm.dosage.getValue()
                        vmDosageGetValue = vmDosage.getValue();
                    }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (vm != null) {
                        // read vm.canSave
                        vmCanSave = vm.getCanSave();
                    }
                    updateLiveDataRegistration(1, vmCanSave);

                    // read vm.canSave.getValue(), null counts as false
                    vmCanSaveValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSave != null ? vmCanSave.getValue() : null);
                }
                // Mask 0xe4 also includes the lifecycle owner bit because the time binding takes
                // lf as an argument.
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(2, vmItems);

                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(3, vmName);

                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(4, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }
                }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Hands the same view-model to the included days binding; its views are updated by
            // executeBindingsOn at the end of this method.
            this.mboundView21.setVm(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, editButtonText);
            this.toolbar.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue);
        }
        // Listeners are attached only on a full rebind. They read mVm at the moment they fire, so
        // a new vm needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback155);
            // Back navigation on the toolbar goes through mCallback154, source id 1.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback154);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDosageGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView6.setEnabled(vmCanSaveValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmLoadingGetValue);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The time section is rebuilt from the items list and lifecycle owner whenever items,
            // vm, lf or a full rebind is pending.
            ru.renrevia.screen.reminder.edit.presentation.view.ReminderEditTimeBindingKt.reminderEditTimeBinding(this.time, vmItemsGetValue, lf);
        }
        // Runs the included binding's pending work in this same pass so both layouts show the same
        // state.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When vm is null, either click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The save button's enabled state follows vm.canSave through mask 0xa2.
                    vm.save();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.back();
                }
                break;
            }
        }
    }
}
