/*
 * Keeps a products screen layout in step with a ProductsScreenViewModel: toolbar, sort button and
 * arrow, filter counter, swipe-to-refresh list and an included progress layout. Each LiveData the
 * view model exposes is observed under its own local field id, and a change sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, then rewrites only the views whose bit
 * groups are set. Clicks, refresh and list submission come back through six callback objects
 * tagged with source ids and are routed to view-model actions only when a view model is set. The
 * included progress binding is invalidated, checked and executed together with this one.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.generated.callback.OnRefreshListener;

@SuppressWarnings("unchecked")
public class ProductsFragmentBindingImpl extends ProductsFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener, ru.renrevia.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, the same count given to mapBindings; slot 9 (progressFrame)
        // holds an included progress layout whose binding is put in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, 
            new String[] {"progress"},
            new int[] {10},
            new int[] {R.layout.progress});
        // Views that have ids but no binding expressions still get slots 11 to 13, so mapBindings
        // can pass them on to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_filter_divider, 11);
        sViewsWithIds.put(R.id.filter_label, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout containerFrame;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    private final android.widget.FrameLayout progressFrame;
    /**
     * Binding of the included progress layout; invalidation, the pending check, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding progressBinding;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final Runnable mCallback10;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;
    private final View.OnClickListener mCallback5;

    public ProductsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array using the slot indexes
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, one per LiveData. Each slot
        // index passed here must match the superclass parameter order, or the casts put the wrong
        // view in a field.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the layout's binding markers are not left
        // on the views.
        this.buttonLayout.setTag(null);
        this.filterCount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[5];
        this.containerFrame.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
        this.refreshLayout.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[9];
        this.progressFrame.setTag(null);
        this.progressBinding = (ru.renrevia.databinding.ProgressBinding) bindings[10];
        // Registers the included progress binding as a child of this binding.
        setContainedBinding(this.progressBinding);
        this.productsRecyclerView.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding so the binding can be found again from its root.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        // Source ids must match the cases in the _internalCallback methods: 1 back, 2 open sort, 3
        // reverse sort, 4 open filter, 5 refresh, 6 items submitted.
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        mCallback10 = new ru.renrevia.generated.callback.Runnable(this, 6);
        mCallback9 = new OnRefreshListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        // Runs last, after all fields and listeners exist, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 (0x100) is set, yet every group mask below includes it. For example,
                // 0x100 & 0x190 is nonzero, so one invalidation rereads every value and also
                // reattaches the listeners.
                mDirtyFlags = 256L;
        }
        // Invalidating the included binding as well lets the progress view refresh in the same
        // pass.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a dirty bit here or pending work in the included progress
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model; for any other id this returns false to show the
        // variable was not taken.
        if (9 == variableId) {
            setVm((ru.renrevia.products.view.ProductsScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.products.view.ProductsScreenViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every read mask (0x181, 0x182, 0x184 and so on), so a new view model
            // rereads and re-observes every LiveData. It does not set 0x100, so the listeners are
            // not reattached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration in executeBindings: 0
        // filterCount, 1 hideFilters, 2 isRefreshing, 3 items, 4 sortType, 5 isProgress, 6
        // isContent. Unknown ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmHideFilters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 4 :
                return onChangeVmSortType((androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFilterCount, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id leaves the flags untouched.
        // Each handler below follows the same rule for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideFilters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHideFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> VmSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        ru.renrevia.products.view.ProductsScreenViewModel vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmFilterCountJavaLangObjectNull = null;
        int vmSortTypeDescBooleanFalseVmSortTypeDescDescViewUtilDrawableIcFilterArrowDownDescViewUtilDrawableIcFilterArrowUp = 0;
        java.lang.String vmSortTypeToString = null;
        boolean safeUnboxVmIsProgressGetValue = false;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean vmHideFiltersGetValueBooleanFalseBooleanTrue = false;
        java.lang.Integer vmFilterCountGetValue = null;
        boolean safeUnboxVmIsRefreshingGetValue = false;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        java.lang.Boolean vmIsContentGetValue = null;
        boolean vmFilterCountGetValueInt0 = false;
        java.lang.Boolean vmHideFiltersGetValue = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        ru.renrevia.filter.domain.SortType vmSortTypeGetValue = null;

        // 0x1ff spans bits 0 to 8; with none of them set, nothing is read and every view keeps its
        // value.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the filterCount bit plus the view-model bit plus the full-invalidation bit;
            // each later group uses the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFilterCount = null;
                    if (vm != null) {
                        // read vm.filterCount
                        vmFilterCount = vm.getFilterCount();
                    }
                    // Swaps the observer on field 0 to the LiveData just read, or drops it when
                    // that is null, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, vmFilterCount);
                    if (vmFilterCount != null) {
                        // read vm.filterCount.getValue()
                        vmFilterCountGetValue = vmFilterCount.getValue();
                    }
                    // safeUnbox maps null to 0. For example, a value of 3 gives the text "3" and a
                    // visible counter, while null gives "0" and hides it.
                    int vmFilterCountInt = ViewDataBinding.safeUnbox(vmFilterCountGetValue);
                    // read String.valueOf(vm.filterCount.getValue())
                    vmFilterCountJavaLangObjectNull = java.lang.String.valueOf(vmFilterCountInt);
                    // read vm.filterCount.getValue() > 0
                    vmFilterCountGetValueInt0 = vmFilterCountInt > 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHideFilters = null;
                    if (vm != null) {
                        // read vm.hideFilters
                        vmHideFilters = vm.getHideFilters();
                    }
                    updateLiveDataRegistration(1, vmHideFilters);
                    if (vmHideFilters != null) {
                        // read vm.hideFilters.getValue()
                        vmHideFiltersGetValue = vmHideFilters.getValue();
                    }
                    // read !vm.hideFilters.getValue()
                    vmHideFiltersGetValueBooleanFalseBooleanTrue = !ViewDataBinding.safeUnbox(vmHideFiltersGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(2, vmIsRefreshing);
                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                    }
                    // A null isRefreshing leaves the unboxed value at false, so the refresh
                    // indicator stops.
                    if(vmIsRefreshingGetValue!= null) {
                        // read vm.isRefreshing.getValue().booleanValue()
                        safeUnboxVmIsRefreshingGetValue = vmIsRefreshingGetValue.booleanValue();
                    }
            }
            // The title is a plain value and not a LiveData, so it is reread only when the view
            // model changes or everything is invalidated; nothing observes it.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItems = null;
                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(3, vmItems);
                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
            // The sort label comes from SortTypeConverter using the root view's context and the
            // sort type as read, which may be null.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> vmSortType = null;
                    if (vm != null) {
                        // read vm.sortType
                        vmSortType = vm.getSortType();
                    }
                    updateLiveDataRegistration(4, vmSortType);
                    if (vmSortType != null) {
                        // read vm.sortType.getValue()
                        vmSortTypeGetValue = vmSortType.getValue();
                    }

                    // read ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(),vm.sortType.getValue())
                    vmSortTypeToString = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(), vmSortTypeGetValue);
                    // When the sort type is null, desc stays false, so the arrow shows
                    // ic_filter_arrow_up; only a descending sort selects ic_filter_arrow_down.
                    boolean vmSortTypeDesc = false;
                    if(vmSortTypeGetValue != null) {
                        // read vm.sortType.getValue().getDesc()
                        vmSortTypeDesc = vmSortTypeGetValue.getDesc();
                    }
                    dirtyFlags |= vmSortTypeDesc ? 0x400L : 0x200L;

                    // read vm.sortType.getValue().getDesc() ? @drawable/ic_filter_arrow_down : @drawable/ic_filter_arrow_up
                    vmSortTypeDescBooleanFalseVmSortTypeDescDescViewUtilDrawableIcFilterArrowDownDescViewUtilDrawableIcFilterArrowUp = vmSortTypeDesc ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(5, vmIsProgress);
                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }
                    if(vmIsProgressGetValue!= null) {
                        // read vm.isProgress.getValue().booleanValue()
                        safeUnboxVmIsProgressGetValue = vmIsProgressGetValue.booleanValue();
                    }
            }
            // isContent stays boxed and is passed to setVisibility as is, null included.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(6, vmIsContent);
                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGetValue = vmIsContent.getValue();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // with values read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            // The list adapter gets the items, a view-type registry, no item decoration, a diff
            // callback and mCallback10, which reports to the view model once items are submitted.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.productsRecyclerView, vmItemsGetValue, ru.renrevia.products.presentation.view.NewProductListItemViewTypes.getInstance(), (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, ru.renrevia.base.binding.list.DiffVmCallback.getInstance(), mCallback10);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.refreshLayout, safeUnboxVmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.refreshLayout, vmIsContentGetValue);
        }
        // 0x100 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after full invalidations. A later view model is still reached, because the callbacks
        // read mVm when the event fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.containerFrame.setOnClickListener(mCallback8);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.refreshLayout, mCallback9);
            this.sortButton.setOnClickListener(mCallback7);
            this.sortOrder.setOnClickListener(mCallback5);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback6);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The frame takes the boxed value, while the inner progress binding takes the unboxed
            // one, in which null becomes false.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressFrame, vmIsProgressGetValue);
            this.progressBinding.setIsVisible(safeUnboxVmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.filterCount, vmFilterCountGetValueInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCount, vmFilterCountJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, vmSortTypeToString);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.sortOrder, vmSortTypeDescBooleanFalseVmSortTypeDescDescViewUtilDrawableIcFilterArrowDownDescViewUtilDrawableIcFilterArrowUp);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.buttonLayout, vmHideFiltersGetValueBooleanFalseBooleanTrue);
        }
        // The included progress binding is executed after setIsVisible has been passed to it
        // above.
        executeBindingsOn(progressBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.products.view.ProductsScreenViewModel vm = mVm;


        // mVm is read once into a local, so the null check and the call use the same view model;
        // with no view model the event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // A source id not listed here does nothing.
            switch(sourceId) {
                case 4: {
                    // vm.openFilter()
                    vm.openFilter();
                    break;
                }
                case 1: {
                    // vm.backClick()
                    vm.backClick();
                    break;
                }
                case 2: {
                    // vm.openSort()
                    vm.openSort();
                    break;
                }
                case 3: {
                    // vm.reverseSort()
                    vm.reverseSort();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        ru.renrevia.products.view.ProductsScreenViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        // Only mCallback10 uses this path, so the source id is not checked.
        if (vmJavaLangObjectNull) {


            // vm.onItemsSubmit()
            vm.onItemsSubmit();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.products.view.ProductsScreenViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // Only mCallback9 uses this path, so any refresh reaches vm.refresh() whenever a view
        // model is set.
        if (vmJavaLangObjectNull) {


            // vm.refresh()
            vm.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filterCount
        flag 1 (0x2L): vm.hideFilters
        flag 2 (0x4L): vm.isRefreshing
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.sortType
        flag 5 (0x20L): vm.isProgress
        flag 6 (0x40L): vm.isContent
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
