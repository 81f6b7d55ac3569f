/*
 * Binds a review statistics list item to its ReviewStatisticsItemViewModel. The average from
 * vm.statistics goes into the rating bar, the pair held by a LiveData goes to setPluralText for
 * the count text, and a click on the root layout reaches vm.click. Changes are kept in a three-bit
 * mask (LiveData, vm, invalidate) that setVm, the LiveData observer and invalidateAll set and
 * executeBindings reads and clears.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductReviewStatisticsItemBindingImpl extends ProductReviewStatisticsItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts or id-only views, mapBindings needs only the three views with
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public ProductReviewStatisticsItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductReviewStatisticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the reviewTextResIdAndAmount LiveData in slot 0.
        super(bindingComponent, root, 1
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rating.setTag(null);
        this.reviewsCount.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks, so the first pass reads everything
                // and also attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 rereads both statistics and the LiveData pair from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewTextResIdAndAmount((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewTextResIdAndAmount(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> VmReviewTextResIdAndAmount, int fieldId) {
        // Only a whole-value change of the LiveData sets flag 0x1; other field ids return false.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        float vmStatisticsAverage = 0f;
        ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel vm = mVm;
        kotlin.Pair<java.lang.Integer,java.lang.Integer> vmReviewTextResIdAndAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> vmReviewTextResIdAndAmount = null;
        ru.renrevia.products.domain.model.Statistics vmStatistics = null;

        // The LiveData pair is reread on any flag; statistics are not observed, so they are reread
        // only when vm changes or on invalidate (0x6).
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.reviewTextResIdAndAmount
                    vmReviewTextResIdAndAmount = vm.getReviewTextResIdAndAmount();
                }
                // Switches the observation in slot 0 to the current LiveData, which is null when
                // there is no model.
                updateLiveDataRegistration(0, vmReviewTextResIdAndAmount);


                if (vmReviewTextResIdAndAmount != null) {
                    // read vm.reviewTextResIdAndAmount.value
                    vmReviewTextResIdAndAmountGetValue = vmReviewTextResIdAndAmount.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.statistics
                        vmStatistics = vm.getStatistics();
                    }


                    // With no model or no statistics, the average stays 0f and the rating bar
                    // shows that.
                    if (vmStatistics != null) {
                        // read vm.statistics.average
                        vmStatisticsAverage = vmStatistics.getAverage();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vmStatisticsAverage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The pair is null when there is no model, no LiveData or no value yet.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setPluralText(this.reviewsCount, vmReviewTextResIdAndAmountGetValue);
        }
        // The click listener is attached only on an invalidate pass; the callback object is
        // created once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback216);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Clicks with no model set are ignored; the clicked view argument is not used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.click();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.reviewTextResIdAndAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
