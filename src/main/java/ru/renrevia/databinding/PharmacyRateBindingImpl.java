/*
 * Binds the pharmacy rating layout to a PharmacyRateViewModel. It pushes the view model's name,
 * address, total, review text and a star-dependent hint into the views, and sends clicks, rating
 * changes and review edits back to the view model. Each observed LiveData sets its own bit in
 * mDirtyFlags when it changes, setVm sets the view-model bit, and invalidateAll sets the
 * full-rebind bit. executeBindings then snapshots and clears those bits and refreshes only the
 * views whose mask overlaps the snapshot.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * One instance receives every click and rating event from its callback objects; the integer source
 * id given to each callback at construction tells the events apart.
 */
public class PharmacyRateBindingImpl extends PharmacyRateBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.OnRatingBarChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions: title takes slot 8 and divider takes slot 9
        // of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback35;
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bit layout: 0x1 review, 0x2 stars, 0x4 address and 0x8 name mean that LiveData changed, 0x10
     * means the view model was replaced, and 0x20 means a full rebind including listener setup.
     * The field starts as all ones, but invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PharmacyRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and seven bound views take 0 to 7, and title and divider take 8 and
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PharmacyRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.close.setTag(null);
        this.makeReview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTotal.setTag(null);
        this.pharmacyAddress.setTag(null);
        this.pharmacyName.setTag(null);
        this.reviewText.setTag(null);
        this.stars.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // These source ids must match the dispatch cases: 1 is the rating bar, 2 is the review
        // text click, 3 is close and 4 is make review.
        mCallback33 = new ru.renrevia.generated.callback.OnRatingBarChangeListener(this, 1);
        mCallback36 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback34 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks are created, because the first pass, flagged 0x20, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending bits, which is harmless
                // because every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set only by a LiveData change before the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable; any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every data mask, so a new view model makes the next pass re-read all
            // four LiveData values and the total.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and returning true marks
        // the binding dirty. For example, a change to vm.stars arrives as slot 1 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStars((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReview(androidx.lifecycle.MutableLiveData<java.lang.String> VmReview, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStars(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReviewGetValue = null;
        int vmStarsInt = 0;
        double vmTotal = 0d;
        java.lang.String vmReviewHintJavaLangStringVmStarsInt = null;
        java.lang.String vmNameGetValue = null;
        ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel vm = mVm;
        java.lang.String vmTotalJavaLangStringVmTotal = null;
        java.lang.String vmAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReview = null;
        java.lang.Integer vmStarsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStars = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = null;

        // 0x3f covers every bit, so data is read for any dirty state, including the
        // full-rebind-only case.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.getReview();
                    }
                    // Registering on each pass keeps slot 0 observing whatever vm.review currently
                    // is, so a new view model's LiveData takes over from the old one.
                    updateLiveDataRegistration(0, vmReview);


                    if (vmReview != null) {
                        // read vm.review.getValue()
                        vmReviewGetValue = vmReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.stars
                        vmStars = vm.getStars();
                    }
                    updateLiveDataRegistration(1, vmStars);


                    // A null vm, a null LiveData or a null value all leave vmStarsGet null, and
                    // safeUnbox turns that into 0. For example, with no rating yet the hint comes
                    // from rateToHint(context, 0).
                    if (vmStars != null) {
                        // read vm.stars.getValue()
                        vmStarsGet = vmStars.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.stars.getValue())
                    vmStarsInt = androidx.databinding.ViewDataBinding.safeUnbox(vmStarsGet);


                    // read PharmacyRateConverter.rateToHint(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.stars.getValue()))
                    vmReviewHintJavaLangStringVmStarsInt = ru.renrevia.screen.pharmacyrate.presentation.view.PharmacyRateConverter.rateToHint(getRoot().getContext(), vmStarsInt);
            }
            // total is a plain value, not LiveData, so it refreshes only on the view-model or
            // full-rebind bits; with no vm it formats 0.0.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }


                    // read PharmacyRateConverter.total(getRoot().getContext(), vm.total)
                    vmTotalJavaLangStringVmTotal = ru.renrevia.screen.pharmacyrate.presentation.view.PharmacyRateConverter.total(getRoot().getContext(), vmTotal);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(2, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind, because the callback
        // objects do not depend on which vm is set.
        if ((dirtyFlags & 0x20L) != 0) {
            this.close.setOnClickListener(mCallback35);
            this.makeReview.setOnClickListener(mCallback36);
            this.reviewText.setOnClickListener(mCallback34);
            // The watcher forwards each edit to reviewTextandroidTextAttrChanged, which writes it
            // into vm.review.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewTextandroidTextAttrChanged);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onStarChange(this.stars, mCallback33);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal, vmTotalJavaLangStringVmTotal);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyAddress, vmAddressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacyName, vmNameGetValue);
        }
        // A stars change updates only the hint; the review text itself follows bit 0x1.
        if ((dirtyFlags & 0x32L) != 0) {

            this.reviewText.setHint(vmReviewHintJavaLangStringVmStarsInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to the current text, so an edit
            // echoed back through vm.review does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, vmReviewGetValue);
        }
    }
    /**
     * Two-way half of the review field: it reads the EditText through
     * BaseBindingAdaptersKt.getText and stores the text in vm.review. It does nothing when vm or
     * vm.review is null.
     */
    private androidx.databinding.InverseBindingListener reviewTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.review
            java.lang.String callbackArg_0 = ru.renrevia.base.binding.BaseBindingAdaptersKt.getText(reviewText);
            // localize variables for thread safety
            // vm.review
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReview = null;
            // vm
            ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel vm = mVm;
            // vm.review != null
            boolean vmReviewJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReview = vm.getReview();

                vmReviewJavaLangObjectNull = (vmReview) != (null);
                if (vmReviewJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, which is the thread
                    // text-change callbacks run on.
                    vmReview.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel vm = mVm;


        // Source id 1 belongs to the rating bar and is handled elsewhere; an id not matched here
        // does nothing, as does any event while vm is null.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onReviewTextClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.makeReview();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId, android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // Only the new rating value is forwarded; the RatingBar and the from-user flag are
        // ignored, so rating changes made in code reach vm.stars too.
        if (vmJavaLangObjectNull) {


            vm.stars(callbackArg_1);
        }
    }

}
