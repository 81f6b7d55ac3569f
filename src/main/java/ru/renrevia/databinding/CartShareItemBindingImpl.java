/*
 * Fills one cart-share item row from a CartShareItemViewModel. The item's title, image URL and
 * amount are plain values read from vm.getItem(), so they refresh only when the view model is
 * replaced or a full refresh runs. The integer and decimal price paths are LiveData observed in
 * slots 0 and 1, and each change sets its own dirty bit. executeBindings takes and clears the bits
 * under the lock and updates only the views whose mask matches.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;

public class CartShareItemBindingImpl extends CartShareItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The deliver view has no binding expression; it is found by id and put in slot 6, so the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.deliver, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five bound views at 1–5, and deliver at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, one for the integer price LiveData and one for the decimal price
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.amount.setTag(null);
        this.decimalPricePath.setTag(null);
        this.image.setTag(null);
        this.integerPricePath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of every mask (0xc, 0xd, 0xe), so the
                // first pass fills all views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareItemViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is part of every mask, so a new view model refreshes the item fields and
                // re-registers both price LiveData.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegerPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmDecimalPrice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntegerPrice(MutableLiveData VmIntegerPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPrice(MutableLiveData VmDecimalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during this pass set a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntegerPriceGet = null;
        LiveData vmIntegerPrice = null;
        ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem vmItem = null;
        java.lang.String vmDecimalPriceGet = null;
        java.lang.String vmItemImageUrl = null;
        LiveData vmDecimalPrice = null;
        java.lang.String amountText = null;
        java.lang.Integer vmItemAmount = null;
        ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareItemViewModel vmVm = mVm;
        java.lang.String vmItemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = vm 0x4 + full refresh 0x8. For example, a price-only change gives dirtyFlags
            // 0x1, and 0x1 & 0xc = 0, so title, image and amount are left as they are.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vmVm != null) {
                    // read vm.getItem()
                    vmItem = vmVm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                    // read vm.item.imageUrl
                    vmItemImageUrl = vmItem.getImageUrl();
                    // read vm.item.amount
                    vmItemAmount = vmItem.getAmount();
                }


                // read amount.getResources().getString(R.string.count_unit_format, vm.item.amount)
                amountText = amount.getResources().getString(R.string.count_unit_format, vmItemAmount);
            }
            // 0xd = integer price 0x1 + vm 0x4 + full refresh 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.integerPrice
                    vmIntegerPrice = null;
                if (vmVm != null) {
                    // read vm.getIntegerPrice()
                    vmIntegerPrice = vmVm.getIntegerPricePath();
                }
                // Slot 0 follows the view model's integer price path LiveData, or is cleared when
                // there is none.
                updateLiveDataRegistration(0, vmIntegerPrice);


                if (vmIntegerPrice != null) {
                    // read vm.integerPrice.getValue()
                    vmIntegerPriceGet = (java.lang.String) vmIntegerPrice.getValue();
                }
            }
            // 0xe = decimal price 0x2 + vm 0x4 + full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.decimalPrice
                vmDecimalPrice = null;
                if (vmVm != null) {
                    // read vm.getDecimalPrice()
                    vmDecimalPrice = vmVm.getDecimalPricePath();
                }
                updateLiveDataRegistration(1, vmDecimalPrice);


                if (vmDecimalPrice != null) {
                    // read vm.decimalPrice.getValue()
                    vmDecimalPriceGet = (java.lang.String) vmDecimalPrice.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountText);
            // The image URL is null when there is no item; the last argument is always null here.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.image, vmItemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmItemTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPriceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.integerPrice
        flag 1 (0x2L): vm.decimalPrice
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
