/*
 * Binds a favorites view model's seven LiveData fields to a layout with a list, a swipe-to-refresh
 * container, included error and progress layouts, an empty-state block and sort controls. Each
 * LiveData change sets one bit in mDirtyFlags through onFieldChange. setVm sets bit 0x80 and
 * invalidateAll sets bit 0x100. executeBindings takes and clears the bits under a lock, re-reads
 * and re-registers only the LiveData whose bits are set, pushes the values into views, and then
 * runs the two included bindings. Button clicks and the list-submit Runnable come back by numeric
 * source id to the current view model, and they do nothing while it is null.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 11 slots, one per entry in the mapBindings array. The "error" layout is
        // included under the root view (index 0) and its binding goes to slot 9. The "progress"
        // layout is included under view 6 and its binding goes to slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"error"},
            new int[] {9},
            new int[] {ru.renrevia.R.layout.error});
        sIncludes.setIncludes(6, 
            new String[] {"progress"},
            new int[] {10},
            new int[] {ru.renrevia.R.layout.progress});
        // No view is looked up by id alone, so every bound view is found through its tag index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included error binding is kept so that invalidation, lifecycle owner, pending checks and
     * execution are passed on to it.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
    /**
     * The included progress binding gets the same pass-through as the error binding.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private OnRefreshListenerImpl mRefreshListener;
    /**
     * The four callbacks are created once, each with a fixed source id that the dispatch methods
     * switch on: sort is 1, reverse sort is 2, list submit is 3 and go-to-products is 4. They read
     * mVm only when they fire.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackGotoProducts;
    @Nullable
    private final android.view.View.OnClickListener mCallbackReverseSort;
    @Nullable
    private final java.lang.Runnable mCallbackListSubmit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSort;
    // state
    private long mDirtyFlags = -1L;
    public FavoritesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills an 11-slot array by tag index. Included
        // bindings land in slots 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the seven observed LiveData slots, 0 through 6. The base class
        // receives the views cast from slots 5, 6, 1, 3 and 2.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used for the lookup are cleared once each view has been fetched.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[9];
        // Registering the included binding as contained ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ru.renrevia.databinding.ProgressBinding) bindings[10];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBg.setTag(null);
        this.sort.setTag(null);
        this.sortOrder.setTag(null);
        this.sortTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackGotoProducts = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallbackReverseSort = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallbackListSubmit = new ru.renrevia.generated.callback.Runnable(this, 3);
        mCallbackSort = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The first pass sees bit 0x100, and every mask in executeBindings contains that bit. So
        // all LiveData are read and all listeners are attached even though no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. Dropping pending bits is harmless
                // because 0x100 triggers every branch anyway.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so their own state is rebound on the next
        // pass.
        mboundView01.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts from this binding or from either included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model, the same id sent in setVm's notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not accepted.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel Vm) {
        // Bit 0x80 is in every LiveData mask. A new view model therefore re-reads and re-registers
        // all seven LiveData and rebuilds the refresh listener, while the click listeners, which
        // are tied to 0x100, are left alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the included bindings so that their LiveData observation
        // follows it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isEmpty, 1 isError, 2 selectedSort, 3 items, 4 isRefreshing, 5 isProgress, 6 isContent.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectedSort((androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 4 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the slot dirty. Other field ids
     * return false and cause no rebind.
     */
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the sort arrow icon and the sort title text.
     */
    private boolean onChangeVmSelectedSort(androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> VmSelectedSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass resubmit the whole list to the RecyclerView.
     */
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Boxed values stay null, and safeUnbox turns them into false.
        java.lang.Boolean vmIsEmptyGetValue = null;
        ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        ru.renrevia.screen.favorites.presentation.view.FavoritesItemViewTypes vmItemViewTypes = null;
        int vmSelectedSortGetValueDescIcFilterArrowDownIcFilterArrowUp = 0;
        java.lang.Boolean vmIsContentGetValue = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        ru.renrevia.base.binding.list.DiffVmCallback vmItemViewDiff = null;
        java.lang.String vmSelectedSortConvertToString = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> vmSortOrder = null;
        ru.renrevia.filter.domain.SortType vmSelectedSortGetValue = null;
        boolean vmSelectedSortGetValueDesc = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        OnRefreshListenerImpl vmRefreshListenerSetValueVmAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;

        // The view-type and diff instances are fetched only when the list itself is rebound.
        if ((dirtyFlags & 0x188L) != 0) {
            // read FavoritesItemViewTypes.getInstance()
            vmItemViewTypes = ru.renrevia.screen.favorites.presentation.view.FavoritesItemViewTypes.getInstance();
            // read DiffVmCallback.getInstance()
            vmItemViewDiff = ru.renrevia.base.binding.list.DiffVmCallback.getInstance();
        }

        // 0x1ff covers bits 0 through 8. Bits 9 and 10 are set only further down, in the local
        // copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty = vm.isEmpty();
                    }
                    // This runs even when vmIsEmpty is null, so a previous view model's LiveData
                    // stops being observed in slot 0.
                    updateLiveDataRegistration(0, vmIsEmpty);

                if (vmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyGetValue = vmIsEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(1, vmIsError);

                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGetValue = vmIsError.getValue();
                }


                // read safeUnbox(vm.isError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.selectedSort
                        vmSortOrder = vm.getSelectedSort();
                    }
                    updateLiveDataRegistration(2, vmSortOrder);

                if (vmSortOrder != null) {
                    // read vm.selectedSort.getValue()
                    vmSelectedSortGetValue = vmSortOrder.getValue();
                }


                // read SortTypeConverter.convertToString(context, vm.selectedSort.getValue())
                vmSelectedSortConvertToString = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(), vmSelectedSortGetValue);
                // desc stays false when no sort is selected, so the arrow-up icon is chosen.
                if (vmSelectedSortGetValue != null) {
                    // read vm.selectedSort.getValue().desc
                    vmSelectedSortGetValueDesc = vmSelectedSortGetValue.getDesc();
                }
            // Bit 0x400 (desc true) or bit 0x200 (desc false) is set only in the local copy.
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x184L) != 0) {
                if(vmSelectedSortGetValueDesc) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.selectedSort.getValue().desc ? @drawable/ic_filter_arrow_down : @drawable/ic_filter_arrow_up
                vmSelectedSortGetValueDescIcFilterArrowDownIcFilterArrowUp = ((vmSelectedSortGetValueDesc) ? (ru.renrevia.R.drawable.ic_filter_arrow_down) : (ru.renrevia.R.drawable.ic_filter_arrow_up));
            }
            if ((dirtyFlags & 0x188L) != 0) {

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
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(4, vmIsRefreshing);

                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                }


                // read safeUnbox(vm.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            // The refresh listener is rebuilt only when the view model changes or on full
            // invalidation. With a null view model the local stays null, so the adapter receives
            // null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm::refresh
                        vmRefreshListenerSetValueVmAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerNull = (mRefreshListener == null) ? (mRefreshListener = new OnRefreshListenerImpl()) : mRefreshListener;
                        // setValue returns the same instance here because vm is non-null at this
                        // point.
                        vmRefreshListenerSetValueVmAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerNull = vmRefreshListenerSetValueVmAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerNull.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(5, vmIsProgress);

                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGetValue = vmIsProgress.getValue();
                }


                // read safeUnbox(vm.isProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            // isContent is not unboxed; the raw Boolean, possibly null, goes to setVisibility.
            if ((dirtyFlags & 0x1c0L) != 0) {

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
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // The list gets the current items, no item decoration, the shared diff callback, and
            // mCallbackListSubmit, whose run() reaches _internalCallbackRun.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, vmItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, vmItemViewDiff, mCallbackListSubmit);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The error layout's visibility comes from isError after null has been turned into
            // false.
            this.mboundView01.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The same SwipeRefreshLayout takes its visibility from isContent here and its refresh
            // state from isRefreshing just below.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener is passed through when there is no view model.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView4, vmRefreshListenerSetValueVmAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Progress drives two views: the included layout gets the unboxed value, and
            // progressBg gets the raw Boolean.
            this.mboundView6.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressBg, vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The empty-state block under the go-to-products button follows isEmpty.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmIsEmptyGetValue);
        }
        // Listeners are attached only on full invalidation. They are fixed objects that look up
        // mVm at click time, so a change of view model does not need them re-attached.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView8.setOnClickListener(mCallbackGotoProducts);
            this.sort.setOnClickListener(mCallbackSort);
            this.sortOrder.setOnClickListener(mCallbackReverseSort);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.sortOrder, vmSelectedSortGetValueDescIcFilterArrowDownIcFilterArrowUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortTitle, vmSelectedSortConvertToString);
        }
        // The included bindings run after this one, so they see the visibility values just set on
        // them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the refresh listener in
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.refresh();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the constructor: 4 is the empty-state button (gotoProducts), 2 is
        // sortOrder (reverseSort) and 1 is sort (onSortClick). Each case reads mVm once into a
        // local, so the null check and the call use the same object.
        switch(sourceId) {
            case 4: {
                // vm
                ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.gotoProducts();
                }
                break;
            }
            case 2: {
                // vm
                ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.reverseSort();
                }
                break;
            }
            case 1: {
                // vm
                ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSortClick();
                }
                break;
            }
        }
    }
    /**
     * Only one Runnable callback exists, id 3, so sourceId is not checked. The call is skipped
     * while no view model is set.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // vm
        ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onListSubmit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm.isError
        flag 2 (0x4L): vm.selectedSort
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.isRefreshing
        flag 5 (0x20L): vm.isProgress
        flag 6 (0x40L): vm.isContent
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.selectedSort.getValue().desc == false
        flag 10 (0x400L): vm.selectedSort.getValue().desc == true
    flag mapping end*/
}
