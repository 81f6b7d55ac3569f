/*
 * Binds a review-title row to a ReviewTitleItemViewModel: the all view's visibility follows the
 * model's isShowAll LiveData, and a click on that view calls allClick. Each change sets bits in
 * mDirtyFlags under the instance lock (0x1 for the LiveData value, 0x2 for the model, 0x4 for a
 * full refresh) and requests a rebind. executeBindings then takes and clears the bits and updates
 * only what they cover. The LiveData is watched through local field slot 0, so its changes come
 * back through onFieldChange into the same flags.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class ProductReviewTitleItemBindingImpl extends ProductReviewTitleItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }
    // listeners
    private final View.OnClickListener mCallback244;

    public ProductReviewTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot view array, with the view whose id is text at index 2,
        // and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductReviewTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.all.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback244 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass both
        // attaches the click listener and evaluates visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 9 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isShowAll from the new model and move the
            // observer to it; the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowAll, int fieldId) {
        // Only fieldId 0 marks the value dirty; other ids cause no rebind.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowAllGetValue = null;
        ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowAll = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShowAll
                    vmIsShowAll = vm.isShowAll();
                }
                // Runs even when vmIsShowAll is null, which drops any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, vmIsShowAll);


                if (vmIsShowAll != null) {
                    // read vm.isShowAll.getValue()
                    vmIsShowAllGetValue = vmIsShowAll.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setVm alone the flags are 0x2. Since 0x2 & 0x7 is nonzero, visibility
            // is refreshed, but 0x2 & 0x4 is zero, so the listener line below is skipped. The
            // value passed here is null when there is no model, no LiveData or no value yet.
            BaseBindingAdaptersKt.setVisibility(this.all, vmIsShowAllGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.all.setOnClickListener(mCallback244);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Tests the copy of mVm read at entry; with no model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.allClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowAll
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
