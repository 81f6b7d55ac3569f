/*
 * Binds a push-history view model to a screen made of a toolbar, a swipe-to-refresh list, an
 * empty-state panel and two included layouts for error and progress. Each of six LiveData values
 * (empty, error, items, refreshing, progress, content) owns one dirty bit; setVm sets a seventh
 * bit and invalidateAll an eighth. executeBindings takes a snapshot of the bits, clears them,
 * reads only the values whose masks match, pushes them into views and the included bindings, and
 * then runs those child bindings. The included bindings are also invalidated, given the lifecycle
 * owner and checked for pending work together with this one. The back click goes through
 * _internalCallbackOnClick, and refresh gestures go through a reused OnRefreshListenerImpl that
 * holds the current view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class ProfilePushHistoryBindingImpl extends ProfilePushHistoryBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings. The view at index 2 includes the
        // "error" and "progress" layouts, whose bindings go to slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {7, 8},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // bg_tint has an id but no expression, so it is found by id and placed in slot 9.
        sViewsWithIds.put(R.id.bg_tint, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView22;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public ProfilePushHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfilePushHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, with ids 0 to 5. bgTint, list and
        // toolbar come from slots 9, 4 and 1.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[7];
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings includes 0x80, so a full invalidate refreshes
                // every view, the refresh listener and the static drawable.
                mDirtyFlags = 0x80L;
        }
        // The child bindings keep their own dirty flags, so they must be invalidated separately
        // for a full refresh.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has a pass to run.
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
        // 9 is the variable id for vm. Any other id is rejected with false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0), so a new
            // view model re-reads and re-registers all six values and rebuilds the refresh
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData in the included layouts is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 to 5 match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit. The five handlers below
        // follow the same rule, each for its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel>> VmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so changes made during this
            // pass schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean VmIsEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = false;
        java.util.List<ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel> VmItemsGetValue = null;
        ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.profilepushhistory.presentation.viewmodel.PushHistoryItemViewModel>> VmItems = null;
        ru.renrevia.screen.profilepushhistory.presentation.view.PushHistoryItemViewTypes vmItemsPushHistoryItemViewTypesGetInstance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress = null;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = false;
        java.lang.Boolean VmIsContentGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {
                // 0xc1 is empty (0x1), vm (0x40) or full (0x80). For example, a change to isEmpty
                // alone leaves 0x1, so only this block and the empty-panel setter run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.isEmpty()
                            VmIsEmpty = vm.isEmpty();
                        }
                        // Also registers when the value is null, which drops the previous observer
                        // when the view model or its LiveData is missing.
                        updateLiveDataRegistration(0, VmIsEmpty);

                        if (VmIsEmpty != null) {
                            // read vm.isEmpty().getValue()
                            VmIsEmptyGetValue = VmIsEmpty.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.isError()
                            VmIsError = vm.isError();
                        }
                        updateLiveDataRegistration(1, VmIsError);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsError != null ? VmIsError.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.items
                            VmItems = vm.getItems();
                        }
                        // Registration id 2 ties later list changes to bit 0x4 through
                        // onChangeVmItems.
                        updateLiveDataRegistration(2, VmItems);

                        if (VmItems != null) {
                            // read vm.items.getValue()
                            VmItemsGetValue = VmItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshing
                            VmIsRefreshing = vm.isRefreshing();
                        }
                        updateLiveDataRegistration(3, VmIsRefreshing);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsRefreshing != null ? VmIsRefreshing.getValue() : null);
                }
                // The refresh listener depends only on the view model itself, so only the vm and
                // full bits (0xc0) rebuild it.
                if ((dirtyFlags & 0xc0L) != 0) {

                        // A single listener is created lazily and reused. setValue returns that
                        // listener for a non-null view model; with no view model the local stays
                        // null and the adapter receives null.
                        if (vm != null) {
                            // read vm.refresh::method
                            vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener1 = ((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm);
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.isProgress
                            VmIsProgress = vm.isProgress();
                        }
                        updateLiveDataRegistration(4, VmIsProgress);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsProgress != null ? VmIsProgress.getValue() : null);
                }
                // The content visibility keeps the nullable Boolean as it is, without safeUnbox,
                // and passes it straight to the adapter.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vm != null) {
                            // read vm.isContent()
                            VmIsContent = vm.isContent();
                        }
                        updateLiveDataRegistration(5, VmIsContent);

                        if (VmIsContent != null) {
                            // read vm.isContent().getValue()
                            VmIsContentGetValue = VmIsContent.getValue();
                        }
                }
        }
        // Runs on the items, vm or full bits. With no view model the list value is null. The
        // decoration, diff callback and runnable arguments are passed as null.
        if ((dirtyFlags & 0xc4L) != 0) {

            // read ru.renrevia.screen.profilepushhistory.presentation.view.PushHistoryItemViewTypes.getInstance()
            vmItemsPushHistoryItemViewTypesGetInstance = ru.renrevia.screen.profilepushhistory.presentation.view.PushHistoryItemViewTypes.getInstance();
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, VmItemsGetValue, vmItemsPushHistoryItemViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The error flag is written into the included error binding's isVisible variable,
            // which is applied when that binding runs below.
            this.mboundView21.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue);
        }
        // 0xd0 is progress (0x10) with the vm or full bits, and it drives the included progress
        // binding's visibility.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView22.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView3 is the SwipeRefreshLayout in slot 3, so the content flag shows or hides
            // the whole refreshable list area.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, VmIsContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The refreshing flag, where null counts as false, is passed to the adapter that sets
            // the swipe-refresh indicator state.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener1);
        }
        // mboundView5, the FrameLayout in slot 5, is the empty-state container. Its visibility
        // follows the nullable isEmpty value.
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView5, VmIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The top drawable is a fixed resource that depends on no data, so it is set only on a
            // full pass together with the back-click callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView6, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_notifications_24dp));
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback201);
        }
        // The children run after their isVisible variables have been set above, so the new
        // visibility takes effect in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one click source, id 1, exists here, so sourceId is not checked. The view model is
        // read once into a local and a null view model does nothing.
        boolean vmNotNull = false;
        ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel vm = mVm;
        // vm != null
        vmNotNull = (vm) != (null);
        // vm != null
        if (vmNotNull) {
            // vm.back()
            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm.isError
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm.isRefreshing
        flag 4 (0x10L): vm.isProgress
        flag 5 (0x20L): vm.isContent
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/

    // Listener Stub Implementation
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The view model to refresh. This binding attaches the listener only after setValue was
         * given a non-null view model.
         */
        private ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up passing no listener instead of
         * one with nothing to call.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to the stored view model's refresh method.
            this.value.refresh();
        }
    }
}
