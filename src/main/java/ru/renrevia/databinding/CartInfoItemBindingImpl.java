/*
 * Binds one cart item row to a CartItemViewModel. The view model exposes eleven LiveData values;
 * each one gets an observer slot and a bit in mDirtyFlags. When a value changes, its bit is set
 * and a rebind is requested. executeBindings then copies and clears the flags, re-reads only the
 * dirty LiveData, and updates only the views that depend on them. Two click callbacks route the
 * wait-list buttons back to the view model. Bit 11 marks a new view model and bit 12 marks a full
 * invalidation; every read and write mask includes both, so either one refreshes the whole row.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.cartinfo.presenation.CartItemViewModel;

public class CartInfoItemBindingImpl extends CartInfoItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; mapBindings stores them at slots 13 and 14,
     * after the bound views at 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.deliver, 14);
    }
    /**
     * Root ConstraintLayout (slot 0); it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Click callback with source id 1 (add to wait list); mCallback240 uses id 2 (remove). Both
     * are created once and attached in executeBindings.
     */
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback240;

    public CartInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indices 0 to 14: 0 to 12 for bound views, 13 and 14 for the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observer slots, one per LiveData read in executeBindings, indexed 0 to 10 to match
        // the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 11
            , (Button) bindings[11]
            , (TextView) bindings[3]
            , (Barrier) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (Button) bindings[12]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views' tags are
        // free again.
        this.addToWaitListButton.setTag(null);
        this.amount.setTag(null);
        this.decimalPricePath.setTag(null);
        this.image.setTag(null);
        this.integerPricePath.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notAvailableTitle.setTag(null);
        this.oldDecimalPricePath.setTag(null);
        this.oldIntegerPricePath.setTag(null);
        this.priceDeliver.setTag(null);
        this.prices.setTag(null);
        this.removeFromWaitlistButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the row view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback239 = new OnClickListener(this, 1);
        mCallback240 = new OnClickListener(this, 2);
        // Schedules the first bind; until it runs, no view shows view-model data and the click
        // listeners are not set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12 (0x1000). Every mask tested in executeBindings includes this
                // bit, so this one flag re-reads all eleven LiveData values, rewrites every view,
                // and sets the click listeners again.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left to do; this is read under the same
            // lock that the flag writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Bit 0x800 appears in every field mask, so a new view
        // model re-reads and re-registers all eleven LiveData values; the click listeners stay as
        // they are.
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (CartItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        }
        else {
            // For any other id nothing changes, and false tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << localFieldId. Example: slot 7 (available) sets 0x80, and the 0x1880 mask then
        // refreshes amount, notAvailableTitle and prices.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAddToWaitList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmIntegerPricePath((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmAmount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmShowRemoveFromWaitList((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmHasDiscount((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeVmImage((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmOldIntegerPricePath((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmAvailable((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeVmName((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeVmDecimalPricePath((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeVmOldDecimalPricePath((MutableLiveData) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind is triggered.
        return false;
    }
    private boolean onChangeVmShowAddToWaitList(MutableLiveData VmShowAddToWaitList, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class request a
        // rebind. Every other handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntegerPricePath(MutableLiveData VmIntegerPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(MutableLiveData VmAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRemoveFromWaitList(MutableLiveData VmShowRemoveFromWaitList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(MutableLiveData VmHasDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(MutableLiveData VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldIntegerPricePath(MutableLiveData VmOldIntegerPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvailable(MutableLiveData VmAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPricePath(MutableLiveData VmDecimalPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldDecimalPricePath(MutableLiveData VmOldDecimalPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and resets them inside the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; each one is used only under the same mask that assigns
        // it, so these defaults never reach a view on their own.
        java.lang.Boolean vmShowAddToWaitListGet = null;
        java.lang.String vmIntegerPricePathGet = null;
        java.lang.Boolean vmShowRemoveFromWaitListGet = null;
        java.lang.Boolean vmHasDiscountGet = null;
        java.lang.String vmImageGet = null;
        java.lang.String vmOldIntegerPricePathGet = null;
        java.lang.Boolean vmAvailableGet = null;
        java.lang.String vmName = null;
        java.lang.String vmDecimalPricePathGet = null;
        java.lang.String vmOldDecimalPricePath = null;
        java.lang.String vmAmountGetRootContextGetStringVmAmountGet = null;
        boolean vmAvailableGetNot = false;
        CartItemViewModel vm = mVm;

        // 0x1fff covers all 13 bits; with no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 plus the view-model bit and the full-invalidation bit; each block
            // below combines its own bit with 0x1800 in the same way.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read vm.showAddToWaitList
                    LiveData<Boolean> vmShowAddToWaitList = vm != null ? vm.getShowAddToWaitList() : null;
                    // Moves observer slot 0 to the LiveData of the current view model, which drops
                    // any earlier source; with a null vm this stores null, and nothing is observed
                    // in that slot.
                    updateLiveDataRegistration(0, vmShowAddToWaitList);

                    // read vm.showAddToWaitList.getValue()
                    vmShowAddToWaitListGet = vmShowAddToWaitList != null ? vmShowAddToWaitList.getValue() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read vm.integerPricePath
                    LiveData<String> vmIntegerPricePath = vm != null ? vm.getIntegerPricePath() : null;
                    updateLiveDataRegistration(1, vmIntegerPricePath);

                    // read vm.integerPricePath.getValue()
                    vmIntegerPricePathGet = vmIntegerPricePath != null ? vmIntegerPricePath.getValue() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read vm.amount
                    LiveData<Integer> vmAmount = vm != null ? vm.getAmount() : null;
                    updateLiveDataRegistration(2, vmAmount);
                    // read vm.amount.getValue()
                    java.lang.Integer vmAmountGet = vmAmount != null ? vmAmount.getValue() : null;
                    // A null vm or a null value still formats: the Integer passed to
                    // count_unit_format is then null.
                    vmAmountGetRootContextGetStringVmAmountGet = amount.getResources().getString(R.string.count_unit_format, vmAmountGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read vm.showRemoveFromWaitList
                    LiveData<Boolean> vmShowRemoveFromWaitList = vm != null ? vm.getShowRemoveFromWaitList() : null;
                    updateLiveDataRegistration(3, vmShowRemoveFromWaitList);

                    // read vm.showRemoveFromWaitList.getValue()
                    vmShowRemoveFromWaitListGet = vmShowRemoveFromWaitList != null ? vmShowRemoveFromWaitList.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read vm.hasDiscount
                    LiveData<Boolean> vmHasDiscount = vm != null ? vm.getHasDiscount() : null;
                    updateLiveDataRegistration(4, vmHasDiscount);

                    // read vm.hasDiscount.getValue()
                    vmHasDiscountGet = vmHasDiscount != null ? vmHasDiscount.getValue() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read vm.image
                    LiveData<String> vmImage = vm != null ? vm.getImage() : null;
                    updateLiveDataRegistration(5, vmImage);

                    // read vm.image.getValue()
                    vmImageGet = vmImage != null ? vmImage.getValue() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read vm.oldIntegerPricePath
                    LiveData<String> vmOldIntegerPricePath = vm != null ? vm.getOldIntegerPricePath() : null;
                    updateLiveDataRegistration(6, vmOldIntegerPricePath);

                    // read vm.oldIntegerPricePath.getValue()
                    vmOldIntegerPricePathGet = vmOldIntegerPricePath != null ? vmOldIntegerPricePath.getValue() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read vm.available
                    LiveData<Boolean> vmAvailable = vm != null ? vm.getAvailable() : null;
                    updateLiveDataRegistration(7, vmAvailable);

                    // read vm.available.getValue()
                    vmAvailableGet = vmAvailable != null ? vmAvailable.getValue() : null;
                    // read !safeUnbox(vm.available.getValue())
                    vmAvailableGetNot = !ViewDataBinding.safeUnbox(vmAvailableGet);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read vm.name
                    LiveData<String> vmNameData = vm != null ? vm.getName() : null;
                    updateLiveDataRegistration(8, vmNameData);

                    // read vm.name.getValue()
                    vmName = vmNameData != null ? vmNameData.getValue() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read vm.decimalPricePath
                    LiveData<String> vmDecimalPricePath = vm != null ? vm.getDecimalPricePath() : null;
                    updateLiveDataRegistration(9, vmDecimalPricePath);

                    // read vm.decimalPricePath.getValue()
                    vmDecimalPricePathGet = vmDecimalPricePath != null ? vmDecimalPricePath.getValue() : null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read vm.oldDecimalPricePath
                    LiveData<String> vmOldDecimalPricePathData = vm != null ? vm.getOldDecimalPricePath() : null;
                    updateLiveDataRegistration(10, vmOldDecimalPricePathData);

                    // read vm.oldDecimalPricePath.getValue()
                    vmOldDecimalPricePath = vmOldDecimalPricePathData != null ? vmOldDecimalPricePathData.getValue() : null;
            }
        }
        // View writes follow. Each block uses exactly the mask of the read that fills its value,
        // so a view is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1801L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.addToWaitListButton, vmShowAddToWaitListGet);
        }
        // Only bit 12 sets the listeners, so they are attached on a full invalidation and not
        // again when just vm or a field changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addToWaitListButton.setOnClickListener(mCallback239);
            this.removeFromWaitlistButton.setOnClickListener(mCallback240);
        }
        // One value drives three views: amount and prices follow available, and notAvailableTitle
        // follows its inverse.
        if ((dirtyFlags & 0x1880L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.amount, vmAvailableGet);
            BaseBindingAdaptersKt.setVisible(this.notAvailableTitle, vmAvailableGetNot);
            BaseBindingAdaptersKt.setVisible(this.prices, vmAvailableGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.amount, vmAmountGetRootContextGetStringVmAmountGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePathGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The image is reloaded only when the image LiveData or the view model changes; the
            // third argument is always null here.
            BaseBindingAdaptersKt.loadImage(this.image, vmImageGet, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePathGet);
        }
        // hasDiscount shows or hides the old-price texts and priceDeliver together; their text
        // content is set by separate masks below.
        if ((dirtyFlags & 0x1810L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.oldDecimalPricePath, vmHasDiscountGet);
            BaseBindingAdaptersKt.setVisible(this.oldIntegerPricePath, vmHasDiscountGet);
            BaseBindingAdaptersKt.setVisible(this.priceDeliver, vmHasDiscountGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.oldDecimalPricePath, vmOldDecimalPricePath);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.oldIntegerPricePath, vmOldIntegerPricePathGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.removeFromWaitlistButton, vmShowRemoveFromWaitListGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.title, vmName);
        }
    }

    // sourceId 1: add to wait list button, sourceId 2: remove from wait list button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each click reads mVm at click time, so it calls the view model that is current then;
        // with no view model, the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestAddToWaitList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestRemoveFromWaitList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showAddToWaitList
        flag 1 (0x2L): vm.integerPricePath
        flag 2 (0x4L): vm.amount
        flag 3 (0x8L): vm.showRemoveFromWaitList
        flag 4 (0x10L): vm.hasDiscount
        flag 5 (0x20L): vm.image
        flag 6 (0x40L): vm.oldIntegerPricePath
        flag 7 (0x80L): vm.available
        flag 8 (0x100L): vm.name
        flag 9 (0x200L): vm.decimalPricePath
        flag 10 (0x400L): vm.oldDecimalPricePath
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
