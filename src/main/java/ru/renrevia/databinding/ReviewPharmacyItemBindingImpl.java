/*
 * Binds a PharmacyReviewItemViewModel's four LiveData values (review text, reviewer name, rating
 * and date) to one view each. setVm, a LiveData change or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of the bits and refreshes only the
 * views whose mask matches. Each mask combines a value's own bit with the vm bit 0x10 and the
 * first-bind bit 0x20. The layout includes no other bindings and has no click handling.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ReviewPharmacyItemBindingImpl extends ReviewPharmacyItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. deliver is the only view located by id, in slot 5; the rest are
        // located by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliver, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewPharmacyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReviewPharmacyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (0 review, 1 name, 2 rating, 3 date) match onFieldChange. Slot 0
        // is the root ConstraintLayout, kept privately because no public field exposes it.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // deliver, located by id, keeps its tag; the tagged views have their binding tags cleared.
        this.mboundView0.setTag(null);
        this.reviewDate.setTag(null);
        this.reviewRating.setTag(null);
        this.reviewerFeedback.setTag(null);
        this.reviewerName.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which lies in every mask, so the first pass registers all four
        // observers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first-bind bit alone is enough, because every apply mask includes 0x20.
                mDirtyFlags = 0x20L;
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
        // 9 is the vm variable id, also used in notifyPropertyChanged. Other ids return false and
        // change nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies inside masks 0x31, 0x32, 0x34 and 0x38, so a new vm re-reads and rebinds
            // all four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: review 0x1, name 0x2, rating 0x4, date 0x8. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReview(androidx.lifecycle.MutableLiveData<java.lang.String> VmReview, int fieldId) {
        // Example: a new review value sets 0x1. Of the masks only 0x31 matches (0x1 & 0x32, 0x34
        // and 0x38 are all 0), so only reviewerFeedback is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a change during the pass sets new bits and causes
            // another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReviewGet = null;
        int vmRatingGetSafeUnbox = 0;
        java.lang.Integer vmRatingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate = null;
        ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewItemViewModel vm = mVm;
        java.lang.String vmNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmDateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReview = null;

        // 0x3f spans all six bits, so any flag at all leads into the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Calling getReview again and re-registering slot 0 each time moves the observer to
            // the LiveData of the current vm.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.getReview();
                    }
                    updateLiveDataRegistration(0, vmReview);


                    if (vmReview != null) {
                        // read vm.review.getValue()
                        vmReviewGet = vmReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGet = vmName.getValue();
                    }
            }
            // A null vm, a null LiveData or a null value all give a rating of 0 after safeUnbox.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(2, vmRating);


                    if (vmRating != null) {
                        // read vm.rating.getValue()
                        vmRatingGet = vmRating.getValue();
                    }


                    // read safeUnbox(vm.rating.getValue())
                    vmRatingGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingGet);
            }
            // Date uses slot 3 and bit 0x8, combined with vm and first-bind bits into 0x38.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(3, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGet = vmDate.getValue();
                    }
            }
        }
        // Each view is written only when its own bit, the vm bit or the first-bind bit is set.
        // Null strings pass to setText as they are.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDate, vmDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.reviewRating, vmRatingGetSafeUnbox);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerFeedback, vmReviewGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerName, vmNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.review
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.rating
        flag 3 (0x8L): vm.date
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
