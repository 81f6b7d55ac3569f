/*
 * Binds the wide-screen password-entry layout to an AuthPasswordViewModel, whose eight
 * MutableLiveData fields drive the countdown text, the keyboard-switch label and password input
 * type, the progress overlay, the phone number, the SMS and sign-in button visibility and the
 * toolbar title. Each LiveData or view-model change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and refreshes only the views they cover. Click
 * callbacks and the password text watcher are attached on a full invalidation and lead back into
 * the view model, while the included progress layout is kept in step by forwarding each phase to
 * its own binding.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;

public class AuthPasswordFragmentBindingSw600dpImpl extends AuthPasswordFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are mapped in all: slot 8 is the frame that hosts the included
        // progress layout, whose own binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(8, 
            new String[] {"progress"},
            new int[] {9},
            new int[] {R.layout.progress});
        // Slots 10 and 11 hold views that have ids but no expressions, so they are found by id
        // rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.enter_phone_number, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView8;
    @Nullable
    private final ProgressBinding mboundView8androidBinding;
    /**
     * Each click listener carries an id (1 to 4) that _internalCallbackOnClick uses to choose
     * which view-model action to run.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Two-way binding for the password field: each edit is copied into vm.password, which sets bit
     * 0x10 and makes the next pass write the same text back. Nothing happens while no view model
     * or password LiveData is set.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            String callbackArg_0 = BaseBindingAdaptersKt.getText(passwordEditText);
            AuthPasswordViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public AuthPasswordFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the twelve-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthPasswordFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of LiveData slots this binding can observe, matching
        // cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , null
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (Toolbar) bindings[1]
            );
        // Bound views have their binding tags cleared once they have been mapped, and the root
        // gets its own tag below so the binding can be found from the view.
        this.countdownTextView.setTag(null);
        this.keyboardSwitchIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView8androidBinding = (ProgressBinding) bindings[9];
        setContainedBinding(this.mboundView8androidBinding);
        this.passwordEditText.setTag(null);
        this.phoneNumberTextView.setTag(null);
        this.sendPasswordBySms.setTag(null);
        this.signInButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        // Starts the first binding pass, which also attaches the listeners because invalidateAll
        // sets bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 marks a full rebind: every mask tested in executeBindings includes it, so
                // all views are refreshed and the one-time listener setup runs.
                mDirtyFlags = 1024L;
        }
        // The included progress binding keeps its own flags, so it must be invalidated separately
        // or it would not redraw.
        mboundView8androidBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the child binding even when this binding's flags are all clear.
        if (mboundView8androidBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9 and 5 are the only ones this layout declares. Any other id returns false
        // so the caller knows the variable does not belong here.
        if (9 == variableId) {
            setVm((AuthPasswordViewModel) variable);
        }
        else if (5 == variableId) {
            setOnSmsRequest((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AuthPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask, so swapping the view model re-reads and
            // re-registers all eight LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        // The id 9 notified here is the same id setVariable maps to setVm.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnSmsRequest(@Nullable View.OnClickListener OnSmsRequest) {
        this.mOnSmsRequest = OnSmsRequest;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData observed by the included progress layout follow the
        // same lifecycle.
        mboundView8androidBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. For example, a
        // change to vm.password arrives as slot 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSendSms((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmSmsSecondsBeforeResend((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsDigitsOnly((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmIsPasswordCorrect((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPhoneNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSendSms(MutableLiveData<Boolean> VmShowSendSms, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed, and that is the only kind of
        // change handled. Slots 0 to 7 map to bits 0x1 to 0x80 in order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsSecondsBeforeResend(MutableLiveData<Integer> VmSmsSecondsBeforeResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDigitsOnly(MutableLiveData<Boolean> VmIsDigitsOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordCorrect(MutableLiveData<Boolean> VmIsPasswordCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(MutableLiveData<Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNumber(MutableLiveData<String> VmPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthPasswordViewModel vm = mVm;
        Boolean vmShowSendSmsGetValue = null;
        boolean vmShowSendSmsNot = false;
        String vmTitleGetValue = null;
        MutableLiveData<Integer> vmSmsSecondsBeforeResend = null;
        Integer vmSmsSecondsBeforeResendGetValue = null;
        String vmSmsSecondsBeforeResendString = null;
        String vmIsDigitsOnlyString = null;
        int vmDigitsOnlyViewInputType1 = 0;
        String vmPasswordGetValue = null;
        Boolean vmIsPasswordCorrectGetValue = null;
        Boolean vmIsProgressGetValue = null;
        String vmPhoneNumberGetValue = null;
        boolean vmSmsSecondsBeforeResendGetValueInt0 = false;

        // 0x5ff joins bits 0x1 to 0x100 with 0x400, so the view-model reads below run only when
        // some LiveData, the view model or the full-rebind bit is dirty.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // 0x505 is 0x400, 0x100, 0x4 and 0x1, so the showSendSms check reruns on full rebind,
            // view-model swap, countdown change or showSendSms change, because the countdown's
            // visibility depends on both values.
            if ((dirtyFlags & 0x505L) != 0) {

                    // read vm.showSendSms
                    MutableLiveData<Boolean> vmShowSendSms = ((vm != null) ? vm.getShowSendSms() : null);
                    // Registering the LiveData under slot 0 makes its later changes call
                    // onFieldChange. Registering null drops any earlier observer.
                    updateLiveDataRegistration(0, vmShowSendSms);
                    // read vm.showSendSms.getValue()
                    vmShowSendSmsGetValue = ((vmShowSendSms != null) ? vmShowSendSms.getValue() : null);

                    // safeUnbox turns a null value into false, so a missing showSendSms counts as
                    // hidden and the countdown check below is enabled.
                    vmShowSendSmsNot = !ViewDataBinding.safeUnbox(vmShowSendSmsGetValue);
                    if (vmShowSendSmsNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    // read vm.title
                    MutableLiveData<String> vmTitle = ((vm != null) ? vm.getTitle() : null);
                    updateLiveDataRegistration(1, vmTitle);
                    // read vm.title.getValue()
                    vmTitleGetValue = ((vmTitle != null) ? vmTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    // read vm.smsSecondsBeforeResend
                    vmSmsSecondsBeforeResend = ((vm != null) ? vm.getSmsSecondsBeforeResend() : null);
                    updateLiveDataRegistration(2, vmSmsSecondsBeforeResend);
                    // read vm.smsSecondsBeforeResend.getValue()
                    vmSmsSecondsBeforeResendGetValue = ((vmSmsSecondsBeforeResend != null) ? vmSmsSecondsBeforeResend.getValue() : null);

                    // The countdown string is formatted even when the seconds value is null, and
                    // the null is passed into the format arguments.
                    vmSmsSecondsBeforeResendString = countdownTextView.getResources().getString(R.string.resend_password_countdown, vmSmsSecondsBeforeResendGetValue);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // read vm.isDigitsOnly
                    MutableLiveData<Boolean> vmIsDigitsOnly = ((vm != null) ? vm.isDigitsOnly() : null);
                    updateLiveDataRegistration(3, vmIsDigitsOnly);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDigitsOnly.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDigitsOnlyGetValue = ViewDataBinding.safeUnbox((vmIsDigitsOnly != null) ? vmIsDigitsOnly.getValue() : null);

                    // The two flag pairs record which branch was taken. Both the keyboard label
                    // and the input type follow this one boolean.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDigitsOnlyGetValue) {
                            dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }

                    vmIsDigitsOnlyString = keyboardSwitchIcon.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxVmIsDigitsOnlyGetValue ? R.string.letters : R.string.numbers);
                    // The digits-only flag chooses between two fixed input-type values, applied to
                    // the password field further down.
                    vmDigitsOnlyViewInputType1 = androidxDatabindingViewDataBindingSafeUnboxVmIsDigitsOnlyGetValue ? 3 : 524433;
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    // read vm.password
                    MutableLiveData<String> vmPassword = ((vm != null) ? vm.getPassword() : null);
                    updateLiveDataRegistration(4, vmPassword);
                    // read vm.password.getValue()
                    vmPasswordGetValue = ((vmPassword != null) ? vmPassword.getValue() : null);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    // read vm.isPasswordCorrect
                    MutableLiveData<Boolean> vmIsPasswordCorrect = ((vm != null) ? vm.isPasswordCorrect() : null);
                    updateLiveDataRegistration(5, vmIsPasswordCorrect);
                    // read vm.isPasswordCorrect.getValue()
                    vmIsPasswordCorrectGetValue = ((vmIsPasswordCorrect != null) ? vmIsPasswordCorrect.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // read vm.isProgress
                    MutableLiveData<Boolean> vmIsProgress = ((vm != null) ? vm.isProgress() : null);
                    updateLiveDataRegistration(6, vmIsProgress);
                    // read vm.isProgress.getValue()
                    vmIsProgressGetValue = ((vmIsProgress != null) ? vmIsProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    // read vm.phoneNumber
                    MutableLiveData<String> vmPhoneNumber = ((vm != null) ? vm.getPhoneNumber() : null);
                    updateLiveDataRegistration(7, vmPhoneNumber);
                    // read vm.phoneNumber.getValue()
                    vmPhoneNumberGetValue = ((vmPhoneNumber != null) ? vmPhoneNumber.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // read vm.smsSecondsBeforeResend
                if (vm != null) {
                    vmSmsSecondsBeforeResend = vm.getSmsSecondsBeforeResend();
                }
                // Re-registering slot 2 keeps the countdown observed even when the 0x504 block
                // above did not run in this pass.
                updateLiveDataRegistration(2, vmSmsSecondsBeforeResend);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.smsSecondsBeforeResend.getValue()) > 0
                vmSmsSecondsBeforeResendGetValueInt0 = ViewDataBinding.safeUnbox((vmSmsSecondsBeforeResend != null) ? vmSmsSecondsBeforeResend.getValue() : vmSmsSecondsBeforeResendGetValue) > 0;
        }

        // the countdown is shown only while sending by SMS is hidden
        if ((dirtyFlags & 0x505L) == 0 || !vmShowSendSmsNot) {
                vmSmsSecondsBeforeResendGetValueInt0 = false;
        }
        if ((dirtyFlags & 0x505L) != 0) {
            // With showSendSms true the flag stays false and the countdown is hidden. With
            // showSendSms false and 30 seconds left, it is shown.
            BaseBindingAdaptersKt.setVisibility(this.countdownTextView, vmSmsSecondsBeforeResendGetValueInt0);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.countdownTextView, vmSmsSecondsBeforeResendString);
        }
        // This block runs only on a full rebind, so drawables, click listeners and the text
        // watcher are set once and not again on each value change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.keyboardSwitchIcon, AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), R.drawable.ic_keyboard));
            TextViewBindingAdapter.setDrawableRight(this.keyboardSwitchIcon, AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), R.drawable.ic_keyboard));
            this.keyboardSwitchIcon.setOnClickListener(mCallback4);
            // The included progress view is always told to show itself, and its visibility on
            // screen is governed by the frame's vm.isProgress binding below.
            this.mboundView8androidBinding.setIsVisible(true);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.sendPasswordBySms.setOnClickListener(mCallback2);
            this.signInButton.setOnClickListener(mCallback3);
            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.keyboardSwitchIcon, vmIsDigitsOnlyString);
            // Input-type updates are guarded by a minimum SDK level check.
            if (getBuildSdkInt() >= 3){
                this.passwordEditText.setInputType(vmDigitsOnlyViewInputType1);
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // A null isProgress value is passed straight to the visibility adapter.
            BaseBindingAdaptersKt.setVisibility(this.mboundView8, vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberTextView, vmPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.sendPasswordBySms, vmShowSendSmsGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.signInButton, vmIsPasswordCorrectGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.toolbar.setTitle(vmTitleGetValue);
        }
        // Runs the included progress binding in the same pass, so its pending changes land
        // together with this layout's.
        executeBindingsOn(mboundView8androidBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AuthPasswordViewModel vm2 = null;

        // Ids match those given to the OnClickListener instances in the constructor: 4 switches
        // the keyboard, 3 signs in, 2 requests an SMS and 1 goes back. Each click does nothing
        // while no view model is set.
        switch(sourceId) {
            case 4: {
                vm2 = mVm;
                if (vm2 != null) {
                    vm2.onKeyboardSwitch();
                }
                break;
            }
            case 3: {
                vm2 = mVm;
                if (vm2 != null) {
                    vm2.onSignInClick();
                }
                break;
            }
            case 2: {
                vm2 = mVm;
                if (vm2 != null) {
                    vm2.onSendSmsClick();
                }
                break;
            }
            case 1: {
                vm2 = mVm;
                if (vm2 != null) {
                    vm2.back();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
