/*
 * Connects a NewOrderAddressSelectorViewModel to the address selector views by recording, in the
 * bit set mDirtyFlags, which of its ten LiveData values changed. setVm and each LiveData change
 * only mark bits and ask for a rebind. executeBindings later takes and clears those bits, rereads
 * only the LiveData whose bits are set, re-registers each one for observation by slot number, and
 * pushes the values into the views. Clicks on three views pass through OnClickListener objects
 * carrying source ids 1 to 3 into _internalCallbackOnClick, which forwards them to the view model.
 * Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

/**
 * This binding is itself the listener for its click callbacks, so a view click reaches
 * _internalCallbackOnClick with the id its OnClickListener was built with.
 */
public class NewOrderAddressSelectorBindingImpl extends NewOrderAddressSelectorBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // label_delivery_address is the one view located by id rather than by tag. It goes into
        // slot 12 of the 13 slots that mapBindings fills.
        sViewsWithIds.put(R.id.label_delivery_address, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button in slot 1. Its visibility follows addressIsSet, and a click calls vm.changeAddress
     * through source id 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Button in slot 11. Its visibility gets the negated addressIsSet value, and a click also
     * calls vm.changeAddress, through source id 3.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    /**
     * mCallback311, mCallback312 and mCallback313 carry source ids 1, 2 and 3 and are attached to
     * mboundView1, edrugMark and mboundView11 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;

    public NewOrderAddressSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into an array indexed by slot, and the private constructor
        // then picks each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewOrderAddressSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, 0 to 9, used by updateLiveDataRegistration.
        // The array is read out of slot order to match the superclass parameters, for example
        // edrugMark from slot 8 and labelDeliveryAddress from slot 12.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[9]
            );
        // Views found by tag while mapping have their tags cleared once captured.
        // labelDeliveryAddress was found by id, and its tag is left untouched.
        this.edrugMark.setTag(null);
        // The root ConstraintLayout sits in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.pharmAddress.setTag(null);
        this.pharmCashless.setTag(null);
        this.pharmComment.setTag(null);
        this.pharmInfo.setTag(null);
        this.pharmName.setTag(null);
        this.pharmacyPaymentType.setTag(null);
        this.plannedDateDelivering.setTag(null);
        this.rating.setTag(null);
        // Records this binding on the root view, so the root can be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback311 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback312 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback313 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // Runs last, after all three listeners exist, because the first executeBindings pass
        // attaches them. invalidateAll marks everything dirty and schedules that pass.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in. Every view-update condition in executeBindings tests
     * a mask that contains 0x800, so this one bit already refreshes every view, every listener and
     * every LiveData registration, and other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, for example right after setVm and until executeBindings
        // clears the bits.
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
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlannedDateDeliver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddressIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsAvailablePlannedDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCommentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAutoDestData((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon>) object, fieldId);
            case 5 :
                return onChangeVmWorkTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmAutoDestName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the dirty bit for its slot, 1 << n for slot n (slot 5, workTime, sets
     * 0x20), and returns true, but only when fieldId is 0. Any other fieldId changes nothing and
     * returns false.
     */
    private boolean onChangeVmPlannedDateDeliver(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlannedDateDeliver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddressIsSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered only in a pass that finds addressIsSet true. Its bit 0x4 is in mask
     * 0xc06, so a change here also rereads addressIsSet before the planned-date value.
     */
    private boolean onChangeVmIsAvailablePlannedDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailablePlannedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCommentAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * autoDestData drives two views at once, the edrugMark state and the rating, both under mask
     * 0xc10.
     */
    private boolean onChangeVmAutoDestData(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon> VmAutoDestData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoDestName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAutoDestName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works on the local copy, so a change that
     * arrives mid-pass sets a bit for the next pass instead of being wiped. Each block below reads
     * one LiveData only when its own bit, 0x400 (new vm) or 0x800 (full refresh) is set. The view
     * updates test the same masks, so views whose inputs did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0.0, so these defaults reach the views whenever vm or a
        // LiveData is null.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlannedDateDeliver = null;
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel vm = mVm;
        boolean vmIsAvailablePlannedDateUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCashless = null;
        double vmAutoDestDataRatingRatingCommonJavaLangDoubleDoubleValueDouble0 = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        boolean javaLangBooleanFalseVmCashlessUnbox = false;
        boolean vmAddressIsSetUnbox = false;
        java.lang.String vmPlannedDateDeliverGetValue = null;
        java.lang.String vmWorkTimeGetValueDescriptionForItem = null;
        java.lang.Double vmAutoDestDataRatingRatingCommon = null;
        java.lang.Boolean vmAutoDestDataEDrug = null;
        java.lang.Boolean vmCommentAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon> vmAutoDestData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddressIsSet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkTime = null;
        java.lang.String vmWorkTimeGetValue = null;
        java.lang.String vmCommentGetValue = null;
        ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon vmAutoDestDataGetValue = null;
        java.lang.String vmAddressGetValue = null;
        java.lang.Boolean vmAddressIsSetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailablePlannedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAutoDestName = null;
        boolean notVmAddressIsSetUnbox = false;
        boolean vmAddressIsSetVmIsAvailablePlannedDate = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCommentAvailable = null;
        java.lang.Boolean vmCashlessGetValue = null;
        java.lang.String vmAutoDestNameGetValue = null;
        boolean vmCashlessUnbox = false;

        // 0xfff covers bits 0 to 11. Bits 12 and 13 are set only on the local copy below.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.plannedDateDeliver
                        vmPlannedDateDeliver = vm.getPlannedDateDeliver();
                    }
                    // Registering on every pass keeps slot 0 observing whichever LiveData the
                    // current vm returns, so that LiveData's next change comes back through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, vmPlannedDateDeliver);


                    if (vmPlannedDateDeliver != null) {
                        // read vm.plannedDateDeliver.getValue()
                        vmPlannedDateDeliverGetValue = vmPlannedDateDeliver.getValue();
                    }
            }
            if ((dirtyFlags & 0xc06L) != 0) {

                    if (vm != null) {
                        // read vm.addressIsSet
                        vmAddressIsSet = vm.getAddressIsSet();
                    }
                    updateLiveDataRegistration(1, vmAddressIsSet);


                    if (vmAddressIsSet != null) {
                        // read vm.addressIsSet.getValue()
                        vmAddressIsSetGetValue = vmAddressIsSet.getValue();
                    }


                    // read vm.addressIsSet.getValue(), null as false
                    vmAddressIsSetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAddressIsSetGetValue);
                // Records which addressIsSet branch applies, in the local copy only. True sets
                // 0x2000, which triggers the isAvailablePlannedDate read below. False, or a null
                // value, sets 0x1000.
                if((dirtyFlags & 0xc06L) != 0) {
                    if(vmAddressIsSetUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !vm.addressIsSet.getValue()
                    notVmAddressIsSetUnbox = !vmAddressIsSetUnbox;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.commentAvailable
                        vmCommentAvailable = vm.getCommentAvailable();
                    }
                    updateLiveDataRegistration(3, vmCommentAvailable);


                    if (vmCommentAvailable != null) {
                        // read vm.commentAvailable.getValue()
                        vmCommentAvailableGetValue = vmCommentAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.autoDestData
                        vmAutoDestData = vm.getAutoDestData();
                    }
                    updateLiveDataRegistration(4, vmAutoDestData);


                    if (vmAutoDestData != null) {
                        // read vm.autoDestData.getValue()
                        vmAutoDestDataGetValue = vmAutoDestData.getValue();
                    }


                    // eDrug and rating stay null when autoDestData or its value is null. The
                    // rating is then unboxed with null as 0.0, so a missing rating binds 0 and 4.5
                    // passes through unchanged.
                    if (vmAutoDestDataGetValue != null) {
                        // read vm.autoDestData.getValue().eDrug
                        vmAutoDestDataEDrug = vmAutoDestDataGetValue.getEDrug();
                        // read vm.autoDestData.getValue().rating
                        vmAutoDestDataRatingRatingCommon = vmAutoDestDataGetValue.getRating();
                    }


                    // read vm.autoDestData.getValue().rating, null as 0
                    vmAutoDestDataRatingRatingCommonJavaLangDoubleDoubleValueDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoDestDataRatingRatingCommon);
            }
            // The workTime value goes through DeliveryRegionConverters.descriptionForItem even
            // when it is null, for example when vm is null. The result becomes the pharmCashless
            // text.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.workTime
                        vmWorkTime = vm.getWorkTime();
                    }
                    updateLiveDataRegistration(5, vmWorkTime);


                    if (vmWorkTime != null) {
                        // read vm.workTime.getValue()
                        vmWorkTimeGetValue = vmWorkTime.getValue();
                    }


                    // read DeliveryRegionConverters.descriptionForItem(vm.workTime.getValue())
                    vmWorkTimeGetValueDescriptionForItem = ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.descriptionForItem(vmWorkTimeGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    updateLiveDataRegistration(6, vmComment);


                    if (vmComment != null) {
                        // read vm.comment.getValue()
                        vmCommentGetValue = vmComment.getValue();
                    }
            }
            // cashless is unboxed with null as false and then negated. A null or false value
            // therefore passes true to pharmacyPaymentType's visibility, and true passes false.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.cashless
                        vmCashless = vm.getCashless();
                    }
                    updateLiveDataRegistration(7, vmCashless);


                    if (vmCashless != null) {
                        // read vm.cashless.getValue()
                        vmCashlessGetValue = vmCashless.getValue();
                    }


                    // read vm.cashless.getValue(), null as false
                    vmCashlessUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmCashlessGetValue);
                    // read !vm.cashless.getValue()
                    javaLangBooleanFalseVmCashlessUnbox = !vmCashlessUnbox;
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(8, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.autoDestName
                        vmAutoDestName = vm.getAutoDestName();
                    }
                    updateLiveDataRegistration(9, vmAutoDestName);


                    if (vmAutoDestName != null) {
                        // read vm.autoDestName.getValue()
                        vmAutoDestNameGetValue = vmAutoDestName.getValue();
                    }
            }
        }
        // Reached only in a pass where addressIsSet was true, so slot 2 is read and registered
        // only then. Otherwise vmIsAvailablePlannedDateUnbox stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.isAvailablePlannedDate
                    vmIsAvailablePlannedDate = vm.isAvailablePlannedDate();
                }
                updateLiveDataRegistration(2, vmIsAvailablePlannedDate);


                // read vm.isAvailablePlannedDate.getValue(), null as false
                vmIsAvailablePlannedDateUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailablePlannedDate != null ? vmIsAvailablePlannedDate.getValue() : null);
        }

        // With addressIsSet true and isAvailablePlannedDate true, the result is true. With
        // addressIsSet false, the result is false whatever the planned-date value is.
        if ((dirtyFlags & 0xc06L) != 0) {

                // the planned date is only shown once an address is set
                vmAddressIsSetVmIsAvailablePlannedDate = ((vmAddressIsSetUnbox) ? (vmIsAvailablePlannedDateUnbox) : (false));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.edrugState(this.edrugMark, vmAutoDestDataEDrug);
            // The rating Double is narrowed to float for the RatingBar adapter, so 4.5 becomes
            // 4.5f.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, (float) vmAutoDestDataRatingRatingCommonJavaLangDoubleDoubleValueDouble0);
        }
        // Only a full invalidation (bit 0x800, from invalidateAll) attaches the click listeners
        // and the cash_only drawable, since neither depends on vm. setVm alone never reaches this
        // block.
        if ((dirtyFlags & 0x800L) != 0) {

            this.edrugMark.setOnClickListener(mCallback312);
            this.mboundView1.setOnClickListener(mCallback311);
            this.mboundView11.setOnClickListener(mCallback313);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.pharmacyPaymentType, androidx.appcompat.content.res.AppCompatResources.getDrawable(pharmacyPaymentType.getContext(), R.drawable.cash_only));
        }
        // mboundView1 and pharmInfo get the boxed addressIsSet value, which may be null, while
        // mboundView11 gets the unboxed negation. With a null value, mboundView1 and pharmInfo get
        // null and mboundView11 gets true.
        if ((dirtyFlags & 0xc02L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmAddressIsSetGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView11, notVmAddressIsSetUnbox);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.pharmInfo, vmAddressIsSetGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmAddress, vmAddressGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // pharmCashless shows the converted workTime text. The cashless value drives only
            // pharmacyPaymentType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmCashless, vmWorkTimeGetValueDescriptionForItem);
        }
        // pharmComment's visibility and its text update under separate masks, so a
        // commentAvailable change keeps the text and a comment change keeps the visibility.
        if ((dirtyFlags & 0xc08L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.pharmComment, vmCommentAvailableGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmComment, vmCommentGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmName, vmAutoDestNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.pharmacyPaymentType, javaLangBooleanFalseVmCashlessUnbox);
        }
        // Mask 0xc06 covers both addressIsSet and isAvailablePlannedDate, because the combined
        // value depends on each of them.
        if ((dirtyFlags & 0xc06L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.plannedDateDelivering, vmAddressIsSetVmIsAvailablePlannedDate);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The text is updated even while the visibility value passed above is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plannedDateDelivering, vmPlannedDateDeliverGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each listener was built, and a click does nothing
        // while vm is null. Ids 1 and 3, the two buttons, both call changeAddress. Id 2,
        // edrugMark, calls onEDrugClick.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel vm = mVm;


                // mVm is read once into a local, so the null check and the call use the same view
                // model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onEDrugClick();
                }
                break;
            }
            case 3: {
                // vm
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeAddress();
                }
                break;
            }
            case 1: {
                // vm
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeAddress();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-9 the vm live data fields, bit 10 vm, bit 11 all bindings,
    // bits 12-13 the addressIsSet false/true branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
