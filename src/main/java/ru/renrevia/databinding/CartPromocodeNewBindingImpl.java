/*
 * Binds the cart promocode screen's views to a CartNewPromocodesViewModel held in mVm and keeps
 * them in step with five LiveData values: the promocode text, an invalid flag, an error message,
 * the promocode item list and a can-apply flag. Each LiveData change or setVm call sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the affected values and pushes them into the views. Text typed into
 * promocodeInput flows back into vm.promocode through an inverse listener, and the apply and clear
 * buttons reach vm.apply and vm.cancel through _internalCallbackOnClick.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implements the click-listener interface so that both button callbacks, each created with its own
 * source id, funnel into the single _internalCallbackOnClick dispatcher.
 */
public class CartPromocodeNewBindingImpl extends CartPromocodeNewBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text input layout is located by its view id and lands in slot 7, the last of the
        // eight slots that mapBindings fills.
        sViewsWithIds.put(R.id.text_input_layout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks for the apply (1) and clear (2) buttons
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback191;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener promocodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.promocode.value
            java.lang.String promocodeInputAndroidTextValue = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(promocodeInput);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Both null checks use the local copy of mVm, so the object checked is the one written
            // to; if mVm or its promocode LiveData is null, the edit is dropped.
            if (vmJavaLangObjectNull) {


                // vm.getPromocode() != null
                boolean vmPromocodeJavaLangObjectNull = false;
                // vm.getPromocode()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocode = vm.getPromocode();

                vmPromocodeJavaLangObjectNull = (vmPromocode) != (null);
                if (vmPromocodeJavaLangObjectNull) {




                    // Setting the value notifies observers of vm.promocode, including this
                    // binding's slot 0 registration, which then marks bit 0x1 dirty.
                    vmPromocode.setValue(((java.lang.String) (promocodeInputAndroidTextValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an eight-element array (slots 0 to 7), which
     * the private constructor casts into the typed view fields.
     */
    public CartPromocodeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartPromocodeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots and matches cases 0 to 4 in
        // onFieldChange; slot 0 of the array, the root ConstraintLayout, is kept separately in
        // mboundView0.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (ru.renrevia.utils.MeizuTextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Tags on the mapped views are cleared once the views are held in fields; the text input
        // layout, found by id, is left as it is.
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        this.deliver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.promocodeInput.setTag(null);
        this.promocodesList.setTag(null);
        // Records this binding on the root view so the bind factories can find it again for that
        // view.
        setRootTag(root);
        // listeners
        mCallback192 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback191 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // A rebind is scheduled, bindings have changed
        invalidateAll();
    }
    // A rebind is scheduled, bindings have changed
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this one bit forces every block to run, and it also replaces the all-ones
                // starting value on first construction.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, whether from invalidateAll, setVm or a LiveData change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is recognised and routed to setVm, where an object of the wrong type
        // fails the cast; any other id returns false so the caller knows nothing was set.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel Vm) {
        // Bit 0x20 belongs to all five LiveData masks, so the next executeBindings re-reads and
        // re-registers every LiveData from the new object but skips the 0x40 listener setup.
        // notifyPropertyChanged(9) then tells observers of this binding that the variable changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot n maps to dirty
        // bit 1 << n. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromocode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInvalid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPromocodesModels((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel>>) object, fieldId);
            case 4 :
                return onChangeVmCanApply((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPromocode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromocode, int fieldId) {
        // Only the BR._all notification marks bit 0x1; any other field id leaves the flags alone
        // and returns false. Returning true asks the base class for a rebind.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvalid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInvalid, int fieldId) {
        // Same pattern for bit 0x2, which also sits in mask 0x62 used below.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromocodesModels(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel>> VmPromocodesModels, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanApply(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanApply, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean vmInvalidValue = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel vm = mVm;
        java.lang.String vmPromocodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocode = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel>> vmPromocodesModels = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanApply = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInvalid = null;
        java.lang.String vmErrorMessageValue = null;
        java.lang.Boolean vmCanApplyValue = null;
        java.util.List<ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel> vmPromocodesModelsValue = null;
        java.lang.String vmErrorMessageValueViewContextJavaCollectionsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmErrorMessage = null;
        ru.renrevia.screen.cart.presentation.view.CartPromocodesViewTypes viewTypesMethodCartPromocodesViewTypesGetInstance = null;

        // 0x7f covers all seven bits; with none set, every read is skipped, and the view updates
        // below are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the promocode bit 0x1 plus the vm bit 0x20 plus the full-rebind bit
            // 0x40. For example, setVm alone leaves dirtyFlags at 0x20, and 0x20 & 0x61 is
            // nonzero, so the promocode is re-read. The other four blocks follow the same scheme
            // with bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.promocode
                    vmPromocode = null;
                    // vm.getPromocode()
                    if (vm != null) {
                        vmPromocode = vm.getPromocode();
                    }


                    // Re-points observation slot 0 at the current LiveData, or at null when vm is
                    // null; this slot number is the localFieldId later seen in onFieldChange.
                    updateLiveDataRegistration(0, vmPromocode);


                    if (vmPromocode != null) {
                        // read vm.promocode.value
                        vmPromocodeValue = vmPromocode.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read vm.invalid
                    vmInvalid = null;
                    // vm.getInvalid()
                    if (vm != null) {
                        vmInvalid = vm.getInvalid();
                    }


                    updateLiveDataRegistration(1, vmInvalid);


                    if (vmInvalid != null) {
                        // read vm.invalid.value
                        vmInvalidValue = vmInvalid.getValue();
                    }
            }
            // The raw message is turned into display text by CartViewConverter.promocodeError with
            // the root view's context, and the converter is called even when vm or the message is
            // null.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.errorMessage
                    vmErrorMessage = null;
                    // vm.getErrorMessage()
                    if (vm != null) {
                        vmErrorMessage = vm.getErrorMessage();
                    }


                    updateLiveDataRegistration(2, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.value
                        vmErrorMessageValue = vmErrorMessage.getValue();
                    }


                    // read CartViewConverter.promocodeError(view.context, vm.errorMessage.value)
                    vmErrorMessageValueViewContextJavaCollectionsEmpty = ru.renrevia.screen.cart.presentation.view.CartViewConverter.promocodeError(getRoot().getContext(),vmErrorMessageValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.promocodesModels
                    vmPromocodesModels = null;
                    // vm.getPromocodesModels()
                    if (vm != null) {
                        vmPromocodesModels = vm.getPromocodesModels();
                    }


                    updateLiveDataRegistration(3, vmPromocodesModels);


                    if (vmPromocodesModels != null) {
                        // read vm.promocodesModels.value
                        vmPromocodesModelsValue = vmPromocodesModels.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read vm.canApply
                    vmCanApply = null;
                    // vm.getCanApply()
                    if (vm != null) {
                        vmCanApply = vm.getCanApply();
                    }


                    updateLiveDataRegistration(4, vmCanApply);


                    if (vmCanApply != null) {
                        // read vm.canApply.value
                        vmCanApplyValue = vmCanApply.getValue();
                    }
            }
        }
        // The view-types instance is fetched only alongside a list change, because the setItems
        // call below is its only user.
        if ((dirtyFlags & 0x68L) != 0) {
            // read CartPromocodesViewTypes.getInstance()
            viewTypesMethodCartPromocodesViewTypesGetInstance = ru.renrevia.screen.cart.presentation.view.CartPromocodesViewTypes.getInstance();
        }

        // Views are written only after every read, each under the same mask as its read, so a view
        // changes only when its source may have changed. The canApply value decides applyButton's
        // visibility and stays null when vm or the LiveData is null.
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.applyButton, vmCanApplyValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listener wiring runs only on the full-rebind bit set by invalidateAll, so the click
            // callbacks and the text watcher are attached once per invalidation rather than on
            // every data change.
            this.applyButton.setOnClickListener(mCallback191);
            this.clearButton.setOnClickListener(mCallback192);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.promocodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promocodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The invalid flag drives three views at once: the visibility of the clear button and
            // of the message, and the stroke colour of deliver.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.clearButton, vmInvalidValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.underStrokeColor(this.deliver, vmInvalidValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.message, vmInvalidValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The message shows the converted text, not the raw vm.errorMessage value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmErrorMessageValueViewContextJavaCollectionsEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promocodeInput, vmPromocodeValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list gets the current items with the shared view-type instance and no item
            // decoration, diff callback or completion runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.promocodesList, vmPromocodesModelsValue, viewTypesMethodCartPromocodesViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel vm = mVm;
        // sourceId 2 belongs to the clear button and calls cancel, and sourceId 1 belongs to the
        // apply button and calls apply. With vm null a click does nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // CartNewPromocodesViewModel::cancel
                    vm.cancel();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // CartNewPromocodesViewModel::apply
                    vm.apply();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.promocode
        flag 1 (0x2L): vm.invalid
        flag 2 (0x4L): vm.errorMessage
        flag 3 (0x8L): vm.promocodesModels
        flag 4 (0x10L): vm.canApply
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
