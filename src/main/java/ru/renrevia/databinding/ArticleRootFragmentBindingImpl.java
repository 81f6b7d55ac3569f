/*
 * Binds an ArticleRootViewModel to a screen made of a brand image, a toolbar, a RecyclerView of
 * item view models and a button. Four LiveData values from the model are observed: the image URL,
 * the item list, the button's visibility flag and the resolution that sets the button text. Each
 * has its own bit in mDirtyFlags. Changes arrive through onFieldChange, which sets the matching
 * bit. executeBindings then rereads only the LiveData whose bit, or the model bit 0x10, is set.
 * The button calls the model's nextClick() and the toolbar's back navigation calls backClick(),
 * both looked up at tap time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleRootFragmentBindingImpl extends ArticleRootFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public ArticleRootFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: index 0 is the LinearLayout root, 1 the brand image, 2 the toolbar, 3
        // the RecyclerView and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleRootFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, numbered 0 to 3, which are the image, viewModels, showButton
        // and resolution LiveData in that order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.brandImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.productDescriptionList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback158 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every update mask (0x31, 0x32, 0x34 and 0x38), so this both
                // reapplies the listeners and rereads all four LiveData.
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
        if (9 == variableId) {
            setVm((ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is also in all four update masks but not in 0x20. A new model rereads and
            // re-registers every LiveData but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number passed to updateLiveDataRegistration. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmViewModels((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmShowButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmResolution((androidx.lifecycle.MutableLiveData<ru.renrevia.articles.presentation.viewmodel.ActionInfoResolution.Content>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        // fieldId 0 reports a change to the LiveData's value. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewModels(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmViewModels, int fieldId) {
        // Bit 0x2 covers the item list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowButton, int fieldId) {
        // Bit 0x4 covers the button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResolution(androidx.lifecycle.MutableLiveData<ru.renrevia.articles.presentation.viewmodel.ActionInfoResolution.Content> VmResolution, int fieldId) {
        // Bit 0x8 covers the button text's source.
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
            dirtyFlags = mDirtyFlags;
            // Bits set by a LiveData change or setVm during this pass land in the cleared field
            // and schedule a further pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowButton = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmViewModelsGetValue = null;
        ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmViewModels = null;
        ru.renrevia.articles.presentation.viewmodel.ActionInfoResolution.Content vmResolutionGetValue = null;
        java.lang.String imageUrl = null;
        ru.renrevia.articles.presentation.view.ArticleScreenViewTypes articleListViewTypes = null;
        java.lang.String CONVERT_articleButtonVmResolutionGetValueGetRootGetContext = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.articles.presentation.viewmodel.ActionInfoResolution.Content> vmResolution = null;
        java.lang.Boolean vmShowButtonGetValue = null;

        // 0x3f is the union of every flag. If nothing is dirty, no values are read at all.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: the image LiveData changes, so onChangeVmImage sets 0x1. Here 0x1 &
                // 0x31 is nonzero, while 0x1 & 0x32, 0x34 and 0x38 are zero. Only the brand image
                // is reloaded, and the list, visibility and text are untouched.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                        // Observes this LiveData as local field 0, or clears that registration
                        // when vm is null and vmImage is therefore null.
                        updateLiveDataRegistration(0, vmImage);


                        if (vmImage != null) {
                            // read vm.image.getValue()
                            imageUrl = vmImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read ArticleScreenViewTypes.getInstance()
                        articleListViewTypes = ru.renrevia.articles.presentation.view.ArticleScreenViewTypes.getInstance();
                        if (vm != null) {
                            // read vm.viewModels
                            vmViewModels = vm.getViewModels();
                        }
                        // Field 1 watches the item list. A null list value is passed on to
                        // setItems as is.
                        updateLiveDataRegistration(1, vmViewModels);


                        if (vmViewModels != null) {
                            // read vm.viewModels.getValue()
                            vmViewModelsGetValue = vmViewModels.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.showButton
                            vmShowButton = vm.getShowButton();
                        }
                        // Field 2. The Boolean value may be null, and it reaches setVisibility
                        // unchanged.
                        updateLiveDataRegistration(2, vmShowButton);


                        if (vmShowButton != null) {
                            // read vm.showButton.getValue()
                            vmShowButtonGetValue = vmShowButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.resolution
                            vmResolution = vm.getResolution();
                        }
                        // Field 3. Re-registering on each pass keeps the observer on the model's
                        // current LiveData after setVm swaps models.
                        updateLiveDataRegistration(3, vmResolution);


                        if (vmResolution != null) {
                            // read vm.resolution.getValue()
                            vmResolutionGetValue = vmResolution.getValue();
                        }


                        // read ArticleConverter.articleButton(getRoot().getContext(),vm.resolution.getValue())
                        CONVERT_articleButtonVmResolutionGetValueGetRootGetContext = ru.renrevia.articles.presentation.view.ArticleConverter.articleButton(getRoot().getContext(), vmResolutionGetValue);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.brandImage, imageUrl, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is mboundView4, and its visibility follows vm.showButton.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmShowButtonGetValue);
        }
        // Only the first pass and invalidateAll set 0x20, so listeners are attached once per
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback159);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback158);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, CONVERT_articleButtonVmResolutionGetValueGetRootGetContext);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The item decoration, diff callback and commit Runnable are all passed as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.productDescriptionList, vmViewModelsGetValue, articleListViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the two OnClickListener instances built in the constructor, with 2 for the
        // button and 1 for the toolbar. Unknown ids fall through and do nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Skipped silently while no model is set.
                    vm.nextClick();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Back navigation also does nothing while mVm is null.
                    vm.backClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.viewModels
        flag 2 (0x4L): vm.showButton
        flag 3 (0x8L): vm.resolution
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.nextClick() -> null
        flag mapping end*/
}
