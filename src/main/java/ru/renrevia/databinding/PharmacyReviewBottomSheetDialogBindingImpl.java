/*
 * Binds a pharmacy-review bottom-sheet layout to a PharmacyReviewViewModel, whose eleven
 * MutableLiveData values (title, description, error state, review count, rating, cashless flag,
 * distance, review items, progress) feed text views, a rating bar, a RecyclerView and an included
 * progress layout. Setting the view model or lifeOwner, or a change in any observed LiveData, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits
 * and clears them, reads only the values whose bits are set, moves the LiveData observers to the
 * current objects and pushes the values into the views. The included progress binding is kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn. A click
 * on the close view goes through callback id 1 to vm.onCloseClick.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implements the click-listener interface so that mCallback1 can route the close-button click back
 * into _internalCallbackOnClick on this object.
 */
@SuppressWarnings("unchecked")
public class PharmacyReviewBottomSheetDialogBindingImpl extends PharmacyReviewBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts: 11 binding slots in all, and the root (slot 0) includes the
     * progress layout, whose binding lands in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view reached from code comes from a numbered slot in the bindings array,
     * not from a separate id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress"},
            new int[] {10},
            new int[] {ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and attached to close only on the
     * full-rebind pass (bit 0x2000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Child binding for the included progress layout, taken from slot 10; its visibility follows
     * vm.isProgress.
     */
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView01;

    public PharmacyReviewBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 11 entries, one per slot index,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PharmacyReviewBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices map to views: 1 title, 2 close, 3 the last TextView, 4 description, 5
        // cashlessMark, 6 rating, 7 reviewsCount, 8 reviewsList, 9 error; 11 is also the count of
        // local observable fields, matching LiveData ids 0 to 10.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view, so the tags stay free for other
        // uses.
        this.cashlessMark.setTag(null);
        this.close.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.error.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ProgressBinding) bindings[10];
        // Registers the progress binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.rating.setTag(null);
        this.reviewsCount.setTag(null);
        this.reviewsList.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass; nothing is bound until executeBindings runs after the
        // requested rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 13 (0x2000) alone. That is enough because every group
                // mask in executeBindings includes 0x2000, so this bit makes every value be read
                // again and also makes the drawables and click listener be set.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the included progress binding as well, so it is also fully bound on its next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock that writers use; the child is checked outside
            // the lock because it keeps its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the view model and id 3 is lifeOwner, the same ids that setVm and setLifeOwner
        // pass to notifyPropertyChanged; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel) variable);
        }
        else if (3 == variableId) {
            setLifeOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 11 (0x800) is in every LiveData group mask, so a new view model causes all
            // eleven values to be read again and their observers to be moved to the new LiveData
            // objects.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own property 9, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeOwner) {
        this.mLifeOwner = LifeOwner;
        synchronized(this) {
            // Bit 12 (0x1000) appears only in mask 0x3900, so a new lifeOwner rebinds only the
            // review list, the one place it is passed on.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Differs from setLifeOwner: this owner governs LiveData observation for the binding itself,
     * and it is forwarded so the progress binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given earlier to updateLiveDataRegistration, and each one maps to
        // bit 1 << id; for example id 5 (rating) sets 0x20. A true result asks for a rebind, and
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmReviewCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmCashless((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 9 :
                return onChangeVmShowDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other field id is ignored and returns false.
        // The ten handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReviewCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashless(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCashless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.lifecycle.MutableLiveData<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmDescriptionGet = null;
        java.lang.Boolean vmIsErrorGet = null;
        java.lang.String vmErrorGet = null;
        java.lang.String vmReviewCountGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCashlessGet = false;
        java.lang.Integer vmRatingGet = null;
        java.lang.Boolean vmShowDistanceGet = null;
        java.lang.String vmDistanceGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmRatingGet = 0;
        java.lang.Boolean vmCashlessGet = null;
        ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewItemViewTypes getInstanceVmItemsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.LifecycleOwner lifeOwner = mLifeOwner;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReviewCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDistance = null;
        ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDistance = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCashless = null;
        java.lang.Boolean vmIsProgressGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        boolean vmCashlessGetNot = false;

        // 0x3fff covers bits 0 to 13; if none is set, nothing is read, and only the child binding
        // is executed at the end.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x2801 is title (0x1) plus vm (0x800) plus full rebind (0x2000); each later
            // group has the same shape with its own bit, for example 0x2c00 for isProgress.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                // Re-registration drops the observer on the LiveData held before and observes the
                // new one. When vm is null the argument is null, so the slot is left unobserved
                // and the view receives null.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                updateLiveDataRegistration(1, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.getValue()
                    vmDescriptionGet = vmDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                updateLiveDataRegistration(2, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGet = vmIsError.getValue();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                updateLiveDataRegistration(3, vmError);


                if (vmError != null) {
                    // read vm.error.getValue()
                    vmErrorGet = vmError.getValue();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (vm != null) {
                        // read vm.reviewCount
                        vmReviewCount = vm.getReviewCount();
                    }
                updateLiveDataRegistration(4, vmReviewCount);


                if (vmReviewCount != null) {
                    // read vm.reviewCount.getValue()
                    vmReviewCountGet = vmReviewCount.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                updateLiveDataRegistration(5, vmRating);


                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGet = vmRating.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.rating.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingGet);
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (vm != null) {
                        // read vm.cashless
                        vmCashless = vm.getCashless();
                    }
                updateLiveDataRegistration(6, vmCashless);


                if (vmCashless != null) {
                    // read vm.cashless.getValue()
                    vmCashlessGet = vmCashless.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.cashless.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCashlessGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCashlessGet);


                // read !ViewDataBinding.safeUnbox(vm.cashless.getValue())
                vmCashlessGetNot = !androidxDatabindingViewDataBindingSafeUnboxVmCashlessGet;
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                updateLiveDataRegistration(7, vmDistance);


                if (vmDistance != null) {
                    // read vm.distance.getValue()
                    vmDistanceGet = vmDistance.getValue();
                }
            }
            // Mask 0x3900 is items (0x100) plus vm (0x800), lifeOwner (0x1000) and full rebind
            // (0x2000), because setItems also receives lifeOwner.
            if ((dirtyFlags & 0x3900L) != 0) {



                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                updateLiveDataRegistration(8, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGet = vmItems.getValue();
                }

                    // read ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewItemViewTypes.getInstance()
                    getInstanceVmItemsValue = ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewItemViewTypes.getInstance();
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (vm != null) {
                        // read vm.showDistance
                        vmShowDistance = vm.getShowDistance();
                    }
                updateLiveDataRegistration(9, vmShowDistance);


                if (vmShowDistance != null) {
                    // read vm.showDistance.getValue()
                    vmShowDistanceGet = vmShowDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                updateLiveDataRegistration(10, vmIsProgress);


                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGet = vmIsProgress.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGet);
            }
        }
        // Uses the same mask as the read block above, so vmCashlessGetNot is only used on passes
        // where it was computed.
        if ((dirtyFlags & 0x2840L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cashlessMark, vmCashlessGetNot);
        }
        // Bit 0x2000 is set only by invalidateAll, so the cash-only drawable on both end and right
        // sides, and the close click listener, are applied once per full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.cashlessMark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashlessMark.getContext(), R.drawable.cash_only));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.cashlessMark, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cashlessMark.getContext(), R.drawable.cash_only));
            this.close.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
        }
        // Visibility of distance follows showDistance, while its text follows distance under a
        // separate mask, so each can change without touching the other.
        if ((dirtyFlags & 0x2a00L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.distance, vmShowDistanceGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmDistanceGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.error, vmIsErrorGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, vmErrorGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // A null isProgress unboxes to false before it reaches the progress binding.
            this.mboundView01.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, androidxDatabindingViewDataBindingSafeUnboxVmRatingGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCount, vmReviewCountGet);
        }
        if ((dirtyFlags & 0x3900L) != 0) {

            // setItems receives the list, which may be null, the view-type instance from
            // getInstance() and the lifecycle owner. The null arguments are positions this layout
            // does not bind.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.reviewsList, vmItemsGet, getInstanceVmItemsValue, null, null, lifeOwner, null);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
        // Runs the included progress binding's pending work after this binding has pushed
        // setIsVisible into it.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, a close click does nothing.
        if (vmJavaLangObjectNull) {


            vm.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.error
        flag 4 (0x10L): vm.reviewCount
        flag 5 (0x20L): vm.rating
        flag 6 (0x40L): vm.cashless
        flag 7 (0x80L): vm.distance
        flag 8 (0x100L): vm.items
        flag 9 (0x200L): vm.showDistance
        flag 10 (0x400L): vm.isProgress
        flag 11 (0x800L): vm
        flag 12 (0x1000L): lifeOwner
        flag 13 (0x2000L): null
    flag mapping end*/
}
