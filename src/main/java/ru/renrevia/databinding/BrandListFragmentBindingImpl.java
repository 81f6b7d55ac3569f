/*
 * Binds the brand list screen's layout to a BrandListViewModel: the list items, the sort title,
 * toolbar visibility, pull-to-refresh state and listener, and the visibility of two included error
 * and progress layouts. Setting the view model, or a change in any of its six observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Clicks on the sort selector and the
 * toolbar back button go through _internalCallbackOnClick, which reads the current view model at
 * click time. The included error and progress bindings are invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrandListFragmentBindingImpl extends BrandListFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots are the size of the bindings array that mapBindings fills; view 2
        // (mboundView2) hosts the error and progress layouts, which land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {7, 8},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // Views that have ids but no binding expressions still get slots, 9 and 10, so they can be
        // handed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.sort_arrow, 9);
        sViewsWithIds.put(ru.renrevia.R.id.selector_deliver, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView22;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public BrandListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 11-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BrandListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots registered in executeBindings (indices 0 to 5),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ru.renrevia.androidApp.utils.fastscroll.IndexFastScrollRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The layout tags used to find these views are cleared once each view is held in a field.
        this.brandList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[7];
        // Registers the included binding as a child of this one; its own flags are still kept and
        // checked separately.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.refreshLayout.setTag(null);
        this.sortSelector.setTag(null);
        this.sortTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback9 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view, including the
        // one-time click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every branch mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xc0, 0xe0, 0x80), so assigning it forces every view to be rebound;
                // it replaces rather than ORs the bits because a full pass already covers any
                // pending ones.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own dirty flags, so they must be invalidated on their
        // own.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is pending here or in either included binding; the lock
            // matches every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm, the same id setVm reports through notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 marks every view-model-dependent block stale, since each mask from 0xc1 to
            // 0xe0 contains it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts are handed the same owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case maps one observed LiveData to its own dirty bit; an unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBrandsSortingTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHideToolbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 4 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBrandsSortingTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrandsSortingTitle, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true tells the base
        // class to schedule a rebind.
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
    private boolean onChangeVmHideToolbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHideToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBrandsSortingTitleGetValue = null;
        boolean vmIsErrorGetValue = false;
        boolean vmHideToolbarGetValue = false;
        boolean vmIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        ru.renrevia.screen.brandlist.presentation.view.BrandItemViewTypes vmItemsViewTypesGetInstance = null;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        boolean vmIsProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrandsSortingTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHideToolbar = null;

        // Each block below runs only if its own bit or the vm (0x40) or full-invalidate (0x80) bit
        // is set; when only isError changes the flags are 0x2, so 0x2 & 0xc2 is non-zero while 0x2
        // & 0xc1, 0xc4, 0xc8, 0xd0, 0xc0 and 0xe0 are all zero, and only the error layout's
        // visibility is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.brandsSortingTitle
                        vmBrandsSortingTitle = vm.getBrandsSortingTitle();
                    }
                    // Slot 0 is re-registered with the current view model's LiveData, or with null
                    // when vm is null, replacing whatever it observed before.
                    updateLiveDataRegistration(0, vmBrandsSortingTitle);


                    if (vmBrandsSortingTitle != null) {
                        // read vm.brandsSortingTitle.getValue()
                        vmBrandsSortingTitleGetValue = vmBrandsSortingTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(1, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = ViewDataBinding.safeUnbox(vmIsError.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.hideToolbar
                        vmHideToolbar = vm.getHideToolbar();
                    }
                    updateLiveDataRegistration(2, vmHideToolbar);


                    if (vmHideToolbar != null) {
                        // read vm.hideToolbar.getValue()
                        vmHideToolbarGetValue = ViewDataBinding.safeUnbox(vmHideToolbar.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(3, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }


                    // read ru.renrevia.screen.brandlist.presentation.view.BrandItemViewTypes.getInstance()
                    vmItemsViewTypesGetInstance = ru.renrevia.screen.brandlist.presentation.view.BrandItemViewTypes.getInstance();
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(4, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingGetValue = ViewDataBinding.safeUnbox(vmIsRefreshing.getValue());
                    }
            }
            // Only the vm and full-invalidate bits affect the refresh listener; one instance is
            // reused across passes, and a null vm leaves the local listener null.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (vm != null) {
                    // read (vm::refresh)
                    vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(5, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue = ViewDataBinding.safeUnbox(vmIsProgress.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The decoration, item callback and runnable arguments are passed as explicit nulls.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.brandList, vmItemsGetValue, vmItemsViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView21.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView22.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.refreshLayout, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.refreshLayout, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // Click listeners are set only on a full invalidation, because they read mVm when clicked
        // rather than capturing it, so a new view model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.sortSelector.setOnClickListener(mCallback10);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback9);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortTitle, vmBrandsSortingTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // the toolbar is shown when hideToolbar is not set
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.toolbar, !vmHideToolbarGetValue);
        }
        // The included bindings run after their isVisible values were set above, so each applies
        // the new visibility in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all,
            // rather than one whose onRefresh would call refresh on null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel vm = mVm;



        // sourceId is the id given when mCallback9 (1) and mCallback10 (2) were created; a null vm
        // makes the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.back();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm
                    vm = mVm;

                    vm.showSortingOptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.brandsSortingTitle
        flag 1 (0x2L): vm.isError
        flag 2 (0x4L): vm.hideToolbar
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.isRefreshing
        flag 5 (0x20L): vm.isProgress
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
