/*
 * Binds a layout holding a toolbar, a pull-to-refresh container, a list and included error and
 * progress views to a FavoriteListsViewModel. Each of five observed LiveData fields (items,
 * isRefreshing, error, progress, isContent) sets its own bit in mDirtyFlags when it changes, and
 * requestRebind later leads to executeBindings. That method re-reads only the fields whose bits
 * are set and pushes their values into the list, the swipe layout and the two included bindings.
 * The toolbar back click and the list's Runnable come back through the two _internalCallback
 * methods, which read mVm at call time. Until setVm is called, every bound value is null or false.
 */
package ru.renrevia.databinding;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favoritelists.presentation.view.RefreshingResetTask;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class FavoritesListsFragmentBindingImpl extends FavoritesListsFragmentBinding implements ru.renrevia.generated.callback.Runnable.Listener, OnClickListener.Listener {

    /**
     * Filled once in the static block below; it tells mapBindings which layouts are included under
     * which root slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Refresh listener kept across passes once a non-null vm has been bound.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    static {
        // The root view (slot 0) includes the error and progress layouts, whose bindings land in
        // slots 4 and 5 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[]{"error", "progress"}, new int[]{4, 5}, new int[]{R.layout.error, R.layout.progress});
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 items, 0x2 isRefreshing, 0x4 error, 0x8 progress, 0x10 isContent,
     * 0x20 vm, 0x40 full rebind. The initial all-ones value is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final ErrorBinding mboundView01;
    private final ProgressBinding mboundView02;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    /**
     * Runnable with source id 2, handed to the list adapter; running it reaches
     * _internalCallbackRun.
     */
    private final java.lang.Runnable mCallback411;
    /**
     * Click listener with source id 1 for toolbar back navigation; clicks reach
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback410;

    public FavoritesListsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: 0 root ConstraintLayout, 1 toolbar, 2 SwipeRefreshLayout, 3 RecyclerView, 4
        // and 5 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoritesListsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The five local fields match LiveData ids 0 to 4, which updateLiveDataRegistration and
        // onFieldChange both use.
        super(bindingComponent, root, 5, (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ErrorBinding) bindings[4];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(mboundView01);
        this.mboundView02 = (ProgressBinding) bindings[5];
        setContainedBinding(mboundView02);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        mCallback411 = new ru.renrevia.generated.callback.Runnable(this, 2);
        mCallback410 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are the slots given to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVmError((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeVmProgress((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.LiveData VmItems, int fieldId) {
        // Only a BR._all notification counts. Returning true lets the caller request a rebind, and
        // the bit tells executeBindings to re-read just this field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.LiveData VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a progress change sets 0x8, so in executeBindings only the 0x68 checks match and
     * only the progress binding's visibility is updated.
     */
    private boolean onChangeVmProgress(androidx.lifecycle.LiveData VmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.LiveData VmIsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings observe data as well, so they get the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false so callers can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in every vm-dependent mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70). A new
            // vm therefore re-reads all five LiveData fields and the refresh listener, but not the
            // toolbar listener, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit of its own is set, or while either included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 is in every mask checked by executeBindings,
            // so this bit alone rebinds everything.
            mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same vm even if setVm runs meanwhile.
        ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel vm = mVm;
        java.util.List vmItemsGet = null;
        androidx.lifecycle.LiveData vmItems = null;
        androidx.lifecycle.LiveData vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshingValue = null;
        boolean vmIsRefreshingGet = false;
        androidx.lifecycle.LiveData vmError = null;
        java.lang.Boolean vmErrorValue = null;
        boolean vmErrorGet = false;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsItemsViewTypes itemsVTAndroidxDatabindingViewDataBindingMapFactoryMapOfStringIntStringLayoutItemLayoutVTAndroidxDatabindingViewDataBindingFactoryClassIntEntriesEmptyMapIntIntEntriesEmpty = null;
        androidx.lifecycle.LiveData vmProgress = null;
        java.lang.Boolean vmProgressValue = null;
        boolean vmProgressGet = false;
        androidx.lifecycle.LiveData vmIsContent = null;
        java.lang.Boolean vmIsContentGet = null;

        // The item view-type instance is fetched only when the list itself will be rebound.
        if ((dirtyFlags & 0x61) != 0) {
            itemsVTAndroidxDatabindingViewDataBindingMapFactoryMapOfStringIntStringLayoutItemLayoutVTAndroidxDatabindingViewDataBindingFactoryClassIntEntriesEmptyMapIntIntEntriesEmpty = ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsItemsViewTypes.Companion.getInstance();
        }

        // 0x7f covers all bits; with nothing dirty every read is skipped, and only the included
        // bindings' executePendingBindings calls run.
        if ((dirtyFlags & 0x7f) != 0) {

                if ((dirtyFlags & 0x61) != 0) {

                        if (vm != null) {
                            // read vm.items
                            vmItems = vm.getItems();
                        }
                        // Slot 0 is registered on whichever items LiveData vm now exposes, so
                        // later changes arrive as onChangeVmItems.
                        updateLiveDataRegistration(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGet = (java.util.List) vmItems.getValue();
                    }
                }
                if ((dirtyFlags & 0x62) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshing
                            vmIsRefreshing = vm.isRefreshing();
                        }
                        updateLiveDataRegistration(1, vmIsRefreshing);


                    // A missing LiveData and a null value both end up as false through safeUnbox.
                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingValue = (java.lang.Boolean) vmIsRefreshing.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingGet = ViewDataBinding.safeUnbox(vmIsRefreshingValue);
                }
                if ((dirtyFlags & 0x64) != 0) {

                        if (vm != null) {
                            // read vm.error
                            vmError = vm.isError();
                        }
                        updateLiveDataRegistration(2, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorValue = (java.lang.Boolean) vmError.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(vm.error.getValue())
                    vmErrorGet = ViewDataBinding.safeUnbox(vmErrorValue);
                }
            // This step depends only on vm, not on any LiveData. With vm null the local listener
            // stays null and null is passed to setOnRefreshListener.
            if ((dirtyFlags & 0x60) != 0) {



                    if (vm != null) {
                        // read (vm::refresh)
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                        // setValue returns the same instance, so the cached listener is reused and
                        // only pointed at the new vm.
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x68) != 0) {

                        if (vm != null) {
                            // read vm.progress
                            vmProgress = vm.isProgress();
                        }
                        updateLiveDataRegistration(3, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.getValue()
                        vmProgressValue = (java.lang.Boolean) vmProgress.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(vm.progress.getValue())
                    vmProgressGet = ViewDataBinding.safeUnbox(vmProgressValue);
            }
            if ((dirtyFlags & 0x70) != 0) {

                        if (vm != null) {
                            // read vm.isContent
                            vmIsContent = vm.isContent();
                        }
                        updateLiveDataRegistration(4, vmIsContent);


                    // isContent stays a nullable Boolean, unlike the other flags, and is passed
                    // unchanged to the enabled adapter.
                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGet = (java.lang.Boolean) vmIsContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61) != 0) {

            // Runs on an items change, a vm change or a full rebind; with vm null the items list
            // passed here is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGet, itemsVTAndroidxDatabindingViewDataBindingMapFactoryMapOfStringIntStringLayoutItemLayoutVTAndroidxDatabindingViewDataBindingFactoryClassIntEntriesEmptyMapIntIntEntriesEmpty, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, mCallback411);
        }
        if ((dirtyFlags & 0x64) != 0) {

            // 0x64 covers an error change, a new vm or a full rebind.
            this.mboundView01.setIsVisible(vmErrorGet);
        }
        if ((dirtyFlags & 0x68) != 0) {

            this.mboundView02.setIsVisible(vmProgressGet);
        }
        if ((dirtyFlags & 0x70) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabled(this.mboundView2, vmIsContentGet);
        }
        if ((dirtyFlags & 0x62) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x60) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // The back listener reads mVm only when clicked, so it is attached once on a full rebind
        // and not on each vm change.
        if ((dirtyFlags & 0x40) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, this.mCallback410);
        }
        // The included bindings are run now so that the visibility values just set take effect in
        // this same pass.
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId)  {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel vm = mVm;



        // sourceId is ignored; only mCallback411 reaches this method. With no vm set, nothing is
        // scheduled.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // run the view model task on the main thread after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new RefreshingResetTask(vm), 250L);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)  {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel vm = mVm;



        // With no vm set at click time, the back click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goBack();
        }
    }
    /**
     * Forwards a pull-to-refresh gesture to vm.refresh(); one instance is kept per binding and
     * retargeted through setValue.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
}
