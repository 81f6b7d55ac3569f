/*
 * Connects a feedback form layout to a FeedbackNewIssueViewModel in both directions. LiveData
 * values from the view model drive the visibility, text, hints, tints, enabled state and toolbar
 * title of the form, edits in the email, name and order-number inputs flow back into their
 * LiveData, and clicks are forwarded to view model methods. All change tracking runs through the
 * bitmask mDirtyFlags: bits 0x1 to 0x10000 stand for the seventeen observed LiveData fields,
 * 0x20000 for replacing the view model, and 0x40000 for a full invalidation. The onChange methods
 * and setVm only set bits and request a rebind, and executeBindings later takes and clears the
 * mask, re-reads only the flagged values and pushes them into the views. The included error and
 * progress bindings are invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick, passing its own source id.
 */
public class FeedbackNewIssueFragmentBindingImpl extends FeedbackNewIssueFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * The five click listeners are created once in the constructor, each tagged with a source id
     * from 1 to 5 that _internalCallbackOnClick switches on. The digits in the field names do not
     * match the ids: for example, mCallback128 carries id 3 and ends up on rateUp. They are
     * attached to views only in the 0x40000 pass of executeBindings.
     */
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;
    /**
     * Attached to emailInput as a text watcher in the full-rebind pass only. If mVm is null, or
     * its email LiveData is null, the edit is dropped. Otherwise setValue makes onChangeVmEmail
     * set bit 0x10000, so the next executeBindings writes the value back into emailInput through
     * setText.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into vm.getEmail()
            String vmEmailGet = BaseBindingAdaptersKt.getText(emailInput);
            // mVm is read when each edit happens, not when the listener was built, so after setVm
            // the same listener writes into the new view model.
            FeedbackNewIssueViewModel viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGetEmail = viewModel.getEmail();
                if (viewModelGetEmail != null) {
                    // MutableLiveData.setValue must run on the main thread, and that holds here
                    // because text watcher callbacks arrive on the UI thread.
                    viewModelGetEmail.setValue(vmEmailGet);
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but it reads nameInput and writes vm.getName(). That write
     * feeds back through local field 5, bit 0x20, and the setText on nameInput.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into vm.getName()
            String vmNameGet = BaseBindingAdaptersKt.getText(nameInput);
            FeedbackNewIssueViewModel viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGetName = viewModel.getName();
                if (viewModelGetName != null) {
                    viewModelGetName.setValue(vmNameGet);
                }
            }
        }
    };
    /**
     * Same flow as the email listener, but it reads orderNumberInput and writes
     * vm.getOrderNumber(). That write feeds back through local field 1, bit 0x2, and the setText
     * on orderNumberInput.
     */
    private InverseBindingListener orderNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into vm.getOrderNumber()
            String vmOrderNumberGet = BaseBindingAdaptersKt.getText(orderNumberInput);
            FeedbackNewIssueViewModel viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGetOrderNumber = viewModel.getOrderNumber();
                if (viewModelGetOrderNumber != null) {
                    viewModelGetOrderNumber.setValue(vmOrderNumberGet);
                }
            }
        }
    };
    /**
     * Describes 21 binding slots, indexes 0 to 20, which mapBindings fills from the layout tree in
     * the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside the view at slot 2, the error and progress layouts are included, and their
        // bindings land in slots 18 and 19. These become mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {18, 19},
            new int[] {R.layout.error, R.layout.progress});
        // label_rate_us is located by id into slot 20 and handed to the superclass, but no binding
        // expression in executeBindings ever touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_rate_us, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView22;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x40000. Every read and write of this field is done under synchronized(this), because change
     * callbacks and executeBindings may run at different times.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating or binding an existing view. It scans root once and forwards
     * the resulting slot array to the private constructor.
     */
    public FeedbackNewIssueFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy and returns an Object array of length 21. Views are
        // placed by their binding tags, included layouts become binding objects at 18 and 19, and
        // label_rate_us sits at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FeedbackNewIssueFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local LiveData fields this binding observes, matching the cases 0 to
        // 16 in onFieldChange. The casts take each named view from its slot, so each slot must
        // hold a view of the stated class.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ru.renrevia.utils.MeizuTextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (ru.renrevia.utils.MeizuTextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ru.renrevia.utils.MeizuTextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.email.setTag(null);
        this.emailInput.setTag(null);
        this.labelOrder.setTag(null);
        // Slot 0 is the root LinearLayout and slot 2 the ConstraintLayout that hosts the included
        // layouts. Neither is exposed through the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[18];
        // Registers each included binding as a child, so it belongs to this binding and is
        // executed through executeBindingsOn.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[19];
        setContainedBinding(this.mboundView22);
        this.messageInput.setTag(null);
        this.name.setTag(null);
        this.nameInput.setTag(null);
        this.orderNumber.setTag(null);
        this.orderNumberInput.setTag(null);
        this.orderSpinner.setTag(null);
        this.orderSpinnerContainer.setTag(null);
        this.orderSpinnerUnderline.setTag(null);
        this.rateDown.setTag(null);
        this.rateUp.setTag(null);
        this.sendButton.setTag(null);
        this.toolbar.setTag(null);
        this.topMessageMargin.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback128 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback129 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback126 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback130 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback127 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // The first bind must set every view and attach all listeners, so it starts from a full
        // invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40000. Since that bit appears in every mask tested by
        // executeBindings, each read and each view update still runs, and the listener-wiring
        // block, which tests 0x40000 alone, runs as well.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated too, so their own views are refreshed on the same
        // pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any own dirty bit is set, or when either included binding still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted, and it is routed to setVm. Any other id leaves state
        // untouched and returns false so the caller knows it was not set. A value of the wrong
        // type at id 9 fails the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel Vm) {
        // Stores the new view model and sets bit 0x20000, which appears in every per-field mask.
        // The next executeBindings therefore re-reads every LiveData from the new view model and
        // re-registers its observers. Listener wiring is not redone, because that block needs bit
        // 0x40000.
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included error and progress bindings, so the
        // LiveData they observe follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from one of the 17 observed LiveData fields to its handler by local
        // field id. The ids match the first argument of the updateLiveDataRegistration calls in
        // executeBindings. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRateDownBgColorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmRateUpBgColorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMessageHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsAuthed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmUnderlineColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsShowOrderNumberSpinner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsSendEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsShowOrderNumberText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsShowName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmIsShowTopMessageMargin((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows one pattern: for fieldId 0 it ORs its own bit into mDirtyFlags
     * and returns true, so a rebind is requested. Any other fieldId returns false. This one is
     * local field 0, bit 0x1, which drives the visibility of email.
     */
    private boolean onChangeVmIsShowEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, bit 0x2, which drives the text of orderNumberInput.
     */
    private boolean onChangeVmOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, bit 0x4, which drives the background tint of rateDown.
     */
    private boolean onChangeVmRateDownBgColorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRateDownBgColorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, bit 0x8, which drives the background tint of rateUp.
     */
    private boolean onChangeVmRateUpBgColorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRateUpBgColorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, bit 0x10, which drives the hint of messageInput.
     */
    private boolean onChangeVmMessageHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessageHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, bit 0x20, which drives the text of nameInput.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, bit 0x40, which picks which string resource becomes the hint of email.
     */
    private boolean onChangeVmIsAuthed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAuthed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80, which drives the underline colour of all three text inputs at once.
     */
    private boolean onChangeVmUnderlineColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnderlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, bit 0x100, which drives the toolbar title.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200, which drives visibility for the four order-spinner views together.
     */
    private boolean onChangeVmIsShowOrderNumberSpinner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowOrderNumberSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, bit 0x400, which drives visibility of the included error layout.
     */
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11, bit 0x800. The source is a MediatorLiveData and it drives whether sendButton
     * is enabled.
     */
    private boolean onChangeVmIsSendEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, bit 0x1000, which drives the visibility of orderNumber.
     */
    private boolean onChangeVmIsShowOrderNumberText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowOrderNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, bit 0x2000, which drives the visibility of name.
     */
    private boolean onChangeVmIsShowName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, bit 0x4000. The source is a MediatorLiveData and it drives the visibility of
     * topMessageMargin.
     */
    private boolean onChangeVmIsShowTopMessageMargin(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsShowTopMessageMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, bit 0x8000, which drives visibility of the included progress layout.
     */
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16, bit 0x10000, which drives the text of emailInput.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. With a null vm, or a LiveData holding null, these
        // defaults are what reach the views and adapters.
        int vmRateDownBgColorIdGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEmail = null;
        java.lang.Integer vmUnderlineColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.String vmMessageHintGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsSendEnabled = null;
        java.lang.String vmEmailGetValue = null;
        java.lang.Boolean vmIsShowEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowOrderNumberSpinner = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsShowTopMessageMargin = null;
        java.lang.String vmTitleGetValue = null;
        int vmRateUpBgColorIdGetValue = 0;
        java.lang.String vmIsAuthedRaw = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRateDownBgColorId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRateUpBgColorId = null;
        java.lang.Boolean vmIsSendEnabledGetValue = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowName = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUnderlineColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowOrderNumberText = null;
        java.lang.Boolean vmIsShowOrderNumberTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessageHint = null;
        java.lang.Boolean vmIsAuthedGetValue = null;
        boolean vmIsAuthedGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.Boolean vmIsShowNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        // mVm is read once, so every read in this pass comes from the same view model even if
        // setVm runs concurrently.
        ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAuthed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        boolean vmIsProgressGetValueBoolean = false;
        java.lang.Boolean vmIsShowTopMessageMarginGetValue = null;
        java.lang.Integer vmRateDownBgColorIdGetValueInt = null;
        java.lang.Boolean vmIsShowOrderNumberSpinnerGetValue = null;
        java.lang.Integer vmRateUpBgColorIdGetValueInt = null;

        // 0x7ffff covers bits 0x1 through 0x40000, so this read phase is skipped only when nothing
        // at all is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask combines a field's own bit with 0x20000 (new vm) and 0x40000 (full
            // invalidation). For example, after onChangeVmName sets 0x20, only the block testing
            // 0x60020 passes: the name is re-read, and the other sixteen LiveData reads are
            // skipped.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (vm != null) {
                        // read vm.isShowEmail()
                        vmIsShowEmail = vm.isShowEmail();
                    }
                    // Points the observer for local field 0 at the current LiveData. With a null
                    // vm this passes null, which drops the observer of the previous view model.
                    updateLiveDataRegistration(0, vmIsShowEmail);


                    if (vmIsShowEmail != null) {
                        // read vm.isShowEmail().getValue()
                        vmIsShowEmailGetValue = vmIsShowEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (vm != null) {
                        // read vm.getOrderNumber()
                        vmOrderNumber = vm.getOrderNumber();
                    }
                    updateLiveDataRegistration(1, vmOrderNumber);


                    if (vmOrderNumber != null) {
                        // read vm.getOrderNumber().getValue()
                        vmOrderNumberGetValue = vmOrderNumber.getValue();
                    }
            }
            // safeUnbox turns a missing Integer into 0, so a null colour id still reaches
            // setBackgroundTint as 0.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (vm != null) {
                        // read vm.getRateDownBgColorId()
                        vmRateDownBgColorId = vm.getRateDownBgColorId();
                    }
                    updateLiveDataRegistration(2, vmRateDownBgColorId);


                    if (vmRateDownBgColorId != null) {
                        // read vm.getRateDownBgColorId().getValue()
                        vmRateDownBgColorIdGetValueInt = vmRateDownBgColorId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getRateDownBgColorId().getValue())
                    vmRateDownBgColorIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRateDownBgColorIdGetValueInt);
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (vm != null) {
                        // read vm.getRateUpBgColorId()
                        vmRateUpBgColorId = vm.getRateUpBgColorId();
                    }
                    updateLiveDataRegistration(3, vmRateUpBgColorId);


                    if (vmRateUpBgColorId != null) {
                        // read vm.getRateUpBgColorId().getValue()
                        vmRateUpBgColorIdGetValueInt = vmRateUpBgColorId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getRateUpBgColorId().getValue())
                    vmRateUpBgColorIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRateUpBgColorIdGetValueInt);
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (vm != null) {
                        // read vm.getMessageHint()
                        vmMessageHint = vm.getMessageHint();
                    }
                    updateLiveDataRegistration(4, vmMessageHint);


                    if (vmMessageHint != null) {
                        // read vm.getMessageHint().getValue()
                        vmMessageHintGetValue = vmMessageHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(5, vmName);


                    if (vmName != null) {
                        // read vm.getName().getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            // isAuthed is unboxed with null read as false. The hint text is then resolved from
            // resources: label_feedback_email when authed, otherwise
            // label_feedback_email_unauthed.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (vm != null) {
                        // read vm.isAuthed()
                        vmIsAuthed = vm.isAuthed();
                    }
                    updateLiveDataRegistration(6, vmIsAuthed);


                    if (vmIsAuthed != null) {
                        // read vm.isAuthed().getValue()
                        vmIsAuthedGetValue = vmIsAuthed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAuthed().getValue())
                    vmIsAuthedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAuthedGetValue);
                if((dirtyFlags & 0x60040L) != 0) {
                    if(vmIsAuthedGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAuthed().getValue()) ? R.string.label_feedback_email : R.string.label_feedback_email_unauthed
                    vmIsAuthedRaw = ((vmIsAuthedGetValueBoolean) ? (email.getResources().getString(R.string.label_feedback_email)) : (email.getResources().getString(R.string.label_feedback_email_unauthed)));
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (vm != null) {
                        // read vm.getUnderlineColor()
                        vmUnderlineColor = vm.getUnderlineColor();
                    }
                    updateLiveDataRegistration(7, vmUnderlineColor);


                    if (vmUnderlineColor != null) {
                        // read vm.getUnderlineColor().getValue()
                        vmUnderlineColorGetValue = vmUnderlineColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(8, vmTitle);


                    if (vmTitle != null) {
                        // read vm.getTitle().getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (vm != null) {
                        // read vm.isShowOrderNumberSpinner()
                        vmIsShowOrderNumberSpinner = vm.isShowOrderNumberSpinner();
                    }
                    updateLiveDataRegistration(9, vmIsShowOrderNumberSpinner);


                    if (vmIsShowOrderNumberSpinner != null) {
                        // read vm.isShowOrderNumberSpinner().getValue()
                        vmIsShowOrderNumberSpinnerGetValue = vmIsShowOrderNumberSpinner.getValue();
                    }
            }
            // A null or missing isError value is unboxed as false, which hides the included error
            // layout.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (vm != null) {
                        // read vm.isError()
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(10, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError().getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsError = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (vm != null) {
                        // read vm.isSendEnabled()
                        vmIsSendEnabled = vm.isSendEnabled();
                    }
                    updateLiveDataRegistration(11, vmIsSendEnabled);


                    if (vmIsSendEnabled != null) {
                        // read vm.isSendEnabled().getValue()
                        vmIsSendEnabledGetValue = vmIsSendEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowOrderNumberText()
                        vmIsShowOrderNumberText = vm.isShowOrderNumberText();
                    }
                    updateLiveDataRegistration(12, vmIsShowOrderNumberText);


                    if (vmIsShowOrderNumberText != null) {
                        // read vm.isShowOrderNumberText().getValue()
                        vmIsShowOrderNumberTextGetValue = vmIsShowOrderNumberText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowName()
                        vmIsShowName = vm.isShowName();
                    }
                    updateLiveDataRegistration(13, vmIsShowName);


                    if (vmIsShowName != null) {
                        // read vm.isShowName().getValue()
                        vmIsShowNameGetValue = vmIsShowName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTopMessageMargin()
                        vmIsShowTopMessageMargin = vm.isShowTopMessageMargin();
                    }
                    updateLiveDataRegistration(14, vmIsShowTopMessageMargin);


                    if (vmIsShowTopMessageMargin != null) {
                        // read vm.isShowTopMessageMargin().getValue()
                        vmIsShowTopMessageMarginGetValue = vmIsShowTopMessageMargin.getValue();
                    }
            }
            // A null or missing isProgress value is unboxed as false, which hides the included
            // progress layout.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress()
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(15, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress().getValue()
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress().getValue())
                    vmIsProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (vm != null) {
                        // read vm.getEmail()
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(16, vmEmail);


                    if (vmEmail != null) {
                        // read vm.getEmail().getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // its source value was re-read in this pass.
        if ((dirtyFlags & 0x60001L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.email, vmIsShowEmailGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                // The hint string was resolved from resources earlier, in the isAuthed read block.
                this.email.setHint(vmIsAuthedRaw);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                // A single underline colour value is shared by the email, name and order-number
                // inputs.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.underColor(this.emailInput, vmUnderlineColorGetValue);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.underColor(this.nameInput, vmUnderlineColorGetValue);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.underColor(this.orderNumberInput, vmUnderlineColorGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

                // Writing the value back here after an edit is what closes the two-way loop that
                // the inverse listener opened.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, vmEmailGetValue);
        }
        // Tests only the full-invalidation bit, so text watchers and click listeners are attached
        // on the first bind and after invalidateAll, but not after setVm or any field change. Each
        // callback reads mVm lazily, so it still reaches the current view model.
        if ((dirtyFlags & 0x40000L) != 0) {

                // The before, on and after callbacks are null and only the inverse listener is
                // passed, so each text change simply writes back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
                this.messageInput.setOnClickListener(mCallback127);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, orderNumberInputandroidTextAttrChanged);
                this.rateDown.setOnClickListener(mCallback129);
                this.rateUp.setOnClickListener(mCallback128);
                this.sendButton.setOnClickListener(mCallback130);
                // The toolbar's navigation (back) click is routed through callback id 1.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback126);
        }
        // A single flag controls the visibility of the spinner label, the spinner, its container
        // and its underline together.
        if ((dirtyFlags & 0x60200L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.labelOrder, vmIsShowOrderNumberSpinnerGetValue);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.orderSpinner, vmIsShowOrderNumberSpinnerGetValue);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.orderSpinnerContainer, vmIsShowOrderNumberSpinnerGetValue);
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.orderSpinnerUnderline, vmIsShowOrderNumberSpinnerGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                // The included error binding receives a plain boolean, and its own bindings apply
                // it when executeBindingsOn runs below.
                this.mboundView21.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsError);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

                this.mboundView22.setIsVisible(vmIsProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

                this.messageInput.setHint(vmMessageHintGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.name, vmIsShowNameGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, vmNameGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.orderNumber, vmIsShowOrderNumberTextGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberInput, vmOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setBackgroundTint(this.rateDown, vmRateDownBgColorIdGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setBackgroundTint(this.rateUp, vmRateUpBgColorIdGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

                // The enabled state is passed as the boxed value, which may be null when there is
                // no vm or the mediator has no value yet.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.enabled(this.sendButton, vmIsSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                this.toolbar.setTitle(vmTitleGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.topMessageMargin, vmIsShowTopMessageMarginGetValue);
        }
        // The included bindings run last, after their setIsVisible values have been set in this
        // pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    /**
     * Receives every click from the five OnClickListener instances. mVm is copied once, and if it
     * is null the click does nothing. Unknown source ids fall through the switch and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel viewModel = mVm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source ids map to clicks as follows: 1 is toolbar back to back(), 2 is messageInput
        // to onMessageInputClick, 3 is rateUp to onThumbUpClick, 4 is rateDown to
        // onThumbDownClick, and 5 is sendButton to onSendClick.
        switch(sourceId) {
            // Source id 2 comes from mCallback127, which is set on messageInput.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMessageInputClick();
                }
                break;
            }
            // Source id 4 comes from mCallback129, which is set on rateDown.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onThumbDownClick();
                }
                break;
            }
            // Source id 5 comes from mCallback130, which is set on sendButton. The button's
            // enabled state is driven separately by isSendEnabled.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendClick();
                }
                break;
            }
            // Source id 3 comes from mCallback128, which is set on rateUp.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onThumbUpClick();
                }
                break;
            }
            // Source id 1 comes from mCallback126, which is wired to the toolbar's navigation
            // click.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.back();
                }
                break;
            }
        }
    }
}
