/*
 * Binds one order-list row to an OrderListItemViewModel that exposes seven MutableLiveData
 * properties: isCancelable, orderStatus, orderNumber, orderPrice, isRepeatable, orderColor and
 * orderDate. setVm, invalidateAll and the onChange handlers each set a bit in mDirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings takes that mask, reads only the
 * properties whose bits are set, registers their LiveData under local slots 0–6, and pushes the
 * values into the row's views. Taps on the repeat, cancel and row views go through
 * _internalCallbackOnClick to the view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class OrderListItemBindingImpl extends OrderListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps height_supporter to binding slot 8, which is how mapBindings finds that view
        // without a binding tag; the constructor then casts bindings[8] to a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.height_supporter, 8);
    }
    /**
     * Click listener with source id 3, attached to rootLayout; it ends in vm.click().
     */
    @Nullable
    private final View.OnClickListener mCallback293;
    /**
     * Source id 1, attached to the repeat view; it ends in vm.onRepeatClick().
     */
    @Nullable
    private final View.OnClickListener mCallback291;
    /**
     * Source id 2, attached to the cancel view; it ends in vm.onCancelClick().
     */
    @Nullable
    private final View.OnClickListener mCallback292;

    /**
     * Sets flag 7 (0x80). Every property mask in executeBindings includes 0x80, so after a new
     * view model is stored, all seven properties are re-read from it. The id 9 passed to
     * notifyPropertyChanged is the same id that setVariable accepts.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel Vm) {
        this.mVm = Vm;
        // The lock pairs with the one in executeBindings, which reads and clears the mask in a
        // single step, so no bit set here can be lost.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * mapBindings collects 9 views into slots 0–8 from the tagged views under root and from
     * sViewsWithIds.
     */
    public OrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, and it must match the cases in onFieldChange.
        // Slot 0 is the SwipeRevealLayout root, and slot 8 comes from sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
            );
        // Once mapBindings has found the views, their tags are no longer needed, so they are
        // cleared.
        this.cancel.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderPrice.setTag(null);
        this.orderStatus.setTag(null);
        this.repeat.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback293 = new OnClickListener(this, 3);
        // The numbers given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback291 = new OnClickListener(this, 1);
        mCallback292 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, so the first pass reads
        // every property and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask in executeBindings, so this one bit forces
                // a full pass. For example, 0x100 & 0x184 is nonzero, so orderNumber is read
                // again.
                mDirtyFlags = 0x100L;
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
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCancelable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOrderPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsRepeatable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOrderColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmOrderDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one sets the bit 1 << slot (here 0x1) only when fieldId is 0, and
     * returns true so that a rebind follows. Any other fieldId is ignored.
     */
    private boolean onChangeVmIsCancelable(androidx.lifecycle.MutableLiveData<Boolean> VmIsCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStatus(androidx.lifecycle.MutableLiveData<String> VmOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNumber(androidx.lifecycle.MutableLiveData<String> VmOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderPrice(androidx.lifecycle.MutableLiveData<String> VmOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRepeatable(androidx.lifecycle.MutableLiveData<Boolean> VmIsRepeatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The color slot sets 0x20, which makes the next pass refresh only the status text color.
     */
    private boolean onChangeVmOrderColor(androidx.lifecycle.MutableLiveData<Integer> VmOrderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDate(androidx.lifecycle.MutableLiveData<String> VmOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock, so a change that arrives during this pass
        // sets a fresh bit and starts a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsCancelableGetValue = null;
        java.lang.String vmOrderStatusGetValue = null;
        // The view model is read once, so this whole pass works with a single reference even if
        // setVm runs on another thread.
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel vm = mVm;
        java.lang.String vmOrderPriceGetValue = null;
        java.lang.Boolean vmIsRepeatableGetValue = null;
        java.lang.String vmOrderNumberGetResourcesGetString0 = null;
        // Stays 0 when there is no view model or no LiveData; safeUnbox also turns a null Integer
        // into 0.
        int vmOrderColorGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmOrderColorGetValue0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOrderColor = null;
        java.lang.String vmOrderDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCancelable = null;
        java.lang.String vmOrderNumberGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRepeatable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderStatus = null;

        // 0x1ff covers all nine flags, so the reads are skipped when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is this property's bit 0x1 plus the view-model bit 0x80 plus the full-refresh
            // bit 0x100. For example, after setVm the mask is 0x80, and 0x80 & 0x181 is nonzero,
            // so isCancelable is read again.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read vm.isCancelable
                    if (vm != null) {
                        vmIsCancelable = vm.isCancelable();
                    }
                    // This runs even when vmIsCancelable is null, so slot 0 always follows the
                    // current view model's property.
                    updateLiveDataRegistration(0, vmIsCancelable);
                    if (vmIsCancelable != null) {
                        vmIsCancelableGetValue = vmIsCancelable.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read vm.orderStatus
                    if (vm != null) {
                        vmOrderStatus = vm.getOrderStatus();
                    }
                    updateLiveDataRegistration(1, vmOrderStatus);
                    if (vmOrderStatus != null) {
                        vmOrderStatusGetValue = vmOrderStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read vm.orderNumber
                    if (vm != null) {
                        vmOrderNumber = vm.getOrderNumber();
                    }
                    updateLiveDataRegistration(2, vmOrderNumber);
                    if (vmOrderNumber != null) {
                        vmOrderNumberGetValue1 = vmOrderNumber.getValue();
                    }


                    // read @string/order_number_format
                    vmOrderNumberGetResourcesGetString0 = orderNumber.getResources().getString(R.string.order_number_format, vmOrderNumberGetValue1);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read vm.orderPrice
                    if (vm != null) {
                        vmOrderPrice = vm.getOrderPrice();
                    }
                    updateLiveDataRegistration(3, vmOrderPrice);
                    if (vmOrderPrice != null) {
                        vmOrderPriceGetValue = vmOrderPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read vm.isRepeatable
                    if (vm != null) {
                        vmIsRepeatable = vm.isRepeatable();
                    }
                    updateLiveDataRegistration(4, vmIsRepeatable);
                    if (vmIsRepeatable != null) {
                        vmIsRepeatableGetValue = vmIsRepeatable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read vm.orderColor
                    if (vm != null) {
                        vmOrderColor = vm.getOrderColor();
                    }
                    updateLiveDataRegistration(5, vmOrderColor);
                    if (vmOrderColor != null) {
                        // safeUnbox gives 0 when the LiveData holds null.
                        vmOrderColorGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmOrderColorGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read vm.orderDate
                    if (vm != null) {
                        vmOrderDate = vm.getOrderDate();
                    }
                    updateLiveDataRegistration(6, vmOrderDate);
                    if (vmOrderDate != null) {
                        vmOrderDateGetValue = vmOrderDate.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The visibility adapter receives the Boolean as it is, which is null when the view
            // model or its value is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cancel, vmIsCancelableGetValue);
        }
        // Listeners are attached only on a full refresh. A new view model needs no reattaching,
        // because each click reads mVm at the time of the tap.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancel.setOnClickListener(mCallback292);
            this.repeat.setOnClickListener(mCallback291);
            this.rootLayout.setOnClickListener(mCallback293);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, vmOrderDateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, vmOrderNumberGetResourcesGetString0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, vmOrderPriceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Color and text for orderStatus come from separate flags (0x20 and 0x2), so a change
            // in color alone leaves the text as it is.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setTextColor(this.orderStatus, vmOrderColorGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmOrderColorGetValue0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, vmOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.repeat, vmIsRepeatableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRepeatClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCancelable
        flag 1 (0x2L): vm.orderStatus
        flag 2 (0x4L): vm.orderNumber
        flag 3 (0x8L): vm.orderPrice
        flag 4 (0x10L): vm.isRepeatable
        flag 5 (0x20L): vm.orderColor
        flag 6 (0x40L): vm.orderDate
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
