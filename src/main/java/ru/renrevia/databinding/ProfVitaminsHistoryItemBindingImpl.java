/*
 * Binds one vitamins-history row to a VitaminsHistoryItemViewModel, writing five LiveData values
 * into four TextViews. setVm and the LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Each of the five LiveData fields owns one observer slot, 0 to 4, which
 * onFieldChange maps back to a bit; bit 0x20 marks a new view model and bit 0x40 a full redraw.
 * The amount value is never shown as text: its sign only picks the text color of the amount view.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.BR;
import ru.renrevia.R;

public class ProfVitaminsHistoryItemBindingImpl extends ProfVitaminsHistoryItemBinding {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views by id; every
     * bound view is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry for an inflated row; mapBindings collects the root and the four tagged views
     * into a five-slot array, which the private constructor unpacks.
     */
    public ProfVitaminsHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfVitaminsHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, one for each case 0 to 4 in
        // onFieldChange; bindings[0] is not passed up but kept here as the root layout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are located their binding tags are cleared, and setRootTag then ties the
        // root view to this binding.
        this.amountVitamTv.setTag(null);
        this.cause.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        // Construction ends with bit 0x40 set, and that bit lies in every mask executeBindings
        // tests, so the first pass writes all four views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any other pending bit, which loses nothing
                // because 0x40 already reaches every branch of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from any invalidation, setVm or LiveData change until executeBindings
            // takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id setVm passes to notifyPropertyChanged; any other id leaves the binding
        // untouched and reports false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsHistoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model makes all
            // five LiveData fields be read again and moves each observer to the new model's
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that the vm property changed, then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // amountText, 1 amount, 2 cause, 3 price, 4 date. Returning true asks for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCause((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmountText, int fieldId) {
        // A LiveData change arrives with BR._all, so any new value sets bit 0x1; the value itself
        // is read again later in executeBindings, not here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAmount, int fieldId) {
        // Bit 0x2 makes executeBindings recompute only the amount view's text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCause(androidx.lifecycle.MutableLiveData<java.lang.String> VmCause, int fieldId) {
        // Bit 0x4 refreshes only the cause text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        // Bit 0x8 refreshes only the price text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        // Bit 0x10 refreshes only the date text.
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
        // The pending bits are taken and reset in one locked step; a change that arrives during
        // the rest of this pass sets fresh bits and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsHistoryItemViewModel vm = mVm;
        java.lang.String vmAmountTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCause = null;
        java.lang.String vmCauseGetValue = null;
        java.lang.String vmPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        java.lang.String vmDateGetValue = null;
        int vmAmountColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate = null;

        // 0x7f is the union of bits 0 to 6. Every view write below also needs one of these bits,
        // so when none is set nothing is read and no view changes.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1 combined: full redraw, new view model, or a changed
            // amountText.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.amountText
                        vmAmountText = vm.getAmountText();
                    }
                    // Registration runs even when vmAmountText is null, so slot 0 drops the
                    // LiveData of any previous model; with no vm the text becomes null.
                    updateLiveDataRegistration(0, vmAmountText);


                    if (vmAmountText != null) {
                        // read vm.amountText.getValue()
                        vmAmountTextGetValue = vmAmountText.getValue();
                    }
            }
            // 0x62 adds bit 0x2. A change of the amount LiveData therefore refreshes only the
            // color, because the amount text comes from amountText and not from this value.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.amount
                        vmAmount = vm.getAmount();
                    }
                    updateLiveDataRegistration(1, vmAmount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.amount.getValue())
                    int androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValue = 0;
                    // read vm.amount.getValue()
                    java.lang.Integer vmAmountGetValue = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.amount.getValue()) < 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValueLessThan0 = false;
                    // read vm.amount.getValue() != null
                    boolean vmAmountGetValueJavaLangObjectNull = false;
                    // read vm.amount != null
                    boolean vmAmountJavaLangObjectNull = false;

                    // Example: an amount of -3 unboxes to -3, the test is true and the minus color
                    // is chosen. A null LiveData, a null value or an amount of 0 all leave the
                    // flag false and give the plus color.
                    vmAmountJavaLangObjectNull = (vmAmount) != (null);
                    if (vmAmountJavaLangObjectNull) {


                        vmAmountGetValue = vmAmount.getValue();

                        vmAmountGetValueJavaLangObjectNull = (vmAmountGetValue) != (null);
                    }
                    if (vmAmountGetValueJavaLangObjectNull) {


                        androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAmountGetValue);

                        androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValueLessThan0 = (androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValue) < (0);
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValueLessThan0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.amount.getValue()) < 0 ? @color/color_vitamins_minus : @color/color_vitamins_plus
                    vmAmountColor = androidxDatabindingViewDataBindingSafeUnboxVmAmountGetValueLessThan0 ? getColorFromResource(amountVitamTv, R.color.color_vitamins_minus) : getColorFromResource(amountVitamTv, R.color.color_vitamins_plus);
            }
            // 0x64 covers cause, read the same way through observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.cause
                        vmCause = vm.getCause();
                    }
                    updateLiveDataRegistration(2, vmCause);


                    if (vmCause != null) {
                        // read vm.cause.getValue()
                        vmCauseGetValue = vmCause.getValue();
                    }
            }
            // 0x68 covers price, through observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(3, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }
            }
            // 0x70 covers date, through observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(4, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is set only when its value
        // was actually read again; otherwise the local is still null and writing it would blank
        // the view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountVitamTv, vmAmountTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // vmAmountColor was resolved in the 0x62 block through amountVitamTv's resources, so
            // it is ready whenever this mask is set.
            this.amountVitamTv.setTextColor(vmAmountColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cause, vmCauseGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, vmDateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, vmPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amountText
        flag 1 (0x2L): vm.amount
        flag 2 (0x4L): vm.cause
        flag 3 (0x8L): vm.price
        flag 4 (0x10L): vm.date
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.amount.getValue()) < 0 ? @color/color_vitamins_minus : @color/color_vitamins_plus
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.amount.getValue()) < 0 ? @color/color_vitamins_minus : @color/color_vitamins_plus
    flag mapping end*/
}
