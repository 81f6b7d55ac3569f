/*
 * Binds the vitamins-history profile screen to a ProfileVitaminsHistoryViewModel. Five LiveData
 * values on the view model drive the error and progress includes, the swipe-to-refresh state, the
 * history count text and the history list. Setting the view model, or a change in one of the
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then snapshots the
 * bits and rewrites only the views whose masks match. Bits 0x1 to 0x10 are the LiveData in
 * observation slots 0 to 4, 0x20 is the view model and 0x40 is a full invalidation. Toolbar back
 * clicks and list submission come back through the two callback objects and go to whichever view
 * model is set at that moment.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ProfileVitaminsHistoryBindingImpl extends ProfileVitaminsHistoryBinding implements ru.renrevia.generated.callback.Runnable.Listener, ru.renrevia.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; the root layout (slot 0) includes the error and progress
        // layouts, whose bindings are placed in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {5, 6},
            new int[] {R.layout.error,
                R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 7 to 9; slots 1 to 4 hold the other views that the
        // private constructor casts.
        sViewsWithIds.put(R.id.constraintLayoutVitaminsInfo, 7);
        sViewsWithIds.put(R.id.vitaminsHistoryInfoTv, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // callbacks
    @Nullable
    private final java.lang.Runnable mCallback281;
    /**
     * Built once in the constructor with source id 1, and its clicks arrive in
     * _internalCallbackOnClick; the Runnable above uses source id 2 and arrives in
     * _internalCallbackRun.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback280;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileVitaminsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileVitaminsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        // Marks the included error binding as contained by this one; executeBindings later sets
        // its visibility and runs its pending work through executeBindingsOn, and the progress
        // include below is handled the same way.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        this.vitaminsHistoryCountTv.setTag(null);
        this.vitaminsHistoryList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback281 = new ru.renrevia.generated.callback.Runnable(this, 2);
        // The source ids come back to the _internalCallback methods, which ignore them because
        // there is only one callback of each kind.
        mCallback280 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // First full bind: this sets the dirty flags to 0x40, which every mask in executeBindings
        // includes, so every view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 alone already selects every block in
                // executeBindings, so any pending single bits add nothing. The included bindings
                // are invalidated too, so their own visibility is reapplied.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either include still has unapplied changes; the includes
            // are checked outside this lock because they keep their own flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model, the same id that setVm notifies; any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel Vm) {
        // Only bit 0x20 is set here. Under that bit executeBindings reads every LiveData again,
        // which moves observation to the new view model's LiveData. Example: setVm(null) clears
        // all five registrations, hides both includes, sets the refresh state to false, and passes
        // a null list and a null refresh listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isError, 1 items, 2 vitaminsHistoryCount, 3 isRefreshing, 4 isProgress. Returning true
        // means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmVitaminsHistoryCount((ru.renrevia.base.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id leaves the flags
        // alone and reports no change. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVitaminsHistoryCount(ru.renrevia.base.SingleLiveEvent<java.lang.Integer> VmVitaminsHistoryCount, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVitaminsHistoryCountSingleLiveEventGetValueVitaminsViewConvertVitaminAmountHistoryConvertProfileGetRootContextVmVitaminsHistoryCountSingleLiveEventGetValue = null;
        ru.renrevia.base.SingleLiveEvent<java.lang.Integer> vmVitaminsHistoryCount = null;
        int vmVitaminsHistoryCountSingleLiveEventGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel vm = mVm;
        ru.renrevia.screen.profilevitaminshistory.presentation.view.HistoryVitaminsItemViewTypes vmItemsHistoryVitaminsItemViewTypesVmItemsHistoryVitaminsItemViewTypesGetInstance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsVmItemsGetValue = null;
        java.lang.Integer vmVitaminsHistoryCountSingleLiveEventGetValue = null;
        boolean vmIsProgrGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        ru.renrevia.databinding.ProfileVitaminsHistoryBindingImpl.OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerSetValueVm = null;
        java.lang.Boolean vmIsRefrGetValue = null;
        ru.renrevia.base.binding.list.DiffVmCallback vmItemsVmItemsGetValueDiffVmCallbackGetInstance = null;
        boolean vmIsErrGetValueUnboxed = false;
        java.lang.Boolean vmIsProgrGetValue = null;
        boolean vmIsRefrGetValueUnboxed = false;
        java.lang.Boolean vmIsErrGetValue = null;

        // 0x7f covers every bit, so this block runs whenever anything is dirty. Each inner mask is
        // that block's own bit plus 0x20 (view model) and 0x40 (invalidate). Example: an
        // isRefreshing change sets 0x8, which matches only the 0x7f and 0x68 masks, so only the
        // refresh state is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    // Registration runs even when vm or the LiveData is null, so a null here
                    // removes observation from slot 0 instead of keeping the previous view model's
                    // LiveData.
                    updateLiveDataRegistration(0, vmIsError);


                    // A null LiveData and a null value both become false after safeUnbox, so the
                    // error include is then hidden.
                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrGetValue = vmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                    vmIsErrGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(1, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsVmItemsGetValue = vmItems.getValue();
                    }
            }
            // Example: a null count or a null LiveData unboxes to 0, and 0 is what
            // vitaminAmountHistoryConvertProfile receives along with the root view's Context; its
            // String result becomes the count text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.vitaminsHistoryCount
                        vmVitaminsHistoryCount = vm.getVitaminsHistoryCount();
                    }
                    updateLiveDataRegistration(2, vmVitaminsHistoryCount);


                    if (vmVitaminsHistoryCount != null) {
                        // read vm.vitaminsHistoryCount.getValue()
                        vmVitaminsHistoryCountSingleLiveEventGetValue = vmVitaminsHistoryCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.vitaminsHistoryCount.getValue())
                    vmVitaminsHistoryCountSingleLiveEventGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmVitaminsHistoryCountSingleLiveEventGetValue);
                    // read ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsViewConvert.vitaminAmountHistoryConvertProfile(getRoot().getContext(), vm.vitaminsHistoryCount.getValue())
                    vmVitaminsHistoryCountSingleLiveEventGetValueVitaminsViewConvertVitaminAmountHistoryConvertProfileGetRootContextVmVitaminsHistoryCountSingleLiveEventGetValue = ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsViewConvert.vitaminAmountHistoryConvertProfile(getRoot().getContext(), vmVitaminsHistoryCountSingleLiveEventGetValueUnboxed);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefrGetValue = vmIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefrGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefrGetValue);
            }
            // The listener object is created once and reused, with setValue storing the current
            // view model. With no view model the local stays null, so setOnRefreshListener
            // receives null.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (vm != null) {
                        // read vm::refresh
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerSetValueVm = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(4, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgrGetValue = vmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    vmIsProgrGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgrGetValue);
            }
        }
        // Singletons for the list's diff callback and item view types, fetched under the same mask
        // as the list value that is passed with them to setItems.
        if ((dirtyFlags & 0x62L) != 0) {

                // read ru.renrevia.base.binding.list.DiffVmCallback.getInstance()
                vmItemsVmItemsGetValueDiffVmCallbackGetInstance = ru.renrevia.base.binding.list.DiffVmCallback.getInstance();
                // read HistoryVitaminsItemViewTypes.getInstance()
                vmItemsHistoryVitaminsItemViewTypesVmItemsHistoryVitaminsItemViewTypesGetInstance = ru.renrevia.screen.profilevitaminshistory.presentation.view.HistoryVitaminsItemViewTypes.getInstance();
        }

        // setIsVisible on an include only records the value and requests a rebind; its view
        // changes when executeBindingsOn runs it at the end of this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView01.setIsVisible(vmIsErrGetValueUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView02.setIsVisible(vmIsProgrGetValueUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView1, vmIsRefrGetValueUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView1, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListenerSetValueVm);
        }
        // Only a full invalidation sets the toolbar click. mCallback280 is fixed for the binding's
        // life and reads mVm at click time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, (android.view.View.OnClickListener)mCallback280);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vitaminsHistoryCountTv, vmVitaminsHistoryCountSingleLiveEventGetValueVitaminsViewConvertVitaminAmountHistoryConvertProfileGetRootContextVmVitaminsHistoryCountSingleLiveEventGetValue);
        }
        // mCallback281 is the Runnable handed to setItems; when it runs, _internalCallbackRun
        // calls onListSubmit on the current view model. No ItemDecoration is passed.
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.vitaminsHistoryList, vmItemsVmItemsGetValue, vmItemsHistoryVitaminsItemViewTypesVmItemsHistoryVitaminsItemViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null, vmItemsVmItemsGetValueDiffVmCallbackGetInstance, mCallback281);
        }
        // Runs the included bindings' pending work after their isVisible values were set above, so
        // the whole screen updates in this one pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Forwards swipe refreshes to the stored view model. executeBindings calls setValue only
         * with a non-null view model, and setValue returns null rather than itself when given
         * null.
         */
        private ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A list submission while no view model is set does nothing; sourceId is ignored because
        // mCallback281 is the only Runnable.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onListSubmit();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A toolbar back click with no view model set is dropped; neither sourceId nor the clicked
        // View is used, because mCallback280 is the only click callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.back();
        }
    }
}
