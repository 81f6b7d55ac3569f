/*
 * Binds a cart-share view model to a bottom sheet layout. It observes five LiveData values
 * (integer price, deliver flag, toast text, item list and decimal price) through registration
 * slots 0–4, and each change sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the LiveData whose own bit, the
 * vm bit or the full-refresh bit is set, and pushes the values into the views. Clicks on the close
 * view and on the in-cart button go through callback ids 1 and 2 to onCloseClick and onInCartClick
 * on whatever view model is set at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;

public class CartShareInfoBottomSheetDialogBindingImpl extends CartShareInfoBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by mapBindings at the slots given
     * here, 7 and 8, after the root at 0 and the six bound views at 1–6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.total_title, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public CartShareInfoBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 must cover every slot index from 0 to 8; mapBindings walks the view
        // tree once and fills it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CartShareInfoBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-field slots, matching localFieldId 0–4 in onFieldChange and
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Bound views have the tags that mapBindings used to find them cleared; title and
        // total_title were found by id and are left alone.
        this.close.setTag(null);
        this.decimalPricePath.setTag(null);
        this.error.setTag(null);
        this.inCartButton.setTag(null);
        this.integerPricePath.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback61 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every read mask below
                // (0x61, 0x62, 0x64, 0x68, 0x70) includes it; for example, 0x40 & 0x61 = 0x40, so
                // all five values are re-read and the listeners are set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller knows it was
        // not handled here.
        if (ru.renrevia.BR.vm == variableId) {
            setViewModel((ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 appears in all five read masks, so a new view model re-registers and
            // re-reads every LiveData. It is not part of 0x40, so the click listeners are not set
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot maps to one
        // dirty bit; an unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegerPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmDeliver((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmToast((ru.renrevia.base.SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeVmItems((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmDecimalPrice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntegerPrice(MutableLiveData VmIntegerPrice, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; returning true tells the base
        // class to schedule a rebind, which will see bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliver(MutableLiveData VmDeliver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToast(ru.renrevia.base.SingleLiveEvent VmToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPrice(MutableLiveData VmDecimalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntegerPriceGet = null;
        LiveData vmIntegerPrice = null;
        java.lang.Boolean vmDeliverGet = null;
        java.util.List vmItemsGet = null;
        LiveData vmItems = null;
        ru.renrevia.screen.cartshareinfo.presentation.view.CartShareInfoItemViewTypes itemViewTypes = null;
        java.lang.String vmDecimalPriceGet = null;
        ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel vm = mVm;
        LiveData vmDecimalPrice = null;
        LiveData vmDeliver = null;
        LiveData vmToast = null;
        java.lang.String vmToastGet = null;

        // 0x7f is the union of all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = integerPrice bit 0x1 + vm 0x20 + full refresh 0x40. For example, if only
            // decimalPrice changed, dirtyFlags is 0x10 and 0x10 & 0x61 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read vm.integerPrice
                    vmIntegerPrice = null;
                if (vm != null) {
                    // read vm.getIntegerPrice()
                    vmIntegerPrice = vm.getIntegerPrice();
                }
                // Points slot 0 at the current LiveData, or clears it when there is no view model
                // or the getter gives null, so later value changes reach onChangeVmIntegerPrice.
                updateLiveDataRegistration(0, vmIntegerPrice);


                // With no view model or no LiveData, the value stays null, and null is what the
                // view receives.
                if (vmIntegerPrice != null) {
                    // read vm.integerPrice.getValue()
                    vmIntegerPriceGet = (java.lang.String) vmIntegerPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read vm.deliver
                    vmDeliver = null;
                if (vm != null) {
                    // read vm.getDeliver()
                    vmDeliver = vm.getDeliver();
                }
                // Same pattern for slot 1; a missing deliver value reaches setVisible as null.
                updateLiveDataRegistration(1, vmDeliver);


                if (vmDeliver != null) {
                    // read vm.deliver.getValue()
                    vmDeliverGet = (java.lang.Boolean) vmDeliver.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read vm.toast
                    vmToast = null;
                if (vm != null) {
                    // read vm.getToast()
                    vmToast = vm.getToast();
                }
                updateLiveDataRegistration(2, vmToast);


                if (vmToast != null) {
                    // read vm.toast.getValue()
                    vmToastGet = (java.lang.String) vmToast.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read vm.items
                    vmItems = null;
                if (vm != null) {
                    // read vm.getItems()
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(3, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGet = (java.util.List) vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read vm.decimalPrice
                    vmDecimalPrice = null;
                if (vm != null) {
                    // read vm.getDecimalPrice()
                    vmDecimalPrice = vm.getDecimalPrice();
                }
                updateLiveDataRegistration(4, vmDecimalPrice);


                if (vmDecimalPrice != null) {
                    // read vm.decimalPrice.getValue()
                    vmDecimalPriceGet = (java.lang.String) vmDecimalPrice.getValue();
                }
            }
        }
        // The item view types object is fetched only on passes that rebind the list, under the
        // same 0x68 mask as items.
        if ((dirtyFlags & 0x68L) != 0) {

            itemViewTypes = ru.renrevia.screen.cartshareinfo.presentation.view.CartShareInfoItemViewTypes.Companion.getInstance();
        }
        // Listeners are attached only on a full refresh; they read mVm when clicked, so a later
        // view model change needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.close.setOnClickListener(mCallback60);
            this.inCartButton.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error view takes its visibility from deliver and its text from toast; the two
            // use separate bits, so either one can update without the other.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.error, vmDeliverGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, vmToastGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Items and view types are passed to setItems together, with the three remaining
            // arguments null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.itemList, vmItemsGet, itemViewTypes, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel vm = mVm;



                // The view model is read at click time; while none is set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInCartClick();
                }
                break;
            }
            case 1: {
                // vm.onCloseClick()
                // vm
                ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.integerPrice
        flag 1 (0x2L): vm.deliver
        flag 2 (0x4L): vm.toast
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.decimalPrice
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
