/*
 * Binds the phone-entry layout to an AuthPhoneViewModel and an agreement click listener. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, then pushes just the affected values into the views. The
 * phone number text and the next button's visibility follow two observed LiveData fields. The
 * agreement text gets a link range and a colour, and both buttons route clicks back through
 * _internalCallbackOnClick to the view model. The constructor ends with invalidateAll, so the
 * first pass sets every view.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their source id.
 */
public class AuthPhoneFragmentBindingImpl extends AuthPhoneFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings binds no nested bindings.
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array, 5 and 6, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_phone_number, 5);
        sViewsWithIds.put(R.id.agreement_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public AuthPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: root at 0, tagged views at 1 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration; the null fills a view slot for which this layout supplies no
        // view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.agreementTextView.setTag(null);
        this.enterWithoutRegistrationButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        // Source ids pick the branch in _internalCallbackOnClick: id 1 is attached to
        // enterWithoutRegistrationButton and id 2 to nextButton.
        mCallback22 = new OnClickListener(this, 1);
        // Must run last, after the views and wrappers exist, because the first pass reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so this one bit makes all blocks run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to ask as well.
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
            // False tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit matches masks 0x15 and 0x16, so both LiveData fields are re-read; it
            // fails 0x18, so the agreement block is skipped.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that bindable property 9 changed, before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnAgreementRequest(@Nullable android.view.View.OnClickListener OnAgreementRequest) {
        this.mOnAgreementRequest = OnAgreementRequest;
        synchronized(this) {
            // 0x8 matches only mask 0x18, so a new listener recomputes the agreement link range
            // and calls loadText, nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isPhoneCorrect, 1
        // for phoneNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPhoneCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPhoneCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneCorrect, int fieldId) {
        // A LiveData reports its changes with field id 0; returning true makes the base class
        // schedule a rebind, false skips it.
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
                    // Among the update blocks, 0x2 matches only mask 0x16, so a new phone number
                    // rewrites just the EditText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one vm and one listener even if
        // a setter runs meanwhile.
        ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel vm = mVm;
        java.lang.Boolean vmIsPhoneCorrectGet = null;
        int agreementActionStart = 0;
        java.lang.String phoneNumberStringValue = null;
        java.lang.String agreementText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNumber = null;
        int agreementActionEnd = 0;
        int linkColor = 0;
        java.lang.String agreementAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPhoneCorrect = null;
        android.content.res.Resources agreementTextViewResources = null;
        android.view.View.OnClickListener onAgreementRequest = mOnAgreementRequest;

        // Example: a phoneNumber change alone sets 0x2, which passes this test and 0x16 but fails
        // 0x15, so isPhoneCorrect is not re-read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isPhoneCorrect
                        vmIsPhoneCorrect = vm.isPhoneCorrect();
                    }
                    // Re-points observed slot 0 at the current vm's LiveData; this also runs with
                    // null, so a replaced or cleared vm stops driving this view.
                    updateLiveDataRegistration(0, vmIsPhoneCorrect);


                    // With no vm or no LiveData the value stays null and is still handed to
                    // setVisibility below.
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
        // Runs on invalidate-all or on a new agreement listener; only resources are read here, the
        // listener goes to loadText later.
        if ((dirtyFlags & 0x18L) != 0) {
                // read agreementTextView.getResources()
                agreementTextViewResources = agreementTextView.getResources();
                // read String.format(agreementTextView.getResources().getString(R.string.user_agreement), agreementTextView.getResources().getString(R.string.user_agreement_action))
                agreementText = java.lang.String.format(agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement), agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement_action));
                // read String.format(agreementTextView.getResources().getString(R.string.user_agreement_action))
                agreementAction = java.lang.String.format(agreementTextViewResources.getString(ru.renrevia.R.string.user_agreement_action));
                // bounds of the action text inside the agreement text
                agreementActionStart = agreementText.indexOf(agreementAction);
                agreementActionEnd = agreementActionStart + agreementAction.length();
                linkColor = getColorFromResource(agreementTextView, ru.renrevia.R.color.color_link_and_icon);
        }
        // Runs only after invalidateAll, so the fixed text and the click wrappers are set once,
        // not on each LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTextView, this.agreementTextView.getResources().getString(ru.renrevia.R.string.user_agreement, this.agreementTextView.getResources().getString(ru.renrevia.R.string.user_agreement_action)));
            this.enterWithoutRegistrationButton.setOnClickListener(mCallback22);
            this.nextButton.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gets the start and end range, the link colour and the possibly null listener;
            // because this block follows the plain setText, on the first pass the view already
            // holds the agreement text.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadText(this.agreementTextView, agreementActionStart, agreementActionEnd, linkColor, onAgreementRequest);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the Boolean exactly as read, null when the vm or its LiveData is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.nextButton, vmIsPhoneCorrectGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, phoneNumberStringValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel vm = mVm;
                // A click before a vm is set, or after it is cleared, does nothing.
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
