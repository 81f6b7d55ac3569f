/*
 * Binds an order-share bottom sheet layout to an OrderShareInfoViewModel. Nine LiveData values
 * from the view model fill text views, toggle visibility and load a map image, and three click
 * listeners pass taps back to the view model. Changes are tracked as bits in mDirtyFlags:
 * onFieldChange sets one bit per observed LiveData, setVm sets 0x200 and invalidateAll sets 0x400.
 * requestRebind later runs executeBindings, which takes and clears the bits under the lock and
 * refreshes only the views whose bits are set. Until setVm or setVariable supplies a view model,
 * every value binds as null and clicks do nothing.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;

/**
 * Implementing the callback Listener lets each OnClickListener field report its numeric source id
 * back to _internalCallbackOnClick, so one method serves all three clickable views.
 */
public class OrderShareInfoBottomSheetDialogBindingImpl extends OrderShareInfoBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expressions are mapped to array slots 11 to 16 here. The views that do
     * have expressions fill slots 0 to 10 and have their tags cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.label_order_number, 12);
        sViewsWithIds.put(R.id.label_order_sum, 13);
        sViewsWithIds.put(R.id.label_order_delivery_date, 14);
        sViewsWithIds.put(R.id.label_delivery_autodest, 15);
        sViewsWithIds.put(R.id.fragment_map, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then replaces this with 0x400 alone.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Source ids are 2 for mCallback146, 3 for mCallback147 and 1 for mCallback145.
     * _internalCallbackOnClick switches on these ids, so changing an id here changes which view
     * model method a tap calls.
     */
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback145;

    public OrderShareInfoBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 17 slots because the highest index used, fragment_map, is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderShareInfoBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots, 0 to 8, which match the case labels in
        // onFieldChange and the first argument of each updateLiveDataRegistration call.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yandex.mapkit.mapview.MapView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view has its tag reset to null. Only the root keeps a tag, pointing to this
        // binding under R.id.dataBinding, so the binding can be looked up from the view.
        this.renreviaIcon.setTag(null);
        this.close.setTag(null);
        this.deliveryAutodest.setTag(null);
        this.deliveryAutodestPhone.setTag(null);
        this.mapClickOverlay.setTag(null);
        this.mapImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDeliveryDate.setTag(null);
        this.orderDetailsContainer.setTag(null);
        this.orderNumber.setTag(null);
        this.orderSum.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback146 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback147 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback145 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view and listener field is assigned, so the first executeBindings
        // can attach the listeners. At this point mVm is still null, so all texts bind as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every value mask in executeBindings (0x601 through
                // 0x700) includes 0x400. A full invalidate therefore still re-reads all nine
                // values and also reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending state depends on mDirtyFlags alone, because this layout holds no nested
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.vm is the id of the vm variable. Any other id leaves the binding untouched and returns
        // false.
        if (ru.renrevia.BR.vm == variableId) {
            setVm((ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel Vm) {
        // mVm must be assigned before the bit is set so that the rebind reads the new instance.
        // Bit 0x200 appears in all nine value masks, so every LiveData is read again and
        // re-registered against the new vm. Click listeners are left alone because they read mVm
        // only at tap time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding's vm property, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration changes.
        // localFieldId is the slot number, and slot n sets bit 1 << n. Returning true asks for a
        // rebind; an unknown slot returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeliveryAutoDestText((MutableLiveData) object, fieldId);
            case 1 :
                // Slot 1 alone is cast to MediatorLiveData and the others to MutableLiveData. Each cast must match the
                // runtime type of what executeBindings registers in that slot, or a
                // ClassCastException follows.
                return onChangeVmMapUrl((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeVmOrderNumber((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmOrderSum((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmIsShowAutoDestOnMap((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeVmOrderDeliveryDate((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmIsShowAutoDestPhone((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmIsDetailsExpanded((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeVmDeliveryAutoDestPhone((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeVmDeliveryAutoDestText(MutableLiveData VmDeliveryAutoDestText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapUrl(MediatorLiveData VmMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNumber(MutableLiveData VmOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when orderNumber in slot 2 changes, bit 0x4 is set. In
                    // executeBindings, 0x4 matches only the 0x604 mask, so only orderNumber is
                    // re-read and only its TextView gets new text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderSum(MutableLiveData VmOrderSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAutoDestOnMap(MutableLiveData VmIsShowAutoDestOnMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDeliveryDate(MutableLiveData VmOrderDeliveryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAutoDestPhone(MutableLiveData VmIsShowAutoDestPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDetailsExpanded(MutableLiveData VmIsDetailsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryAutoDestPhone(MutableLiveData VmDeliveryAutoDestPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // runs then sets a fresh bit and triggers another pass, instead of being wiped by a clear
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that all sections use the same instance even
        // if setVm runs during the pass.
        OrderShareInfoViewModel vm = mVm;
        java.lang.String vmDeliveryAutoDestTextGet = null;
        java.lang.String vmMapUrlGet = null;
        java.lang.String vmOrderNumberGet = null;
        java.lang.String vmOrderSumGet = null;
        java.lang.Boolean vmIsShowAutoDestOnMapGet = null;
        java.lang.String vmOrderDeliveryDateGet = null;
        java.lang.Boolean vmIsShowAutoDestPhoneGet = null;
        java.lang.Boolean vmIsDetailsExpandedGet = null;
        java.lang.String vmDeliveryAutoDestPhoneGet = null;

        // 0x7ff covers all eleven bits. When no bit is set, the reading phase is skipped entirely.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    LiveData vmDeliveryAutoDestText = null;

                    if (vm != null) {
                        // read vm.deliveryAutoDestText
                        vmDeliveryAutoDestText = vm.getDeliveryAutoDestText();
                    }
                    // Puts the current LiveData in slot 0 so that its changes return through
                    // onFieldChange case 0. When there is no vm, this is given null.
                    updateLiveDataRegistration(0, vmDeliveryAutoDestText);


                    // A LiveData with no value yet yields null, which is bound as is. The cast to
                    // String is unchecked, so a value of another type throws here.
                    if (vmDeliveryAutoDestText != null) {
                        // read vm.deliveryAutoDestText.getValue()
                        vmDeliveryAutoDestTextGet = (java.lang.String) vmDeliveryAutoDestText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    LiveData vmMapUrl = null;

                    if (vm != null) {
                        // read vm.mapUrl
                        vmMapUrl = vm.getMapUrl();
                    }
                    // Held as plain LiveData in this method, but onFieldChange casts slot 1 to
                    // MediatorLiveData.
                    updateLiveDataRegistration(1, vmMapUrl);


                    if (vmMapUrl != null) {
                        // read vm.mapUrl.getValue()
                        vmMapUrlGet = (java.lang.String) vmMapUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData vmOrderNumber = null;

                    if (vm != null) {
                        // read vm.orderNumber
                        vmOrderNumber = vm.getOrderNumber();
                    }
                    updateLiveDataRegistration(2, vmOrderNumber);


                    if (vmOrderNumber != null) {
                        // read vm.orderNumber.getValue()
                        vmOrderNumberGet = (java.lang.String) vmOrderNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData vmOrderSum = null;

                    if (vm != null) {
                        // read vm.orderSum
                        vmOrderSum = vm.getOrderSum();
                    }
                    updateLiveDataRegistration(3, vmOrderSum);


                    if (vmOrderSum != null) {
                        // read vm.orderSum.getValue()
                        vmOrderSumGet = (java.lang.String) vmOrderSum.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData vmIsShowAutoDestOnMap = null;

                    if (vm != null) {
                        // read vm.isShowAutoDestOnMap
                        vmIsShowAutoDestOnMap = vm.isShowAutoDestOnMap();
                    }
                    updateLiveDataRegistration(4, vmIsShowAutoDestOnMap);


                    // The Boolean may stay null, whether from a missing vm or an unset value. It
                    // is passed to setVisible without conversion.
                    if (vmIsShowAutoDestOnMap != null) {
                        // read vm.isShowAutoDestOnMap.getValue()
                        vmIsShowAutoDestOnMapGet = (java.lang.Boolean) vmIsShowAutoDestOnMap.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData vmOrderDeliveryDate = null;

                    if (vm != null) {
                        // read vm.orderDeliveryDate
                        vmOrderDeliveryDate = vm.getOrderDeliveryDate();
                    }
                    updateLiveDataRegistration(5, vmOrderDeliveryDate);


                    if (vmOrderDeliveryDate != null) {
                        // read vm.orderDeliveryDate.getValue()
                        vmOrderDeliveryDateGet = (java.lang.String) vmOrderDeliveryDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData vmIsShowAutoDestPhone = null;

                    if (vm != null) {
                        // read vm.isShowAutoDestPhone
                        vmIsShowAutoDestPhone = vm.isShowAutoDestPhone();
                    }
                    updateLiveDataRegistration(6, vmIsShowAutoDestPhone);


                    if (vmIsShowAutoDestPhone != null) {
                        // read vm.isShowAutoDestPhone.getValue()
                        vmIsShowAutoDestPhoneGet = (java.lang.Boolean) vmIsShowAutoDestPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData vmIsDetailsExpanded = null;

                    if (vm != null) {
                        // read vm.isDetailsExpanded
                        vmIsDetailsExpanded = vm.isDetailsExpanded();
                    }
                    updateLiveDataRegistration(7, vmIsDetailsExpanded);


                    if (vmIsDetailsExpanded != null) {
                        // read vm.isDetailsExpanded.getValue()
                        vmIsDetailsExpandedGet = (java.lang.Boolean) vmIsDetailsExpanded.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData vmDeliveryAutoDestPhone = null;

                    if (vm != null) {
                        // read vm.deliveryAutoDestPhone
                        vmDeliveryAutoDestPhone = vm.getDeliveryAutoDestPhone();
                    }
                    updateLiveDataRegistration(8, vmDeliveryAutoDestPhone);


                    if (vmDeliveryAutoDestPhone != null) {
                        // read vm.deliveryAutoDestPhone.getValue()
                        vmDeliveryAutoDestPhoneGet = (java.lang.String) vmDeliveryAutoDestPhone.getValue();
                    }
            }
        }
        // Applying phase: each view update tests the same mask as the read that produced its
        // value, so a view is touched only when its value was just read. For example, a dirty
        // value of 0x8 from orderSum matches only 0x608.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.orderNumber, vmOrderNumberGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.renreviaIcon, vmIsShowAutoDestOnMapGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryAutodest, vmDeliveryAutoDestTextGet);
        }
        // deliveryAutodestPhone gets its visibility from isShowAutoDestPhone (bit 0x40) and its
        // text from deliveryAutoDestPhone (bit 0x100). Either one can update without the other.
        if ((dirtyFlags & 0x640L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.deliveryAutodestPhone, vmIsShowAutoDestPhoneGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.deliveryAutodestPhone, vmDeliveryAutoDestPhoneGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mapUrl may be null here, from a missing vm or an unset value, and it is passed on
            // unchanged.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.mapImage, vmMapUrlGet, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.orderDeliveryDate, vmOrderDeliveryDateGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.orderDetailsContainer, vmIsDetailsExpandedGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.orderSum, vmOrderSumGet);
        }
        // Listeners are attached only when bit 0x400 is set, meaning on the first pass and after
        // invalidateAll. A new vm needs no reattachment because each callback reads mVm when
        // tapped.
        if ((dirtyFlags & 0x400L) != 0) {

            this.close.setOnClickListener(mCallback145);
            this.deliveryAutodestPhone.setOnClickListener(mCallback146);
            this.mapClickOverlay.setOnClickListener(mCallback147);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderShareInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderShareInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPhoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrderShareInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMapClicked();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.deliveryAutoDestText
//   flag 1 (0x2L): vm.mapUrl
//   flag 2 (0x4L): vm.orderNumber
//   flag 3 (0x8L): vm.orderSum
//   flag 4 (0x10L): vm.isShowAutoDestOnMap
//   flag 5 (0x20L): vm.orderDeliveryDate
//   flag 6 (0x40L): vm.isShowAutoDestPhone
//   flag 7 (0x80L): vm.isDetailsExpanded
//   flag 8 (0x100L): vm.deliveryAutoDestPhone
//   flag 9 (0x200L): vm
//   flag 10 (0x400L): null
//  -flag mapping end
