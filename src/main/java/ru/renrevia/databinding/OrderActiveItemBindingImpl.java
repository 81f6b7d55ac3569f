/*
 * Binds one active-order list item to its view model through a 13-bit dirty mask. Bits 0x1 through
 * 0x400 each stand for one observed source, where 0x40 is the included tracking binding and the
 * rest are LiveData; 0x800 means a new view model and 0x1000 a full rebind. LiveData callbacks
 * through onFieldChange, setVm and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads only the sources its
 * masks hit, re-registers their observers and pushes the values into the views and the tracking
 * binding. Four click listeners route by source id through _internalCallbackOnClick to the current
 * view model.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;

public class OrderActiveItemBindingImpl extends OrderActiveItemBinding implements OnClickListener.Listener {

    /**
     * Sixteen binding slots. Slot 5 (rootLayout) holds an include that is inflated from
     * R.layout.tracking, and its binding lands in slot 12, which is how the tracking field gets
     * filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag go to slots 13 to 15. They carry no expressions and
     * are only handed to the base-class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"tracking"},
            new int[] {12},
            new int[] {R.layout.tracking});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.height_supporter, 13);
        sViewsWithIds.put(R.id.label_estimate_date, 14);
        sViewsWithIds.put(R.id.delimiter, 15);
    }
    // all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot-4 text view. Like mboundView2 above, it has no base-class field and only receives a top
     * drawable during a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback211;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 repeat, 2
     * cancel, 3 rootLayout, 4 receiveButton. The digits in the field names play no part in
     * routing.
     */
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;

    /**
     * mapBindings walks root and fills a 16-entry array from the view tags plus the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public OrderActiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderActiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching ids 0 to 10 in onFieldChange. The
        // slot order must match the base constructor's parameter order; for example, slot 3
        // becomes cancel, slot 1 becomes repeat and slot 0 becomes swipeRoot.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
            , (ru.renrevia.databinding.TrackingBinding) bindings[12]
            );
        // The tags that mapBindings used to locate these views are cleared once each view is held
        // in a field.
        this.cancel.setTag(null);
        this.estimateDeliveryDate.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        this.orderPrice.setTag(null);
        this.orderStatus.setTag(null);
        this.receiveButton.setTag(null);
        this.repeat.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRoot.setTag(null);
        // Makes this binding the container of tracking, so that a rebind request from tracking is
        // routed up to this binding.
        setContainedBinding(this.tracking);
        // Associates the root view with this binding so the library can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback211 = new OnClickListener(this, 3);
        mCallback209 = new OnClickListener(this, 1);
        mCallback212 = new OnClickListener(this, 4);
        mCallback210 = new OnClickListener(this, 2);
        // The constructor ends with a full invalidation, which overwrites the initial -1 with
        // 0x1000. Because 0x1000 is part of every mask in executeBindings, the first pass still
        // reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any bits already set are covered anyway, since 0x1000 on its
        // own selects every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included binding is invalidated too, so its next pass also rebinds all of its own
        // views.
        tracking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x40. That bit alone updates no view here, but the pass it
            // causes still ends in executeBindingsOn(tracking).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings finishes by
        // running it.
        if (tracking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so that callers can tell this layout has no such
        // variable. The cast is unchecked, so a wrong object type for id 9 throws
        // ClassCastException.
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel Vm) {
        // The 0x800 bit set below is part of every read mask. It makes the next pass re-read and
        // re-register every LiveData of the new model, or unregister them all when Vm is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that its bindable vm property changed, using the same
        // id 9 as setVariable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData under the same lifecycle
        // owner as this one.
        tracking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration in executeBindings: 0
        // isDelivered, 1 trackingStep, 2 isCancelable, 3 orderStatus, 4 estimateDeliveryDate, 5
        // orderNumber, 7 orderPrice, 8 isRepeatable, 9 orderColor, 10 orderDate. Slot 6 is
        // tracking. Returning true tells the base class to request a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDelivered((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOrderTrackingStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsCancelable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEstimateDeliveryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTracking((ru.renrevia.databinding.TrackingBinding) object, fieldId);
            case 7 :
                return onChangeVmOrderPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsRepeatable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmOrderColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmOrderDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id that LiveData change callbacks report, marks this source's bit, here
     * 0x1. Any other id is ignored and returns false. Each handler below follows the same pattern
     * with its own bit.
     */
    private boolean onChangeVmIsDelivered(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDelivered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderTrackingStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOrderTrackingStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCancelable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimateDeliveryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEstimateDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies outside the 0x1fbf read mask and outside every apply mask. A change here
     * therefore only results in executeBindingsOn(tracking) at the end of the pass.
     */
    private boolean onChangeTracking(ru.renrevia.databinding.TrackingBinding Tracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRepeatable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRepeatable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOrderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, or 0 for the colour. With a null vm, every bound view receives
        // null or 0.
        int vmOrderColorGetValue = 0;
        java.lang.String vmEstimateDeliveryDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOrderTrackingStep = null;
        java.lang.Integer vmOrderTrackingStepGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderNumber = null;
        java.lang.String vmOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRepeatable = null;
        java.lang.Boolean vmIsRepeatableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEstimateDeliveryDate = null;
        // mVm is read once, so every read in this pass comes from the same view model even if
        // setVm runs meanwhile.
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOrderColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDelivered = null;
        java.lang.String vmOrderNumberGetValueOrderNumberOrderNumberResources = null;
        java.lang.String vmOrderDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCancelable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderDate = null;
        java.lang.Boolean vmIsDeliveredGetValue = null;
        java.lang.Boolean vmIsCancelableGetValue = null;
        java.lang.String vmOrderPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderPrice = null;
        java.lang.String vmOrderStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderStatus = null;

        // 0x1fbf covers every bit from 0x1 to 0x1000 except 0x40, so all reads are skipped when
        // only tracking changed.
        if ((dirtyFlags & 0x1fbfL) != 0) {


            // Each read mask is one source bit plus 0x800 and 0x1000. For example, 0x1801 re-reads
            // isDelivered when that LiveData fired, when vm was replaced, or on a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (vm != null) {
                        // read vm.isDelivered()
                        vmIsDelivered = vm.isDelivered();
                    }
                    // This runs even when vmIsDelivered is null. In that case it drops the
                    // observer in slot 0, for example after setVm(null); otherwise it moves the
                    // observer to the current LiveData. The same holds for each registration
                    // below.
                    updateLiveDataRegistration(0, vmIsDelivered);


                    if (vmIsDelivered != null) {
                        // read vm.isDelivered().getValue()
                        vmIsDeliveredGetValue = vmIsDelivered.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderTrackingStep()
                        vmOrderTrackingStep = vm.getOrderTrackingStep();
                    }
                    updateLiveDataRegistration(1, vmOrderTrackingStep);


                    if (vmOrderTrackingStep != null) {
                        // read vm.getOrderTrackingStep().getValue()
                        vmOrderTrackingStepGetValue = vmOrderTrackingStep.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (vm != null) {
                        // read vm.isCancelable()
                        vmIsCancelable = vm.isCancelable();
                    }
                    updateLiveDataRegistration(2, vmIsCancelable);


                    if (vmIsCancelable != null) {
                        // read vm.isCancelable().getValue()
                        vmIsCancelableGetValue = vmIsCancelable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderStatus()
                        vmOrderStatus = vm.getOrderStatus();
                    }
                    updateLiveDataRegistration(3, vmOrderStatus);


                    if (vmOrderStatus != null) {
                        // read vm.getOrderStatus().getValue()
                        vmOrderStatusGetValue = vmOrderStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (vm != null) {
                        // read vm.getEstimateDeliveryDate()
                        vmEstimateDeliveryDate = vm.getEstimateDeliveryDate();
                    }
                    updateLiveDataRegistration(4, vmEstimateDeliveryDate);


                    if (vmEstimateDeliveryDate != null) {
                        // read vm.getEstimateDeliveryDate().getValue()
                        vmEstimateDeliveryDateGetValue = vmEstimateDeliveryDate.getValue();
                    }
            }
            // The number is passed as the argument of the order_number_format string resource, so
            // the text is formatted even when the value or vm is null.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderNumber()
                        vmOrderNumber = vm.getOrderNumber();
                    }
                    updateLiveDataRegistration(5, vmOrderNumber);


                    if (vmOrderNumber != null) {
                        // read vm.getOrderNumber().getValue()
                        vmOrderNumberGetValue = vmOrderNumber.getValue();
                    }


                    // read @string/order_number_format
                    vmOrderNumberGetValueOrderNumberOrderNumberResources = this.orderNumber.getResources().getString(R.string.order_number_format, vmOrderNumberGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderPrice()
                        vmOrderPrice = vm.getOrderPrice();
                    }
                    updateLiveDataRegistration(7, vmOrderPrice);


                    if (vmOrderPrice != null) {
                        // read vm.getOrderPrice().getValue()
                        vmOrderPriceGetValue = vmOrderPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (vm != null) {
                        // read vm.isRepeatable()
                        vmIsRepeatable = vm.isRepeatable();
                    }
                    updateLiveDataRegistration(8, vmIsRepeatable);


                    if (vmIsRepeatable != null) {
                        // read vm.isRepeatable().getValue()
                        vmIsRepeatableGetValue = vmIsRepeatable.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderColor()
                        vmOrderColor = vm.getOrderColor();
                    }
                    updateLiveDataRegistration(9, vmOrderColor);


                    // safeUnbox turns a null Integer into 0 instead of throwing, so a missing
                    // colour reaches setTextColor as 0.
                    if (vmOrderColor != null) {
                        // read vm.getOrderColor().getValue()
                        vmOrderColorGetValue = ViewDataBinding.safeUnbox(vmOrderColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (vm != null) {
                        // read vm.getOrderDate()
                        vmOrderDate = vm.getOrderDate();
                    }
                    updateLiveDataRegistration(10, vmOrderDate);


                    if (vmOrderDate != null) {
                        // read vm.getOrderDate().getValue()
                        vmOrderDateGetValue = vmOrderDate.getValue();
                    }
            }
        }
        // The apply phase reuses the same masks as the reads, so each view is only touched when
        // its value was read in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.cancel, vmIsCancelableGetValue);
        }
        // Listeners and drawables never depend on vm, so they are set only on a full rebind, not
        // when vm is swapped. The listeners look up mVm at click time instead.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.cancel.setOnClickListener(mCallback210);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_repeat_white_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_clear_white));
            this.receiveButton.setOnClickListener(mCallback212);
            this.repeat.setOnClickListener(mCallback209);
            this.rootLayout.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateDeliveryDate, vmEstimateDeliveryDateGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, vmOrderDateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, vmOrderNumberGetValueOrderNumberOrderNumberResources);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, vmOrderPriceGetValue);
        }
        // orderStatus gets its colour here and its text in the next block. The two are driven by
        // separate bits, 0x200 and 0x8, so either can change alone.
        if ((dirtyFlags & 0x1a00L) != 0) {

            BaseBindingAdaptersKt.setTextColor(this.orderStatus, vmOrderColorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, vmOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.receiveButton, vmIsDeliveredGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.repeat, vmIsRepeatableGetValue);
        }
        // The step is passed as a possibly null Integer, and how null is handled is up to the
        // tracking binding.
        if ((dirtyFlags & 0x1802L) != 0) {

            tracking.setStep(vmOrderTrackingStepGetValue);
        }
        // Runs the included binding's pending work inside this pass on every call, whether or not
        // 0x40 or 0x2 was set.
        executeBindingsOn(tracking);
    }

    /**
     * sourceId comes from the OnClickListener wrappers built in the constructor. Each case reads
     * mVm once and does nothing when no view model is set, so clicks before setVm, or after
     * setVm(null), are dropped. Unknown ids fall through silently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.click();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRepeatClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onReceiveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClick();
                }
                break;
            }
        }
    }
}
