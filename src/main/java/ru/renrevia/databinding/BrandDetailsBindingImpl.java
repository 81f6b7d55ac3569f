/*
 * Binds a brand details screen's views to a view model's LiveData fields, each of which has its
 * own bit in a shared dirty mask. setVm, setOwner, invalidateAll and LiveData change callbacks
 * (routed through onFieldChange) only set bits and request a rebind. executeBindings later takes
 * and clears the mask, re-reads only the values whose bits are set, re-registers their LiveData
 * observers and pushes the results into the views. Clicks on the sort, sort-order and filter
 * controls and the list's submit callback arrive as numbered callbacks and are forwarded to
 * whatever view model is current at that moment. An included progress layout's binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

/**
 * Both Listener interfaces let the numbered callback objects built in the constructor call back
 * into this binding with their source id, so one method per interface serves every control.
 */
public class BrandDetailsBindingImpl extends BrandDetailsBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 20 binding slots; slot 13 (the progress container) includes the progress
        // layout, whose child binding is stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(13, new String[] {"progress"}, new int[] {14}, new int[] {R.layout.progress});
        // Views that have ids but no bound expressions are mapped to slots 15 to 19 so that
        // mapBindings can place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 15);
        sViewsWithIds.put(2131362774, 16);
        sViewsWithIds.put(R.id.center_filter_divider, 17);
        sViewsWithIds.put(R.id.filter_label, 18);
        sViewsWithIds.put(R.id.bottom_divider, 19);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    private final android.widget.FrameLayout progressContainer;
    /**
     * Child binding for the included progress layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it.
     */
    private final ru.renrevia.databinding.ProgressBinding progressBinding;
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    private final android.widget.FrameLayout filterContainer;
    // variables
    private OnRefreshListenerImpl mRefreshListener;
    // listeners
    private final android.view.View.OnClickListener sortClickListener;
    /**
     * These listener fields are final and are built once, because they read mVm only when clicked;
     * a new view model therefore needs no new listeners.
     */
    private final android.view.View.OnClickListener reverseClickListener;
    private final android.view.View.OnClickListener filterClickListener;
    /**
     * Passed to the list's setItems adapter and forwarded to the view model's onItemsSubmit
     * through callback id 4.
     */
    private final java.lang.Runnable submitRunnable;

    public BrandDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 20-element array whose indexes match the
        // slot numbers used in sIncludes, sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BrandDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of LiveData observer slots; it matches localFieldId 0
        // to 11 in onFieldChange and the slot numbers given to updateLiveDataRegistration.
        super(bindingComponent, root, 12
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (org.apmem.tools.layouts.FlowLayout) bindings[5]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
        );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so the
        // views carry no binding tag afterwards.
        this.brandImage.setTag(null);
        this.brandProductList.setTag(null);
        this.buttonLayout.setTag(null);
        this.categories.setTag(null);
        this.filterCount.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11];
        this.refreshLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[13];
        this.progressContainer.setTag(null);
        this.progressBinding = (ru.renrevia.databinding.ProgressBinding) bindings[14];
        // Registers the included progress binding as a child of this one.
        setContainedBinding(this.progressBinding);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.filterContainer = (android.widget.FrameLayout) bindings[9];
        this.filterContainer.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        this.textView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        sortClickListener = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The ids given to the callback objects (1 sort, 2 reverse, 3 filter, 4 submit) must match
        // the case labels in _internalCallbackOnClick and the submit path in _internalCallbackRun;
        // renumbering one side breaks the routing.
        reverseClickListener = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        filterClickListener = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        submitRunnable = new ru.renrevia.generated.callback.Runnable(this, 4);
        // Calling invalidateAll here schedules the first full bind, so every view receives a value
        // once the binding runs.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and of the included progress binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. Nothing is lost because
                // every mask tested in executeBindings includes 0x4000; for example 0x5001 is
                // 0x4000, 0x1000 and 0x1 together, so a full invalidation refreshes every view.
                // This assignment also replaces the all-ones starting value of mDirtyFlags before
                // any bind runs.
                mDirtyFlags = 0x4000L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own mask is non-zero or when the included progress
     * binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable ids 9 (vm) and 6 (owner) belong to this layout; any other id returns false so
     * the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel) variable);
        }
        // 6: owner
        else if (6 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1000 is part of every view-model mask (0x5xxx and 0x7040), so a new view model makes
     * executeBindings re-read and re-register all twelve LiveData fields and rebuild the refresh
     * listener.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Flag 0x2000 appears only in mask 0x7040, so a new owner re-runs only setFlowCategories, the
     * one adapter that receives the owner.
     */
    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included progress binding observe its own LiveData under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered in slot localFieldId emits. Each slot sets one bit; for
     * example, slot 3 (darkColor) sets 0x8, which the 0x5008 block then picks up. Returning true
     * tells the superclass to schedule a rebind, while an unknown slot returns false and causes
     * none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBrandText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFilterCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmHasFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDarkColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmImageIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCategories((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel>>) object, fieldId);
            case 7 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 9 :
                return onChangeVmSortType((androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType>) object, fieldId);
            case 10 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change of a LiveData, marks the field dirty; any other
     * fieldId is ignored and returns false. The eleven handlers that follow use the same pattern,
     * each with its own bit.
     */
    private boolean onChangeVmBrandText(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDarkColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDarkColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmImageIsSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCategories(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel>> VmCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> VmSortType, int fieldId) {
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
    /**
     * Slot 11 sets the last LiveData bit, 0x800; bits 0x1000 to 0x4000 are set only by setVm,
     * setOwner and invalidateAll.
     */
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask under the lock, then works from the local copy. A change
     * that arrives while the views are being updated sets fresh bits and triggers another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false, so when vm or one of its LiveData fields is null
        // the views receive these defaults.
        java.util.List<ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel> vmCategoriesGetValue = null;
        java.lang.String vmImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt0 = 0;
        int vmSortTypeDescVmSortTypeDescDrawableIcFilterArrowDownDrawableIcFilterArrowUp = 0;
        java.lang.Boolean vmImageIsSetGetValue = null;
        java.lang.Boolean vmIsContentGetValue = null;
        java.lang.Boolean vmHasFilterGetValue = null;
        java.lang.String stringValueOfVmFilterCountGetValueInt0 = null;
        java.lang.String vmBrandTextGetValue = null;
        boolean vmIsProgressGetValueBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValueBoolean0 = false;
        java.lang.Boolean vmIsProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDarkColor = null;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        int vmCategoriesGetValueInt0 = 0;
        boolean sizeVmCategoriesGetValueInt01 = false;
        ru.renrevia.base.binding.list.DiffVmCallback createBindingImplVoidFalse = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt01 = 0;
        ru.renrevia.products.presentation.view.NewProductListItemViewTypes createBindingImplVoidFalseHelpersTag = null;
        boolean vmSortTypeDesc = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFilterCount = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        // mVm and mOwner are each read once, so the whole pass uses one view model and one owner
        // even if a setter runs at the same time.
        ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel>> vmCategories = null;
        int vmFilterCountGetValueInt0 = 0;
        androidx.lifecycle.LifecycleOwner owner = mOwner;
        java.lang.Integer vmFilterCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrandText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImageIsSet = null;
        boolean vmImageIsSetGetValueBoolean0 = false;
        androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> vmSortType = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItems = null;
        android.content.Context rootGetContext = null;
        boolean vmImageIsSetGetValueBoolean01 = false;
        java.lang.String vmSortTypeGetValueRootGetContextVmSortTypeDesc = null;
        ru.renrevia.filter.domain.SortType vmSortTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        boolean intValueOfVmFilterCountGetValueInt01 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasFilter = null;
        OnRefreshListenerImpl vmRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Integer vmDarkColorGetValue = null;

        // 0x7fff covers flags 0 to 14; if none are set, all LiveData reads are skipped and only
        // the view updates below are checked.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The brand text is re-read when the full-invalidation bit, the view-model bit or its
            // own bit 0x1 is set; the same three-part mask pattern is used for each field below.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.brandText
                        vmBrandText = vm.getBrandText();
                    }
                    // Puts the current LiveData into observer slot 0. When vm is null, null is
                    // passed, which drops the observer of the previous view model's field so its
                    // changes stop marking this binding dirty.
                    updateLiveDataRegistration(0, vmBrandText);


                    if (vmBrandText != null) {
                        // read vm.brandText.value
                        vmBrandTextGetValue = vmBrandText.getValue();
                    }
            }
            // safeUnbox turns a null count into 0. For example, a null value yields the text "0"
            // and 0 > 0 is false, so the count badge is hidden; a count of 3 yields "3" and the
            // badge is shown.
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (vm != null) {
                        // read vm.filterCount
                        vmFilterCount = vm.getFilterCount();
                    }
                    updateLiveDataRegistration(1, vmFilterCount);


                    if (vmFilterCount != null) {
                        // read vm.filterCount.value
                        vmFilterCountGetValue = vmFilterCount.getValue();
                    }


                    // read safeUnbox(vm.filterCount.value)
                    vmFilterCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterCountGetValue);
                    // read String.valueOf(safeUnbox(vm.filterCount.value))
                    stringValueOfVmFilterCountGetValueInt0 = java.lang.String.valueOf(vmFilterCountGetValueInt0);
                    // read safeUnbox(vm.filterCount.value) > 0
                    intValueOfVmFilterCountGetValueInt01 = (vmFilterCountGetValueInt0) > (0);
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (vm != null) {
                        // read vm.hasFilter
                        vmHasFilter = vm.getHasFilter();
                    }
                    updateLiveDataRegistration(2, vmHasFilter);


                    if (vmHasFilter != null) {
                        // read vm.hasFilter.value
                        vmHasFilterGetValue = vmHasFilter.getValue();
                    }
            }
            // The unboxed dark colour (0 when null) is passed through
            // BrandDetailsConverters.getIntColor with the root's context. The single result is
            // then used for the app bar background and both collapsing-toolbar scrims.
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (vm != null) {
                        // read vm.darkColor
                        vmDarkColor = vm.getDarkColor();
                    }
                    updateLiveDataRegistration(3, vmDarkColor);


                    if (vmDarkColor != null) {
                        // read vm.darkColor.value
                        vmDarkColorGetValue = vmDarkColor.getValue();
                    }


                    // read safeUnbox(vm.darkColor.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmDarkColorGetValue);


                    // read root.context
                    rootGetContext = getRoot().getContext();
                    // read BrandDetailsConverters.getIntColor(root.context, safeUnbox(vm.darkColor.value))
                    androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt01 = ru.renrevia.screen.branddetails.presentation.view.BrandDetailsConverters.getIntColor(rootGetContext, androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt0);
            }
            // A null refresh state unboxes to false before it is handed to the refresh layout.
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(4, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.value
                        vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                    }


                    // read safeUnbox(vm.isRefreshing.value)
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            // The refresh listener depends only on the view model and not on any LiveData, so it
            // is rebuilt only on a full invalidation or a new vm.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (vm != null) {
                        // read vm::refresh
                        if (mRefreshListener == null) {
                            // A single listener instance is created lazily and reused across
                            // passes; only the view model it points to changes.
                            mRefreshListener = new OnRefreshListenerImpl();
                        }
                        // setValue returns null when given null, but this call happens only inside
                        // the vm check, so when vm is null vmRefreshListener keeps its null
                        // default and the refresh layout gets a null listener.
                        vmRefreshListener = mRefreshListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (vm != null) {
                        // read vm.imageIsSet
                        vmImageIsSet = vm.getImageIsSet();
                    }
                    updateLiveDataRegistration(5, vmImageIsSet);


                    // The boxed value goes to the image view, while the text view gets its unboxed
                    // negation. A null flag therefore unboxes to false and makes the text view's
                    // argument true.
                    if (vmImageIsSet != null) {
                        // read vm.imageIsSet.value
                        vmImageIsSetGetValue = vmImageIsSet.getValue();
                    }


                    // read safeUnbox(vm.imageIsSet.value)
                    vmImageIsSetGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmImageIsSetGetValue);


                    // read !safeUnbox(vm.imageIsSet.value)
                    vmImageIsSetGetValueBoolean01 = !vmImageIsSetGetValueBoolean0;
            }
            // Mask 0x7040 also contains the owner bit 0x2000, because setFlowCategories needs the
            // list and the owner. A change of owner alone re-reads the list, but the nested 0x5040
            // check below skips the size test.
            if ((dirtyFlags & 0x7040L) != 0) {

                    if (vm != null) {
                        // read vm.categories
                        vmCategories = vm.getCategories();
                    }
                    updateLiveDataRegistration(6, vmCategories);


                    if (vmCategories != null) {
                        // read vm.categories.value
                        vmCategoriesGetValue = vmCategories.getValue();
                    }


                        // The visibility test does not depend on the owner, so it runs only for
                        // the full-invalidation, view-model or categories bits.
                        if((dirtyFlags & 0x5040L) != 0) {
                            // A null list counts as size 0. With a list of one category, 1 > 1 is
                            // false and the categories view is hidden; it is shown only for two or
                            // more.
                            if (vmCategoriesGetValue != null) {
                                // read vm.categories.value.size()
                                vmCategoriesGetValueInt0 = vmCategoriesGetValue.size();
                            }
                            else {
                                vmCategoriesGetValueInt0 = 0;
                            }
                            // read (vm.categories.value.size()) > (1)
                            sizeVmCategoriesGetValueInt01 = (vmCategoriesGetValueInt0) > (1);
                        }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(7, vmImage);


                    if (vmImage != null) {
                        // read vm.image.value
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(8, vmItems);


                    if (vmItems != null) {
                        // read vm.items.value
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (vm != null) {
                        // read vm.sortType
                        vmSortType = vm.getSortType();
                    }
                    updateLiveDataRegistration(9, vmSortType);


                    // The sort label comes from SortTypeConverter with the root's context, and a
                    // null sort type is passed to it as is.
                    if (vmSortType != null) {
                        // read vm.sortType.value
                        vmSortTypeGetValue = vmSortType.getValue();
                    }


                    // read root.context
                    rootGetContext = getRoot().getContext();
                    // read SortTypeConverter.convertToString(root.context, vm.sortType.value)
                    vmSortTypeGetValueRootGetContextVmSortTypeDesc = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(rootGetContext, vmSortTypeGetValue);


                    // When the sort type value is null, desc stays false and the upward arrow
                    // drawable is chosen.
                    if (vmSortTypeGetValue != null) {
                        // read vm.sortType.value.desc
                        vmSortTypeDesc = vmSortTypeGetValue.getDesc();
                    }
                // Bits 0x10000 and 0x8000 record on the local copy which branch of desc was taken;
                // mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x5200L) != 0) {
                    if(vmSortTypeDesc) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.sortType.value.desc ? @drawable/ic_filter_arrow_down : @drawable/ic_filter_arrow_up
                    vmSortTypeDescVmSortTypeDescDrawableIcFilterArrowDownDrawableIcFilterArrowUp = ((vmSortTypeDesc) ? (R.drawable.ic_filter_arrow_down) : (R.drawable.ic_filter_arrow_up));
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(10, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.value
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }


                    // read safeUnbox(vm.isProgress.value)
                    vmIsProgressGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(11, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.value
                        vmIsContentGetValue = vmIsContent.getValue();
                    }
            }
        }
        // The diff callback and item view-type helpers are fetched only when the list items need
        // rebinding, and both are passed to setItems together.
        if ((dirtyFlags & 0x5100L) != 0) {
            // read DiffVmCallback.getInstance()
            createBindingImplVoidFalse = ru.renrevia.base.binding.list.DiffVmCallback.getInstance();
            // read NewProductListItemViewTypes.getInstance()
            createBindingImplVoidFalseHelpersTag = ru.renrevia.products.presentation.view.NewProductListItemViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // Both visibilities come from the same flag, so exactly one of the image and the
            // brand-name text is meant to show when the flag is set.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.brandImage, vmImageIsSetGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.textView, vmImageIsSetGetValueBoolean01);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // The image URL string may be null when vm, the LiveData or its value is null; it is
            // loaded with circular image options.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.brandImage, vmImageGetValue, ru.renrevia.utils.CircleImageOptions.options());
        }
        // Mask 0x4000 alone holds values that never change: the click listeners read mVm at click
        // time, so these views are wired only on a full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledAnimation(this.brandProductList, (boolean)false);
            this.filterContainer.setOnClickListener(filterClickListener);
            this.sortButton.setOnClickListener(sortClickListener);
            this.sortOrder.setOnClickListener(reverseClickListener);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            // The submit runnable passed here calls back with id 4, so the view model's
            // onItemsSubmit runs whenever the adapter invokes it.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.brandProductList, vmItemsGetValue, createBindingImplVoidFalseHelpersTag, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, createBindingImplVoidFalse, submitRunnable);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // The boxed hasFilter value is passed as is, so a null value reaches setVisibility
            // unchanged.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.buttonLayout, vmHasFilterGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.categories, sizeVmCategoriesGetValueInt01);
        }
        if ((dirtyFlags & 0x7040L) != 0) {

            // Runs for the owner bit too, so a new lifecycle owner reaches the categories adapter
            // without a new list.
            ru.renrevia.screen.branddetails.presentation.view.FlowCategoriesAdapterKt.setFlowCategories(this.categories, vmCategoriesGetValue, owner);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // Visibility and text come from the same unboxed count computed in the 0x5002 block.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.filterCount, intValueOfVmFilterCountGetValueInt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCount, stringValueOfVmFilterCountGetValueInt0);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // The same converted colour is wrapped as a drawable three times, once for each
            // target.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, ru.renrevia.base.binding.BaseBindingAdaptersKt.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt01));
            this.collapsingToolbar.setContentScrim(ru.renrevia.base.binding.BaseBindingAdaptersKt.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt01));
            this.collapsingToolbar.setStatusBarScrim(ru.renrevia.base.binding.BaseBindingAdaptersKt.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmDarkColorValueInt01));
        }
        // The refresh layout gets three separate bindings (visibility, refresh state and
        // listener), each guarded by its own mask, so a change to one field does not reapply the
        // others.
        if ((dirtyFlags & 0x5800L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.refreshLayout, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValueBoolean0);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.refreshLayout, vmRefreshListener);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // The container's visibility uses the boxed value, while the included binding gets the
            // unboxed one, in which null becomes false.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressContainer, vmIsProgressGetValue);
            this.progressBinding.setIsVisible(vmIsProgressGetValueBoolean0);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, vmSortTypeGetValueRootGetContextVmSortTypeDesc);
            // The drawable resource chosen from the sort direction is applied here with idSrc.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.sortOrder, vmSortTypeDescVmSortTypeDescDrawableIcFilterArrowDownDrawableIcFilterArrowUp);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmBrandTextGetValue);
        }
        // The included progress binding runs its own pending work at the end of every pass, after
        // this binding's views are updated.
        executeBindingsOn(progressBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is the id given to each callback object in the constructor. mVm is read at
        // click time, so clicks reach the current view model; a null view model or an id without a
        // case does nothing.
        int viewModelIndex = sourceId;
        switch(viewModelIndex) {
            case 1: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSort();
                }
                break;
            }
            case 2: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.reverseSort();
                }
                break;
            }
            case 3: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openFilter();
                }
                break;
            }
        }
    }
    /**
     * Only the submit runnable uses this path (id 4), so sourceId is not checked; nothing happens
     * while no view model is set.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemsSubmit();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl  implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Holds the view model that onRefresh forwards to; one instance is kept in
         * mRefreshListener and re-pointed on each rebind.
         */
        private ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding hand the refresh layout no
            // listener instead of one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards a swipe-to-refresh gesture to the view model's refresh method.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.brandText
        flag 1 (0x2L): vm.filterCount
        flag 2 (0x4L): vm.hasFilter
        flag 3 (0x8L): vm.darkColor
        flag 4 (0x10L): vm.isRefreshing
        flag 5 (0x20L): vm.imageIsSet
        flag 6 (0x40L): vm.categories
        flag 7 (0x80L): vm.image
        flag 8 (0x100L): vm.items
        flag 9 (0x200L): vm.sortType
        flag 10 (0x400L): vm.isProgress
        flag 11 (0x800L): vm.isContent
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): owner
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): !vm.sortType.value.desc
        flag 16 (0x10000L): vm.sortType.value.desc
    flag mapping end*/
}
