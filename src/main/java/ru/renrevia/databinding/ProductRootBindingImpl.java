/*
 * Binds a product screen layout to a ProductViewModel. It collects the inflated views, including
 * three nested bindings, into fields. It observes the view model's LiveData values and pushes them
 * into visibility, gallery and list adapters, and it sends four click sources back to view model
 * methods. Every change only sets a bit in mDirtyFlags and asks for a rebind: a new view model
 * from setVm, a LiveData update through onFieldChange, or a full invalidateAll. executeBindings
 * later takes those bits, re-reads only the affected values and updates only the matching views.
 * Nested bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ProductRootBindingImpl extends ProductRootBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 15-entry bindings array are parents of included layouts
     * and where each included binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root view in slot 0 includes product_add_to_cart; its binding is stored at index 13
        // and becomes the controls field.
        sIncludes.setIncludes(0, 
            new String[] {"product_add_to_cart"},
            new int[] {13},
            new int[] {R.layout.product_add_to_cart});
        // The coordinator in slot 1 includes two layouts, stored in the same order as the names:
        // progress goes to index 11 and error to index 12.
        sIncludes.setIncludes(1, 
            new String[] {"progress", "error"},
            new int[] {11, 12},
            new int[] {R.layout.progress, R.layout.error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is located by its view id and stored at index 14, the slot the superclass
        // constructor reads for it.
        sViewsWithIds.put(R.id.appbar_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Nested binding of the included progress layout; it is shown or hidden from the view model's
     * progress flag.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView11;
    /**
     * Nested binding of the included error layout; it is shown or hidden from the view model's
     * error flag.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView12;
    /**
     * Shown or hidden together with the description list, following the content flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Visible only while the single-search-result alert flag holds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Click target whose listener carries source id 2, which calls openImage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    /**
     * Built once in the constructor, each listener sends clicks to _internalCallbackOnClick with a
     * fixed source id: mCallback300 uses 1, mCallback301 uses 2, mCallback302 uses 3 and
     * mCallback303 uses 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    /**
     * Collects the 15 views and nested bindings from the inflated root into an array, using the
     * include and id tables above, then passes that array to the private constructor.
     */
    public ProductRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the array slots for the views that the superclass exposes. The value 8 is the number
     * of local observable fields, matching ids 0 to 7 in onFieldChange.
     */
    private ProductRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (ru.renrevia.databinding.ProductAddToCartBinding) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Registers the add-to-cart binding as nested, so it takes part in this binding's rebinds.
        setContainedBinding(this.controls);
        // Clears the tag that was used to locate this view during mapping; the same is done for
        // each view captured below.
        this.edrugMark.setTag(null);
        this.images.setTag(null);
        this.indicatorCont.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.renrevia.databinding.ProgressBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ru.renrevia.databinding.ErrorBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.productDescriptionList.setTag(null);
        this.stopShowRepeatButtonBorderless.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback302 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback300 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback303 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback301 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. That pass installs the click listeners created just
        // above, so they must exist before it runs.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x200 instead of OR-ing them in. Every mask in executeBindings
     * contains 0x200, so the next pass re-reads all values and reinstalls the listeners. The three
     * nested bindings are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        controls.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the three nested
     * bindings still has pending work. The own bits are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9, the view model, is accepted. Any other id leaves the binding unchanged
     * and returns false, so callers can tell the variable does not belong here. A non-null value
     * that is not a ProductViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every mask in executeBindings contains except the listener-only 0x200
     * check. As a result, every LiveData of the new instance is re-read and re-registered on the
     * next pass.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each nested binding, so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed value with a local field id changes. Id n sets bit 1<<n; for example,
     * images (id 5) sets 0x20 and controls (id 3) sets 0x8. Unknown ids return false and mark
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewModels((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsShowSingleSearchResultAlert((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeControls((ru.renrevia.databinding.ProductAddToCartBinding) object, fieldId);
            case 4 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmImages((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit; any other field id is ignored.
     * The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmViewModels(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSingleSearchResultAlert(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowSingleSearchResultAlert, int fieldId) {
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
    /**
     * A change in the nested add-to-cart binding sets 0x8. The reading mask 0x3f7 leaves that bit
     * out, and no later branch tests it, so such a change re-reads no view-model values.
     */
    private boolean onChangeControls(ru.renrevia.databinding.ProductAddToCartBinding Controls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImages(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock. A change that arrives during this pass
     * therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean safeUnboxVmIsErrorGetValue = false;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean safeUnboxVmIsProgressGetValue = false;
        java.lang.Boolean vmIsContentGetValue = null;
        boolean vmImagesGetValueSizeGreaterThan1 = false;
        int vmImagesGetValueInteger = 0;
        ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel vmAddToCartViewModelJavaLangObjectNull = null;
        java.util.List<java.lang.String> vmImagesGetValue = null;
        ru.renrevia.screen.product.presentation.view.ProductViewTypes VmVmViewModelsViewTypes = null;
        java.lang.Boolean vmIsShowSingleSearchResultAlertGetValue = null;
        ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel vm = mVm;
        java.util.List<ru.renrevia.base.BaseViewModel> vmViewModelsGetValue = null;
        boolean vmXandroidXLifecycleMutableLiveDataJavaUtilListRuRenreviaBaseBaseViewModelViewModelsNull = false;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmViewModels = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        java.lang.Boolean vmIsEDrugGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowSingleSearchResultAlert = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> vmImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;

        // Bit legend: 0x1 description list, 0x2 alert, 0x4 error, 0x8 controls, 0x10 e-drug, 0x20
        // images, 0x40 progress, 0x80 content, 0x100 new view model, 0x200 full invalidate. The
        // mask 0x3f7 is every bit except 0x8.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Registration is updated even when vm is null, so local id 0 always tracks the
            // current view model's list LiveData, or nothing. Its value stays null when vm, the
            // LiveData or the value is missing.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read vm != null
                vmXandroidXLifecycleMutableLiveDataJavaUtilListRuRenreviaBaseBaseViewModelViewModelsNull = vm != null;


                    // read vm != null ? vm.ViewModels : null
                vmViewModels = vmXandroidXLifecycleMutableLiveDataJavaUtilListRuRenreviaBaseBaseViewModelViewModelsNull ? vm.getViewModels() : null;
                updateLiveDataRegistration(0, vmViewModels);


                if((dirtyFlags & 0x301L) != 0) {
                    if(vmViewModels != null) {
                            // read vm.ViewModels.value
                            vmViewModelsGetValue = vmViewModels.getValue();
                    }
                }


                    // read ViewTypes.getInstance()
                VmVmViewModelsViewTypes = ru.renrevia.screen.product.presentation.view.ProductViewTypes.getInstance();
            }
            // The alert value stays a possibly null Boolean and is passed to setVisibility as is;
            // it is registered under local id 1.
            if ((dirtyFlags & 0x302L) != 0) {
                // read vm.IsShowSingleSearchResultAlert
                vmIsShowSingleSearchResultAlert = null;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.IsShowSingleSearchResultAlert
                        vmIsShowSingleSearchResultAlert = vm.isShowSingleSearchResultAlert();
                    }
                }
                updateLiveDataRegistration(1, vmIsShowSingleSearchResultAlert);


                if((dirtyFlags & 0x302L) != 0) {
                    if (vmIsShowSingleSearchResultAlert != null) {
                        // read vm.IsShowSingleSearchResultAlert.value
                        vmIsShowSingleSearchResultAlertGetValue = vmIsShowSingleSearchResultAlert.getValue();
                    }
                }
            }
            // safeUnbox turns a missing Boolean into false. For example, a null vm or a null value
            // hides the error layout instead of failing.
            if ((dirtyFlags & 0x304L) != 0) {
                // read vm.IsError
                vmIsError = null;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.IsError
                        vmIsError = vm.isError();
                    }
                }
                updateLiveDataRegistration(2, vmIsError);


                if (vmIsError != null) {
                    // read vm.IsError.value
                    vmIsErrorGetValue = vmIsError.getValue();
                }
                safeUnboxVmIsErrorGetValue = safeUnbox(vmIsErrorGetValue);
            }
            // The add-to-cart view model is read through a plain getter and not observed. It is
            // refreshed only under 0x100 or 0x200, that is, after setVm or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {


                if ((dirtyFlags & 0x300L) != 0) {
                    if(vm != null) {
                        // read vm.AddToCartViewModel
                        vmAddToCartViewModelJavaLangObjectNull = vm.getAddToCartViewModel();
                    }
                }
            }
            // Registered under local id 4. The possibly null Boolean goes straight to the e-drug
            // mark's visibility adapter.
            if ((dirtyFlags & 0x310L) != 0) {
                // read vm.IsEDrug
                vmIsEDrug = null;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.IsEDrug
                        vmIsEDrug = vm.isEDrug();
                    }
                }
                updateLiveDataRegistration(4, vmIsEDrug);


                if (vmIsEDrug != null) {
                    // read vm.IsEDrug.value
                    vmIsEDrugGetValue = vmIsEDrug.getValue();
                }
            }
            // Registered under local id 5. The list is passed to the gallery as is. The indicator
            // flag is true only for more than one image: 3 images give size 3 > 1, so true, while
            // 1 image, an empty list or a null list give false.
            if ((dirtyFlags & 0x320L) != 0) {
                // read vm.Images
                vmImages = null;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.Images
                        vmImages = vm.getImages();
                    }
                }
                updateLiveDataRegistration(5, vmImages);


                if((dirtyFlags & 0x320L) != 0) {
                    if (vmImages != null) {
                        // read vm.Images.value
                        vmImagesGetValue = vmImages.getValue();
                    }
                    if (vmImagesGetValue != null) {
                        // read vm.Images.value.size()
                        vmImagesGetValueInteger = vmImagesGetValue.size();
                            // read vm.Images.value.size() > 1
                            vmImagesGetValueSizeGreaterThan1 = ((vmImagesGetValueInteger) > (1));
                    }
                }
            }
            // Registered under local id 6 and unboxed with safeUnbox, so a missing value counts as
            // false and hides the progress layout.
            if ((dirtyFlags & 0x340L) != 0) {
                // read vm.IsProgress
                vmIsProgress = null;
                if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.IsProgress
                        vmIsProgress = vm.isProgress();
                    }
                }
                updateLiveDataRegistration(6, vmIsProgress);


                if (vmIsProgress != null) {
                    // read vm.IsProgress.value
                    vmIsProgressGetValue = vmIsProgress.getValue();
                }
                safeUnboxVmIsProgressGetValue = safeUnbox(vmIsProgressGetValue);
            }
            // Registered under local id 7. The value stays a possibly null Boolean and feeds three
            // targets below.
            if ((dirtyFlags & 0x380L) != 0) {
                // read vm.IsContent
                vmIsContent = null;
                if (vm != null) {
                    // read vm.IsContent
                    vmIsContent = vm.isContent();
                }
                updateLiveDataRegistration(7, vmIsContent);


                if (vmIsContent != null) {
                    // read vm.IsContent.value
                    vmIsContentGetValue = vmIsContent.getValue();
                }
            }
        }
        // One content flag drives the controls' visibility, mboundView2 and the description list
        // together.
        if ((dirtyFlags & 0x380L) != 0) {

            this.controls.setIsVisible(vmIsContentGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.productDescriptionList, vmIsContentGetValue);
        }
        // Gives the nested add-to-cart binding its view model, which is null when vm is null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.controls.setVm(vmAddToCartViewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugGetValue);
        }
        // Runs only on a full invalidate. It installs the four click listeners and turns off the
        // description list's animation. Neither step depends on the view model, because the
        // callbacks read mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.edrugMark.setOnClickListener(mCallback302);
            this.mboundView5.setOnClickListener(mCallback301);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledAnimation(this.productDescriptionList, false);
            this.stopShowRepeatButtonBorderless.setOnClickListener(mCallback300);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback303);
        }
        // The gallery receives the raw, possibly null list. The indicator container follows the
        // more-than-one-image flag computed above.
        if ((dirtyFlags & 0x320L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.imageGallery(this.images, vmImagesGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.indicatorCont, vmImagesGetValueSizeGreaterThan1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView11.setIsVisible(safeUnboxVmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView12.setIsVisible(safeUnboxVmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsShowSingleSearchResultAlertGetValue);
        }
        // Binds the description list with the item types from ProductViewTypes and passes null for
        // the item decoration, the DiffUtil callback and the runnable.
        if ((dirtyFlags & 0x301L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.productDescriptionList, vmViewModelsGetValue, VmVmViewModelsViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        // Nested bindings run after this binding has pushed their visibility flags and view model,
        // so they render those values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(controls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel vm = mVm;
        // vm != null
        boolean vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull = false;



        // Dispatches by source id: 3 is the e-drug mark, 1 the stop-repeat button, 4 the toolbar
        // back navigation and 2 the view at slot 5. mVm is read once before the switch. With no
        // view model, or with an id not listed here, the click does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull = (vm) != (null);
                if (vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull) {


                    vm.onEDrugClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull = (vm) != (null);
                if (vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull) {


                    vm.stopShowSingleProductAlertClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull = (vm) != (null);
                if (vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull) {


                    vm.back();
                }
                break;
            }
            case 2: {
                // vm != null
                vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull = (vm) != (null);
                if (vmXandroidXLifecycleMutableLiveDataJavaLangBooleanIsShowSingleSearchResultAlertNull) {


                    vm.openImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
