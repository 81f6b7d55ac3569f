/*
 * Binds an AllArticlesRootViewModel to a layout made of a LinearLayout root, a toolbar, a
 * SwipeRefreshLayout holding a RecyclerView, and included error and progress layouts. Setting the
 * vm, or a change in one of its LiveData fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits, rereads only the LiveData the bits point to,
 * re-registers observers on them, and pushes the values to views through BaseBindingAdaptersKt
 * adapters. A toolbar back click goes through a generated callback into _internalCallbackOnClick.
 * The two included bindings are invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllArticlesFragmentBindingImpl extends AllArticlesFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots of the bindings array; slot 0, the root, includes the error and
        // progress layouts, and their bindings land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {4, 5},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Created lazily on the first bind with a non-null vm and then reused on later rebinds, with
     * only its target vm swapped.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public AllArticlesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 root, 1 toolbar, 2 swipe layout, 3 list, 4 and 5
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllArticlesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Views found by mapBindings have their tags cleared once they are stored.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x40, so the first executeBindings runs every read and apply branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x40 is part of every branch mask, so one bit
                // already forces all LiveData to be reread and the toolbar click handler to be
                // reinstalled.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, so the caller can tell that the variable is not
        // used by this layout.
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel Vm) {
        // Stored before the flag is set, so the rebind that follows reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is included in every read mask except the toolbar one. A new vm therefore
            // rereads all five LiveData and rebuilds the refresh listener, while the click handler
            // stays in place because it reads mVm when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData observed inside the included layouts also follows the owner's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1<<n; unknown slots return false.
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
        // Only fieldId 0 (the whole value changed) counts. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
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
        // Copied and cleared under the lock, so a change that arrives while binding sets bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel>> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgressGetValue = null;
        java.util.List<ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel> vmItemsGetValue_ = null;
        boolean vmIsErrorGetValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsErrorGetValue = null;
        java.lang.Boolean vmIsRefreshingGetValue_ = null;
        java.lang.Boolean vmIsErrorGetValue_ = null;
        java.lang.Boolean vmIsProgressGetValue_ = null;
        java.lang.Boolean vmIsContentGetValue_ = null;
        ru.renrevia.articles.presentation.view.ArticleItemViewTypes viewModelArticleItemViewTypes = null;
        boolean vmIsRefreshingGetValueUnboxed = false;
        OnRefreshListenerImpl vmRefreshJavaLangObjectNull = null;
        boolean vmIsProgressGetValueUnboxed = false;

        // 0x7f covers all seven flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is items (0x1), vm (0x20) or full invalidation (0x40). Example: if only isError
            // changed, dirtyFlags is 0x4 and 0x4 & 0x61 is 0, so the items are not reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read VmItems
                        vmItemsGetValue = vm.getItems();
                    }
                    // Registering in slot 0 sends later changes of this LiveData to
                    // onChangeVmItems; passing null, when vm or getItems gives none, drops the
                    // earlier observer.
                    updateLiveDataRegistration(0, vmItemsGetValue);


                    if (vmItemsGetValue != null) {
                        // read VmItems.getValue()
                        vmItemsGetValue_ = vmItemsGetValue.getValue();
                    }

                    // read ArticleItemViewTypes.getInstance()
                    viewModelArticleItemViewTypes = ru.renrevia.articles.presentation.view.ArticleItemViewTypes.getInstance();
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read VmIsRefreshing
                        vmIsRefreshingGetValue = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(1, vmIsRefreshingGetValue);


                    if (vmIsRefreshingGetValue != null) {
                        // read VmIsRefreshing.getValue()
                        vmIsRefreshingGetValue_ = vmIsRefreshingGetValue.getValue();
                    }


                    // read safeUnbox(VmIsRefreshing.getValue())
                    vmIsRefreshingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue_);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read VmIsError
                        vmIsErrorGetValue = vm.isError();
                    }
                    updateLiveDataRegistration(2, vmIsErrorGetValue);


                    if (vmIsErrorGetValue != null) {
                        // read VmIsError.getValue()
                        vmIsErrorGetValue_ = vmIsErrorGetValue.getValue();
                    }


                    // read safeUnbox(VmIsError.getValue())
                    vmIsErrorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue_);
            }
            // The listener depends only on which vm is bound, so it is rebuilt only on a vm change
            // or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    // When vm is null this branch is skipped and the null listener is passed to
                    // setOnRefreshListener.
                    if (vm != null) {
                        // read vm::refresh
                        vmRefreshJavaLangObjectNull = (((mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read VmIsProgress
                        vmIsProgressGetValue = vm.isProgress();
                    }
                    updateLiveDataRegistration(3, vmIsProgressGetValue);


                    if (vmIsProgressGetValue != null) {
                        // read VmIsProgress.getValue()
                        vmIsProgressGetValue_ = vmIsProgressGetValue.getValue();
                    }


                    // read safeUnbox(VmIsProgress.getValue())
                    vmIsProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue_);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read VmIsContent
                        vmIsContentGetValue = vm.isContent();
                    }
                    updateLiveDataRegistration(4, vmIsContentGetValue);


                    // Kept boxed: setVisibility receives the Boolean as it is, null included.
                    if (vmIsContentGetValue != null) {
                        // read VmIsContent.getValue()
                        vmIsContentGetValue_ = vmIsContentGetValue.getValue();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its input was reread.
        if ((dirtyFlags & 0x61L) != 0) {

            // No item decoration, diff callback or completion runnable is supplied.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue_, viewModelArticleItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView01.setIsVisible(vmIsErrorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView02.setIsVisible(vmIsProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingGetValueUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, vmRefreshJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGetValue_);
        }
        // Installed only on full invalidation, because mCallback214 never changes and looks up mVm
        // when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, this.mCallback214);
        }
        // The included bindings run after their isVisible values are set in this pass, so the new
        // visibility applies right away.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click that arrives before any vm is set is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backClick();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel value) {
            this.value = value;
            // Returning null for a null vm means no listener is installed rather than one that
            // calls refresh on null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // value is non-null here only because the listener is installed only when setValue
            // returned this.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
