/*
 * Binds a wait-list screen's layout to a WaitListViewModel. The layout has a root LinearLayout
 * with included error and progress layouts, a SwipeRefreshLayout, a RecyclerView, an empty-state
 * LinearLayout and a button. Setting the view model, or a change in any of its six MutableLiveData
 * values, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, re-registers their observers and pushes
 * the results into the views. Pull-to-refresh reaches the view model's refresh through a reused
 * OnRefreshListenerImpl, and a button click reaches gotoProducts through the OnClickListener
 * callback.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WaitListFragmentBindingImpl extends WaitListFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: slot 0, the root, includes the error and progress layouts,
        // whose bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {5, 6},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // Null means no slot is filled by a view id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    // status bit map
    private long mDirtyFlags = -1;

    public WaitListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the seven slots described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WaitListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the count of local observed fields, matching LiveData indices 0 to 5 in
        // updateLiveDataRegistration and onFieldChange. Slot 2 is the RecyclerView exposed as
        // list.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag on each mapped plain view once the view is held in a field.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so no view shows view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings contains it, so all views are rebound and the button listener is
                // attached.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either included binding still has
            // pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm, the same id setVm reports through notifyPropertyChanged.
        // Any other id is rejected by returning false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every mask except the 0x80-only one. A new view model therefore re-reads
            // all six LiveData, re-registers them and rebuilds the refresh listener, but does not
            // reattach the button listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 items, 1 isEmpty, 2
        // isRefreshing, 3 isError, 4 isProgress and 5 isContent. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>> VmItems, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and reports that a rebind is needed;
        // other field ids are ignored. The five handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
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
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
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
            // Snapshots and clears the flags under the lock. A change arriving while the views are
            // updated then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setVm runs meanwhile.
        ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel vm = mVm;
        java.lang.Boolean vmIsEmptyGetValue = null;
        java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel> vmItemsGetValue = null;
        boolean vmIsRefreshingGetValue = false;
        boolean vmIsErrorGetValue = false;
        java.lang.Boolean vmIsErrorGet = null;
        java.lang.Boolean vmIsProgressGet = null;
        boolean vmIsProgressGetValue = false;
        ru.renrevia.screen.waitlist.presentation.view.WaitItemViewTypes listViewTypeWaitItemViewTypesGetInstance = null;
        java.lang.Boolean vmIsRefreshingGet = null;
        java.lang.Boolean vmIsContentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>> vmItems = null;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;

        // 0xff covers every defined bit. With no bits set nothing is read, and only the included
        // bindings are executed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full invalidation 0x80, a new view model 0x40 or an items change 0x1. For
            // example, an isError change sets only 0x8, so this block is skipped and the list is
            // not rebound.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.items
                    vmItems = null;
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Called even when vmItems is null, so index 0 always follows the current view
                // model's items LiveData.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.isEmpty
                    vmIsEmpty = null;
                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty();
                }
                updateLiveDataRegistration(1, vmIsEmpty);


                if (vmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    vmIsEmptyGetValue = vmIsEmpty.getValue();
                }
            }
            // A null view model, a null LiveData or a null value all end as false through
            // safeUnbox.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm.isRefreshing
                    vmIsRefreshing = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateLiveDataRegistration(2, vmIsRefreshing);


                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGet = vmIsRefreshing.getValue();
                }


                    // read safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm.isError
                    vmIsError = null;
                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(3, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGet = vmIsError.getValue();
                }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet);
            }
            // The listener depends only on the view model or a full invalidation. setValue returns
            // null for a null view model, so the layout is then given a null listener.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // read vm::refresh
                    vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = ((vm == null) ? null : (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm.isProgress
                    vmIsProgress = null;
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(4, vmIsProgress);


                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGet = vmIsProgress.getValue();
                }


                    // read safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.isContent
                    vmIsContent = null;
                if (vm != null) {
                    // read vm.isContent
                    vmIsContent = vm.isContent();
                }
                updateLiveDataRegistration(5, vmIsContent);


                if (vmIsContent != null) {
                    // read vm.isContent.getValue()
                    vmIsContentGet = vmIsContent.getValue();
                }
            }
        }
        // The view-type instance is fetched only in passes that also rebind the list.
        if ((dirtyFlags & 0xc1L) != 0) {

            listViewTypeWaitItemViewTypesGetInstance = ru.renrevia.screen.waitlist.presentation.view.WaitItemViewTypes.getInstance();
        }
        // Only a full invalidation attaches the click callback, since mCallback270 itself never
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the current item list and view types, with null for the decoration, diff
            // callback and runnable arguments.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, listViewTypeWaitItemViewTypesGetInstance, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView01.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView02.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // isContent and isEmpty are passed as nullable Boolean without safeUnbox, so
            // setVisibility can receive null when the view model or its value is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmIsContentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView1, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView1, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsEmptyGetValue);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The view model whose refresh runs on a pull-to-refresh; it is replaced on each rebind
         * that has the 0x40 or 0x80 bit.
         */
        private ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass null to
            // setOnRefreshListener while this instance stays cached.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback270;
    /**
     * sourceId is not checked because 1 is the only source. The view model is copied to a local
     * and null-checked, so a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.gotoProducts();
        }
    }


}
