/*
 * Binds a CategoryListViewModel to a list screen made of a toolbar, a swipe-to-refresh container
 * with a RecyclerView, and two included layouts for the error and progress states. A long bitmask
 * records which inputs changed. setVm and the LiveData observers set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock, reads only the affected
 * view-model values, re-registers LiveData observers, pushes the values into the views and finally
 * runs the included bindings. Toolbar back clicks reach vm.backClick() through a shared click
 * callback, and swipe refreshes reach vm.refresh() through a reused listener object.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryListFragmentBindingImpl extends CategoryListFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots in total; the root at slot 0 includes the error and progress layouts,
     * which are mapped into slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {4, 5},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // Null here means mapBindings collects only the tagged views and the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included bindings, driven by vm.isError and vm.isProgress through their own isVisible
     * variable.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    /**
     * Created lazily on the first rebind with a non-null vm and reused after that; only the view
     * model it points at changes.
     */
    @Nullable
    private OnRefreshListenerImpl mRefreshListener;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public CategoryListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The array indices match the casts below: 0 root, 1 toolbar, 2 swipe, 3 list, 4 error
        // include, 5 progress include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots (items, isRefreshing, isError, isProgress),
        // matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.categoryList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
        // Registers the include as a child, so its pending state and rebinding follow this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is part of every mask tested in executeBindings, so this single bit makes every
        // section run, including the one-time back-click hookup.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes their own views.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, because executeBindings runs the includes at
        // its end.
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
        // Id 9 is the vm variable (the same id sent to notifyPropertyChanged); any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel Vm) {
        // The field is set before the flag, so the next executeBindings reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every vm-dependent mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view
            // model re-reads the title, the listener and all four LiveData values and moves the
            // observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>> VmItems, int fieldId) {
        // LiveData changes arrive with the _all field id, and only that id marks the items bit
        // dirty.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel>> vmItems = null;
        java.util.List<ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        // The view model is read into a local once, so one pass uses one view model even if setVm
        // runs concurrently.
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel vm = mVm;
        ru.renrevia.screen.categorylist.presentation.view.CategoryItemViewTypes vmItemsCategoryItemViewTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        // These default to false, and safeUnbox turns a null Boolean into false, so a missing vm
        // or an unset LiveData hides the error and progress views and stops refreshing.
        java.lang.Boolean vmIsErrorJavaLangObjectNull = false;
        OnRefreshListenerImpl vmOnRefreshListener = null;
        java.lang.Boolean vmIsRefreshingJavaLangObjectNull = false;
        java.lang.Boolean vmIsProgressJavaLangObjectNull = false;
        java.lang.String stringVmTitle = null;

        // 0x3f covers all six flag bits. Any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The title and the refresh listener depend only on the view model object, so only bit
            // 0x10 (new vm) or 0x20 (full invalidate) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        stringVmTitle = vm.getTitle();
                        // read vm::refresh
                        vmOnRefreshListener = ((mRefreshListener == null) ? (mRefreshListener = new OnRefreshListenerImpl()) : mRefreshListener).setValue(vm);
                    }
            }
                // Example: the items LiveData emits, onChangeVmItems sets 0x1, and 0x1 & 0x31 is
                // non-zero, so only this read and the matching setItems call run; the other
                // sections are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.items
                            vmItems = vm.getItems();
                        }
                    // Called even when vmItems is null, so the observer on a previous view model's
                    // LiveData is dropped; slot 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
                    // read ru.renrevia.screen.categorylist.presentation.view.CategoryItemViewTypes.getInstance()
                    vmItemsCategoryItemViewTypes = ru.renrevia.screen.categorylist.presentation.view.CategoryItemViewTypes.getInstance();
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshing
                            vmIsRefreshing = vm.isRefreshing();
                        }
                    // Slot 1 pairs with onChangeVmIsRefreshing; the same reasoning as slot 0
                    // applies.
                    updateLiveDataRegistration(1, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.getValue()
                        vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.isError
                            vmIsError = vm.isError();
                        }
                    // Slot 2 pairs with onChangeVmIsError.
                    updateLiveDataRegistration(2, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                    vmIsErrorJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.isProgress
                            vmIsProgress = vm.isProgress();
                        }
                    // Slot 3 pairs with onChangeVmIsProgress.
                    updateLiveDataRegistration(3, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    vmIsProgressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The values read above are passed with no item decoration, no diff callback and no
            // runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.categoryList, vmItemsGetValue, vmItemsCategoryItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The error include is shown when vm.isError holds true and hidden when it holds false
            // or null.
            this.mboundView01.setIsVisible(vmIsErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView02.setIsVisible(vmIsProgressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Drives the swipe spinner from vm.isRefreshing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.swipe, vmIsRefreshingJavaLangObjectNull);
        }
        // Runs only on a new view model or a full invalidate, matching the read at the 0x30 check.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.swipe, vmOnRefreshListener);
            this.toolbar.setTitle(stringVmTitle);
        }
        // The back-click listener is final, so it is attached only on a full invalidate (0x20),
        // never for ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mBackClickListener);
        }
        // The includes bind after this binding has set their isVisible values, so they show the
        // current state in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * The view model that refresh calls go to; it is replaced on every rebind that runs the
         * 0x30 section.
         */
        private ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel value;
        /**
         * Returning null for a null view model lets the caller pass "no listener" to the swipe
         * view in the same expression.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // value is set only from inside a vm != null check in executeBindings, so it is
            // non-null whenever this listener is installed.
            this.value.refresh();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so clicks go to the current view model; a click with no view
        // model bound does nothing.
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.backClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): vm.isProgress
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
