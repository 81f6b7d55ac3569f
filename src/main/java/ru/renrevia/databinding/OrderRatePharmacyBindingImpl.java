/*
 * Binds the pharmacy rating layout. It observes no LiveData, and its only binding work is
 * attaching one rating-change listener. That listener forwards each new rating and its fromUser
 * flag to the current model's updateStars. Setting the model marks bit 0, but executeBindings acts
 * only on bit 1, which invalidateAll sets, because the listener looks up mVm at the moment of each
 * change.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderRatePharmacyViewModel;

public class OrderRatePharmacyBindingImpl extends OrderRatePharmacyBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // title has no binding expression, so it is found by id and put in slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.title, 2);
    }

    private final ru.renrevia.widget.RenreviaRatingBar.OnRatingBarChangeListener ratingAndroidWidgetRatingBarOnRatingBarChange;
    private long mDirtyFlags = -1L;

    public OrderRatePharmacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderRatePharmacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is ever registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ru.renrevia.widget.RenreviaRatingBar) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        rating.setTag(null);
        // this.root is the ConstraintLayout field. The unqualified root is the constructor's View
        // parameter, which is tagged with this binding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The anonymous listener passes source id 1 together with the bar's arguments into this
        // binding's onRatingChanged.
        ratingAndroidWidgetRatingBarOnRatingBarChange = new ru.renrevia.widget.RenreviaRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(ru.renrevia.widget.RenreviaRatingBar bar, float rating, boolean fromUser) {
                OrderRatePharmacyBindingImpl.this.onRatingChanged(1, bar, rating, fromUser);
            }
        };

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            mVm = (OrderRatePharmacyViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation (bit 1, value 2) attaches the listener. A model change alone
        // does not need to reattach it.
        if ((dirtyFlags & 2L) != 0) {
            this.rating.setListener(ratingAndroidWidgetRatingBarOnRatingBarChange);
        }
    }
    /**
     * If no model is set, the change is dropped. Otherwise the rating value and the fromUser flag
     * go to updateStars.
     */
    public final void onRatingChanged(final int sourceId, final ru.renrevia.widget.RenreviaRatingBar callbackArg_0, final float callbackArg_1, final boolean callbackArg_2) {
        final ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderRatePharmacyViewModel vm = mVm;
        final boolean vmJavaLangObjectNull = vm != null;

        if(vmJavaLangObjectNull) {
            vm.updateStars(callbackArg_1, callbackArg_2);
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
            // Replaces the mask with 2 so that the next pass attaches the rating listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end
    */

}
