/*
 * Drives the cart promocode panel from a CartPromocodeViewModel and sends user input back to it.
 * Six LiveData slots (state, showApply, promocode, showCancel, isPromoFocusable, underlineColor)
 * each set one bit in mDirtyFlags when they change; setVm sets 0x40 and invalidateAll sets 0x80.
 * executeBindings then updates only the views whose inputs are marked. The promocode text is
 * two-way: the model value is written into promocodeInput, and edits flow back through an inverse
 * listener. The cancel and apply buttons route clicks by source id to vm.cancel and vm.apply.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartPromocodeBindingImpl extends CartPromocodeBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound but not exposed. mboundView2 shows the state text, and mboundView3 and
     * mboundView4 are the buttons whose visibility follows showCancel and showApply.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    /**
     * mCallback176 (source id 1) is set on mboundView3 and calls vm.cancel; mCallback177 (source
     * id 2) is set on mboundView4 and calls vm.apply.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener promocodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes. It reads the text through the app's getText adapter
        // and stores it in vm.promocode, doing nothing if vm or its promocode LiveData is null.
        // setValue then fires onChangeVmPromocode, whose rebind writes the same text back.
        // TextViewBindingAdapter.setText skips text that already matches, so this round trip does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of vm.promocode
            java.lang.String promocodeInputGetText = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(promocodeInput);
            // vm
            ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.promocode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocode = null;
            // vm.promocode != null
            boolean vmPromocodeJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPromocode = vm.getPromocode();

                vmPromocodeJavaLangObjectNull = (vmPromocode) != (null);
                if (vmPromocodeJavaLangObjectNull) {

                    vmPromocode.setValue(((java.lang.String) promocodeInputGetText));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CartPromocodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views, slots 0 to 4, with slot 1 being promocodeInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is one local field per LiveData slot, 0 to 5, as handled in onFieldChange.
        super(bindingComponent, root, 6
            , (ru.renrevia.utils.MeizuTextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags that mapBindings used on every bound view, then tags the root so
        // it maps back to this binding.
        this.promocodeInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback176 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Sets 0x80, so the first pass fills every view and attaches the click listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this alone reruns all blocks,
                // including the one-time listener setup.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted. Any other id leaves the binding unchanged and
            // returns false.
            if (9 == variableId) {
                setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 reruns every vm-derived block, since each mask except 0x80 includes it, but it
            // does not reattach listeners; those read mVm when they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each cast must match the LiveData type registered there. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromocodeState((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.PromocodeScreenState>) object, fieldId);
            case 1 :
                return onChangeVmShowApply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPromocode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsPromoFocusable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmUnderlineColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPromocodeState(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.PromocodeScreenState> VmPromocodeState, int fieldId) {
        // Like the five handlers below, this sets its own bit only for fieldId 0 and returns true
        // to request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowApply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowApply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromocode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromocode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPromoFocusable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPromoFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnderlineColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnderlineColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.PromocodeScreenState> vmPromocodeState = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel Vm = mVm;
        java.lang.Integer vmUnderlineColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocode = null;
        android.graphics.drawable.Drawable vmPromocodeStateRootContextVmPromocodeStateIconConvert = null;
        java.lang.Boolean vmShowCancelGetValue = null;
        java.lang.String vmPromocodeStateRootContextVmPromocodeStateTextConvert = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUnderlineColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowApply = null;
        ru.renrevia.screen.cart.presentation.viewmodel.PromocodeScreenState vmPromocodeStateGetValue = null;
        java.lang.String vmPromocodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCancel = null;
        java.lang.Boolean vmShowApplyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPromoFocusable = null;
        boolean vmIsPromoFocusableGetValue = false;

        // Worked case: typing updates vm.promocode and gives 0x4. That fails 0xc1, 0xc2, 0xc8,
        // 0xd0 and 0xe0 and passes only 0xc4, so just the input text is rewritten. After setVm the
        // value is 0x40, which passes every test except 0x80.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Vm != null) {
                        // read vm.promocodeState
                        vmPromocodeState = Vm.getPromocodeState();
                    }
                    // Registering slot 0 here is what later routes state changes to
                    // onChangeVmPromocodeState. Passing null drops the previous observer.
                    updateLiveDataRegistration(0, vmPromocodeState);

                    // Both converters below run even when the state value is null, and both take
                    // the root view's context to resolve resources.
                    if (vmPromocodeState != null) {
                        // read vm.promocodeState.getValue()
                        vmPromocodeStateGetValue = vmPromocodeState.getValue();
                    }

                        // read ru.renrevia.screen.cart.presentation.view.CartViewConverter.promocodeStateConvert(root.context, vm.promocodeState.getValue())
                        vmPromocodeStateRootContextVmPromocodeStateTextConvert = ru.renrevia.screen.cart.presentation.view.CartViewConverter.promocodeStateConvert(getRoot().getContext(), vmPromocodeStateGetValue);
                        // read ru.renrevia.screen.cart.presentation.view.CartViewConverter.promocodeStateIconConvert(root.context, vm.promocodeState.getValue())
                        vmPromocodeStateRootContextVmPromocodeStateIconConvert = ru.renrevia.screen.cart.presentation.view.CartViewConverter.promocodeStateIconConvert(getRoot().getContext(), vmPromocodeStateGetValue);
            }
            // Same pattern per slot: fetch the LiveData from vm if present, register it under its
            // slot number, then read its current value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Vm != null) {
                        // read vm.showApply
                        vmShowApply = Vm.getShowApply();
                    }
                    updateLiveDataRegistration(1, vmShowApply);

                    if (vmShowApply != null) {
                        // read vm.showApply.getValue()
                        vmShowApplyGetValue = vmShowApply.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Vm != null) {
                        // read vm.promocode
                        vmPromocode = Vm.getPromocode();
                    }
                    updateLiveDataRegistration(2, vmPromocode);

                    if (vmPromocode != null) {
                        // read vm.promocode.getValue()
                        vmPromocodeGetValue = vmPromocode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Vm != null) {
                        // read vm.showCancel
                        vmShowCancel = Vm.getShowCancel();
                    }
                    updateLiveDataRegistration(3, vmShowCancel);

                    if (vmShowCancel != null) {
                        // read vm.showCancel.getValue()
                        vmShowCancelGetValue = vmShowCancel.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Vm != null) {
                        // read vm.isPromoFocusable
                        vmIsPromoFocusable = Vm.isPromoFocusable();
                    }
                    // This value is unboxed because setFocusable takes a primitive boolean; the
                    // other values stay boxed.
                    updateLiveDataRegistration(4, vmIsPromoFocusable);

                    // read vm.isPromoFocusable.getValue(), null counts as false
                    vmIsPromoFocusableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPromoFocusable != null ? vmIsPromoFocusable.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Vm != null) {
                        // read vm.underlineColor
                        vmUnderlineColor = Vm.getUnderlineColor();
                    }
                    updateLiveDataRegistration(5, vmUnderlineColor);

                    if (vmUnderlineColor != null) {
                        // read vm.underlineColor.getValue()
                        vmUnderlineColorGetValue = vmUnderlineColor.getValue();
                    }
            }
        }
        // The state text and the right-hand icon share flag 0x1, so they always change together.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPromocodeStateRootContextVmPromocodeStateTextConvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.promocodeInput, vmPromocodeStateRootContextVmPromocodeStateIconConvert);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmShowCancelGetValue);
        }
        // Runs only on the first bind and after invalidateAll. The click listeners and the watcher
        // feeding promocodeInputandroidTextAttrChanged are attached once and reused for any later
        // vm.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback176);
            this.mboundView4.setOnClickListener(mCallback177);
            // With null before, on and after callbacks, the inverse listener is the only thing
            // that reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.promocodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promocodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmShowApplyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The underline colour is passed boxed, so a null value reaches the app's underColor
            // adapter as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.underColor(this.promocodeInput, vmUnderlineColorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both calls take the same value, so the field is focusable by both keyboard and
            // touch, or by neither.
            this.promocodeInput.setFocusable(vmIsPromoFocusableGetValue);
            this.promocodeInput.setFocusableInTouchMode(vmIsPromoFocusableGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A text change made here also reaches the watcher attached above, so the inverse
            // listener stores it back into vm.promocode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promocodeInput, vmPromocodeGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two callbacks built in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is read into a local once, so the null check and the call use the same view
                // model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeViewModel vm = mVm;

                // The same single read of mVm guards vm.apply as for cancel above.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.apply();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.promocodeState
        flag 1 (0x2L): vm.showApply
        flag 2 (0x4L): vm.promocode
        flag 3 (0x8L): vm.showCancel
        flag 4 (0x10L): vm.isPromoFocusable
        flag 5 (0x20L): vm.underlineColor
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
      flag mapping end*/
}
