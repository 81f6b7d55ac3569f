/*
 * Binds a CartInfoViewModel to the cart info bottom sheet. Ten observable sources (nine LiveData
 * and one SingleLiveEvent) each own a slot from 0 to 9 and a dirty bit from 0x1 to 0x200. setVm
 * sets 0x400 and invalidateAll sets 0x800, and every source mask includes both, so either one
 * re-reads the whole sheet. executeBindings takes and clears the flags under the lock, reloads
 * only the dirty sources, re-registers their observers, then writes texts, visibilities, list
 * items and the title. hasDiscount is read only while showPrice is true, and a click on the close
 * icon reaches vm.onCloseClick through the OnClickListener callback.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.SingleLiveEvent;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel;
import ru.renrevia.screen.cartinfo.view.CartInfoItemViewTypes;

public class CartInfoBottomSheetDialogBindingImpl extends CartInfoBottomSheetDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * change_price_descr and deliver have ids but no bound data, so they are located by id into
     * slots 12 and 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.change_price_descr, 12);
        sViewsWithIds.put(R.id.deliver, 13);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, set on the close icon; each click goes to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback93;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public CartInfoBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen views are captured: the root in slot 0, the eleven bound views in slots 1 to 11
        // and the two id-only views in 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CartInfoBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the observed field count, one slot per source from 0 to 9, matching onFieldChange.
        super(bindingComponent, root, 10
            , (RecyclerView) bindings[10]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Tags used only for locating views are cleared once the views are held; the two views
        // found by id are left alone.
        this.cardIntoItems.setTag(null);
        this.changePriceLayout.setTag(null);
        this.close.setTag(null);
        this.decimalPricePath.setTag(null);
        this.error.setTag(null);
        this.integerPricePath.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldDecimalPricePath.setTag(null);
        this.oldIntegerPricePath.setTag(null);
        this.priceDeliver.setTag(null);
        this.title.setTag(null);
        this.totalDiscountTitle.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set; this call replaces that with 0x800 and schedules
        // the first full bind, which also attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x800, which every source mask and the close-listener
                // check include, so the whole sheet is redrawn.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it, letting several changes share one pass.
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
        // Only vm is accepted; any other id returns false with no side effects.
        if (ru.renrevia.BR.vm == variableId) {
            // Goes through setVm so that both entry points set the same dirty bit.
            setVm((CartInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CartInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is in every source mask, so all ten sources of the new view model are re-read
            // and re-registered; the close listener is not reattached because that check tests
            // only 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: hasDiscount
        // is slot 4 and errorMessage, a SingleLiveEvent, is slot 3. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPriceInteger((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmPriceChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmShowError((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmErrorMessage((SingleLiveEvent) object, fieldId);
            case 4 :
                return onChangeVmHasDiscount((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeVmOldPriceInteger((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmCartInfoItems((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmShowPrice((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeVmPriceDecimal((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeVmOldPriceDecimal((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPriceInteger(MutableLiveData VmPriceInteger, int fieldId) {
        // A LiveData update arrives as BR._all; only then is the bit set and true returned, so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceChanged(MutableLiveData VmPriceChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(MutableLiveData VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(SingleLiveEvent VmErrorMessage, int fieldId) {
        // Handled exactly like the LiveData sources even though it is a SingleLiveEvent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(MutableLiveData VmHasDiscount, int fieldId) {
        // A hasDiscount change sets 0x10, which only the showPrice mask 0xc90 contains, so
        // showPrice is re-read and decides whether hasDiscount is read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPriceInteger(MutableLiveData VmOldPriceInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartInfoItems(MutableLiveData VmCartInfoItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPrice(MutableLiveData VmShowPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceDecimal(MutableLiveData VmPriceDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPriceDecimal(MutableLiveData VmOldPriceDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change during this pass sets new bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CartInfoViewModel Vm = mVm;
        // path vm.priceInteger.getValue()
        String VmPriceIntegerGetValue = null;
        // path vm.priceChanged.getValue()
        Boolean VmPriceChangedGetValue = null;
        // title text chosen by vm.priceChanged
        String VmPriceChangedTitle = null;
        // path vm.showError.getValue()
        Boolean VmShowErrorGetValue = null;
        // path vm.errorMessage.getValue()
        String VmErrorMessageGetValue = null;
        // path vm.oldPriceInteger.getValue()
        String VmOldPriceIntegerGetValue = null;
        // path vm.showPrice.getValue()
        Boolean VmShowPriceGetValue = null;
        boolean VmShowPriceGetValueBoolean = false;
        // path vm.priceDecimal.getValue()
        String VmPriceDecimalGetValue = null;
        // path vm.oldPriceDecimal.getValue()
        String VmOldPriceDecimalGetValue = null;
        // path vm.cartInfoItems.getValue()
        List VmCartInfoItemsGetValue = null;

        // 0xfff covers the ten source bits plus the vm and invalidate bits; the branch bits from
        // 0x1000 up are added only inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each group tests its own bit together with 0xc00, so a vm change or full
            // invalidation refreshes every group. Example: a priceInteger update sets 0x1, and
            // only this group and its setText run.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData VmPriceInteger = null;
                if (Vm != null) {
                    // read vm.priceInteger
                    VmPriceInteger = Vm.getPriceInteger();
                }
                // Moves the slot 0 observer onto the current LiveData, or removes it when null, so
                // a replaced view model stops driving the views.
                updateLiveDataRegistration(0, VmPriceInteger);

                if (VmPriceInteger != null) {
                    VmPriceIntegerGetValue = (String) VmPriceInteger.getValue();
                }
            }
            // priceChanged drives both the visibility of the price change block and the title
            // text.
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData VmPriceChanged = null;
                if (Vm != null) {
                    // read vm.priceChanged
                    VmPriceChanged = Vm.getPriceChanged();
                }
                updateLiveDataRegistration(1, VmPriceChanged);

                if (VmPriceChanged != null) {
                    VmPriceChangedGetValue = (Boolean) VmPriceChanged.getValue();
                }
                // safeUnbox maps a null view model, LiveData or value to false.
                boolean VmPriceChangedGetValueBoolean = safeUnbox(VmPriceChangedGetValue);
                if (VmPriceChangedGetValueBoolean) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }

                if (VmPriceChangedGetValueBoolean) {
                    // Example: priceChanged true shows change_price_title; false or null shows
                    // label_cart_not_available_in_your_region, read from the title view's
                    // resources.
                    VmPriceChangedTitle = title.getResources().getString(R.string.change_price_title);
                }
                else {
                    VmPriceChangedTitle = title.getResources().getString(R.string.label_cart_not_available_in_your_region);
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData VmShowError = null;
                if (Vm != null) {
                    // read vm.isError (the base view model's error flag)
                    VmShowError = Vm.isError();
                }
                updateLiveDataRegistration(2, VmShowError);

                if (VmShowError != null) {
                    VmShowErrorGetValue = (Boolean) VmShowError.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData VmErrorMessage = null;
                if (Vm != null) {
                    // read vm.errorMessage
                    VmErrorMessage = Vm.getErrorMessage();
                }
                updateLiveDataRegistration(3, VmErrorMessage);

                if (VmErrorMessage != null) {
                    VmErrorMessageGetValue = (String) VmErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData VmOldPriceInteger = null;
                if (Vm != null) {
                    // read vm.oldPriceInteger
                    VmOldPriceInteger = Vm.getOldPriceInteger();
                }
                // Slot 5, not 4: slot 4 belongs to hasDiscount, which is registered further down.
                updateLiveDataRegistration(5, VmOldPriceInteger);

                if (VmOldPriceInteger != null) {
                    VmOldPriceIntegerGetValue = (String) VmOldPriceInteger.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData VmCartInfoItems = null;
                if (Vm != null) {
                    // read vm.cartInfoItems
                    VmCartInfoItems = Vm.getCartInfoItems();
                }
                updateLiveDataRegistration(6, VmCartInfoItems);

                if (VmCartInfoItems != null) {
                    VmCartInfoItemsGetValue = (List) VmCartInfoItems.getValue();
                }
            }
            // 0xc90 joins showPrice 0x80 and hasDiscount 0x10, since the old price visibility
            // below depends on both.
            if ((dirtyFlags & 0xc90L) != 0) {
                LiveData VmShowPrice = null;
                if (Vm != null) {
                    // read vm.showPrice
                    VmShowPrice = Vm.getShowPrice();
                }
                updateLiveDataRegistration(7, VmShowPrice);

                if (VmShowPrice != null) {
                    VmShowPriceGetValue = (Boolean) VmShowPrice.getValue();
                }
                // Declared outside the group so the hasDiscount override after this block can
                // still see it; it stays false when this group is skipped.
                VmShowPriceGetValueBoolean = safeUnbox(VmShowPriceGetValue);
                if (VmShowPriceGetValueBoolean) {
                    // 0x2000 records showPrice true in the local flags and is the bit that gates
                    // reading hasDiscount below.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData VmPriceDecimal = null;
                if (Vm != null) {
                    // read vm.priceDecimal
                    VmPriceDecimal = Vm.getPriceDecimal();
                }
                updateLiveDataRegistration(8, VmPriceDecimal);

                if (VmPriceDecimal != null) {
                    VmPriceDecimalGetValue = (String) VmPriceDecimal.getValue();
                }
            }
            // 0xe00 pairs oldPriceDecimal 0x200 with the vm and invalidate bits, just as 0xd00
            // above does for priceDecimal 0x100.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData VmOldPriceDecimal = null;
                if (Vm != null) {
                    // read vm.oldPriceDecimal
                    VmOldPriceDecimal = Vm.getOldPriceDecimal();
                }
                updateLiveDataRegistration(9, VmOldPriceDecimal);

                if (VmOldPriceDecimal != null) {
                    VmOldPriceDecimalGetValue = (String) VmOldPriceDecimal.getValue();
                }
            }
        }
        CartInfoItemViewTypes VmCartInfoItemViewTypes = null;
        if ((dirtyFlags & 0xc40L) != 0) {
            // The view types object is fetched only when the list is rebound, since only setItems
            // uses it.
            VmCartInfoItemViewTypes = CartInfoItemViewTypes.Companion.getInstance();
        }
        // vm.hasDiscount is only read while vm.showPrice is true
        boolean VmHasDiscountGetValueBoolean = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData VmHasDiscount = null;
            if (Vm != null) {
                // read vm.hasDiscount
                VmHasDiscount = Vm.getHasDiscount();
            }
            // Slot 4 is registered only here, so the hasDiscount observer follows the current view
            // model only on passes where showPrice is true.
            updateLiveDataRegistration(4, VmHasDiscount);

            VmHasDiscountGetValueBoolean = safeUnbox(VmHasDiscount != null ? (Boolean) VmHasDiscount.getValue() : null);
        }
        // Example: showPrice false with hasDiscount true still yields false, so the old price and
        // delivery price views are hidden whenever the price is hidden.
        if ((dirtyFlags & 0xc90L) == 0 || !VmShowPriceGetValueBoolean) {
            VmHasDiscountGetValueBoolean = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {
            // The list receives the current items (null when the view model or its LiveData is
            // null) along with the view types object.
            BaseBindingAdaptersKt.setItems(this.cardIntoItems, VmCartInfoItemsGetValue, VmCartInfoItemViewTypes, null, null, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The price change block's visibility uses the raw priceChanged Boolean, while the
            // title follows its unboxed value.
            BaseBindingAdaptersKt.setVisible(this.changePriceLayout, VmPriceChangedGetValue);
            TextViewBindingAdapter.setText(this.title, VmPriceChangedTitle);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only 0x800 from invalidateAll attaches the listener; setVm does not reattach it, and
            // the listener reads mVm when clicked.
            this.close.setOnClickListener(mCallback93);
        }
        // 0xc80 leaves out the hasDiscount bit, so a discount change alone does not touch the
        // current price visibility; all three views share the raw showPrice Boolean.
        if ((dirtyFlags & 0xc80L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.decimalPricePath, VmShowPriceGetValue);
            BaseBindingAdaptersKt.setVisible(this.integerPricePath, VmShowPriceGetValue);
            BaseBindingAdaptersKt.setVisible(this.totalDiscountTitle, VmShowPriceGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.decimalPricePath, VmPriceDecimalGetValue);
        }
        // Error visibility and error text have separate bits, 0x4 and 0x8, so each one updates
        // without the other.
        if ((dirtyFlags & 0xc04L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.error, VmShowErrorGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.error, VmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Only the integer part is set here; the decimal part updates separately under 0xd00.
            TextViewBindingAdapter.setText(this.integerPricePath, VmPriceIntegerGetValue);
        }
        // Uses the gated hasDiscount value, so these three views show only when showPrice and
        // hasDiscount are both true.
        if ((dirtyFlags & 0xc90L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.oldDecimalPricePath, VmHasDiscountGetValueBoolean);
            BaseBindingAdaptersKt.setVisible(this.oldIntegerPricePath, VmHasDiscountGetValueBoolean);
            BaseBindingAdaptersKt.setVisible(this.priceDeliver, VmHasDiscountGetValueBoolean);
        }
        // The old price parts get their text whenever their own bits are dirty, even while hidden;
        // only their visibility follows hasDiscount.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.oldDecimalPricePath, VmOldPriceDecimalGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.oldIntegerPricePath, VmOldPriceIntegerGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm
        CartInfoViewModel Vm = mVm;


        // mVm is read at click time, so a close click before a view model is set does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            Vm.onCloseClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.priceInteger
        flag 1 (0x2L): vm.priceChanged
        flag 2 (0x4L): vm.showError
        flag 3 (0x8L): vm.errorMessage
        flag 4 (0x10L): vm.hasDiscount
        flag 5 (0x20L): vm.oldPriceInteger
        flag 6 (0x40L): vm.cartInfoItems
        flag 7 (0x80L): vm.showPrice
        flag 8 (0x100L): vm.priceDecimal
        flag 9 (0x200L): vm.oldPriceDecimal
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.showPrice.getValue() false
        flag 13 (0x2000L): vm.showPrice.getValue() true
        flag 14 (0x4000L): vm.priceChanged.getValue() false
        flag 15 (0x8000L): vm.priceChanged.getValue() true
    flag mapping end*/
}
