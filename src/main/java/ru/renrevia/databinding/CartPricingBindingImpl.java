/*
 * Binds a cart pricing view model to a fixed layout of seven views: a root LinearLayout, five
 * TextViews and one ImageView. Each of the view model's eight LiveData fields is observed in its
 * own slot, numbered 0 to 7, and a change to one sets a single bit in mDirtyFlags. Setting the
 * view model sets bit 0x100, and invalidateAll sets 0x200. executeBindings takes and clears those
 * bits, re-reads only the LiveData groups whose masks overlap them, and writes the results into
 * the views, using CartViewConverter for the minimum-order alert and the extra-vitamins text. A
 * tap on the image view calls back into the view model's onDiscountInfoClick.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.cart.presentation.view.CartViewConverter;

/**
 * Implements the callback Listener so that mCallback can route clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class CartPricingBindingImpl extends CartPricingBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings looks for no included layouts and no extra id-only views,
        // only the seven tagged views it returns.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created once in the constructor with source id 1 and attached to mboundView2 only during a
     * pass that carries bit 0x200.
     */
    private final android.view.View.OnClickListener mCallback;

    public CartPricingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views indexed by binding position, and the private constructor
        // casts them by index, so the layout's order must match these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartPricingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of LiveData observation slots, the ids 0 to 7 used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 8
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view in mapBindings, and it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        mCallback = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x200 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so the next pass
                // re-reads every field. It is also the only bit that attaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a LiveData change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the same id that setVm announces through notifyPropertyChanged. Other ids return
        // false so the caller knows the variable was not handled, and a value of the wrong type
        // fails on the cast.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked example: with flags at 0, setVm leaves 0x100. That bit overlaps 0x313, 0x304, 0x308,
     * 0x320, 0x340 and 0x380, so every LiveData group is re-read and re-registered against the new
     * view model. Because 0x100 & 0x200 is 0, the click listener is not reattached, which is
     * harmless since the click handler reads mVm at click time.
     */
    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to that
        // slot's LiveData type. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalF((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 1 :
                return onChangeVmIsShowMinimumOrderPriceWarning((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowDiscountInfo((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMinSum((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
            case 5 :
                return onChangeVmSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmExtraVitamins((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true. The true result makes the base class schedule
     * a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeVmTotalF(androidx.lifecycle.MutableLiveData<Double> VmTotalF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 joins totalF (0x1) and minSum (0x10) in the 0x313 group, so a change to any one of
     * the three re-runs both converter calls.
     */
    private boolean onChangeVmIsShowMinimumOrderPriceWarning(androidx.lifecycle.MutableLiveData<Boolean> VmIsShowMinimumOrderPriceWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads only total and rewrites only mboundView4.
     */
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowDiscountInfo(androidx.lifecycle.MutableLiveData<Boolean> VmIsShowDiscountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinSum(androidx.lifecycle.MutableLiveData<Double> VmMinSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSummary(androidx.lifecycle.MutableLiveData<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads extraVitamins and re-runs the converter that formats it for mboundView5.
     */
    private boolean onChangeVmExtraVitamins(androidx.lifecycle.MutableLiveData<Integer> VmExtraVitamins, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataStringVmTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataStringVmSummary = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> androidxLifecycleMutableLiveDataDoubleVmTotalF = null;
        // mVm is read once, so the whole pass uses one view model even if setVm runs at the same
        // time.
        ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Double> androidxLifecycleMutableLiveDataDoubleVmMinSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanVmIsShowMinimumOrderPriceWarning = null;
        java.lang.String cartViewConverterExtraVitamins = null;
        java.lang.String vmDiscountGetValue = null;
        java.lang.String vmTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> androidxLifecycleMutableLiveDataStringVmDiscount = null;
        java.lang.String vmSummaryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataBooleanVmIsShowDiscountInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> androidxLifecycleMutableLiveDataIntegerVmExtraVitamins = null;
        java.lang.Boolean vmIsShowDiscountInfoGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue = null;
        java.lang.Double vmTotalFGetValue = null;
        java.lang.Double vmMinSumGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue_ = false;
        java.lang.String cartViewConverterMinimumAlert = null;
        boolean cartViewConverterCheckoutIsNotAllowed = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxVmExtraVitaminsGetValue_ = null;

        // 0x3ff covers all ten bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x313 is 0x1 totalF + 0x2 warning + 0x10 minSum + 0x100 vm + 0x200. For example, a
            // change to minSum alone (0x10) still re-reads all three values, because both
            // converter calls take all three.
            if ((dirtyFlags & 0x313L) != 0) {
                    if (vm != null) {
                        // read vm.totalF
                        androidxLifecycleMutableLiveDataDoubleVmTotalF = vm.getTotalF();
                        // read vm.isShowMinimumOrderPriceWarning
                        androidxLifecycleMutableLiveDataBooleanVmIsShowMinimumOrderPriceWarning = vm.isShowMinimumOrderPriceWarning();
                        // read vm.minSum
                        androidxLifecycleMutableLiveDataDoubleVmMinSum = vm.getMinSum();
                    }
                    // When vm is null these locals stay null, and registering null empties the
                    // slot. Registering a different LiveData moves the observer to it, so the old
                    // view model's data no longer marks bits.
                    updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataDoubleVmTotalF);
                    updateLiveDataRegistration(1, androidxLifecycleMutableLiveDataBooleanVmIsShowMinimumOrderPriceWarning);
                    updateLiveDataRegistration(4, androidxLifecycleMutableLiveDataDoubleVmMinSum);


                    if (androidxLifecycleMutableLiveDataDoubleVmTotalF != null) {
                        // read vm.totalF.getValue()
                        vmTotalFGetValue = androidxLifecycleMutableLiveDataDoubleVmTotalF.getValue();
                    }
                    if (androidxLifecycleMutableLiveDataBooleanVmIsShowMinimumOrderPriceWarning != null) {
                        // read vm.isShowMinimumOrderPriceWarning.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue = androidxLifecycleMutableLiveDataBooleanVmIsShowMinimumOrderPriceWarning.getValue();
                    }
                    if (androidxLifecycleMutableLiveDataDoubleVmMinSum != null) {
                        // read vm.minSum.getValue()
                        vmMinSumGetValue = androidxLifecycleMutableLiveDataDoubleVmMinSum.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset warning flag reaches
                    // the converters as false.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue);
                    // The root view's Context is passed so the converter can build text, and
                    // vmTotalFGetValue and vmMinSumGetValue may be null here.
                    cartViewConverterMinimumAlert = CartViewConverter.minimumAlert(getRoot().getContext(), vmTotalFGetValue, vmMinSumGetValue, androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue_);
                    // the alert is shown while checkout is not allowed
                    cartViewConverterCheckoutIsNotAllowed = !CartViewConverter.checkoutIsAllowed(vmTotalFGetValue, vmMinSumGetValue, androidxDatabindingViewDataBindingSafeUnboxVmIsShowMinimumOrderPriceWarningGetValue_);
            }
            // 0x304 is total (0x4) plus the vm and invalidate bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        androidxLifecycleMutableLiveDataStringVmTotal = vm.getTotal();
                    }
                    updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataStringVmTotal);




                    if (androidxLifecycleMutableLiveDataStringVmTotal != null) {
                        // read vm.total.getValue()
                        vmTotalGetValue = androidxLifecycleMutableLiveDataStringVmTotal.getValue();
                    }
            }
            // 0x308 is isShowDiscountInfo (0x8) plus the vm and invalidate bits.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDiscountInfo
                        androidxLifecycleMutableLiveDataBooleanVmIsShowDiscountInfo = vm.isShowDiscountInfo();
                    }
                    updateLiveDataRegistration(3, androidxLifecycleMutableLiveDataBooleanVmIsShowDiscountInfo);


                    if (androidxLifecycleMutableLiveDataBooleanVmIsShowDiscountInfo != null) {
                        // read vm.isShowDiscountInfo.getValue()
                        vmIsShowDiscountInfoGetValue = androidxLifecycleMutableLiveDataBooleanVmIsShowDiscountInfo.getValue();
                    }
            }
            // 0x320 is summary (0x20) plus the vm and invalidate bits.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.summary
                        androidxLifecycleMutableLiveDataStringVmSummary = vm.getSummary();
                    }
                    updateLiveDataRegistration(5, androidxLifecycleMutableLiveDataStringVmSummary);




                    if (androidxLifecycleMutableLiveDataStringVmSummary != null) {
                        // read vm.summary.getValue()
                        vmSummaryGetValue = androidxLifecycleMutableLiveDataStringVmSummary.getValue();
                    }
            }
            // 0x340 is discount (0x40) plus the vm and invalidate bits.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.discount
                        androidxLifecycleMutableLiveDataStringVmDiscount = vm.getDiscount();
                    }
                    updateLiveDataRegistration(6, androidxLifecycleMutableLiveDataStringVmDiscount);




                    if (androidxLifecycleMutableLiveDataStringVmDiscount != null) {
                        // read vm.discount.getValue()
                        vmDiscountGetValue = androidxLifecycleMutableLiveDataStringVmDiscount.getValue();
                    }
            }
            // 0x380 is extraVitamins (0x80) plus the vm and invalidate bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.extraVitamins
                        androidxLifecycleMutableLiveDataIntegerVmExtraVitamins = vm.getExtraVitamins();
                    }
                    updateLiveDataRegistration(7, androidxLifecycleMutableLiveDataIntegerVmExtraVitamins);


                    if (androidxLifecycleMutableLiveDataIntegerVmExtraVitamins != null) {
                        // read vm.extraVitamins.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmExtraVitaminsGetValue_ = androidxLifecycleMutableLiveDataIntegerVmExtraVitamins.getValue();
                    }


                    // safeUnbox turns a missing Integer into 0 before extraVitamins is called.
                    cartViewConverterExtraVitamins = CartViewConverter.extraVitamins(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmExtraVitaminsGetValue_));
            }
        }
        // Each view write uses the same mask as the read that feeds it, so a view is touched only
        // when its inputs were re-read. A change to summary alone (0x20) writes only mboundView1.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSummaryGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // vmIsShowDiscountInfoGetValue is passed as a possibly null Boolean, without unboxing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsShowDiscountInfoGetValue);
        }
        // Only the invalidate-all bit attaches the listener, which in practice means the first
        // pass and any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDiscountGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTotalGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cartViewConverterExtraVitamins);
        }
        // mboundView6 takes its visibility and its text from the same 0x313 group, so both always
        // change in the same pass.
        if ((dirtyFlags & 0x313L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView6, cartViewConverterCheckoutIsNotAllowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cartViewConverterMinimumAlert);
        }
    }
    /**
     * sourceId is not checked because mCallback, with id 1, is the only callback. The view model
     * is read at click time, and the click does nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onDiscountInfoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalF
        flag 1 (0x2L): vm.isShowMinimumOrderPriceWarning
        flag 2 (0x4L): vm.total
        flag 3 (0x8L): vm.isShowDiscountInfo
        flag 4 (0x10L): vm.minSum
        flag 5 (0x20L): vm.summary
        flag 6 (0x40L): vm.discount
        flag 7 (0x80L): vm.extraVitamins
        flag 8 (0x100L): vm
    flag mapping end*/
}
