/*
 * Binds the pricing layout to a NewOrderPricingViewModel, showing its summary, discount and total
 * LiveData strings in three TextViews. setVm and LiveData change callbacks set bits in
 * mDirtyFlags: 0x1 total, 0x2 summary, 0x4 discount, 0x8 view model replaced and 0x10 full
 * refresh. executeBindings takes and clears those bits under a lock, rereads only the values whose
 * masks match, re-registers observers and writes the text.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class NewOrderPricingBindingImpl extends NewOrderPricingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; topDivider is the only view found by id, at slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 5-slot array: 0 is the root LinearLayout, 1 to 3 are the TextViews and 4
     * is topDivider.
     */
    public NewOrderPricingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewOrderPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 LiveData observation slots: 0 total, 1 summary, 2 discount.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all three texts.
        invalidateAll();
    }

    /**
     * Assigns 0x10 outright; since 0x10 is in each field mask, every value is reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 9, the id setVm also passes to notifyPropertyChanged; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderPricingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderPricingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 belongs to all three masks, so a new view model rereads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateLiveDataRegistration calls in executeBindings; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole value changed, marks total dirty and returns
     * true; onChangeVmSummary and onChangeVmDiscount do the same with 0x2 and 0x4.
     */
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotal, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSummary(androidx.lifecycle.MutableLiveData<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscount, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: discount changes, so dirtyFlags is 0x4; 0x1f matches, then of the inner masks only
     * 0x1c, so only vm.discount is reread and only mboundView2's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during the update gets a new pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotal = null;
        java.lang.String vmDiscountGetValue = null;
        java.lang.String vmSummaryGetValue = null;
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderPricingViewModel vm = mVm;
        java.lang.String vmTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDiscount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSummary = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    // Registered even when null, so a previous view model's LiveData stops being
                    // observed in slot 0.
                    updateLiveDataRegistration(0, vmTotal);


                    if (vmTotal != null) {
                        // read vm.total.getValue()
                        vmTotalGetValue = vmTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.discount
                        vmDiscount = vm.getDiscount();
                    }
                    // Discount is handled before summary, but it uses slot 2; the slot number, not
                    // the order, ties it to onFieldChange.
                    updateLiveDataRegistration(2, vmDiscount);


                    if (vmDiscount != null) {
                        // read vm.discount.getValue()
                        vmDiscountGetValue = vmDiscount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.summary
                        vmSummary = vm.getSummary();
                    }
                    updateLiveDataRegistration(1, vmSummary);


                    if (vmSummary != null) {
                        // read vm.summary.getValue()
                        vmSummaryGetValue = vmSummary.getValue();
                    }
            }
        }
        // Summary goes to mboundView1, discount to mboundView2 and total to mboundView3; when vm
        // or a LiveData is null, the text is set with null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSummaryGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDiscountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTotalGetValue);
        }
    }
}
