/*
 * Binds an AllActionsRootViewModel to a layout that holds a toolbar, a swipe-refresh container
 * with a RecyclerView, and included error and progress layouts. Setting the view model, or a
 * change in any of its five observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and reapplies only the
 * view updates whose bits are set. The included error and progress bindings are invalidated, given
 * the lifecycle owner and executed together with this one. Toolbar back clicks and
 * swipe-to-refresh gestures are forwarded to the view model's backClick and refresh.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class AllActionsFragmentBindingImpl extends AllActionsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The layout has six binding slots: index 0 is the root LinearLayout, 1 to 3 are the
        // toolbar, swipe container and list cast in the constructor, and 4 and 5 are the included
        // layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes are declared under root index 0, so mapBindings puts the error and
        // progress bindings at bindings[4] and bindings[5].
        sIncludes.setIncludes(0, new String[] {"error", "progress"}, new int[] {4, 5}, new int[] { R.layout.error, R.layout.progress});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView4;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView5;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    private ru.renrevia.databinding.AllActionsFragmentBindingImpl.OnRefreshListenerImpl mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listener Callbacks
    private final android.view.View.OnClickListener mCallback1;
    // State variable
    private long mDirtyFlags = -1L;

    public AllActionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six views or bindings by index, and
        // the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the LiveData slots 0 to 4 used by updateLiveDataRegistration
        // (items, isRefreshing, isError, isProgress, isContent); bindings[3] is the list and
        // bindings[1] the toolbar.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies every value, including
        // the toolbar click listener, which is set only then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which only the toolbar section checks; every other section mask
                // (0x61, 0x62, 0x64, 0x68, 0x70, 0x60) also contains 0x40, so assigning it alone
                // still makes all sections run.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so their own bindings rerun on the next
        // pass.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable, the same id passed to notifyPropertyChanged; any other
        // id returns false and nothing is set.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel Vm) {
        // Flag 0x20 is part of every section mask, so a new vm makes the next pass reread all five
        // LiveData values and register them again against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case turns a change
        // into its dirty bit, and true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel>> VmItems, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 reruns only the list section
        // (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // Bit 0x2 reruns only the refresh-state section (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // Bit 0x4 reruns only the error layout visibility (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        // Bit 0x8 reruns only the progress layout visibility (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        // Bit 0x10 reruns only the swipe container visibility (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a change that arrives during the rest
        // of this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel vm = mVm;
        java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel> vmItemsGet = null;
        ru.renrevia.articles.presentation.view.ArticleItemViewTypes listViewType = null;
        boolean mboundView5IsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        boolean vmIsErrorGetValueMboundView4IsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsContentGetValue1 = null;
        boolean vmIsRefreshingGetValue = false;
        java.lang.Boolean vmIsErrorGetValue = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        ru.renrevia.databinding.AllActionsFragmentBindingImpl.OnRefreshListenerImpl vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean vmIsRefreshingGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel>> vmItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;

        // Example: if only items changed, dirtyFlags is 0x1; 0x1 & 0x61 is nonzero, so the list
        // runs, while 0x1 & 0x62 is 0, so refresh state is skipped.
        if ((dirtyFlags & 0x61L) != 0L) {
            listViewType = ru.renrevia.articles.presentation.view.ArticleItemViewTypes.getInstance();
        }
        // 0x7f is the union of flags 0 to 6.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // Registering again on each pass keeps slot 0 observing whatever LiveData the
                    // current vm returns; with no vm, null is passed.
                    updateLiveDataRegistration(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGet = vmItems.getValue();
                    }
            }
            // safeUnbox turns a missing vm, a missing LiveData or a null value into false, so
            // false is passed to setRefreshState.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(1, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingGetValue1 = vmIsRefreshing.getValue();
                    }


                    // read safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue1);
            }
            // As with refresh, an unknown error value unboxes to false, so the error layout gets
            // isVisible false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(2, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsErrorGetValueMboundView4IsVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            // One OnRefreshListenerImpl is created lazily and reused, pointed at the current vm;
            // with a null vm setValue returns null, so null is passed to setOnRefreshListener.
            if (((dirtyFlags & 0x60L) != 0) && (vm != null)) {
                // read vm::refresh
                vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new ru.renrevia.databinding.AllActionsFragmentBindingImpl.OnRefreshListenerImpl()) : mVmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
            }
            // An unknown progress value unboxes to false for the progress layout.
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
                    mboundView5IsVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            // isContent is not unboxed; the nullable Boolean goes to setVisibility as is.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(4, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGetValue1 = vmIsContent.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // The list gets the items, the shared ArticleItemViewTypes instance, and null for the
            // item decoration, diff callback and Runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGet, listViewType, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (Runnable) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView4.setIsVisible(vmIsErrorGetValueMboundView4IsVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView5.setIsVisible(mboundView5IsVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView2 is the swipe container; its visibility follows vm.isContent.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGetValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, vmOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when flag 0x40 is set, which only invalidateAll sets, since mCallback1
            // never changes.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback1);
        }
        // Included bindings run after this binding sets their isVisible values above, so those
        // values take effect in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm is read when the click happens; if no vm is set, the click does nothing.
        ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backClick();
        }
    }
    /**
     * Holds the vm that receives refresh calls; setValue returns null for a null vm, so a listener
     * is handed out only when it has a vm to call.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public void onRefresh() {
            // value is non-null here because executeBindings passes this instance on only after
            // setValue returned it for a non-null vm.
            this.value.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.isProgress
        flag 4 (0x10L): vm.isContent
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
