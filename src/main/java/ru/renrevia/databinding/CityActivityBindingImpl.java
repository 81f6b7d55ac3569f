/*
 * Connects the city screen layout to a CityViewModel. The static tables describe how views are
 * found: a container holding the error and progress includes, and the search_root view. The
 * constructor pulls each view out of the mapped array. setVm and the LiveData change callbacks
 * only set bits in mDirtyFlags; executeBindings later takes and clears those bits under the lock.
 * It then re-reads only the vm properties whose bits are set, re-registers their LiveData
 * observers, and pushes the values into the list, the error and progress includes, the
 * swipe-refresh layout, the search field and the toolbar.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class CityActivityBindingImpl extends CityActivityBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the view in slot 3 contains the error and progress includes,
     * whose bindings land in slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count passed to mapBindings. Slots 0 to 8 hold the root, the five
        // bound views, the two includes and the search_root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"error", "progress"},
            new int[] {6, 7},
            new int[] {R.layout.error,
                R.layout.progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // search_root has no bound expression, so it is mapped by id alone, into slot 8. That is
        // enough for it to be handed to the base class as a FrameLayout field.
        sViewsWithIds.put(R.id.search_root, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Binding of the included error layout; its isVisible follows vm.isError().
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView31;
    /**
     * Binding of the included progress layout; its isVisible follows vm.isProgress().
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView32;
    // listeners
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public CityActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array of views and include bindings according
        // to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CityActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one per LiveData slot 0 to 5 handled in
        // onFieldChange. The casts depend on the slot layout: 5 is the list, 2 the search input, 8
        // the search root and 1 the toolbar.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Resets the tag that mapBindings used to locate each bound view.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ru.renrevia.databinding.ErrorBinding) bindings[6];
        // Attaches the include's binding to this one as a contained binding.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ru.renrevia.databinding.ProgressBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchInput.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback117 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback117 is assigned, because the first executeBindings pass
        // installs that callback on the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 means rebind everything. Every mask tested in executeBindings contains 0x80
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0 and 0x80 itself), so one pass re-reads
                // every property and re-applies every view.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has changes that have not been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id that setVm reports through notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.city.presentation.viewmodel.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.city.presentation.viewmodel.CityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 marks the vm itself as replaced. Every property mask except the toolbar's 0x80
            // contains it, so a new vm re-reads all six LiveData and rebinds the refresh listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both includes, so their bindings use it as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // queryText, 1 isError, 2 items, 3 isRefreshing, 4 isProgress, 5 isContent. Returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQueryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Setting 0x1 makes the next pass re-read
     * only the query text, through mask 0xc1.
     */
    private boolean onChangeVmQueryText(androidx.lifecycle.MutableLiveData<java.lang.String> VmQueryText, int fieldId) {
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
    /**
     * Bit 0x2 is consumed by mask 0xc2, which updates the error include's visibility.
     */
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
    /**
     * Bit 0x4 is consumed by mask 0xc4, which re-reads items and rebinds the list.
     */
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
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
    /**
     * Bit 0x8 is consumed by mask 0xc8, which updates the refresh spinner state.
     */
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
    /**
     * Bit 0x10 is consumed by mask 0xd0, which updates the progress include's visibility.
     */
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
    /**
     * Bit 0x20 is consumed by mask 0xe0, which updates the swipe-refresh layout's visibility.
     */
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
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQueryText = null;
        java.lang.Boolean vmIsContentGetValue = null;
        // mVm is read once into a local, so a concurrent setVm cannot swap the vm partway through
        // this pass.
        ru.renrevia.city.presentation.viewmodel.CityViewModel vm = mVm;
        java.lang.String vmQueryTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = false;
        OnRefreshListenerImpl vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        ru.renrevia.city.presentation.view.CityItemViewTypes vmItemsViewTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        java.lang.Boolean vmIsErrorGetValueUnboxvmIsErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;

        // 0xff covers all eight flags; with no bit set nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new query text sets only 0x1. Since 0x1 & 0xc1 is non-zero, only this
            // block and the setText near the end run, and every other block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.queryText
                    vmQueryText = (vm != null) ? vm.getQueryText() : null;
                    // Registering the current LiveData in slot 0 moves observation to the new vm's
                    // LiveData when the vm changes. A null here removes the registration.
                    updateLiveDataRegistration(0, vmQueryText);

                    // read vm.queryText.getValue()
                    vmQueryTextGetValue = (vmQueryText != null) ? vmQueryText.getValue() : null;
            }
            // safeUnbox turns a null Boolean into false, so the error include is hidden when there
            // is no vm or no value yet.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read vm.isError()
                    vmIsError = (vm != null) ? vm.isError() : null;
                    updateLiveDataRegistration(1, vmIsError);


                    // read vm.isError().getValue()
                    vmIsErrorGetValueUnboxvmIsErrorGetValue = (vmIsError != null) ? vmIsError.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValueUnboxvmIsErrorGetValue);
            }
            // The items and the CityItemViewTypes singleton are read together because the list
            // binding needs both.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read vm.items
                    vmItems = (vm != null) ? vm.getItems() : null;
                    updateLiveDataRegistration(2, vmItems);

                if((dirtyFlags & 0xc4L) != 0) {
                    // read ru.renrevia.city.presentation.view.CityItemViewTypes.getInstance()
                    vmItemsViewTypes = ru.renrevia.city.presentation.view.CityItemViewTypes.getInstance();
                }

                    // read vm.items.getValue()
                    vmItemsGetValue = (vmItems != null) ? vmItems.getValue() : null;
            }
            // As with isError, a missing vm or value unboxes to false, so the spinner is off.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read vm.isRefreshing()
                    vmIsRefreshing = (vm != null) ? vm.isRefreshing() : null;
                    updateLiveDataRegistration(3, vmIsRefreshing);


                    // read vm.isRefreshing().getValue()
                    vmIsRefreshingGetValue = (vmIsRefreshing != null) ? vmIsRefreshing.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            // 0xc0 is just the vm bit plus the full-rebind bit. The refresh listener depends only
            // on which vm is set, not on any LiveData value.
            if ((dirtyFlags & 0xc0L) != 0) {
                // With no vm, the listener local stays null and null is passed to
                // setOnRefreshListener.
                if(vm != null) {
                    // reuse the cached refresh listener, bound to the current vm
                    vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                    // A single listener instance is created on first use and reused for every
                    // later vm.
                    if((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null)) {
                        mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                        vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                    }
                    // setValue points the listener at the current vm and returns the listener
                    // itself, because vm is non-null here.
                    vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
                }
            }
            // Progress visibility is re-read on bit 0x10, a vm change or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read vm.isProgress()
                    vmIsProgress = (vm != null) ? vm.isProgress() : null;
                    updateLiveDataRegistration(4, vmIsProgress);


                    // read vm.isProgress().getValue()
                    vmIsProgressGetValue = (vmIsProgress != null) ? vmIsProgress.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            // isContent is not unboxed; setVisibility receives a possibly null Boolean.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read vm.isContent()
                    vmIsContent = (vm != null) ? vm.isContent() : null;
                    updateLiveDataRegistration(5, vmIsContent);


                    // read vm.isContent().getValue()
                    vmIsContentGetValue = (vmIsContent != null) ? vmIsContent.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the item list and view types to the list adapter binding, with null for its
            // three remaining parameters.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, vmItemsViewTypes, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Sets the error include's isVisible; the include applies it when executeBindingsOn
            // runs it below.
            this.mboundView31.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView32.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows or hides the swipe-refresh layout from the raw isContent value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Drives the refresh spinner from the unboxed isRefreshing value.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Re-run whenever the vm is replaced, so pull-to-refresh always targets the current
            // vm.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView4, vmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmQueryTextGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full rebind. mCallback117 reads mVm when it fires, so replacing
            // the vm needs no new toolbar listener.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback117);
        }
        // The includes run their own pending bindings last, after their isVisible values have been
        // set above.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.city.presentation.viewmodel.CityViewModel vm = mVm;
        // vm.back()
        boolean vmJavaLangObjectNull = false;


        // mVm is read at click time; a back click before any vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.back();
        }
    }
    /**
     * Refresh listener that forwards to whichever CityViewModel was last passed to setValue.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private ru.renrevia.city.presentation.viewmodel.CityViewModel value;
        /**
         * Returns null for a null vm, so the caller installs no listener in that case.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.city.presentation.viewmodel.CityViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls refresh on the vm held by this listener.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.queryText
        flag 1 (0x2L): vm.isError()
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm.isRefreshing()
        flag 4 (0x10L): vm.isProgress()
        flag 5 (0x20L): vm.isContent()
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
