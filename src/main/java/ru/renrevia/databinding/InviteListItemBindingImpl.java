/*
 * Connects a ContactViewModel to a list row made of a LinearLayout, two TextViews and an
 * ImageView. The first TextView shows the contact's display name. The second shows the
 * phoneFormatted LiveData, and the image's visibility follows the isSelected LiveData. A click on
 * the row calls vm.click(). setVm, invalidateAll and the two LiveData handlers mark bits in
 * mDirtyFlags under synchronized(this), and executeBindings consumes them to re-read values and
 * touch only the affected views.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class InviteListItemBindingImpl extends InviteListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public InviteListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the row and its three children at indices 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InviteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for phoneFormatted and 1 for isSelected.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 alone forces a full pass, because every mask below includes it and it alone
        // attaches the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the variable id of vm
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 means the view model itself changed. It is the only bit, besides 0x8, that
            // makes the display name be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration below. A true return asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneFormatted, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit layout: 0x1 phoneFormatted, 0x2 isSelected, 0x4 vm, 0x8 full
                    // invalidation.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneFormatted = null;
        ru.renrevia.screen.profileinvitelist.data.Contact vmContact = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel vm = mVm;
        java.lang.Boolean vmIsSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelected = null;
        java.lang.String vmContactGetDisplayName = null;
        java.lang.String vmPhoneFormattedGetValue = null;

        // Any bit triggers a read of both LiveData values, even when only one of them changed.
        // Registering null when vm is null removes the old observer from that slot.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.phoneFormatted
                    vmPhoneFormatted = vm.getPhoneFormatted();
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                }
                updateLiveDataRegistration(0, vmPhoneFormatted);
                updateLiveDataRegistration(1, vmIsSelected);


                if (vmPhoneFormatted != null) {
                    // read vm.phoneFormatted.getValue()
                    vmPhoneFormattedGetValue = vmPhoneFormatted.getValue();
                }
                if (vmIsSelected != null) {
                    // read vm.isSelected.getValue()
                    vmIsSelectedGetValue = vmIsSelected.getValue();
                }
        }
        // Mask 0xc is only vm or full invalidation. The contact is read as a plain property, so a
        // change inside it shows only after setVm or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.contact
                    vmContact = vm.getContact();
                }


                if (vmContact != null) {
                    // read vm.contact.displayName
                    vmContactGetDisplayName = vmContact.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
        // For example, an isSelected change sets 0x2, and 0x2 & 0xc is 0, so the name text is left
        // alone even though its local is null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContactGetDisplayName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneFormattedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The boxed value may be null, which happens when vm, the LiveData or its value is
            // null, and it is passed to the adapter as is.
            BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsSelectedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.ContactViewModel vm = mVm;



        // Clicks that arrive while no view model is set are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
