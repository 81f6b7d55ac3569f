/*
 * Binds the cart checkout bar to a CartRootViewModel and a Boolean visibility: the root frame
 * follows visibility, a checkout Button and a spinner frame are shown according to the model's
 * button state LiveData, and the button's enabled flag and label come from CartViewConverter using
 * the pricing model's total, minimum sum and warning LiveData. Each setter or observed LiveData
 * change sets its own dirty bit, and executeBindings reads only the inputs behind set bits,
 * re-registers observers on the LiveData it reads, then writes only the views those bits affect.
 * Tapping the button calls makeOrder on the current model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public class CartCheckoutBindingImpl extends CartCheckoutBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // spinner_button is found by its id rather than a binding tag and lands in slot 3, which
        // the constructor passes to the base class as spinnerButton.
        sViewsWithIds.put(ru.renrevia.R.id.spinner_button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback294;

    public CartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root FrameLayout, 1 checkout Button, 2 the frame shown in spinner state, 3
        // spinner_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData slots, numbered 0 to 3 to match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback294 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: it lies inside every mask in executeBindings and
                // is the only one that attaches the click listener.
                mDirtyFlags = 0x40L;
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
        if (8 == variableId) {
            // Id 8 goes to setVisibility and id 9 to setVm; any other id returns false.
            setVisibility((Boolean) variable);
        }
        else if (9 == variableId) {
            setVm((CartRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // 0x10 is checked only by mask 0x50, so a visibility change touches the root frame
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable CartRootViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is inside both 0x61 and 0x6e, so a new model re-reads its button state and
            // pricing data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateLiveDataRegistration: 0 button state, 1
        // warning flag, 2 minimum sum, 3 total; the handlers raise bits 0x1, 0x2, 0x4 and 0x8 in
        // that order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonState((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.ButtonState>) object, fieldId);
            case 1 :
                return onChangeVmPricingViewModelIsShowMinimumOrderPriceWarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPricingViewModelMinSum((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmPricingViewModelTotalF((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonState(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.ButtonState> VmButtonState, int fieldId) {
        // Only a whole-value notification marks the binding dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPricingViewModelIsShowMinimumOrderPriceWarning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPricingViewModelIsShowMinimumOrderPriceWarning, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPricingViewModelMinSum(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPricingViewModelMinSum, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPricingViewModelTotalF(androidx.lifecycle.MutableLiveData<java.lang.Double> VmPricingViewModelTotalF, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.Boolean vmPricingViewModelIsShowMinimumOrderPriceWarningGetValue = null;
        java.lang.Boolean visibility = mVisibility;
        java.lang.Double vmPricingViewModelMinSumGetValue = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel vmPricingViewModel = null;
        java.lang.Double vmPricingViewModelTotalFGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPricingViewModelIsShowMinimumOrderPriceWarning = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPricingViewModelMinSum = null;
        ru.renrevia.screen.cart.presentation.viewmodel.ButtonState vmButtonStateGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.cart.presentation.viewmodel.ButtonState> vmButtonState = null;
        boolean textCheckoutIsAllowed = false;
        java.lang.String textCheckoutLabel = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmPricingViewModelTotalF = null;
        boolean vmPricingViewModelIsShowMinimumOrderPriceWarningBoolean = false;
        boolean vmButtonStateGetValueSPINNER = false;
        boolean vmButtonStateGetValueCHECKOUT = false;

        // 0x6f is every bit except visibility 0x10, so a visibility-only change reads no model
        // values.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    vmButtonState = vm.getButtonState();
                }
                // Re-registering each pass moves the observer to whatever LiveData the current
                // model returns; a null model passes null and drops the old observer.
                updateLiveDataRegistration(0, vmButtonState);
                if (vmButtonState != null) {
                    vmButtonStateGetValue = vmButtonState.getValue();
                }

                // A null state leaves both flags false. For CHECKOUT, the button flag is true and
                // the spinner flag false.
                vmButtonStateGetValueSPINNER = (vmButtonStateGetValue) == (ru.renrevia.screen.cart.presentation.viewmodel.ButtonState.SPINNER);
                vmButtonStateGetValueCHECKOUT = (vmButtonStateGetValue) == (ru.renrevia.screen.cart.presentation.viewmodel.ButtonState.CHECKOUT);
            }
            // Example: a minimum-sum update leaves flags at 0x4; 0x6f and 0x6e match but 0x61 does
            // not, so button state is not re-read and only enabled state and label are recomputed.
            if ((dirtyFlags & 0x6eL) != 0) {
                if (vm != null) {
                    vmPricingViewModel = vm.getPricingViewModel();
                }
                if (vmPricingViewModel != null) {

                        vmPricingViewModelIsShowMinimumOrderPriceWarning = vmPricingViewModel.isShowMinimumOrderPriceWarning();

                        vmPricingViewModelMinSum = vmPricingViewModel.getMinSum();

                        vmPricingViewModelTotalF = vmPricingViewModel.getTotalF();
                }
                // All three slots are updated even when the pricing model is null, so observers
                // left from an earlier model are removed.
                updateLiveDataRegistration(1, vmPricingViewModelIsShowMinimumOrderPriceWarning);
                updateLiveDataRegistration(2, vmPricingViewModelMinSum);
                updateLiveDataRegistration(3, vmPricingViewModelTotalF);

                if (vmPricingViewModelIsShowMinimumOrderPriceWarning != null) {
                    vmPricingViewModelIsShowMinimumOrderPriceWarningGetValue = vmPricingViewModelIsShowMinimumOrderPriceWarning.getValue();
                }
                if (vmPricingViewModelMinSum != null) {
                    vmPricingViewModelMinSumGetValue = vmPricingViewModelMinSum.getValue();
                }
                if (vmPricingViewModelTotalF != null) {
                    vmPricingViewModelTotalFGetValue = vmPricingViewModelTotalF.getValue();
                }

                // A missing warning value counts as false.
                vmPricingViewModelIsShowMinimumOrderPriceWarningBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPricingViewModelIsShowMinimumOrderPriceWarningGetValue);
                textCheckoutIsAllowed = ru.renrevia.screen.cart.presentation.view.CartViewConverter.checkoutIsAllowed(vmPricingViewModelTotalFGetValue, vmPricingViewModelMinSumGetValue, vmPricingViewModelIsShowMinimumOrderPriceWarningBoolean);
                // Label and enabled state are derived from the same three values in the same pass.
                textCheckoutLabel = ru.renrevia.screen.cart.presentation.view.CartViewConverter.checkoutLabel(getRoot().getContext(), vmPricingViewModelTotalFGetValue, vmPricingViewModelMinSumGetValue, vmPricingViewModelIsShowMinimumOrderPriceWarningBoolean);
            }
        }
        // Runs on full refresh or after setVisibility; the Boolean is passed on even when null.
        if ((dirtyFlags & 0x50L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both views use the same 0x61 mask, so the button and spinner frame switch together;
            // if the state is neither value both get false.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmButtonStateGetValueCHECKOUT);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmButtonStateGetValueSPINNER);
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            // Uses the values computed under the matching 0x6e block; outside that mask they keep
            // their defaults and are not written.
            this.mboundView1.setEnabled(textCheckoutIsAllowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textCheckoutLabel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callback instance is final, so it is attached only on full refresh.
            this.mboundView1.setOnClickListener(mCallback294);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A tap with no model set is ignored.
        if (vmJavaLangObjectNull) {


            vm.makeOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
