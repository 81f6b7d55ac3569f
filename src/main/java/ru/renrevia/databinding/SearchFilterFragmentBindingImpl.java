/*
 * Ties the search filter screen to a SearchFilterViewModel. Three switches mirror the model's
 * isWithPrice, isWithProfit and isWithPromoVits LiveData, and taps on the three containers and on
 * the toolbar's navigation button call the model's matching click methods. executeBindings
 * registers each LiveData as observed slot 0, 1 or 2. A value change reaches onFieldChange, which
 * sets bit 0x1, 0x2 or 0x4 in mDirtyFlags and returns true so another pass follows. Bit 0x8 marks
 * a new model and 0x10 a full invalidate; listeners are attached only on a full invalidate, and
 * each switch is updated only when its own mask matches.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class SearchFilterFragmentBindingImpl extends SearchFilterFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_with_price, 8);
        sViewsWithIds.put(R.id.title_with_profit, 9);
        // The three titles have ids but no bound expressions, so they fill slots 8 to 10 only to
        // populate their fields.
        sViewsWithIds.put(R.id.title_with_promo_vits, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback286;

    public SearchFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are scanned: 0 root, 1 toolbar, then each container followed by its switch
        // in slots 2 to 7, and the titles in 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapping used to find the bound views; the titles are not cleared
        // because they are found by id instead.
        this.mboundView0.setTag(null);
        this.switchWithPrice.setTag(null);
        this.switchWithProfit.setTag(null);
        this.switchWithPromoVits.setTag(null);
        this.toolbar.setTag(null);
        this.withPriceContainer.setTag(null);
        this.withProfitContainer.setTag(null);
        this.withPromoVitsContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // The source ids set here pick the branch in _internalCallbackOnClick. Per the
        // setOnClickListener calls in executeBindings, 1 is the toolbar back button, 2 the price
        // container, 3 the profit container and 4 the promo vits container.
        mCallback285 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback288 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback286 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Runs last, so all four listeners exist before any pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes, so the next
                // pass rewrites all three switches and attaches every listener.
                mDirtyFlags = 0x10L;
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
        // Variable id 9 is the only one applied; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1a and 0x1c, so all three LiveData are re-read and
            // re-registered, while the listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsWithPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsWithProfit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsWithPromoVits((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsWithPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsWithPrice, int fieldId) {
        // Only field id 0 marks the price bit; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWithProfit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsWithProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWithPromoVits(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsWithPromoVits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing under one lock means a change arriving mid-pass sets a new bit
            // and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsWithPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsWithProfit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsWithPromoVits = null;
        java.lang.Boolean vmIsWithPriceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWithPriceGetValue = false;
        java.lang.Boolean vmIsWithPromoVitsGetValue = null;
        java.lang.Boolean vmIsWithProfitGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWithProfitGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWithPromoVitsGetValue = false;

        // 0x1f is the union of all five bits; the three inner blocks then choose which LiveData to
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0x1, 0x8 and 0x10: the price value changed, the model was replaced, or
            // there was a full invalidate. After setVm alone, dirtyFlags is 0x8 and 0x8 & 0x19 =
            // 0x8, so this block runs, and so do the other two.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read vm.isWithPrice
                        vmIsWithPrice = vm != null ? vm.isWithPrice() : null;
                        updateLiveDataRegistration(0, vmIsWithPrice);
                        // read vm.isWithPrice.getValue()
                        vmIsWithPriceGetValue = vmIsWithPrice != null ? vmIsWithPrice.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value leaves the switch unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsWithPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsWithPriceGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read vm.isWithProfit
                        vmIsWithProfit = vm != null ? vm.isWithProfit() : null;
                        updateLiveDataRegistration(1, vmIsWithProfit);
                        // read vm.isWithProfit.getValue()
                        vmIsWithProfitGetValue = vmIsWithProfit != null ? vmIsWithProfit.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsWithProfitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsWithProfitGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read vm.isWithPromoVits
                        vmIsWithPromoVits = vm != null ? vm.isWithPromoVits() : null;
                        updateLiveDataRegistration(2, vmIsWithPromoVits);
                        // read vm.isWithPromoVits.getValue()
                        vmIsWithPromoVitsGetValue = vmIsWithPromoVits != null ? vmIsWithPromoVits.getValue() : null;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsWithPromoVitsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsWithPromoVitsGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWithPrice, androidxDatabindingViewDataBindingSafeUnboxVmIsWithPriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWithProfit, androidxDatabindingViewDataBindingSafeUnboxVmIsWithProfitGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWithPromoVits, androidxDatabindingViewDataBindingSafeUnboxVmIsWithPromoVitsGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The toolbar gets its listener through the project's onNavigationBackClick adapter
            // and the containers through plain setOnClickListener; the switches themselves get no
            // listener here.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback285);
            this.withPriceContainer.setOnClickListener(mCallback286);
            this.withProfitContainer.setOnClickListener(mCallback287);
            this.withPromoVitsContainer.setOnClickListener(mCallback288);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 3 belongs to withProfitContainer, so tapping that row calls
                    // withProfitClick.
                    vm.withProfitClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 1 is attached to the toolbar's navigation button.
                    vm.backClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.withPromoVitsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.withPriceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isWithPrice
        flag 1 (0x2L): vm.isWithProfit
        flag 2 (0x4L): vm.isWithPromoVits
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
