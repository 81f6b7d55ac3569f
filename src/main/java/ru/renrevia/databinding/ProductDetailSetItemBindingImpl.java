/*
 * Binds one product-set list item layout to a ProductDetailSetViewModel and keeps its views in
 * step with ten MutableLiveData properties of that view model. Each property has a local field
 * slot (0–9) and a matching dirty bit (1 << slot). A change sets the bit through onFieldChange and
 * schedules a rebind. executeBindings then re-reads only the flagged properties and pushes them
 * into the views. Clicks on the root view and on edrugMark go through generated OnClickListener
 * objects with source ids 1 and 2 into _internalCallbackOnClick, which forwards them to the view
 * model held at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ProductDetailSetItemBindingImpl extends ProductDetailSetItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The prices view has no binding expressions, so it is found by its view id rather than by
        // a binding tag; it is stored at index 10 of the bindings array and becomes the
        // ConstraintLayout field passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prices, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    @Nullable
    private final android.view.View.OnClickListener mCallback315;

    public ProductDetailSetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 views: index 0 is the root
        // and 1–10 are the named child views that the private constructor casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductDetailSetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field slots; it must match the slot ids 0–9
        // used by updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // After mapping, the binding tags that the layout placed on each view are cleared, so the
        // views keep no lookup markers.
        this.amountInSet.setTag(null);
        this.decimalPricePath.setTag(null);
        this.edrugMark.setTag(null);
        this.integerPricePath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.notAvailable.setTag(null);
        this.oldPrice.setTag(null);
        this.productImage.setTag(null);
        this.vendor.setTag(null);
        // setRootTag ties the root view to this binding object so the binding can be looked up
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback314 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback315 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // The first rebind is scheduled here, before any view model is set, so the views start
        // with empty or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 (flag 11) is part of every property mask in executeBindings, so it forces
                // a full re-read. It also triggers the one-time listener and strike-through setup.
                // Plain assignment is enough because this bit already covers all the others.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a property, the view model or a full invalidation, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable. Any other id returns false, telling the caller that this
        // layout does not declare that variable.
        if (9 == variableId) {
            setVm((ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 10 (0x400) is included in all ten property masks, so a new view model makes
            // every property re-read and re-registered against the new LiveData objects. It does
            // not redo the 0x800-only setup of listeners and strike-through.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed, and requestRebind
        // schedules executeBindings to apply it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, and each slot sets
        // bit 1 << slot. For example, slot 3 (image) sets 0x8. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegerPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
            case 1 :
                return onChangeVmVendor((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
            case 2 :
                return onChangeVmHasDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 3 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
            case 4 :
                return onChangeVmAmountInGoodSet((androidx.lifecycle.MutableLiveData<java.lang.Integer>) localFieldObj, fieldId);
            case 5 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 6 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) localFieldObj, fieldId);
            case 7 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
            case 8 :
                return onChangeVmOldPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
            case 9 :
                return onChangeVmDecimalPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntegerPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntegerPricePath, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; other field ids are ignored and
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVendor(androidx.lifecycle.MutableLiveData<java.lang.String> VmVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmountInGoodSet(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAmountInGoodSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmDecimalPricePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntegerPricePathGet = null;
        java.lang.String vmVendorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        java.lang.Boolean vmHasDiscountValue = null;
        boolean vmHasDiscountValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGet = null;
        java.lang.Integer vmAmountInGoodSetValue = null;
        int vmAmountInGoodSetValueInt0 = 0;
        // The view model is read once into a local, so every group in this pass works from the
        // same object even if setVm runs meanwhile.
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel vm = mVm;
        java.lang.Boolean vmIsAvailableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAmountInGoodSetValueInt0Vm = null;
        java.lang.String vmAmountInGoodSetValueInt0VmProductItemViewConverterInSetAmountVmAmountInGoodSetValueInt0 = null;
        java.lang.Boolean vmIsEDrugValue = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmOldPriceGet = null;
        java.lang.String vmDecimalPricePathGet = null;
        boolean vmHasDiscountValueJavaLangBooleanFalseVmIsAvailableValueJavaLangBooleanFalse = false;
        boolean notVmIsAvailableValue = false;
        boolean vmIsAvailableValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasDiscount = null;

        // 0xfff covers flags 0–11; flags 12 and 13 (0x1000, 0x2000) are only set on the local copy
        // during this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is flag 0 plus the vm flag and the full-invalidate flag. For example, with
            // dirtyFlags 0x400 after setVm, 0x400 & 0xc01 is non-zero, so integerPricePath is
            // re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> vmIntegerPricePath = null;
                    if (vm != null) {
                        // read vm.integerPricePath
                        vmIntegerPricePath = vm.getIntegerPricePath();
                    }
                    // Registration runs even when vm is null, so the observer on the previous
                    // LiveData in slot 0 is dropped rather than left attached to an old view
                    // model.
                    updateLiveDataRegistration(0, vmIntegerPricePath);

                    // read vm.integerPricePath.get()
                    if (vmIntegerPricePath != null) {
                        vmIntegerPricePathGet = vmIntegerPricePath.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> vmVendor = null;
                    if (vm != null) {
                        // read vm.vendor
                        vmVendor = vm.getVendor();
                    }
                    updateLiveDataRegistration(1, vmVendor);

                    // read vm.vendor.get()
                    if (vmVendor != null) {
                        vmVendorGet = vmVendor.getValue();
                    }
            }
            // The mask includes the isAvailable bit 0x40 because the old price visibility computed
            // below depends on both hasDiscount and isAvailable.
            if ((dirtyFlags & 0xc44L) != 0) {


                    if (vm != null) {
                        // read vm.hasDiscount
                        vmHasDiscount = vm.getHasDiscount();
                    }
                    updateLiveDataRegistration(2, vmHasDiscount);


                    if (vmHasDiscount != null) {
                        // read vm.hasDiscount.get()
                        vmHasDiscountValue = vmHasDiscount.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing hasDiscount value
                    // hides the old price.
                    vmHasDiscountValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDiscountValue);
                // The result of the branch is recorded as local flag 13 (true) or flag 12 (false);
                // flag 13 later makes sure isAvailable has been read before the combined condition
                // is evaluated.
                if((dirtyFlags & 0xc44L) != 0) {
                    if(vmHasDiscountValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(3, vmImage);


                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.amountInGoodSet
                        vmAmountInGoodSetValueInt0Vm = vm.getAmountInGoodSet();
                    }
                    updateLiveDataRegistration(4, vmAmountInGoodSetValueInt0Vm);


                    if (vmAmountInGoodSetValueInt0Vm != null) {
                        // read vm.amountInGoodSet.get()
                        vmAmountInGoodSetValue = vmAmountInGoodSetValueInt0Vm.getValue();
                    }

                    // A null amount unboxes to 0 before it is formatted by
                    // ProductItemViewConverter.inSetAmount with the root view's context.
                    vmAmountInGoodSetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmAmountInGoodSetValue);


                    // read ProductItemViewConverter.inSetAmount(context, vm.amountInGoodSet.get())
                    vmAmountInGoodSetValueInt0VmProductItemViewConverterInSetAmountVmAmountInGoodSetValueInt0 = ru.renrevia.products.view.ProductItemViewConverter.inSetAmount(getRoot().getContext(), vmAmountInGoodSetValueInt0);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.isEDrug
                        vmIsEDrug = vm.isEDrug();
                    }
                    updateLiveDataRegistration(5, vmIsEDrug);


                    if (vmIsEDrug != null) {
                        // read vm.isEDrug.get()
                        vmIsEDrugValue = vmIsEDrug.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (vm != null) {
                        // read vm.isAvailable
                        vmIsAvailable = vm.isAvailable();
                    }
                    updateLiveDataRegistration(6, vmIsAvailable);


                    if (vmIsAvailable != null) {
                        // read vm.isAvailable.get()
                        vmIsAvailableValue = vmIsAvailable.getValue();
                    }

                    // A null availability becomes false, so notVmIsAvailableValue is true and the
                    // notAvailable view receives true.
                    vmIsAvailableValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailableValue);

                    notVmIsAvailableValue = !vmIsAvailableValueJavaLangBooleanFalse;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(7, vmName);

                    // read vm.name.get()
                    if (vmName != null) {
                        vmNameGet = vmName.getValue();
                    }
            }
            // 0xd00 is the oldPrice flag 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPrice = null;
                    if (vm != null) {
                        // read vm.oldPrice
                        vmOldPrice = vm.getOldPrice();
                    }
                    updateLiveDataRegistration(8, vmOldPrice);

                    // read vm.oldPrice.get()
                    if (vmOldPrice != null) {
                        vmOldPriceGet = vmOldPrice.getValue();
                    }
            }
            // 0xe00 is the decimalPricePath flag 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDecimalPricePath = null;
                    if (vm != null) {
                        // read vm.decimalPricePath
                        vmDecimalPricePath = vm.getDecimalPricePath();
                    }
                    updateLiveDataRegistration(9, vmDecimalPricePath);

                    // read vm.decimalPricePath.get()
                    if (vmDecimalPricePath != null) {
                        vmDecimalPricePathGet = vmDecimalPricePath.getValue();
                    }
            }
        }
        // If only hasDiscount changed (dirtyFlags 0x4), the isAvailable group above is skipped
        // because 0x4 & 0xc40 is 0. When hasDiscount is true, flag 13 re-reads isAvailable here so
        // the condition below uses its current value.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.isAvailable
                    vmIsAvailable = vm.isAvailable();
                }
                updateLiveDataRegistration(6, vmIsAvailable);


                if (vmIsAvailable != null) {
                    // read vm.isAvailable.get()
                    vmIsAvailableValue = vmIsAvailable.getValue();
                }

                vmIsAvailableValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailableValue);
        }

        // The old price is shown only when both values are true. For example, hasDiscount true
        // with isAvailable null gives true ? false : false, which is false.
        if ((dirtyFlags & 0xc44L) != 0) {

                // read vm.hasDiscount.get() ? vm.isAvailable.get() : false
                vmHasDiscountValueJavaLangBooleanFalseVmIsAvailableValueJavaLangBooleanFalse = ((vmHasDiscountValueJavaLangBooleanFalse) ? (vmIsAvailableValueJavaLangBooleanFalse) : (false));
        }
        // The view updates that follow run per group with the same masks used above, so a view is
        // touched only when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInSet, vmAmountInGoodSetValueInt0VmProductItemViewConverterInSetAmountVmAmountInGoodSetValueInt0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both price parts receive the raw, possibly null Boolean, while notAvailable receives
            // the unboxed negation.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.decimalPricePath, vmIsAvailableValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.integerPricePath, vmIsAvailableValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.notAvailable, notVmIsAvailableValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePathGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugValue);
        }
        // This runs only after invalidateAll. The click listeners and the strike-through on
        // oldPrice do not depend on the view model, so setVm does not redo them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.edrugMark.setOnClickListener(mCallback315);
            this.mboundView0.setOnClickListener(mCallback314);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.strikeThrough(this.oldPrice, true);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePathGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0xc44L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.oldPrice, vmHasDiscountValueJavaLangBooleanFalseVmIsAvailableValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, vmOldPriceGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The image URL, possibly null, is passed with no extra Glide RequestOptions.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGet, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendor, vmVendorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // sourceId is the id given to each generated listener in the constructor.
        switch(sourceId) {
            case 1: {
                // vm
                ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel vm = mVm;

                // mVm is read at click time, so a click is ignored while no view model is set and
                // reaches the current one after a setVm.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClicked();
                }
                break;
            }
            case 2: {
                // vm
                ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEDrugClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.integerPricePath
        flag 1 (0x2L): vm.vendor
        flag 2 (0x4L): vm.hasDiscount
        flag 3 (0x8L): vm.image
        flag 4 (0x10L): vm.amountInGoodSet
        flag 5 (0x20L): vm.isEDrug
        flag 6 (0x40L): vm.isAvailable
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.oldPrice
        flag 9 (0x200L): vm.decimalPricePath
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.hasDiscount.get() == false
        flag 13 (0x2000L): vm.hasDiscount.get() == true
    flag mapping end*/
}
