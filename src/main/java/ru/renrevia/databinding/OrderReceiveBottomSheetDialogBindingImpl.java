/*
 * Keeps the order-receive bottom sheet in step with OrderReceiveViewModel. Five LiveData values
 * (code text, error text, error state, clear-button visibility and progress visibility) are
 * observed and written to the views, and clicks on close, clear and confirm go back to the model.
 * Every change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. setVm sets a
 * bit shared by every value block, and invalidateAll sets one that also reruns the listener and
 * input-type setup.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.branddetails.presentation.view.BrandDetailsConverters;

/**
 * Implements OnClickListener.Listener so that the three click callbacks route back into
 * _internalCallbackOnClick.
 */
public class OrderReceiveBottomSheetDialogBindingImpl extends OrderReceiveBottomSheetDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and the map gives each its slot in the
        // bindings array, slots 8 to 16; slot 0 is the root and slots 1 to 7 are the views this
        // binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_code_example_image, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.focus_catcher, 11);
        sViewsWithIds.put(R.id.input_order_receive_code_start_margin, 12);
        sViewsWithIds.put(R.id.input_order_receive_code_prefix, 13);
        sViewsWithIds.put(R.id.underline_barrier, 14);
        sViewsWithIds.put(R.id.button_barrier, 15);
        sViewsWithIds.put(R.id.spinner_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public OrderReceiveBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-slot array, one slot per view the binding
        // needs, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderReceiveBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, numbered 0 to 4 in both onFieldChange and
        // executeBindings. Each cast index must match the slot that mapBindings filled for that
        // view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            );
        // Clears the tags of the views in slots 0 to 7, then setRootTag tags the root so the
        // binding can be looked up from that view.
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.errorText.setTag(null);
        this.inputClear.setTag(null);
        this.inputOrderReceiveCode.setTag(null);
        this.inputUnderline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerButtonContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // Together with mCallback79 (id 1), these carry ids 2 and 3. executeBindings attaches 79
        // to close, 80 to inputClear and 81 to confirm, so ids 1, 2 and 3 mean close, clear and
        // confirm.
        mCallback80 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 3);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout itself declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, yet every block in executeBindings tests a mask that
                // includes 0x40, so all values, listeners and the input type are applied on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same variable id that setVm notifies. Any other id is ignored and reported as
        // not set by returning false.
        if (9 == variableId) {
            // The cast throws ClassCastException if variable is not an OrderReceiveViewModel.
            setVm((ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in the mask of every value block, so each LiveData is fetched again from the
            // new model on the next pass. The 0x40 listener block does not rerun, which is fine
            // because the listeners read mVm at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 9 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the indexes passed to updateLiveDataRegistration. A true result tells
        // the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowInputClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInputCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCodeErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowProgressButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsCodeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowInputClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowInputClear, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; any other field id returns false and
        // causes no rebind, and the same holds for the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, flag 0x2: refreshes the EditText's text.
     */
    private boolean onChangeVmInputCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, flag 0x4: refreshes errorText's text.
     */
    private boolean onChangeVmCodeErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCodeErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, flag 0x8: swaps confirm and the spinner container.
     */
    private boolean onChangeVmIsShowProgressButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowProgressButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, flag 0x10: refreshes the error visibility and the underline color.
     */
    private boolean onChangeVmIsCodeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCodeError, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking the flags and resetting them under the lock means that a change arriving while
        // the views are updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowInputClearGetValue = null;
        // Reading mVm once keeps the whole pass on a single model, even if setVm runs during it.
        ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel vm = mVm;
        java.lang.String vmInputCodeGetValue = null;
        java.lang.String vmCodeErrorTextGetValue = null;
        android.content.Context viewContext = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowInputClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCodeError = null;
        int vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCodeErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowProgressButton = null;
        java.lang.Boolean vmIsCodeErrorValue = null;
        java.lang.Boolean vmIsShowProgressButtonGetValue = null;
        boolean vmIsShowProgressButtonGetValueInvertVmIsShowProgressButtonGetValue = false;
        int vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceIdJavaLangObjectNullColorHintColorRed = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCodeErrorValue = false;

        // 0x7f covers flags 0 to 6. When none of them is set, nothing is read, and no view is
        // updated either, because every mask below lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = isShowInputClear (0x1) | vm (0x20) | full invalidation (0x40). The masks
            // 0x62, 0x64, 0x68 and 0x70 follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isShowInputClear
                        vmIsShowInputClear = vm.isShowInputClear();
                    }
                    // Called even when vmIsShowInputClear is null, so slot 0 always follows the
                    // current model's LiveData.
                    updateLiveDataRegistration(0, vmIsShowInputClear);


                    // A null model or a null LiveData leaves the value null, and the visibility
                    // adapter receives it as is.
                    if (vmIsShowInputClear != null) {
                        // read vm.isShowInputClear.getValue()
                        vmIsShowInputClearGetValue = vmIsShowInputClear.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.inputCode
                        vmInputCode = vm.getInputCode();
                    }
                    updateLiveDataRegistration(1, vmInputCode);


                    if (vmInputCode != null) {
                        // read vm.inputCode.getValue()
                        vmInputCodeGetValue = vmInputCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.codeErrorText
                        vmCodeErrorText = vm.getCodeErrorText();
                    }
                    updateLiveDataRegistration(2, vmCodeErrorText);


                    if (vmCodeErrorText != null) {
                        // read vm.codeErrorText.getValue()
                        vmCodeErrorTextGetValue = vmCodeErrorText.getValue();
                    }
            }
            // safeUnbox turns a null progress value into false, so the inverted value becomes
            // true: confirm gets true while the spinner container gets the raw null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isShowProgressButton
                        vmIsShowProgressButton = vm.isShowProgressButton();
                    }
                    updateLiveDataRegistration(3, vmIsShowProgressButton);


                    if (vmIsShowProgressButton != null) {
                        // read vm.isShowProgressButton.getValue()
                        vmIsShowProgressButtonGetValue = vmIsShowProgressButton.getValue();
                    }


                    // read !vm.isShowProgressButton.getValue()
                    vmIsShowProgressButtonGetValueInvertVmIsShowProgressButtonGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowProgressButtonGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isCodeError
                        vmIsCodeError = vm.isCodeError();
                    }
                    updateLiveDataRegistration(4, vmIsCodeError);


                    if (vmIsCodeError != null) {
                        // read vm.isCodeError.getValue()
                        vmIsCodeErrorValue = vmIsCodeError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCodeError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCodeErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCodeErrorValue);
                if((dirtyFlags & 0x70L) != 0) {
                    // The error state picks the underline color. true selects R.color.color_red,
                    // while false or null (through safeUnbox) selects R.color.color_hint. The
                    // chosen id is then resolved to a color with the root view's Context.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsCodeErrorValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCodeError.getValue()) ? R.color.color_red : R.color.color_hint
                    vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceId = androidxDatabindingViewDataBindingSafeUnboxVmIsCodeErrorValue ? R.color.color_red : R.color.color_hint;

                        // read getRoot().getContext()
                        viewContext = getRoot().getContext();
                        // read BrandDetailsConverters.getIntColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.isCodeError.getValue()) ? R.color.color_red : R.color.color_hint)
                        vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceIdJavaLangObjectNullColorHintColorRed = BrandDetailsConverters.getIntColor(viewContext, vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceId);
            }
        }
        // Confirm and the spinner container receive opposite values, so a progress value of true
        // swaps the button for the spinner.
        if ((dirtyFlags & 0x68L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, vmIsShowProgressButtonGetValueInvertVmIsShowProgressButtonGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.spinnerButtonContainer, vmIsShowProgressButtonGetValue);
        }
        // Runs only on a full invalidation (the constructor or invalidateAll), so the listeners
        // and the input type are set once and not on every LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.close.setOnClickListener(mCallback79);
            this.confirm.setOnClickListener(mCallback81);
            this.inputClear.setOnClickListener(mCallback80);
            // The phone input type is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.inputOrderReceiveCode.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            }
        }
        // The error text's visibility and the underline's background change together whenever
        // isCodeError or the model changes.
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.errorText, vmIsCodeErrorValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputUnderline, ru.renrevia.base.binding.BaseBindingAdaptersKt.convertColorToDrawable(vmIsCodeErrorInputUnderlineAndroidViewViewsIntColorTypedValueResourceIdJavaLangObjectNullColorHintColorRed));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, vmCodeErrorTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.inputClear, vmIsShowInputClearGetValue);
        }
        // Writes the model's inputCode value into the EditText whenever that LiveData or the model
        // changes.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOrderReceiveCode, vmInputCodeGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel vm = mVm;



        // sourceId is the id given to each OnClickListener in the constructor: 1 is close, 2 is
        // input clear and 3 is confirm. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCloseClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onInputClear();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onReceiveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowInputClear
        flag 1 (0x2L): vm.inputCode
        flag 2 (0x4L): vm.codeErrorText
        flag 3 (0x8L): vm.isShowProgressButton
        flag 4 (0x10L): vm.isCodeError
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isCodeError.getValue()) ? R.color.color_red : R.color.color_hint
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isCodeError.getValue()) ? R.color.color_red : R.color.color_hint
    flag mapping end*/
}
