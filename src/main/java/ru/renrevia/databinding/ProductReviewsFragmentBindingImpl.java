/*
 * Keeps a product-reviews screen in step with a ProductReviewsViewModel. Six LiveData values of
 * the view model (empty, error, items, refreshing, progress, content) drive the list contents, the
 * swipe-refresh state and the visibility of several views and of the two included layouts, error
 * and progress. Each LiveData change, setVm and invalidateAll set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, and pushes them into the views and included bindings. Toolbar clicks and list
 * submits come back through _internalCallbackOnClick and _internalCallbackRun as vm.back() and
 * vm.onListSubmit(), and nothing happens while no view model is set.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;

public class ProductReviewsFragmentBindingImpl extends ProductReviewsFragmentBinding implements ru.renrevia.generated.callback.Runnable.Listener, ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Nine binding slots are declared. Slot 2 (the ConstraintLayout) hosts the error layout, whose
     * binding lands in bindings[7]. Slot 5 hosts the progress layout, whose binding lands in
     * bindings[8], so mapBindings can hand back ErrorBinding and ProgressBinding objects there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"error"},
            new int[] {7},
            new int[] {ru.renrevia.R.layout.error});
        sIncludes.setIncludes(5, 
            new String[] {"progress"},
            new int[] {8},
            new int[] {ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Included error layout inside mboundView2; its visibility follows vm.isError() through
     * setIsVisible.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView21;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback317;
    /**
     * Runnable with source id 2, handed to setItems for the list; when run, it reaches
     * _internalCallbackRun. mCallback317 above is the toolbar click listener with source id 1,
     * which reaches _internalCallbackOnClick.
     */
    @Nullable
    private final ru.renrevia.generated.callback.Runnable mCallback318;
    // listeners
    private OnRefreshListenerImpl mOnRefreshListener;

    /**
     * mapBindings walks the inflated tree and collects the nine tagged views and included bindings
     * into one array, indexed as sIncludes describes, before delegating.
     */
    public ProductReviewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductReviewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 is the number of LiveData slots this binding observes, matching local
        // field ids 0 to 5 in onFieldChange; bindings[4], [5] and [1] become list, progressBg and
        // toolbar.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[7];
        // Registers the included binding as a child of this one so it shares this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ru.renrevia.databinding.ProgressBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBg.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback318 = new ru.renrevia.generated.callback.Runnable(this, 2);
        mCallback317 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies every value, including
        // the toolbar listener, which binds only on bit 0x80.
        invalidateAll();
    }

    /**
     * Bit 0x80 alone is enough because every mask tested in executeBindings includes it (0xc1,
     * 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0, 0x80), so the next pass runs every branch. Both included
     * bindings are invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView21.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or either included binding has some. mDirtyFlags
     * starts as all ones, so this is true even before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 9 is the same id setVm passes to notifyPropertyChanged; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every per-value mask contains, so the next pass re-reads each LiveData
     * from the new view model and moves the observers over to it. A null view model is accepted:
     * the bound values then become null or false, and the refresh listener becomes null.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
     * returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
        return false;
    }
    /**
     * Each handler here reacts only to a whole-value change (BR._all) and sets one bit: isEmpty
     * 0x1, isError 0x2, items 0x4, isRefreshing 0x8, isProgress 0x10 and isContent 0x20. A change
     * on the isEmpty LiveData therefore rebinds only mboundView6's visibility.
     */
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so a change that arrives during this pass
     * sets a fresh bit for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        ru.renrevia.screen.productreviews.presentation.view.ProductReviewsItemViewTypes itemViewTypes = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        boolean vmIsProgressValueUnboxed = false;
        java.lang.Boolean vmIsProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        boolean vmIsRefreshingValueUnboxed = false;
        java.lang.Boolean vmIsErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsEmptyGetValue = null;
        boolean vmIsErrorValueUnboxed = false;
        OnRefreshListenerImpl vmOnRefreshListener = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        java.lang.Boolean vmIsContentGetValue_1 = null;

        // Mask 0xc4 means items, vm or a full invalidate; the view-type instance is fetched only
        // when the list will be rebound.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read ru.renrevia.screen.productreviews.presentation.view.ProductReviewsItemViewTypes.getInstance()
            itemViewTypes = ru.renrevia.screen.productreviews.presentation.view.ProductReviewsItemViewTypes.getInstance();
        }
        // Mask 0xff covers all eight bits, so this outer block is skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {


            if (vm != null) {
                // read vm.isEmpty()
                vmIsEmpty = vm.isEmpty();
            }
            // Moves the observer for slot 0 onto this LiveData, or drops it when the view model or
            // its LiveData is null.
            updateLiveDataRegistration(0, vmIsEmpty);


            if (vmIsEmpty != null) {
                // read vm.isEmpty().getValue()
                vmIsEmptyGetValue = vmIsEmpty.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


            if (vm != null) {
                // read vm.isError()
                vmIsError = vm.isError();
            }
            updateLiveDataRegistration(1, vmIsError);


            // A null view model, LiveData or value ends as false after safeUnbox, which hides the
            // error layout.
            if (vmIsError != null) {
                // read vm.isError().getValue()
                vmIsErrorGetValue = vmIsError.getValue();
            }
            // read ViewDataBinding.safeUnbox(vm.isError().getValue())
            vmIsErrorValueUnboxed = ViewDataBinding.safeUnbox(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {


            if (vm != null) {
                // read vm.items
                vmItems = vm.getItems();
            }
            updateLiveDataRegistration(2, vmItems);


            if (vmItems != null) {
                // read vm.items.getValue()
                vmItemsGetValue = vmItems.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


            if (vm != null) {
                // read vm.isRefreshing()
                vmIsRefreshing = vm.isRefreshing();
            }
            updateLiveDataRegistration(3, vmIsRefreshing);


            if (vmIsRefreshing != null) {
                // read vm.isRefreshing().getValue()
                vmIsRefreshingGetValue = vmIsRefreshing.getValue();
            }
            // read ViewDataBinding.safeUnbox(vm.isRefreshing().getValue())
            vmIsRefreshingValueUnboxed = ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
        }
        // The refresh listener is rebuilt only when the view model changes or on a full
        // invalidate. One OnRefreshListenerImpl is created lazily and then reused; with a null
        // view model, vmOnRefreshListener stays null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read (vm::refresh)
                    vmOnRefreshListener = ((mOnRefreshListener == null) ? (mOnRefreshListener = new OnRefreshListenerImpl()) : mOnRefreshListener).setValue(vm);
                }
        }
        // Mask 0xd0 means isProgress, vm or a full invalidate; 0x10 | 0x40 | 0x80 gives 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {


            if (vm != null) {
                // read vm.isProgress()
                vmIsProgress = vm.isProgress();
            }
            updateLiveDataRegistration(4, vmIsProgress);


            if (vmIsProgress != null) {
                // read vm.isProgress().getValue()
                vmIsProgressGetValue = vmIsProgress.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue)
            vmIsProgressValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
        }
        // Mask 0xe0 means isContent, vm or a full invalidate; 0x20 | 0x40 | 0x80 gives 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {


            if (vm != null) {
                // read vm.isContent()
                vmIsContent = vm.isContent();
            }
            updateLiveDataRegistration(5, vmIsContent);


            if (vmIsContent != null) {
                // read vm.isContent().getValue()
                vmIsContentGetValue_1 = vmIsContent.getValue();
            }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The list gets the current items, the view types, no decoration, no diff callback,
            // and mCallback318 to run on submit.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, itemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, mCallback318);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView21.setIsVisible(vmIsErrorValueUnboxed);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The content flag is passed as a Boolean without unboxing, so a null value reaches
            // setVisibility as it is.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsContentGetValue_1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, vmIsRefreshingValueUnboxed);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmOnRefreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setIsVisible(vmIsProgressValueUnboxed);
            // One progress value drives two views: the included progress layout gets the unboxed
            // boolean, and progressBg gets the raw Boolean.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.progressBg, vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView6, vmIsEmptyGetValue);
        }
        // Bound only on a full invalidate, not on a view-model change, because the click callback
        // reads mVm when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback317);
        }
        // Included bindings are flushed after this one so the setIsVisible values just set on them
        // are applied in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * View model whose refresh() runs when the user swipes to refresh.
         */
        private ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel value;
        /**
         * Returns null for a null view model, so the caller hands SwipeRefreshLayout a null
         * listener instead of one whose onRefresh would call refresh() on null.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
// callback impls
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm.onListSubmit() [0]
        ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel vm = mVm;
        // vm != null [2]
        boolean vm2 = false;
        // vm.onListSubmit() [3]

        vm2 = (vm) != (null);
        // mVm was read once into a local, so a concurrent setVm cannot swap it between this check
        // and the call. sourceId is not examined because only the Runnable with id 2 routes here.
        if (vm2) {


            vm.onListSubmit();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.back() [0]
        ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel vm = mVm;
        // vm != null [2]
        boolean vm2 = false;
        // vm.back() [3]

        vm2 = (vm) != (null);
        // Same single read of mVm as in _internalCallbackRun; only the listener with source id 1
        // routes here, and a click with no view model set does nothing.
        if (vm2) {


            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty()
        flag 1 (0x2L): vm.isError()
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm.isRefreshing()
        flag 4 (0x10L): vm.isProgress()
        flag 5 (0x20L): vm.isContent()
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
