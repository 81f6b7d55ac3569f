/*
 * Ties the wider-screen phone-entry layout to an AuthPhoneViewModel and an agreement click
 * listener. Setters and LiveData callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and updates only the views whose inputs changed. Two
 * observed LiveData fields drive the EditText text and the next button's visibility. The agreement
 * text is given a link range and colour, and the two buttons send clicks through
 * _internalCallbackOnClick to the view model. invalidateAll at the end of the constructor
 * guarantees a full first pass.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Acts as OnClickListener.Listener so each click wrapper reports its source id back here.
 */
public class AuthPhoneFragmentBindingSw600dpImpl extends AuthPhoneFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no sub-layouts.
        sIncludes = null;
        // Id-only views without expressions are placed at slots 5 and 6 of the bindings array,
        // after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.enter_phone_number, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    public AuthPhoneFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: root at 0, tagged views at 1 to 4, and the two id-only views
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthPhoneFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, LiveData slots 0 and 1; the first view slot gets null because
        // this layout supplies no view for it, while slot 5 fills the ConstraintLayout one.
        super(bindingComponent, root, 2
            , null
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Removes the tags mapBindings relied on to locate the bound views.
        this.agreementTextView.setTag(null);
        this.enterWithoutRegistrationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 2);
        // Id 2 goes to nextButton and id 1 to enterWithoutRegistrationButton;
        // _internalCallbackOnClick switches on these ids.
        mCallback220 = new OnClickListener(this, 1);
        // Called after all views and wrappers are assigned, since the first pass uses every one of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x10 is part of every mask in executeBindings, so it
                // alone forces all blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending; no included bindings need checking.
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
            setVm((ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel) variable);
        }
        else if (4 == variableId) {
            setOnAgreementRequest((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 passes masks 0x15 and 0x16 but not 0x18: both LiveData reads rerun, the
            // agreement text does not.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding that bindable property 9 changed, ahead of the rebind
        // request.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnAgreementRequest(@Nullable android.view.View.OnClickListener OnAgreementRequest) {
        this.mOnAgreementRequest = OnAgreementRequest;
        synchronized(this) {
            // 0x8 only matches 0x18, so a new listener only redoes the agreement range and the
            // loadText call.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is isPhoneCorrect, 1 is phoneNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPhoneCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPhoneCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneCorrect, int fieldId) {
        // LiveData changes arrive with field id 0; true schedules a rebind, any other id is
        // ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the update blocks, 0x2 only passes 0x16, so just the EditText text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap the flags out under the lock; a change that arrives during the pass marks new bits
        // and triggers another pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot the fields so the pass sees one consistent vm and listener.
        ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel vm = mVm;
        java.lang.Boolean vmIsPhoneCorrectGet = null;
        java.lang.String agreementText = null;
        int agreementActionStart = 0;
        int agreementActionEnd = 0;
        int linkColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        java.lang.String phoneNumberStringValue = null;
        android.view.View.OnClickListener onAgreementRequest = mOnAgreementRequest;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPhoneCorrect = null;
        java.lang.String agreementAction = null;
        android.content.res.Resources agreementTextViewResources = null;

        // Example: an isPhoneCorrect change alone sets 0x1, passing this test and 0x15 but failing
        // 0x16, so phoneNumber is not read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isPhoneCorrect
                        vmIsPhoneCorrect = vm.isPhoneCorrect();
                    }
                    // Always re-registers slot 0, with null when there is no vm, so observation
                    // follows the vm currently set.
                    updateLiveDataRegistration(0, vmIsPhoneCorrect);


                    // Without a vm or LiveData the value stays null and setVisibility receives
                    // null.
                    if (vmIsPhoneCorrect != null) {
                        // read vm.isPhoneCorrect.getValue()
                        vmIsPhoneCorrectGet = vmIsPhoneCorrect.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.phoneNumber
                        vmPhoneNumber = vm.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, vmPhoneNumber);


                    if (vmPhoneNumber != null) {
                        // read vm.phoneNumber.getValue()
                        phoneNumberStringValue = vmPhoneNumber.getValue();
                    }
            }
        }
        // Taken on invalidate-all or a new listener; computes the link range from string resources
        // only.
        if ((dirtyFlags & 0x18L) != 0) {
                // read agreementTextView.getResources()
                agreementTextViewResources = agreementTextView.getResources();
                // read String.format(agreementTextView.getResources().getString(R.string.user_agreement), agreementTextView.getResources().getString(R.string.user_agreement_action))
                agreementText = java.lang.String.format(agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement), agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement_action));
                // read String.format(agreementTextView.getResources().getString(R.string.user_agreement_action))
                agreementAction = java.lang.String.format(agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement_action));
                // bounds of the action text inside the agreement text
                agreementActionStart = agreementText.indexOf(agreementAction);
                // Exclusive end: with text "Read our rules" and action "rules", start is 9 and end
                // is 14.
                agreementActionEnd = agreementActionStart + agreementAction.length();
                linkColor = getColorFromResource(agreementTextView, ru.renrevia.R.color.color_link_and_icon);
        }
        // Only invalidateAll sets 0x10, so the fixed text and listeners are applied once, not on
        // every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTextView, this.agreementTextView.getResources().getString(ru.renrevia.R.string.user_agreement, this.agreementTextView.getResources().getString(ru.renrevia.R.string.user_agreement_action)));
            this.enterWithoutRegistrationButton.setOnClickListener(mCallback220);
            this.nextButton.setOnClickListener(mCallback221);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives the range, the colour and a listener that may be null; placed after the
            // plain setText so the first pass styles text already in the view.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadText(this.agreementTextView, agreementActionStart, agreementActionEnd, linkColor, onAgreementRequest);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The Boolean is forwarded as read, null if the vm or its LiveData is absent.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.nextButton, vmIsPhoneCorrectGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, phoneNumberStringValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel vm = mVm;
                // Clicks are dropped while no vm is set.
                if (vm != null) {
                    vm.onNoAuthClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel vm = mVm;
                if (vm != null) {
                    vm.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPhoneCorrect
        flag 1 (0x2L): vm.phoneNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): onAgreementRequest
        flag 4 (0x10L): null
    flag mapping end*/
}
