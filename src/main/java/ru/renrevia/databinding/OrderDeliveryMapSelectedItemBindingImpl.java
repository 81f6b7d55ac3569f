/*
 * Keeps the views of a selected-pharmacy card in step with an AutoDestViewModel through Android
 * data binding. Each of twelve LiveData properties of the view model is observed under its own
 * local field id, and a change to one sets one bit in mDirtyFlags; setVm and invalidateAll set two
 * further bits that stand for every property. executeBindings takes a snapshot of those bits,
 * re-reads and re-registers only the affected LiveData, runs some values through the converter
 * objects and pushes the results into the views. Clicks on four views go through numbered
 * callbacks to _internalCallbackOnClick, which forwards them to the view model current at click
 * time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters;
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewViewConverter;

public class OrderDeliveryMapSelectedItemBindingImpl extends OrderDeliveryMapSelectedItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two error texts have ids but no binding expressions; they land in slots 13 and 14 of
        // the view array and are only handed to the superclass, never updated by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mix_products_error_title, 13);
        sViewsWithIds.put(R.id.mix_products_error_message, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    /**
     * One bit per reason to rebind: 0x1 to 0x800 are the twelve LiveData fields in the order used
     * by onFieldChange, 0x1000 is a new view model from setVm, 0x2000 is invalidateAll. It starts
     * with every bit set, but the constructor's invalidateAll call replaces that with 0x2000
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDeliveryMapSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the view array mapBindings fills from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryMapSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local LiveData fields, matching ids 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, which is why the array slots are not in sequence.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags data binding places on bound views during inflation, once each view has
        // been looked up.
        this.edrugMark.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mixProductsErrorLayout.setTag(null);
        this.mixProductsErrorSpace.setTag(null);
        this.pharmacyComment.setTag(null);
        this.pharmacyDescription.setTag(null);
        this.pharmacyDistance.setTag(null);
        this.pharmacyPaymentType.setTag(null);
        this.pharmacyTitle.setTag(null);
        this.rating.setTag(null);
        this.reviews.setTag(null);
        this.reviewsCount.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback241 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback242 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback243 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback240 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it the views stay unbound until some property
        // changes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000, dropping other pending bits; nothing is lost because every
     * mask tested in executeBindings includes 0x2000, so all views are rebound and the one-time
     * listener and drawable block also runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is known; any other id returns false so the caller
        // can tell the variable was not applied. An object of the wrong type for id 9 fails the
        // cast with ClassCastException.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000 is in every property mask, so the next pass re-reads all twelve LiveData from
            // the new view model and moves each observer to the new LiveData; with a null view
            // model every registration gets null and the views receive null, or 0 and false where
            // safeUnbox is used.
            mDirtyFlags |= 0x1000L;
        }
        // Reports property 9, the id setVariable accepts, to observers of this binding;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered under it; an id outside 0 to 11 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDestination((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmCommentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowReviewInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmReviewsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmShowEdrugAlert((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmWorkTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: it reacts only to BR._all, the field id for a
     * change of the whole object, sets its own bit and returns true so ViewDataBinding schedules a
     * rebind; any other field id returns false and changes nothing.
     */
    private boolean onChangeVmDestination(androidx.lifecycle.MutableLiveData<java.lang.Double> VmDestination, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCommentAvailable, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowReviewInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowReviewInfo, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmReviewsCount, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEdrugAlert(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEdrugAlert, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkTime, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    // 0x800 is tested together with 0x40 in mask 0x3840, so a new address also
                    // re-reads work time.
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }

    /**
     * Each property block is guarded by a mask of its own bit plus 0x1000 and 0x2000, and the same
     * mask later guards the matching view update, so a local left null by a skipped block is never
     * pushed to a view. Example: the rating LiveData changes, onChangeVmRating sets 0x100,
     * dirtyFlags is 0x100 here, only the 0x3100 block runs and only rating gets setRating.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so every block in this pass works against the same view model even if
        // setVm runs meanwhile.
        ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel vm = mVm;
        MutableLiveData<java.lang.Double> vmDestination = null;
        java.lang.Double vmDestinationGetValue = null;
        java.lang.String destinationText = null;
        MutableLiveData<java.lang.Boolean> vmCommentAvailable = null;
        java.lang.Boolean vmCommentAvailableGetValue = null;
        MutableLiveData<java.lang.Boolean> vmShowReviewInfo = null;
        java.lang.Boolean vmShowReviewInfoGetValue = null;
        MutableLiveData<java.lang.Integer> vmReviewsCount = null;
        java.lang.Integer vmReviewsCountGetValue = null;
        java.lang.String reviewersText = null;
        MutableLiveData<java.lang.Boolean> vmShowEdrugAlert = null;
        java.lang.Boolean vmShowEdrugAlertGetValue = null;
        MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        MutableLiveData<java.lang.String> vmWorkTime = null;
        MutableLiveData<java.lang.String> vmAddress = null;
        java.lang.String vmWorkTimeGetValue = null;
        java.lang.String vmAddressGetValue = null;
        java.lang.String descriptionForItemItemVm = null;
        MutableLiveData<java.lang.String> vmComment = null;
        java.lang.String vmCommentGetValue = null;
        MutableLiveData<java.lang.Float> vmRating = null;
        float vmRatingGetValue = 0f;
        MutableLiveData<java.lang.Boolean> vmCashless = null;
        boolean notVmCashless = false;
        MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        java.lang.Boolean vmIsEDrugGetValue = null;

        // 0x3fff covers all fourteen bits; with none set no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if((dirtyFlags & 0x3001L) != 0) {
                    if (vm != null) {
                        // read vm.destination
                        vmDestination = vm.getDestination();
                    }
                    // Called even when vm is null: registering null for field 0 drops the observer
                    // on the previous LiveData, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, vmDestination);

                    if (vmDestination != null) {
                        // read vm.destination.getValue()
                        vmDestinationGetValue = vmDestination.getValue();
                    }

                    // The converter gets the root view's Context and a Double that is null when
                    // vm, its LiveData or the value is missing.
                    destinationText = DeliveryRegionConverters.destination(getRoot().getContext(), vmDestinationGetValue);
            }
            // commentAvailable only drives pharmacyComment's visibility; the text comes from
            // comment in its own block, so either can change without re-reading the other.
            if((dirtyFlags & 0x3002L) != 0) {
                    if (vm != null) {
                        // read vm.commentAvailable
                        vmCommentAvailable = vm.getCommentAvailable();
                    }
                    updateLiveDataRegistration(1, vmCommentAvailable);

                    if (vmCommentAvailable != null) {
                        // read vm.commentAvailable.getValue()
                        vmCommentAvailableGetValue = vmCommentAvailable.getValue();
                    }
            }
            if((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        // read vm.showReviewInfo
                        vmShowReviewInfo = vm.getShowReviewInfo();
                    }
                    updateLiveDataRegistration(2, vmShowReviewInfo);

                    if (vmShowReviewInfo != null) {
                        // read vm.showReviewInfo.getValue()
                        vmShowReviewInfoGetValue = vmShowReviewInfo.getValue();
                    }
            }
            if((dirtyFlags & 0x3008L) != 0) {
                    if (vm != null) {
                        // read vm.reviewsCount
                        vmReviewsCount = vm.getReviewsCount();
                    }
                    updateLiveDataRegistration(3, vmReviewsCount);

                    if (vmReviewsCount != null) {
                        // read vm.reviewsCount.getValue()
                        vmReviewsCountGetValue = vmReviewsCount.getValue();
                    }

                    // Passes the raw Integer, null included, with the root view's Context; the
                    // result goes only to reviewsCount.
                    reviewersText = AutoDestReviewViewConverter.reviewersSubstring(getRoot().getContext(), vmReviewsCountGetValue);
            }
            if((dirtyFlags & 0x3010L) != 0) {
                    if (vm != null) {
                        // read vm.showEdrugAlert
                        vmShowEdrugAlert = vm.getShowEdrugAlert();
                    }
                    updateLiveDataRegistration(4, vmShowEdrugAlert);

                    if (vmShowEdrugAlert != null) {
                        // read vm.showEdrugAlert.getValue()
                        vmShowEdrugAlertGetValue = vmShowEdrugAlert.getValue();
                    }
            }
            if((dirtyFlags & 0x3020L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(5, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // Work time (0x40) and address (0x800) share one block because descriptionForItem
            // combines both; a change to either re-reads both, so the description is never built
            // from a stale half.
            if((dirtyFlags & 0x3840L) != 0) {
                    if (vm != null) {
                        // read vm.workTime
                        vmWorkTime = vm.getWorkTime();
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(6, vmWorkTime);
                    updateLiveDataRegistration(11, vmAddress);

                    if (vmWorkTime != null) {
                        // read vm.workTime.getValue()
                        vmWorkTimeGetValue = vmWorkTime.getValue();
                    }
                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }

                    descriptionForItemItemVm = DeliveryRegionConverters.descriptionForItem(vmAddressGetValue, vmWorkTimeGetValue);
            }
            if((dirtyFlags & 0x3080L) != 0) {
                    if (vm != null) {
                        // read vm.comment
                        vmComment = vm.getComment();
                    }
                    updateLiveDataRegistration(7, vmComment);

                    if (vmComment != null) {
                        // read vm.comment.getValue()
                        vmCommentGetValue = vmComment.getValue();
                    }
            }
            if((dirtyFlags & 0x3100L) != 0) {
                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(8, vmRating);

                    // read safeUnbox(vm.rating.getValue())
                    vmRatingGetValue = ViewDataBinding.safeUnbox(vmRating != null ? vmRating.getValue() : null);
            }
            if((dirtyFlags & 0x3200L) != 0) {
                    if (vm != null) {
                        // read vm.cashless
                        vmCashless = vm.getCashless();
                    }
                    updateLiveDataRegistration(9, vmCashless);

                    // read !safeUnbox(vm.cashless.getValue())
                    notVmCashless = !ViewDataBinding.safeUnbox(vmCashless != null ? vmCashless.getValue() : null);
            }
            if((dirtyFlags & 0x3400L) != 0) {
                    if (vm != null) {
                        // read vm.isEDrug
                        vmIsEDrug = vm.isEDrug();
                    }
                    updateLiveDataRegistration(10, vmIsEDrug);

                    if (vmIsEDrug != null) {
                        // read vm.isEDrug.getValue()
                        vmIsEDrugGetValue = vmIsEDrug.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3400L) != 0) {
            // The adapter receives the raw Boolean, null included.
            BaseBindingAdaptersKt.edrugState(this.edrugMark, vmIsEDrugGetValue);
        }
        // Runs only on invalidateAll: the listeners and the cash_only drawable depend on no
        // view-model data, so setVm and LiveData changes skip this block. info and reviews both
        // reach onRatingClick, through callbacks 2 and 4.
        if ((dirtyFlags & 0x2000L) != 0) {
            // event vm::onEDrugClick
            this.edrugMark.setOnClickListener(mCallback242);

            // event vm::onRatingClick
            this.info.setOnClickListener(mCallback241);

            // event vm::click
            this.mboundView0.setOnClickListener(mCallback240);

            // The drawable is fixed; whether the payment-type label shows is decided separately
            // from cashless further down.
            TextViewBindingAdapter.setDrawableRight(this.pharmacyPaymentType, AppCompatResources.getDrawable(this.pharmacyPaymentType.getContext(), R.drawable.cash_only));
            // event vm::onRatingClick
            this.reviews.setOnClickListener(mCallback243);
        }
        // One showReviewInfo value drives the visibility of info, reviews and reviewsCount
        // together.
        if ((dirtyFlags & 0x3004L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.info, vmShowReviewInfoGetValue);
            BaseBindingAdaptersKt.setVisibility(this.reviews, vmShowReviewInfoGetValue);
            BaseBindingAdaptersKt.setVisibility(this.reviewsCount, vmShowReviewInfoGetValue);
        }
        // showEdrugAlert shows or hides the error layout and its spacer together.
        if ((dirtyFlags & 0x3010L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mixProductsErrorLayout, vmShowEdrugAlertGetValue);
            BaseBindingAdaptersKt.setVisibility(this.mixProductsErrorSpace, vmShowEdrugAlertGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.pharmacyComment, vmCommentAvailableGetValue);
        }
        // The comment text is set even while commentAvailable hides the view.
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.pharmacyComment, vmCommentGetValue);
        }
        // Guarded by the shared 0x3840 mask, matching the block that built
        // descriptionForItemItemVm.
        if ((dirtyFlags & 0x3840L) != 0) {
            TextViewBindingAdapter.setText(this.pharmacyDescription, descriptionForItemItemVm);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.pharmacyDistance, destinationText);
        }
        // Visibility follows the inverted cashless flag computed above.
        if ((dirtyFlags & 0x3200L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.pharmacyPaymentType, notVmCashless);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.pharmacyTitle, vmTitleGetValue);
        }
        // vmRatingGetValue is a primitive, 0f when the value was missing.
        if ((dirtyFlags & 0x3100L) != 0) {
            RatingBarBindingAdapter.setRating(this.rating, vmRatingGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.reviewsCount, reviewersText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each case checks vm for null, so a click before a view model is set, or after it is
        // cleared, does nothing.
        switch(sourceId) {
            // Source 2 is info.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onRatingClick();
                }
                break;
            }
            // Source 3 is edrugMark.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onEDrugClick();
                }
                break;
            }
            // Source 4 is reviews, which calls the same onRatingClick as info.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onRatingClick();
                }
                break;
            }
            // Source 1 is the root card itself.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.click();
                }
                break;
            }
        }
    }
}
