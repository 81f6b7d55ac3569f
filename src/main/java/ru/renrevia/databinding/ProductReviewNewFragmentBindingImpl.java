/*
 * Binds the new product review screen layout to its view model. It maps the inflated view tree and
 * keeps a bitmask of which view-model values changed. In executeBindings it rereads only the
 * LiveData values whose bits are set and pushes them into the confirm button, rating label, title,
 * review text, progress overlay and spinner container. setVm, the LiveData change callbacks and
 * invalidateAll set bits and request a rebind; only the invalidate bit attaches the click and
 * rating listeners. User actions come back through numbered callback objects to the two callback
 * methods and on to the view model when one is set. The included progress layout is a child
 * binding that is invalidated, given the lifecycle owner and executed along with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the callback wrappers built in the constructor can call
 * back into this binding with their source id.
 */
public class ProductReviewNewFragmentBindingImpl extends ProductReviewNewFragmentBinding implements ru.renrevia.generated.callback.OnRatingBarChangeListener.Listener, ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array: slots 0 to 8 hold views with expressions, slot 9
        // the included progress binding, and slots 10 to 12 the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The progress layout sits inside the view at index 8, and its binding object lands in
        // slot 9, which the constructor casts to ProgressBinding.
        sIncludes.setIncludes(8, 
            new String[] {"progress"},
            new int[] {9},
            new int[] {ru.renrevia.R.layout.progress});
        // Views that have only an id and no expression are mapped by id to slots 10 to 12 so
        // mapBindings still fills those slots for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.divider, 10);
        sViewsWithIds.put(ru.renrevia.R.id.buttons_barrier, 11);
        sViewsWithIds.put(ru.renrevia.R.id.spinner_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView8;
    /**
     * Source ids 1, 2 and 3 given to these wrappers select the branch taken in the callback
     * methods: 1 is the image view, 2 the rating bar, 3 the confirm button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallback225;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40; bit
     * meanings follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    
    public ProductReviewNewFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductReviewNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange and the slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ru.renrevia.databinding.ProgressBinding) bindings[9];
        // Registers the included progress binding as a child of this one.
        setContainedBinding(this.mboundView8);
        this.progressBg.setTag(null);
        this.rating.setTag(null);
        this.ratingLabel.setTag(null);
        this.reviewText.setTag(null);
        this.spinnerButtonContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new ru.renrevia.generated.callback.OnRatingBarChangeListener(this, 2);
        mCallback226 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback224 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask tested in executeBindings
                // (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40), so all values are reread and
                // listeners attached.
                mDirtyFlags = 0x40L;
        }
        // The included progress layout is invalidated as well, so both layouts rebind together.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any flag of this binding is set or the included progress
            // binding still reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id learns this layout
        // does not declare it.
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel Vm) {
        // Stores the model, then sets flag 0x20 under the lock; since 0x20 is in every value mask,
        // the next pass rereads all five LiveData from the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // case sets one dirty bit. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowConfirm((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowReviewText((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRatingStars((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsShowProgressButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowConfirm(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsShowConfirm, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; any other field id returns false and
        // is ignored.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowReviewText(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsShowReviewText, int fieldId) {
        // Same rule as above, marking flag 0x2 for the review text visibility value.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRatingStars(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRatingStars, int fieldId) {
        // Same rule, marking flag 0x4; that bit refreshes both the rating label and the title.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowProgressButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsShowProgressButton, int fieldId) {
        // Same rule, marking flag 0x8 for the spinner container visibility.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        // Same rule, marking flag 0x10, which drives both the included progress view and the
        // progress background.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsShowConfirm = null;
        java.lang.Boolean vmIsShowConfirmGetValue = null;
        ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsShowReviewText = null;
        java.lang.Boolean vmIsShowReviewTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsShowProgressButton = null;
        java.lang.Boolean vmIsShowProgressButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRatingStars = null;
        java.lang.Integer vmRatingStarsGetValue = null;
        java.lang.String vmIsRatingNone = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3DatabindingViewTitleGetResourcesGetStringRu0AptekaRStringLabelThankYouForReviewTitleGetResourcesGetStringRu0Renrevia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3Else4 = false;

        // 0x7f covers the five LiveData bits plus vm (0x20) and invalidate (0x40); values are read
        // from the model only when one of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is isShowConfirm (0x1), vm (0x20) and invalidate (0x40): the value is reread
            // when that LiveData fires or the whole model or binding changes. The blocks below
            // follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.isShowConfirm
                    vmIsShowConfirm = vm.isShowConfirm();
                }
                // Switches the observation in slot 0 to this LiveData; with no model the argument
                // is null and the read value stays null.
                updateLiveDataRegistration(0, vmIsShowConfirm);

                if (vmIsShowConfirm != null) {
                    // read vm.isShowConfirm.value
                    vmIsShowConfirmGetValue = vmIsShowConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.isShowReviewText
                    vmIsShowReviewText = vm.isShowReviewText();
                }
                updateLiveDataRegistration(1, vmIsShowReviewText);

                if (vmIsShowReviewText != null) {
                    // read vm.isShowReviewText.value
                    vmIsShowReviewTextGetValue = vmIsShowReviewText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.ratingStars
                    vmRatingStars = vm.getRatingStars();
                }
                // Slot 2 observes the star count; its changes reach onFieldChange case 2 and set
                // bit 0x4.
                updateLiveDataRegistration(2, vmRatingStars);

                if (vmRatingStars != null) {
                    // read vm.ratingStars.value
                    vmRatingStarsGetValue = vmRatingStars.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value)
                androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingStarsGetValue);
                // read ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewConverter.ratingToTitle(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value))
                vmIsRatingNone = ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewConverter.ratingToTitle(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value) >  0
                androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3Else4 = (androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3Else4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value) > 0 ? title.getResources().getString(R.string.label_thank_you_for_review) : title.getResources().getString(R.string.label_rate_the_product)
                androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3DatabindingViewTitleGetResourcesGetStringRu0AptekaRStringLabelThankYouForReviewTitleGetResourcesGetStringRu0Renrevia = ((androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3Else4) ? (title.getResources().getString(ru.renrevia.R.string.label_thank_you_for_review)) : (title.getResources().getString(ru.renrevia.R.string.label_rate_the_product)));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.isShowProgressButton
                    vmIsShowProgressButton = vm.isShowProgressButton();
                }
                // Slot 3 observes the spinner container visibility, matching onFieldChange case 3.
                updateLiveDataRegistration(3, vmIsShowProgressButton);

                if (vmIsShowProgressButton != null) {
                    // read vm.isShowProgressButton.value
                    vmIsShowProgressButtonGetValue = vmIsShowProgressButton.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                // Slot 4 observes the progress state, matching onFieldChange case 4.
                updateLiveDataRegistration(4, vmIsProgress);

                if (vmIsProgress != null) {
                    // read vm.isProgress.value
                    vmIsProgressGetValue = vmIsProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.value)
                androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // setVisibility receives the boxed Boolean, which is null when there is no model
                // or no value yet.
                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirmButton, vmIsShowConfirmGetValue);
        }
        // Listeners are attached only on an invalidate pass, after construction or invalidateAll;
        // the callback objects themselves never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmButton.setOnClickListener(mCallback226);
            this.mboundView1.setOnClickListener(mCallback224);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onStarChange(this.rating, mCallback225);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // One progress value drives two views: the included binding gets the primitive,
                // progressBg gets the boxed Boolean.
                this.mboundView8.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue);

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressBg, vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Label and title are set together whenever the rating bit, vm or invalidate is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, vmIsRatingNone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxVmRatingStarsGetValue3DatabindingViewTitleGetResourcesGetStringRu0AptekaRStringLabelThankYouForReviewTitleGetResourcesGetStringRu0Renrevia);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.reviewText, vmIsShowReviewTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.spinnerButtonContainer, vmIsShowProgressButtonGetValue);
        }
        // Runs the included progress binding's pending work after this binding's own views are
        // set.
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no model set, the rating change is dropped; callbackArg_1 is the new rating value,
        // and the bar and boolean arguments are not used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.stars(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which wrapper fired: 1 comes from the image view and calls back, 3 from
        // the confirm button and calls onConfirmClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onConfirmClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isShowConfirm
        flag 1 (0x2L): vm.isShowReviewText
        flag 2 (0x4L): vm.ratingStars
        flag 3 (0x8L): vm.isShowProgressButton
        flag 4 (0x10L): vm.isProgress
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value) > 0 ? title.getResources().getString(R.string.label_thank_you_for_review) : title.getResources().getString(R.string.label_rate_the_product)
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.ratingStars.value) > 0 ? title.getResources().getString(R.string.label_thank_you_for_review) : title.getResources().getString(R.string.label_rate_the_product)
    flag mapping end*/
}
