/*
 * Binds one order-list row that shows extra vitamins to an OrderListItemViewModelWithExtraVits.
 * Ten LiveData values of the view model are observed in local slots 0–9, and a change in slot n
 * sets bit 1<<n of mDirtyFlags. executeBindings takes that mask and reads and writes only the
 * views whose bits are set. Setting the view model (variable id 10) sets bit 10, and invalidateAll
 * sets bit 11, and each of these bits refreshes every view. The three click wrappers pass their
 * source id back into onClick, which forwards the click to whichever view model is current. The
 * dirty mask is read and cleared only while holding the binding's own lock.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModelWithExtraVits;
import ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert;

/**
 * Implements OnClickListener.Listener so that the generated click wrappers can report their fixed
 * source id back to onClick.
 */
public class OrderListItemWithVitaminsBindingImpl extends OrderListItemWithVitaminsBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped by that id to slots 11–13 of the
     * 14-slot bindings array. Slots 0–10 hold the views that the constructor untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backContainer, 11);
        sViewsWithIds.put(R.id.height_supporter, 12);
        sViewsWithIds.put(R.id.frontContainer, 13);
    }

    /**
     * Each wrapper has a fixed source id that onClick switches on: repeat is 1, cancel is 2 and
     * content container is 3.
     */
    private final View.OnClickListener cancelCallback;
    private final View.OnClickListener contentContainerCallback;
    private final View.OnClickListener repeatCallback;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2048.
     * Bits 0–9 are LiveData slots, bit 10 is the view model and bit 11 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OrderListItemWithVitaminsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the total number of slots, bindings[0] through bindings[13].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderListItemWithVitaminsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one for each LiveData slot 0–9. Each bindings index
        // is cast to the view type expected at that constructor position, so the index order must
        // follow the layout's numbering.
        super(bindingComponent, root, 10
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout) bindings[0]
        );
        // Clears the lookup tags once the views are mapped, then tags the root with this binding
        // so the binding can be found again from the view.
        cancel.setTag(null);
        contentContainer.setTag(null);
        extraVitaminsDeliveryDate.setTag(null);
        iconTime.setTag(null);
        labelExtraVitamins.setTag(null);
        orderDate.setTag(null);
        orderNumber.setTag(null);
        orderPrice.setTag(null);
        orderStatus.setTag(null);
        repeat.setTag(null);
        swipeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are created after the views are mapped and before invalidateAll, because
        // the first binding pass attaches them.
        cancelCallback = new OnClickListener(this, 2);
        contentContainerCallback = new OnClickListener(this, 3);
        repeatCallback = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            mVm = (OrderListItemViewModelWithExtraVits) variable;
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListItemViewModelWithExtraVits vm = mVm;
        java.lang.Boolean vmIsShowExtraVitaminsDate = null;
        java.lang.String vmOrderNumberFormatOrderNumber = null;
        java.lang.String vmOrderStatus = null;
        java.lang.String vmExtraVitaminExtraVitsPlusVmExtraVitaminsValue = null;
        java.lang.String vmOrderPrice = null;
        java.lang.Boolean vmOrderIsRepeatOrderPossible = null;
        java.lang.Boolean vmIsOrderCancelableValue = null;
        int vmOrderStatusIconValue = 0;
        java.lang.String vmOrderDate = null;
        java.lang.String vmExtraVitaminsDate = null;

        // 4095 covers bits 0–11. Each group mask is 2048 | 1024 | its own slot bit. For example,
        // 3076 = 2048 + 1024 + 4 for the order status. A group therefore reruns when its LiveData
        // changed, when the model changed, or after a full invalidation.
        if ((dirtyFlags & 4095L) != 0) {
            if ((dirtyFlags & 3073L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getIsShowExtraVitaminsDate();
                }
                // The registration is called even when liveData is null, which replaces whatever
                // the slot watched before. Slot numbers here must match the cases in
                // onFieldChange.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    vmIsShowExtraVitaminsDate = (java.lang.Boolean) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3074L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getIsOrderCancelable();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    vmIsOrderCancelableValue = (java.lang.Boolean) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3076L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getOrderStatus();
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    vmOrderStatus = (java.lang.String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3080L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getOrderNumber();
                }
                updateLiveDataRegistration(3, liveData);
                // If there is no LiveData the number is null, but the format string is still
                // applied with that null argument.
                java.lang.String vmOrderNumber = liveData != null ? (java.lang.String) liveData.getValue() : null;

                    // read @string/order_number_format
                    vmOrderNumberFormatOrderNumber = orderNumber.getResources().getString(R.string.order_number_format, vmOrderNumber);
            }
            if ((dirtyFlags & 3088L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getExtraVitaminsDate();
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    vmExtraVitaminsDate = (java.lang.String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3104L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getOrderPrice();
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    vmOrderPrice = (java.lang.String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3136L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getIsRepeatOrderPossible();
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    vmOrderIsRepeatOrderPossible = (java.lang.Boolean) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3200L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getOrderStatusIcon();
                }
                updateLiveDataRegistration(7, liveData);
                // safeUnbox turns a missing or null icon value into 0.
                vmOrderStatusIconValue = ViewDataBinding.safeUnbox(liveData != null ? (java.lang.Integer) liveData.getValue() : null);
            }
            if ((dirtyFlags & 3328L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getOrderDate();
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    vmOrderDate = (java.lang.String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 3584L) != 0) {
                LiveData liveData = null;
                if (vm != null) {
                    liveData = vm.getExtraVitamins();
                }
                updateLiveDataRegistration(9, liveData);
                // A null count becomes 0. The count is formatted with the root view's context and
                // prefixed with "+", so a value of 5 yields "+" followed by whatever the format
                // returns for 5.
                int vmExtraVitaminExtraVitsValue = ViewDataBinding.safeUnbox(liveData != null ? (java.lang.Integer) liveData.getValue() : null);
                vmExtraVitaminExtraVitsPlusVmExtraVitaminsValue = "+" + VitaminsViewConvert.format(getRoot().getContext(), vmExtraVitaminExtraVitsValue);
            }
        }
        // View writes use the same masks as the reads above, so a view is written only in a pass
        // that also computed its value.
        if ((dirtyFlags & 3074L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.bindVisibility(this.cancel, vmIsOrderCancelableValue);
        }
        // Bit 11 is set by invalidateAll and by the initial all-ones mask, but not by setVariable.
        // The listeners are therefore attached on a full invalidation and not on a model change,
        // because they read mVm only when clicked.
        if ((dirtyFlags & 2048L) != 0) {
            this.cancel.setOnClickListener(cancelCallback);
            this.contentContainer.setOnClickListener(contentContainerCallback);
            this.repeat.setOnClickListener(repeatCallback);
        }
        if ((dirtyFlags & 3073L) != 0) {
            // The same Boolean controls the visibility of both the delivery-date text and the time
            // icon.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.bindVisibility(this.extraVitaminsDeliveryDate, vmIsShowExtraVitaminsDate);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.bindVisibility(this.iconTime, vmIsShowExtraVitaminsDate);
        }
        if ((dirtyFlags & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.extraVitaminsDeliveryDate, vmExtraVitaminsDate);
        }
        if ((dirtyFlags & 3584L) != 0) {
            TextViewBindingAdapter.setText(this.labelExtraVitamins, vmExtraVitaminExtraVitsPlusVmExtraVitaminsValue);
        }
        if ((dirtyFlags & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.orderDate, vmOrderDate);
        }
        if ((dirtyFlags & 3080L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumber, vmOrderNumberFormatOrderNumber);
        }
        if ((dirtyFlags & 3104L) != 0) {
            TextViewBindingAdapter.setText(this.orderPrice, vmOrderPrice);
        }
        if ((dirtyFlags & 3200L) != 0) {
            // orderStatus gets an icon from slot 7 here and its text from slot 2 below, and the
            // two are refreshed independently.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.bindIcon(this.orderStatus, vmOrderStatusIconValue);
        }
        if ((dirtyFlags & 3076L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatus, vmOrderStatus);
        }
        if ((dirtyFlags & 3136L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.bindVisibility(this.repeat, vmOrderIsRepeatOrderPossible);
        }
    }
    @Override
    public final void onClick(final int sourceId, final android.view.View callbackArg_0) {
        final OrderListItemViewModel vm = mVm;
        final boolean vmJavaLangObjectNull = vm != null;

        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onCancelClick();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.onOrderClick();
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.onRepeatClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm.getIsShowExtraVitaminsDate()
        flag 1 (0x2L): vm.getIsOrderCancelable()
        flag 2 (0x4L): vm.getOrderStatus()
        flag 3 (0x8L): vm.getOrderNumber()
        flag 4 (0x10L): vm.getExtraVitaminsDate()
        flag 5 (0x20L): vm.getOrderPrice()
        flag 6 (0x40L): vm.getIsRepeatOrderPossible()
        flag 7 (0x80L): vm.getOrderStatusIcon()
        flag 8 (0x100L): vm.getOrderDate()
        flag 9 (0x200L): vm.getExtraVitamins()
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end
    */
}
