/*
 * Binds a SearchViewModel to the search_fragment tree, including the included error and progress
 * layouts. Each change is recorded as a bit in mDirtyFlags: setVm sets the vm bit, and the
 * LiveData observers set one bit per field. executeBindings snapshots and clears these bits under
 * a lock. It then re-reads only the LiveData groups whose masks match, re-registers observers for
 * them, and pushes the values into the views and the two child bindings. The back-image click and
 * list submission return through numbered callbacks that forward to the current view model, while
 * pull-to-refresh uses a reused OnRefreshListenerImpl.
 */
package ru.renrevia.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel;

/**
 * Implementing both callback Listener interfaces lets mCallback1 and mCallback2 route to
 * _internalCallbackOnClick and _internalCallbackRun with their source ids.
 */
@SuppressLint("RestrictedApi")
public class SearchFragmentBindingImpl extends SearchFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    /**
     * Slot 0 (the root) includes the error layout as slot 5, and slot 4 (progressBg) includes the
     * progress layout as slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are found by id and placed in slots 7, 8 and
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included error layout; its visibility follows vm.isError.
     */
    @Nullable
    private final ErrorBinding mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Pull-to-refresh container that also carries the content visibility and the refreshing state.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @Nullable
    private final ProgressBinding mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final java.lang.Runnable mCallback2;
    /**
     * Created on the first non-null vm and then reused, with only its target view model swapped on
     * later rebinds.
     */
    @Nullable
    private OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    static {
        // 10 is the number of binding slots, 0 through 9, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"error"},
            new int[] {5},
            new int[] {R.layout.error});
        sIncludes.setIncludes(4, 
            new String[] {"progress"},
            new int[] {6},
            new int[] {R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_root, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.touch_interceptor, 9);
    }

    public SearchFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once into a 10-slot array, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, matching the cases in onFieldChange; the views come
        // from slots 4, 8, 3, 7 and 9 in constructor order.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (ErrorBinding) bindings[5];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.progressBg.setTag(null);
        this.searchList.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new ru.renrevia.generated.callback.Runnable(this, 2);
        // Runs last, after both callbacks exist, so that the first executeBindings pass can attach
        // mCallback1 and hand mCallback2 to the list adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every branch mask used in executeBindings (0x61, 0x70,
                // 0x62, 0x64, 0x60, 0x68 and 0x40), so this single bit re-runs every branch; for
                // example, 0x40 & 0x61 = 0x40.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so that executeBindingsOn at the end of the pass
        // re-applies their full state too.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding or either child still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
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
        // Variable id 9 is the only one this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (9 == variableId) {
            setVm((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every data mask includes 0x20, so a new vm (including null) re-reads all five
            // LiveData fields and moves their observers to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their LiveData observers follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isError, 1 items, 2
        // isRefreshing, 3 isProgress, 4 isContent. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x62, so a new items value re-runs just the list
                    // branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x64, the refreshing-state branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches only mask 0x68, which drives both the progress include and
                    // progressBg.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches only mask 0x70, the content visibility branch.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        boolean vmIsErrorBoxed = false;
        ru.renrevia.screen.search.presentation.view.SearchItemViewTypes vmItemsGetItemAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        ru.renrevia.base.binding.list.DiffVmCallback vmItemsDiffVmCallback = null;
        java.lang.Boolean vmIsRefreshingBoxed = null;
        boolean vmIsRefreshingBoxed1 = false;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean vmIsProgressBoxed1 = false;
        java.lang.Boolean vmIsContentGetValue = null;
        OnRefreshListenerImpl vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean vmIsErrorGetValue = null;

        // 0x7f covers all seven flags, so the data reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the isError bit, the vm bit and the full-invalidation bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }

                    // Registering null drops the observer for slot 0; registering a different
                    // LiveData replaces the old one.
                    updateLiveDataRegistration(0, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsErrorBoxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            // The isContent value stays boxed, so the visibility adapter receives null when it is
            // absent.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }

                    updateLiveDataRegistration(4, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGetValue = vmIsContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }

                    updateLiveDataRegistration(1, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
                    // The item adapter and the diff callback are taken from getInstance() each
                    // time this branch runs, whatever the vm.
                    vmItemsGetItemAdapter = ru.renrevia.screen.search.presentation.view.SearchItemViewTypes.getInstance();
                    vmItemsDiffVmCallback = ru.renrevia.base.binding.list.DiffVmCallback.getInstance();
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }

                    updateLiveDataRegistration(2, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingBoxed = vmIsRefreshing.getValue();
                    }


                    // read safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingBoxed1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingBoxed);
            }
            // The refresh listener depends only on the vm object, so only the vm bit or full
            // invalidation (0x60) rebuilds it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm::refresh
                        vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }

                    updateLiveDataRegistration(3, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }


                    // read safeUnbox(vm.isProgress.getValue())
                    vmIsProgressBoxed1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Bit 0x40 is set only by invalidateAll, so this constant listener is attached once
            // rather than on every data change.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setIsVisible(vmIsErrorBoxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The item decoration is passed as null, and mCallback2 is passed so the list can call
            // back into _internalCallbackRun.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.searchList, vmItemsGetValue, vmItemsGetItemAdapter, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)(null), vmItemsDiffVmCallback, mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingBoxed1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setIsVisible(vmIsProgressBoxed1);
            // The progress include receives the unboxed flag, where null becomes false, while
            // progressBg receives the boxed value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressBg, vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGetValue);
        }
        // The children apply their own pending bindings after this pass has pushed their isVisible
        // values.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at click time, so a click after setVm reaches the current model; with a null
        // vm the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.back();
        }
    }
    public final void _internalCallbackRun(int sourceId) {
        // vm
        ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Only one Runnable callback, id 2, exists, so sourceId is not checked; with a null vm
        // nothing happens.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onListSubmit();
        }
    }
    /**
     * A SwipeRefreshLayout listener whose target view model can be swapped without allocating a
     * new listener.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private SearchViewModel value;
        public OnRefreshListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // executeBindings calls setValue only inside its vm != null check, so value is set
            // when this listener is attached from there.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isError
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm.isRefreshing
        flag 3 (0x8L): vm.isProgress
        flag 4 (0x10L): vm.isContent
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
