/*
 * Connects a password-entry screen's view tree to a view model: it maps the inflated views into
 * typed fields, observes eight LiveData values of the view model, and pushes their current values
 * into texts, visibilities, the input type and the toolbar title. Change tracking runs through one
 * bit mask: observer callbacks, setVm and invalidateAll set bits, and executeBindings snapshots
 * and clears the mask, then refreshes only the views whose bits are set. Text typed into the
 * password field flows back into the view model's password LiveData. Four click listeners route by
 * numeric id through _internalCallbackOnClick to view model actions, and a nested progress binding
 * is kept in step through invalidateAll, setLifecycleOwner and executeBindingsOn.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the four click-listener objects created in the constructor
 * can call back into this binding with their numeric id.
 */
public class AuthPasswordFragmentBindingImpl extends AuthPasswordFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * The layout is mapped into 12 slots; slot 8 is the FrameLayout that hosts the included
     * progress layout, and that layout's binding lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions still need slots so mapBindings can find them;
     * here they get slots 10 and 11, and slot 10 is handed to the base class as a TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(8, 
            new String[] {"progress"},
            new int[] {9},
            new int[] {ru.renrevia.R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.enter_phone_number, 10);
        sViewsWithIds.put(ru.renrevia.R.id.screen_description, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Binding of the included layout; invalidation, lifecycle owner and execution of pending
     * bindings are all forwarded to it from this binding.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView81;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each listener carries an id from 1 to 4, assigned in the constructor, which
     * _internalCallbackOnClick switches on to pick the view model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the two-way password binding: the text watcher installed in
        // executeBindings fires this, and it copies the field's text into vm.password. With no vm
        // or no password LiveData, the typed text is stored nowhere.
        @Override
        public void onChange() {
            // is ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(passwordEditText)
            java.lang.String passwordEditTextandroidTextAttrChangedBaseBindingAdaptersKtgetTextpasswordEditText = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(passwordEditText);
            // localize variables for thread safety
            // vm
            ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    // If the binding observes this LiveData, setValue raises bit 0x10 and a later
                    // pass writes the same text back; the library's setText adapter leaves the
                    // field untouched when the contents have not changed.
                    vmPassword.setValue(((java.lang.String) (passwordEditTextandroidTextAttrChangedBaseBindingAdaptersKtgetTextpasswordEditText)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 match the eight observed LiveData fields in localFieldId order, 0x100 marks
     * a new vm and 0x400 a full refresh. The constructor's invalidateAll replaces this all-ones
     * start with 0x400, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 12-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then reads the views out of that array.
     */
    public AuthPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observed fields, the ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange; the slots after it fill the base class's
        // view fields in order.
        super(bindingComponent, root, 8
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.countdownTextView.setTag(null);
        this.keyboardSwitchIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (ru.renrevia.databinding.ProgressBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView81);
        this.passwordEditText.setTag(null);
        this.phoneNumberTextView.setTag(null);
        this.sendPasswordBySms.setTag(null);
        this.signInButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // These ids are the case labels in _internalCallbackOnClick: 1 goes back, 2 sends the SMS,
        // 3 signs in and 4 switches the keyboard.
        mCallback28 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback31 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback29 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass a full bind of every view.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in, because every value mask in executeBindings already
     * contains 0x400, so a full refresh covers all the other bits; the included binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView81.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding's own mask is non-zero or the included binding still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles variable id 9 as the view model and 5 as the SMS listener, returning false for any
     * other id. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel) variable);
        }
        // 5: onSmsRequest
        else if (5 == variableId) {
            setOnSmsRequest((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every value mask, so a new vm makes the next pass re-read all eight LiveData
     * and move their observers; a null vm drops every registration and passes null values to the
     * views.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Signals observers of this binding that variable 9 has changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnSmsRequest(@Nullable android.view.View.OnClickListener OnSmsRequest) {
        this.mOnSmsRequest = OnSmsRequest;
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings; an
     * unknown id returns false and leaves the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSendSms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSmsSecondsBeforeResend((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsDigitsOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsPasswordCorrect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true so the base class
     * schedules a rebind; any other fieldId is ignored.
     */
    private boolean onChangeVmShowSendSms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSendSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2 for the title.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, which feeds both the countdown text and the countdown visibility.
     */
    private boolean onChangeVmSmsSecondsBeforeResend(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSmsSecondsBeforeResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, which drives the keyboard-switch label and the password input type.
     */
    private boolean onChangeVmIsDigitsOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDigitsOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, which refreshes the password field's text.
     */
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, which drives the sign-in button's visibility.
     */
    private boolean onChangeVmIsPasswordCorrect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, which drives the progress container's visibility.
     */
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, which refreshes the phone number text.
     */
    private boolean onChangeVmPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel vm = mVm;
        // vm.showSendSms.getValue()
        java.lang.Boolean VmShowSendSmsValue = null;
        // !vm.showSendSms.getValue()
        boolean notVmShowSendSmsValue = false;
        // vm.title.getValue()
        java.lang.String VmTitleValue = null;
        // vm.smsSecondsBeforeResend
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSmsSecondsBeforeResend = null;
        // vm.smsSecondsBeforeResend.getValue()
        java.lang.Integer VmSmsSecondsBeforeResendValue = null;
        // countdownTextView.getResources().getString(R.string.resend_password_countdown, vm.smsSecondsBeforeResend.getValue())
        java.lang.String countdownText = null;
        // vm.isDigitsOnly ? R.string.letters : R.string.numbers
        java.lang.String keyboardSwitchText = null;
        // vm.isDigitsOnly ? phone input : visible password input
        int passwordInputType = 0;
        // vm.password.getValue()
        java.lang.String VmPasswordValue = null;
        // vm.isPasswordCorrect.getValue()
        java.lang.Boolean VmIsPasswordCorrectValue = null;
        // vm.isProgress.getValue()
        java.lang.Boolean VmIsProgressValue = null;
        // vm.phoneNumber.getValue()
        java.lang.String VmPhoneNumberValue = null;
        // !showSendSms && smsSecondsBeforeResend > 0
        boolean countdownVisible = false;

        // Skips every LiveData read unless a value bit, the vm bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Mask 0x505 covers showSendSms, the countdown seconds, vm and full refresh, because
            // the countdown visibility depends on both LiveData values.
            if ((dirtyFlags & 0x505L) != 0) {

                // vm.showSendSms
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSendSms = null;
                if (vm != null) {
                    // read vm.showSendSms
                    VmShowSendSms = vm.getShowSendSms();
                }
                // Each pass re-registers slot 0, moving its observer to the current LiveData or
                // removing it when there is none.
                updateLiveDataRegistration(0, VmShowSendSms);

                if (VmShowSendSms != null) {
                    // read vm.showSendSms.getValue()
                    VmShowSendSmsValue = VmShowSendSms.getValue();
                }

                // read !vm.showSendSms.getValue()
                notVmShowSendSmsValue = !androidx.databinding.ViewDataBinding.safeUnbox(VmShowSendSmsValue);
                // The local bit 0x4000 marks the branch in which the countdown's seconds must be
                // checked; 0x2000 marks the other branch and is not read again. A null value
                // unboxes to false, so it takes the 0x4000 branch.
                if(notVmShowSendSmsValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                // vm.title
                androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle = null;
                if (vm != null) {
                    // read vm.title
                    VmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, VmTitle);

                if (VmTitle != null) {
                    // read vm.title.getValue()
                    VmTitleValue = VmTitle.getValue();
                }
            }
            // The countdown string is rebuilt with the current seconds value, which may be null,
            // whenever the seconds, vm or full-refresh bit is set.
            if ((dirtyFlags & 0x504L) != 0) {

                if (vm != null) {
                    // read vm.smsSecondsBeforeResend
                    VmSmsSecondsBeforeResend = vm.getSmsSecondsBeforeResend();
                }
                updateLiveDataRegistration(2, VmSmsSecondsBeforeResend);

                if (VmSmsSecondsBeforeResend != null) {
                    // read vm.smsSecondsBeforeResend.getValue()
                    VmSmsSecondsBeforeResendValue = VmSmsSecondsBeforeResend.getValue();
                }

                // read countdownTextView.getResources().getString(ru.renrevia.R.string.resend_password_countdown, vm.smsSecondsBeforeResend.getValue())
                countdownText = countdownTextView.getResources().getString(ru.renrevia.R.string.resend_password_countdown, VmSmsSecondsBeforeResendValue);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                // vm.isDigitsOnly
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDigitsOnly = null;
                if (vm != null) {
                    // read vm.isDigitsOnly
                    VmIsDigitsOnly = vm.isDigitsOnly();
                }
                updateLiveDataRegistration(3, VmIsDigitsOnly);

                // read vm.isDigitsOnly.getValue()
                boolean digitsOnly = androidx.databinding.ViewDataBinding.safeUnbox(VmIsDigitsOnly != null ? VmIsDigitsOnly.getValue() : null);
                if(digitsOnly) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x8000L;
                }

                // read digitsOnly ? R.string.letters : R.string.numbers
                keyboardSwitchText = keyboardSwitchIcon.getResources().getString(digitsOnly ? ru.renrevia.R.string.letters : ru.renrevia.R.string.numbers);
                // read digitsOnly ? phone : text | visible password | no suggestions
                passwordInputType = digitsOnly ? 3 : 524433;
            }
            // The password value read here feeds the EditText further down, completing the forward
            // half of the two-way binding.
            if ((dirtyFlags & 0x510L) != 0) {

                // vm.password
                androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword = null;
                if (vm != null) {
                    // read vm.password
                    VmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(4, VmPassword);

                if (VmPassword != null) {
                    // read vm.password.getValue()
                    VmPasswordValue = VmPassword.getValue();
                }
            }
            // isPasswordCorrect controls only the sign-in button's visibility.
            if ((dirtyFlags & 0x520L) != 0) {

                // vm.isPasswordCorrect
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPasswordCorrect = null;
                if (vm != null) {
                    // read vm.isPasswordCorrect
                    VmIsPasswordCorrect = vm.isPasswordCorrect();
                }
                updateLiveDataRegistration(5, VmIsPasswordCorrect);

                if (VmIsPasswordCorrect != null) {
                    // read vm.isPasswordCorrect.getValue()
                    VmIsPasswordCorrectValue = VmIsPasswordCorrect.getValue();
                }
            }
            // isProgress drives the visibility of the FrameLayout that hosts the included progress
            // layout.
            if ((dirtyFlags & 0x540L) != 0) {

                // vm.isProgress
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress = null;
                if (vm != null) {
                    // read vm.isProgress
                    VmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(6, VmIsProgress);

                if (VmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    VmIsProgressValue = VmIsProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                // vm.phoneNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneNumber = null;
                if (vm != null) {
                    // read vm.phoneNumber
                    VmPhoneNumber = vm.getPhoneNumber();
                }
                updateLiveDataRegistration(7, VmPhoneNumber);

                if (VmPhoneNumber != null) {
                    // read vm.phoneNumber.getValue()
                    VmPhoneNumberValue = VmPhoneNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs only when showSendSms is false. For example, 30 seconds makes the countdown
                // visible, while 0 or a null value unboxes to 0 and hides it.
                if (vm != null) {
                    // read vm.smsSecondsBeforeResend
                    VmSmsSecondsBeforeResend = vm.getSmsSecondsBeforeResend();
                }
                updateLiveDataRegistration(2, VmSmsSecondsBeforeResend);

                // read (vm.smsSecondsBeforeResend.getValue()) > (0)
                countdownVisible = androidx.databinding.ViewDataBinding.safeUnbox(VmSmsSecondsBeforeResend != null ? VmSmsSecondsBeforeResend.getValue() : VmSmsSecondsBeforeResendValue) > 0;
        }
        // read !vm.showSendSms.getValue() ? (vm.smsSecondsBeforeResend.getValue()) > (0) : false
        if ((dirtyFlags & 0x505L) == 0 || !notVmShowSendSmsValue) {
            // Forces the countdown hidden when showSendSms is true; with showSendSms true and 30
            // seconds left, the countdown still ends up hidden.
            countdownVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x505L) != 0) {

                // The countdown's visibility is pushed only when one of its inputs, vm or a full
                // refresh is dirty.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.countdownTextView, countdownVisible);
        }
        if ((dirtyFlags & 0x504L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTextView, countdownText);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // This block runs only on a full refresh. The listeners do not need re-binding
                // when vm changes, because each click reads mVm at the moment it happens.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.keyboardSwitchIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), ru.renrevia.R.drawable.ic_keyboard));
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.keyboardSwitchIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboardSwitchIcon.getContext(), ru.renrevia.R.drawable.ic_keyboard));
                // action onKeyboardSwitch
                this.keyboardSwitchIcon.setOnClickListener(mCallback31);
                // The included layout is always told to be visible; showing and hiding it is done
                // through its FrameLayout at 0x540.
                this.mboundView81.setIsVisible(true);
                // Installs the inverse listener, so every edit to the password field is copied
                // back into vm.password.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
                // action onSendSmsClick
                this.sendPasswordBySms.setOnClickListener(mCallback29);
                // action onSignInClick
                this.signInButton.setOnClickListener(mCallback30);
                // action back
                ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback28);
        }
        if ((dirtyFlags & 0x508L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyboardSwitchIcon, keyboardSwitchText);
            // api target 3
            if (getBuildSdkInt() >= 3) {

                    // Switching the input type here changes which keyboard the field offers
                    // whenever isDigitsOnly changes.
                    this.passwordEditText.setInputType(passwordInputType);
            }
        }
        if ((dirtyFlags & 0x540L) != 0) {

                // A null isProgress value is passed through to the visibility adapter as it is.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView8, VmIsProgressValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

                // When vm.password is updated, its value replaces the field's text here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, VmPasswordValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTextView, VmPhoneNumberValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.sendPasswordBySms, VmShowSendSmsValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.signInButton, VmIsPasswordCorrectValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

                this.toolbar.setTitle(VmTitleValue);
        }
        // Runs the included binding's pending work after this binding's views are updated.
        executeBindingsOn(mboundView81);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel vm = mVm;

        // sourceId is the id given to each listener in the constructor. vm is read into a local
        // once, so the null check and the call use the same reference; with no vm, or an id
        // outside 1 to 4, a click does nothing.
        switch(sourceId) {
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSignInClick();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.back();
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onKeyboardSwitch();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSendSmsClick();
                }
                break;
            }
        }
    }
}
