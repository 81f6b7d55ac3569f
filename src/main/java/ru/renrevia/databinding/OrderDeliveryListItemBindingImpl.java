/*
 * Binds one delivery list row to an AutoDestViewModel. It observes nine LiveData fields of the
 * model, writes their values into the row's text views, rating bar and visibility states, and
 * sends three kinds of click back to the model. State moves through the bitmask mDirtyFlags:
 * setVm, invalidateAll and each onChangeVm* method set bits, and requestRebind schedules
 * executeBindings. That pass takes a snapshot of the mask, clears it, re-reads only the LiveData
 * whose bits are set, re-registers their observers and updates only the views that depend on them.
 * Clicks reach _internalCallbackOnClick through the three OnClickListener objects built in the
 * constructor, each keyed by a source id.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implements the callback Listener so that each OnClickListener built with this instance hands its
 * source id back to _internalCallbackOnClick.
 */
public class OrderDeliveryListItemBindingImpl extends OrderDeliveryListItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the row has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three callbacks carry source ids 3, 1 and 2. Only the id passed in the constructor
     * decides which branch of _internalCallbackOnClick runs, not the number in the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;

    public OrderDeliveryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array. Index 0 is the root
        // ConstraintLayout; the other ten indices go to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching the LiveData ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The array indices must line up with the
        // superclass parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout's binding tags now that each view is held in a field.
        this.edrugMark.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmacyAddress.setTag(null);
        this.pharmacyDescription.setTag(null);
        this.pharmacyDistance.setTag(null);
        this.pharmacyPaymentType.setTag(null);
        this.pharmacyTitle.setTag(null);
        this.rating.setTag(null);
        this.reviews.setTag(null);
        this.reviewsCount.setTag(null);
        // Tags root with this binding so that a later lookup or bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback273 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback271 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback272 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because invalidateAll sets 0x400, and that
        // bit's branch in executeBindings installs mCallback271 to mCallback273 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, not 0x7ff. Every mask tested in executeBindings includes
                // 0x400, so this still re-reads all nine LiveData and sets every view, and it also
                // runs the one-time listener and drawable branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the vm variable. Any other id is not applied and is reported as false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 marks the model itself as changed. Every 0x6xx mask in executeBindings
            // includes it, so all nine LiveData are fetched again from the new model and
            // re-registered, but the 0x400 listener branch is skipped.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of property id 9, the same id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateLiveDataRegistration used for that LiveData. For
        // example, a rating change arrives as id 2 and sets 0x4. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWorkTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmDestination((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowReviewInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmReviewsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, which is the id a LiveData value change carries, sets the bit. Returning
        // true makes the base class schedule a rebind. The eight handlers below follow the same
        // shape, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDestination(androidx.lifecycle.MutableLiveData<java.lang.Double> VmDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowReviewInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowReviewInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmReviewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the same lock the setters use. A change that arrives
        // while the views are being updated therefore sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmWorkTimeGetValue = null;
        java.lang.Float vmRatingGetValue = null;
        java.lang.Double vmDestinationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkTime = null;
        java.lang.Boolean vmIsEDrugGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCashless = null;
        java.lang.String descriptionForItemVmWorkTimeGetValue = null;
        // mVm is read once, so the whole pass works on a single model even if setVm runs
        // meanwhile.
        ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel vmVm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmRating = null;
        java.lang.String vmAddressGetValue = null;
        java.lang.Boolean vmShowReviewInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmDestination = null;
        java.lang.Boolean vmCashlessGetValue = null;
        boolean vmCashlessGetValueB = false;
        float vmRatingGetValue2 = 0.0f;
        java.lang.Integer vmReviewsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmReviewsCount = null;
        java.lang.String destinationVmDestinationGetValue = null;
        java.lang.String reviewersSubstringVmReviewsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowReviewInfo = null;

        // 0x7ff covers all eleven bits. When none is set nothing is read, and every view branch
        // below is skipped too, since each of their masks lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the title bit 0x1, plus the model bit 0x200, plus the invalidateAll bit
            // 0x400; each later block has the same shape with its own bit. With a null model the
            // LiveData is null, its registration is dropped and the value stays null.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vmVm != null) {
                        // read vm.title
                        vmTitle = vmVm.getTitle();
                    }
                    else {
                        vmTitle = null;
                    }
                    // Registering under local id 0 routes later title changes to onChangeVmTitle.
                    // Calling it with null also removes an observer left on a previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (vmVm != null) {
                        // read vm.workTime
                        vmWorkTime = vmVm.getWorkTime();
                    }
                    else {
                        vmWorkTime = null;
                    }
                    updateLiveDataRegistration(1, vmWorkTime);


                    // descriptionForItem is called even when workTime or its value is missing, so
                    // in that case it receives null.
                    if (vmWorkTime != null) {
                        // read vm.workTime.getValue()
                        vmWorkTimeGetValue = vmWorkTime.getValue();
                    }


                    // read ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.descriptionForItem(vm.workTime.getValue())
                    descriptionForItemVmWorkTimeGetValue = ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.descriptionForItem(vmWorkTimeGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vmVm != null) {
                        // read vm.rating
                        vmRating = vmVm.getRating();
                    }
                    else {
                        vmRating = null;
                    }
                    updateLiveDataRegistration(2, vmRating);


                    // safeUnbox turns a null Float into 0.0f, so a missing rating shows as zero on
                    // the rating bar.
                    if (vmRating != null) {
                        // read vm.rating.getValue()
                        vmRatingGetValue = vmRating.getValue();
                    }


                    // read safeUnbox(vm.rating.getValue())
                    vmRatingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (vmVm != null) {
                        // read vm.destination
                        vmDestination = vmVm.getDestination();
                    }
                    else {
                        vmDestination = null;
                    }
                    updateLiveDataRegistration(3, vmDestination);


                    // destination also receives the root view's Context, and it gets a null Double
                    // when the model, the LiveData or its value is absent.
                    if (vmDestination != null) {
                        // read vm.destination.getValue()
                        vmDestinationGetValue = vmDestination.getValue();
                    }


                    // read ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.destination(getRoot().getContext(), vm.destination.getValue())
                    destinationVmDestinationGetValue = ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.destination(getRoot().getContext(), vmDestinationGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (vmVm != null) {
                        // read vm.cashless
                        vmCashless = vmVm.getCashless();
                    }
                    else {
                        vmCashless = null;
                    }
                    updateLiveDataRegistration(4, vmCashless);


                    // The payment-type view gets the negation of cashless. It is true when
                    // cashless is false, and also when cashless is null, because safeUnbox maps
                    // null to false.
                    if (vmCashless != null) {
                        // read vm.cashless.getValue()
                        vmCashlessGetValue = vmCashless.getValue();
                    }


                    // read !(safeUnbox(vm.cashless.getValue()))
                    vmCashlessGetValueB = !(androidx.databinding.ViewDataBinding.safeUnbox(vmCashlessGetValue));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (vmVm != null) {
                        // read vm.isEDrug
                        vmIsEDrug = vmVm.isEDrug();
                    }
                    else {
                        vmIsEDrug = null;
                    }
                    updateLiveDataRegistration(5, vmIsEDrug);


                    // isEDrug stays a boxed Boolean and may reach edrugState as null.
                    if (vmIsEDrug != null) {
                        // read vm.isEDrug.getValue()
                        vmIsEDrugGetValue = vmIsEDrug.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (vmVm != null) {
                        // read vm.address
                        vmAddress = vmVm.getAddress();
                    }
                    else {
                        vmAddress = null;
                    }
                    updateLiveDataRegistration(6, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (vmVm != null) {
                        // read vm.showReviewInfo
                        vmShowReviewInfo = vmVm.getShowReviewInfo();
                    }
                    else {
                        vmShowReviewInfo = null;
                    }
                    updateLiveDataRegistration(7, vmShowReviewInfo);


                    // This one value drives the visibility of info, reviews and reviewsCount
                    // below.
                    if (vmShowReviewInfo != null) {
                        // read vm.showReviewInfo.getValue()
                        vmShowReviewInfoGetValue = vmShowReviewInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (vmVm != null) {
                        // read vm.reviewsCount
                        vmReviewsCount = vmVm.getReviewsCount();
                    }
                    else {
                        vmReviewsCount = null;
                    }
                    updateLiveDataRegistration(8, vmReviewsCount);


                    // reviewersSubstring receives the Context and a count that may be null.
                    if (vmReviewsCount != null) {
                        // read vm.reviewsCount.getValue()
                        vmReviewsCountGetValue = vmReviewsCount.getValue();
                    }


                    // read ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewViewConverter.reviewersSubstring(getRoot().getContext(), vm.reviewsCount.getValue())
                    reviewersSubstringVmReviewsCountGetValue = ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewViewConverter.reviewersSubstring(getRoot().getContext(), vmReviewsCountGetValue);
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when the
        // value it shows was just recomputed.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyAddress, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.edrugState(this.edrugMark, vmIsEDrugGetValue);
        }
        // Runs only after invalidateAll. The click listeners and the cash_only right drawable
        // never depend on the model, so they are set once rather than on each model or value
        // change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.info.setOnClickListener(mCallback272);
            this.mboundView0.setOnClickListener(mCallback271);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.pharmacyPaymentType, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pharmacyPaymentType.getContext(), R.drawable.cash_only));
            this.reviews.setOnClickListener(mCallback273);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyDescription, descriptionForItemVmWorkTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyDistance, destinationVmDestinationGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.pharmacyPaymentType, vmCashlessGetValueB);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vmRatingGetValue2);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCount, reviewersSubstringVmReviewsCountGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // All three views share vmShowReviewInfoGetValue, which is null when no model or value
            // is present.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.info, vmShowReviewInfoGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reviews, vmShowReviewInfoGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reviewsCount, vmShowReviewInfoGetValue);
        }
    }
    /**
     * Receives the source id from the OnClickListener objects: 1 is the row root, 2 the info view
     * and 3 the reviews view. Ids 2 and 3 both call onRatingClick. With no model set, a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel vmVm = mVm;

        switch(sourceId) {
            case 3: {
                if (vmVm != null) {
                    // vm.onRatingClick()
                    vmVm.onRatingClick();
                }
                break;
            }
            case 1: {
                if (vmVm != null) {
                    // vm.click()
                    vmVm.click();
                }
                break;
            }
            case 2: {
                if (vmVm != null) {
                    // vm.onRatingClick()
                    vmVm.onRatingClick();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.workTime
        flag 2 (0x4L): vm.rating
        flag 3 (0x8L): vm.destination
        flag 4 (0x10L): vm.cashless
        flag 5 (0x20L): vm.isEDrug
        flag 6 (0x40L): vm.address
        flag 7 (0x80L): vm.showReviewInfo
        flag 8 (0x100L): vm.reviewsCount
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
