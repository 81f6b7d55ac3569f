/*
 * Binds the footer layout to a NewOrderEdrugsFooterViewModel. Four LiveData values (isShowAll,
 * isShowTotal, count, price) each own one observer slot and one dirty bit, with 0x10 for a new
 * view model and 0x20 for a full bind. setVm, onFieldChange and invalidateAll only set bits and
 * request a rebind. executeBindings then re-reads just the LiveData whose masks match and updates
 * the text or visibility of itemsCount, showAll, price and totals. The one listener on showAll has
 * source id 1, and _internalCallbackOnClick calls vm.showAllClick() when a view model is set.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class NewOrderEdrugsFooterBindingImpl extends NewOrderEdrugsFooterBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_barrier is the only view found by id, in slot 5. The other five views come from
        // binding tags, which gives the 6 slots used below.
        sViewsWithIds.put(R.id.bottom_barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback60;

    public NewOrderEdrugsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewOrderEdrugsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is isShowAll, 1 isShowTotal, 2 count and 3 price, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // bottomBarrier is missing from this list because it was found by id, not by tag.
        this.itemsCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.showAll.setTag(null);
        this.totals.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Starts with just the full bit 0x20, which is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 9 is accepted. Other ids return false without touching mVm.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
     * re-registers all four LiveData. It is not in 0x20, so the showAll listener stays as it is.
     */
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. For example slot 2 (count) sets 0x4, and a slot outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowTotal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowAll, int fieldId) {
        // Only BR._all marks the bit. Returning true makes the base class schedule
        // executeBindings, and the three handlers below follow the same rule.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTotal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTotal, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.Float> VmPrice, int fieldId) {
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
        // Taking and clearing the bits under the lock lets a change during the pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCount = null;
        java.lang.Float vmPriceGetValue = null;
        java.lang.String valueOfVmCountGetValueToString = null;
        java.lang.String realVmPrice = null;
        java.lang.String newOrderConvertersItemCountConvertVmCountGetValue = null;
        java.lang.Integer vmCountGetValue = null;
        java.lang.Boolean vmIsShowAllGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmPrice = null;
        java.lang.Boolean vmIsShowTotalGetValue = null;
        java.lang.String android1TextShowAllTemplateVmCountGetValueToString = null;

        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel vm = mVm;

        // 0x3f is every bit, so this only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: isShowAll changes and sets 0x1. 0x1 & 0x31 is non-zero, so this block runs.
            // 0x1 & 0x32, 0x34 and 0x38 are zero, so the other LiveData are neither read nor
            // re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAll()
                        vmIsShowAll = vm.isShowAll();
                    }
                    // Passing null when vm or its LiveData is missing drops the observer on slot
                    // 0. That way an old view model stops causing rebinds.
                    updateLiveDataRegistration(0, vmIsShowAll);


                    if (vmIsShowAll != null) {
                        // read vm.isShowAll().getValue()
                        vmIsShowAllGetValue = vmIsShowAll.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTotal()
                        vmIsShowTotal = vm.isShowTotal();
                    }
                    updateLiveDataRegistration(1, vmIsShowTotal);


                    if (vmIsShowTotal != null) {
                        // read vm.isShowTotal().getValue()
                        vmIsShowTotalGetValue = vmIsShowTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getCount()
                        vmCount = vm.getCount();
                    }
                    updateLiveDataRegistration(2, vmCount);


                    if (vmCount != null) {
                        // read vm.getCount().getValue()
                        vmCountGetValue = vmCount.getValue();
                    }


                    // A null count leaves the string null, and show_all_template then gets null as
                    // its argument.
                    if (vmCountGetValue != null) {
                        // read vm.getCount().getValue().toString()
                        valueOfVmCountGetValueToString = vmCountGetValue.toString();
                    }


                    // read ru.renrevia.screen.neworder.presentation.view.NewOrderConverters.itemCountConvert(getRoot().getContext(), vm.getCount().getValue())
                    newOrderConvertersItemCountConvertVmCountGetValue = ru.renrevia.screen.neworder.presentation.view.NewOrderConverters.itemCountConvert(getRoot().getContext(), vmCountGetValue);
                    // read @string/show_all_template
                    android1TextShowAllTemplateVmCountGetValueToString = showAll.getResources().getString(R.string.show_all_template, valueOfVmCountGetValueToString);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getPrice()
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(3, vmPrice);


                    if (vmPrice != null) {
                        // read vm.getPrice().getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }


                    // read @string/price
                    realVmPrice = price.getResources().getString(R.string.price, vmPriceGetValue);
            }
        }
        // Views are set under the same masks as the reads, so a view changes only when its value
        // was just computed. Locals from skipped blocks stay null and are never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsCount, newOrderConvertersItemCountConvertVmCountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAll, android1TextShowAllTemplateVmCountGetValueToString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, realVmPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.showAll, vmIsShowAllGetValue);
        }
        // The showAll click listener is installed only on a full bind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.showAll.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.totals, vmIsShowTotalGetValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.showAllClick()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = false;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = vmJavaLangObjectNull;
        // mVm is read once into a local above. With no view model the click is ignored.
        if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNull) {
            vm.showAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowAll
        flag 1 (0x2L): vm.isShowTotal
        flag 2 (0x4L): vm.count
        flag 3 (0x8L): vm.price
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
