/*
 * Binds four string LiveData values of an OrderBottomViewModel to the text views of the order
 * bottom layout. A new model or any emitted value sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the affected views. Bits 0x1, 0x2, 0x4 and 0x8 belong to the vitamins, discount, pay amount
 * and total LiveData, 0x10 to a new model and 0x20 to a full invalidation. Each view section
 * therefore runs when its own bit, the model bit or the full bit is set.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;

public class OrderBottomBindingImpl extends OrderBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no bound expression; mapBindings places them in array
     * slots 5 to 9, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_price_label, 5);
        sViewsWithIds.put(R.id.discount_label, 6);
        sViewsWithIds.put(R.id.delivery_label, 7);
        sViewsWithIds.put(R.id.delivery_price, 8);
        sViewsWithIds.put(R.id.order_pay_amount_label, 9);
    }

    public OrderBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover every slot, meaning the five tagged views plus the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves one observer slot for each LiveData that
        // executeBindings registers. The array entries are handed over in the order of the base
        // constructor's view parameters, so changing that order swaps views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only so mapBindings could find these views, so they are cleared
        // once the views are captured.
        this.discountPrice.setTag(null);
        this.orderPayAmount.setTag(null);
        this.orderVitamins.setTag(null);
        this.root.setTag(null);
        this.totalPrice.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings can fill all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because the 0x20 bit is in every section
                // mask (0x31, 0x32, 0x34, 0x38) and so refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidate, setVm or LiveData change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false, which tells the caller this
        // binding has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderBottomViewModel Vm) {
        // The field is stored before the flag is set, so the scheduled executeBindings reads the
        // new model; notifyPropertyChanged(9) then informs any listeners on the bindable property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 vitamins, 1
        // discount, 2 pay amount, 3 total. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderVitamins((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDiscountPrice((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPayAmount((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTotalPrice((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderVitamins(MutableLiveData<java.lang.String> VmOrderVitamins, int fieldId) {
        // For LiveData only fieldId 0 (a whole-value change) marks the bit and returns true, which
        // makes the base request a rebind; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountPrice(MutableLiveData<java.lang.String> VmDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayAmount(MutableLiveData<java.lang.String> VmPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(MutableLiveData<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives while this method
        // runs sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderVitaminsGetValue = null;
        java.lang.String orderVitaminsText = null;
        java.lang.String vmDiscountPriceGetValue = null;
        java.lang.String vmPayAmountGetValue = null;
        MutableLiveData<java.lang.String> vmDiscountPrice = null;
        java.lang.String vmTotalPriceGetValue = null;
        ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderBottomViewModel vm = mVm;
        MutableLiveData<java.lang.String> vmPayAmount = null;
        MutableLiveData<java.lang.String> vmOrderVitamins = null;
        MutableLiveData<java.lang.String> vmTotalPrice = null;

        // The mask 0x3f covers all six bits, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the vitamins bit 0x1 plus the model bit 0x10 plus the full bit 0x20. If
            // flags hold only 0x4 (pay amount), then 0x4 & 0x31 = 0 and this read is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

            // read vm != null ? vm.orderVitamins : null
                vmOrderVitamins = (vm != null) ? vm.getOrderVitamins() : null;
                // Re-registers slot 0 on every pass. Passing null when there is no model drops the
                // observer of the old model's LiveData, so it no longer marks this binding dirty.
                updateLiveDataRegistration(0, vmOrderVitamins);


                // With no LiveData the value stays null, and the template below is still formatted
                // with a null argument.
                if (vmOrderVitamins != null) {
                    // read vm.orderVitamins.getValue()
                    vmOrderVitaminsGetValue = vmOrderVitamins.getValue();
                }
                // format the value with the order_vitamins_template string
                orderVitaminsText = this.orderVitamins.getResources().getString(R.string.order_vitamins_template, vmOrderVitaminsGetValue);
            }
            // 0x32 combines the discount bit 0x2 with the model and full bits.
            if ((dirtyFlags & 0x32L) != 0) {

            // read vm != null ? vm.discountPrice : null
                vmDiscountPrice = (vm != null) ? vm.getDiscountPrice() : null;
                // Slot 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, vmDiscountPrice);


                if (vmDiscountPrice != null) {
                    // read vm.discountPrice.getValue()
                    vmDiscountPriceGetValue = vmDiscountPrice.getValue();
                }
            }
            // 0x34 combines the pay amount bit 0x4 with the model and full bits.
            if ((dirtyFlags & 0x34L) != 0) {

            // read vm != null ? vm.payAmount : null
                vmPayAmount = (vm != null) ? vm.getPayAmount() : null;
                updateLiveDataRegistration(2, vmPayAmount);


                if (vmPayAmount != null) {
                    // read vm.payAmount.getValue()
                    vmPayAmountGetValue = vmPayAmount.getValue();
                }
            }
            // 0x38 combines the total bit 0x8 with the model and full bits.
            if ((dirtyFlags & 0x38L) != 0) {

            // read vm != null ? vm.totalPrice : null
                vmTotalPrice = (vm != null) ? vm.getTotalPrice() : null;
                updateLiveDataRegistration(3, vmTotalPrice);


                if (vmTotalPrice != null) {
                    // read vm.totalPrice.getValue()
                    vmTotalPriceGetValue = vmTotalPrice.getValue();
                }
            }
        }
        // Every write uses the same mask as its read, so a view is set only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPrice, vmDiscountPriceGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayAmount, vmPayAmountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The vitamins view gets the formatted template text, not the raw LiveData value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderVitamins, orderVitaminsText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, vmTotalPriceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderVitamins
        flag 1 (0x2L): vm.discountPrice
        flag 2 (0x4L): vm.payAmount
        flag 3 (0x8L): vm.totalPrice
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
