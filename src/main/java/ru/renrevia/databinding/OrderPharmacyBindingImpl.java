/*
 * Binds the order_pharmacy layout to an OrderPharmacyViewModel. Ten MutableLiveData properties
 * (title, description, comment, distance, rating, phone text, a cashless flag and three visibility
 * flags), plus two values read from the model's pharmacy object, are pushed into the views. Four
 * click listeners send taps back to model methods. A 12-bit mDirtyFlags word records what changed:
 * bits 0x1 to 0x200 for LiveData slots 0 to 9, 0x400 for the model itself and 0x800 for a full
 * refresh. setVm, invalidateAll and onFieldChange set bits, and executeBindings consumes them to
 * re-register observers and update only the affected views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class OrderPharmacyBindingImpl extends OrderPharmacyBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The metro station view is placed in slot 13 by its id rather than by tag. Unlike the
        // other views, its tag is not cleared below.
        sViewsWithIds.put(R.id.pharmacy_metro_station, 13);
    }

    public OrderPharmacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, numbered 0 to 13. Each index must agree with the casts in the private
        // constructor, e.g. slot 0 is the root, slot 3 the title and slot 13 the metro station.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderPharmacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is one observable slot per LiveData, matching cases 0 to 9 in onFieldChange.
        // Arguments follow the base constructor's order rather than slot order: cashlessMark comes
        // from slot 7, comment from 6, distance from 2 and phone from 12.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cashlessMark.setTag(null);
        this.comment.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.edrugMark.setTag(null);
        this.info.setTag(null);
        this.pharmacyMetroColor.setTag(null);
        this.phone.setTag(null);
        this.rating.setTag(null);
        this.reviews.setTag(null);
        this.reviewsCount.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 4 that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to info, 2 to edrugMark, 3 to reviews and 4 to phone.
        mCallback230 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback231 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback232 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        // Called last, after the listener fields exist, because the first pass (bit 0x800)
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone refreshes everything, since every read and update mask below
                // contains it. For example, 0xc01 & 0x800 is nonzero, so all ten LiveData values
                // are reread and the one-time drawables and listeners are set.
                mDirtyFlags = 0x800L;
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
        // Only variable id 9 is accepted. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every LiveData mask includes 0x400, so a new model, or null, causes all ten
            // properties and the pharmacy object to be fetched again and re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case N sets bit 1<<N,
        // e.g. slot 4 (title) sets 0x10. A true result means a rebind is needed. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowReviewInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCommentAvailable, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only the distance text; its visibility has its own bit, 0x4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowReviewInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowReviewInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 controls three views at once: info, reviews and reviewsCount.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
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
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the rating bar through safeUnbox in executeBindings.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is tested by mask 0xd00, which is this bit plus the model and
                    // full-refresh bits.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 is tested by mask 0xe00 for the phone text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed inside the lock. A change that arrives during the reads
            // below sets new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDistance = null;
        java.lang.String pharmacyReviewersSubstringVmPharmacyReviewsCount = null;
        int vmRatingValueInt = 0;
        java.lang.Integer vmRatingValue = null;
        java.lang.String vmDistance_Value = null;
        java.lang.Integer vmPharmacyReviewsCount = null;
        ru.renrevia.screen.order.delivery.domain.model.AutoDestModel vmPharmacy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleValue = null;
        java.lang.Boolean vmShowDistanceValue = null;
        java.lang.String vmPhoneTextValue = null;
        boolean notVmCashlessValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        java.lang.Boolean vmCommentAvailableValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRating = null;
        java.lang.Boolean vmShowReviewInfoValue = null;
        java.lang.String vmCommentValue = null;
        java.lang.Boolean vmEDrug = null;
        java.lang.String vmDescriptionValue = null;
        java.lang.Boolean vmCashlessValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCommentAvailable = null;
        ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowReviewInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCashless = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneText = null;

        // 0xfff spans all twelve bits. When none is set, every read is skipped, and every update
        // below is skipped too because each update mask is a subset of 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read block follows the same three steps. It fetches the LiveData from vm (null
            // when vm is null), registers it in its slot so value changes set that slot's bit,
            // then reads the current value. Registering null drops the observer left from an
            // earlier model.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.commentAvailable
                        vmCommentAvailable = vm.getCommentAvailable();
                    }
                    updateLiveDataRegistration(0, vmCommentAvailable);


                    if (vmCommentAvailable != null) {
                        // read vm.commentAvailable.getValue()
                        vmCommentAvailableValue = vmCommentAvailable.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    updateLiveDataRegistration(1, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.getValue()
                        vmDistance_Value = vmDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.showDistance
                        vmShowDistance = vm.getShowDistance();
                    }
                    updateLiveDataRegistration(2, vmShowDistance);


                    if (vmShowDistance != null) {
                        // read vm.showDistance.getValue()
                        vmShowDistanceValue = vmShowDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.showReviewInfo
                        vmShowReviewInfo = vm.getShowReviewInfo();
                    }
                    updateLiveDataRegistration(3, vmShowReviewInfo);


                    if (vmShowReviewInfo != null) {
                        // read vm.showReviewInfo.getValue()
                        vmShowReviewInfoValue = vmShowReviewInfo.getValue();
                    }
            }
            // The pharmacy object is not LiveData, so it is reread only on the model or
            // full-refresh bits (0xc00). Changes inside it reach the views only after setVm or
            // invalidateAll. reviewersSubstring is called even when the count is null.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (vm != null) {
                        // read vm.pharmacy
                        vmPharmacy = vm.getPharmacy();
                    }


                    if (vmPharmacy != null) {
                        // read vm.pharmacy.eDrug
                        vmEDrug = vmPharmacy.getEDrug();
                        // read vm.pharmacy.reviewsCount
                        vmPharmacyReviewsCount = vmPharmacy.getReviewsCount();
                    }

                    // read AutoDestReviewViewConverter.reviewersSubstring(getRoot().getContext(),vm.pharmacy.reviewsCount)
                    pharmacyReviewersSubstringVmPharmacyReviewsCount = ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewViewConverter.reviewersSubstring(getRoot().getContext(), vmPharmacyReviewsCount);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(4, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(5, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionValue = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    updateLiveDataRegistration(6, vmComment);


                    if (vmComment != null) {
                        // read vm.comment.getValue()
                        vmCommentValue = vmComment.getValue();
                    }
            }
            // The rating is read on its own bit 0x80 or on 0xc00.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(7, vmRating);


                    if (vmRating != null) {
                        // read vm.rating.getValue()
                        vmRatingValue = vmRating.getValue();
                    }


                    // read safeUnbox(vm.rating.getValue())
                    vmRatingValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingValue);
            }
            // Mask 0xd00 is the cashless bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.cashless
                        vmCashless = vm.getCashless();
                    }
                    updateLiveDataRegistration(8, vmCashless);


                    if (vmCashless != null) {
                        // read vm.cashless.getValue()
                        vmCashlessValue = vmCashless.getValue();
                    }


                    // read !safeUnbox(vm.cashless.getValue())
                    notVmCashlessValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmCashlessValue);
            }
            // Mask 0xe00 is the phone bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.phoneText
                        vmPhoneText = vm.getPhoneText();
                    }
                    updateLiveDataRegistration(9, vmPhoneText);


                    if (vmPhoneText != null) {
                        // read vm.phoneText.getValue()
                        vmPhoneTextValue = vmPhoneText.getValue();
                    }
            }
        }
        // View updates run after all reads, and each one repeats its read block's mask, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xd00L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cashlessMark, notVmCashlessValue);
        }
        // Only a full refresh sets the fixed drawables and the click listeners. A new model (0x400
        // alone) leaves them as they are, since they do not depend on vm.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.cashlessMark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashlessMark.getContext(), R.drawable.cash_only));
            this.edrugMark.setOnClickListener(mCallback230);
            this.info.setOnClickListener(mCallback229);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pharmacyMetroColor, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pharmacyMetroColor.getContext(), R.drawable.shape_circle_bg));
            this.phone.setOnClickListener(mCallback232);
            this.reviews.setOnClickListener(mCallback231);
        }
        // Visibility and text of the comment have separate bits, 0x1 and 0x40, so either can
        // update without the other.
        if ((dirtyFlags & 0xc01L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.comment, vmCommentAvailableValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, vmCommentValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.distance, vmShowDistanceValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmDistance_Value);
        }
        // Both values come from the pharmacy object, so they share its 0xc00 mask.
        if ((dirtyFlags & 0xc00L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.edrugState(this.edrugMark, vmEDrug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCount, pharmacyReviewersSubstringVmPharmacyReviewsCount);
        }
        // One flag controls the info icon, the reviews view and the review count together.
        if ((dirtyFlags & 0xc08L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.info, vmShowReviewInfoValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reviews, vmShowReviewInfoValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reviewsCount, vmShowReviewInfoValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneTextValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vmRatingValueInt);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback231;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor.
        switch(sourceId) {
            // The info icon, source 1, and the reviews view, source 3, both call onRatingClick.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel vm = mVm;

                // While no model is set, a tap does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRatingClick();
                }
                break;
            }
            // Source 4 is the phone view.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPhoneClick();
                }
                break;
            }
            // Source 2 is the e-drug mark.
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEDrugClick();
                }
                break;
            }
            // Same action as source 1, reached from the reviews view.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRatingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commentAvailable
        flag 1 (0x2L): vm.distance
        flag 2 (0x4L): vm.showDistance
        flag 3 (0x8L): vm.showReviewInfo
        flag 4 (0x10L): vm.title
        flag 5 (0x20L): vm.description
        flag 6 (0x40L): vm.comment
        flag 7 (0x80L): vm.rating
        flag 8 (0x100L): vm.cashless
        flag 9 (0x200L): vm.phoneText
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
}
