/*
 * Keeps a product review row in step with a ReviewItemViewModel. setVm stores the model and marks
 * it dirty. Each of the model's six LiveData fields is observed under a local field id from 0 to
 * 5, and onFieldChange turns a reported change into one dirty bit. executeBindings takes and
 * clears the bits under the object lock, re-reads only the flagged fields, re-registers their
 * observers and writes the values into the matching views. Clicks on the row and on the comment
 * button reach _internalCallbackOnClick through two listener objects and are passed to the current
 * model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductReviewItemBindingImpl extends ProductReviewItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings collects only the six bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback24 carries source id 1 and goes on rootLayout; mCallback25 carries id 2 and goes on
     * commentButton. Both are created once in the constructor and installed only when bit 0x80 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag bits: 0..5 live data fields, 0x40 vm, 0x80 listeners
    private long mDirtyFlags = -1L;

    public ProductReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of six views, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index to view: 0 rootLayout, 1 name, 2 rating, 3 message, 4 date, 5 commentButton.
        // The 6 passed on is the number of observed LiveData slots, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were read while mapping the views; setRootTag then records this
        // binding on the root view.
        this.commentButton.setTag(null);
        this.date.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback24 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the pass it schedules installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit and replaces the initial -1. Every update mask in
                // executeBindings includes 0x80, so this still refreshes every view as well as the
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id for vm, the same id that setVm announces. Any other id returns false and
        // changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel Vm) {
        // Bit 0x40 is in every field mask, so the next pass re-reads all six LiveData fields of
        // the new model and moves the observers to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewTextResIdAndAmount((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowRating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewTextResIdAndAmount(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> VmReviewTextResIdAndAmount, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored. The five handlers below follow
        // the same rule, each with its own bit.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowRating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRating, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateGetValue = null;
        float vmRatingGetValue = 0f;
        java.lang.Boolean vmIsShowRatingGetValue = null;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> vmReviewTextResIdAndAmountGetValue = null;
        // mVm is read once, so a setVm call during the pass cannot mix two models.
        ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel vm = mVm;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>> vmReviewTextResIdAndAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0xff covers every bit; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0xc1 = 0x80 | 0x40 | 0x01, so this block runs on a full invalidate, a new
            // vm, or a change in reviewTextResIdAndAmount. With vm null, the LiveData stays null,
            // slot 0 is unregistered and the value stays null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.reviewTextResIdAndAmount
                        vmReviewTextResIdAndAmount = vm.getReviewTextResIdAndAmount();
                    }
                    // Re-registering moves the observer when a new vm brings a different LiveData
                    // instance.
                    updateLiveDataRegistration(0, vmReviewTextResIdAndAmount);


                    if (vmReviewTextResIdAndAmount != null) {
                        // read vm.reviewTextResIdAndAmount.getValue()
                        vmReviewTextResIdAndAmountGetValue = vmReviewTextResIdAndAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    updateLiveDataRegistration(1, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.isShowRating
                        vmIsShowRating = vm.isShowRating();
                    }
                    updateLiveDataRegistration(2, vmIsShowRating);


                    if (vmIsShowRating != null) {
                        // read vm.isShowRating.getValue()
                        vmIsShowRatingGetValue = vmIsShowRating.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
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
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    // safeUnbox turns a missing model, LiveData or value into 0f, so the rating
                    // bar is then set to zero.
                    updateLiveDataRegistration(4, vmRating);


                    // read safeUnbox(vm.rating.getValue())
                    vmRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRating != null ? vmRating.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.getDate();
                    }
                    updateLiveDataRegistration(5, vmDate);


                    if (vmDate != null) {
                        // read vm.date.getValue()
                        vmDateGetValue = vmDate.getValue();
                    }
            }
        }
        // Views are written only for the bits that were set. For example, a name change sets 0x08,
        // which matches only 0xc8, so only the name text is set and the listeners are left in
        // place.
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setPluralText(this.commentButton, vmReviewTextResIdAndAmountGetValue);
        }
        // Listeners are installed only on a full invalidation; a new vm does not need them again,
        // because they read mVm at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.commentButton.setOnClickListener(mCallback25);
            this.rootLayout.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmDateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The rating bar's visibility and its value use separate bits, so each can change
            // alone; the Boolean passed here may be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.rating, vmIsShowRatingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vmRatingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback24 on rootLayout, and 2 comes from mCallback25 on
        // commentButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.click()


                vmJavaLangObjectNull = (vm) != (null);
                // A click while no model is set is dropped.
                if (vmJavaLangObjectNull) {



                    vm.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.clickComment()


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickComment();
                }
                break;
            }
        }
    }
}
