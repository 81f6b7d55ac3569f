/*
 * Binds a category view model to a screen made of a toolbar, a swipe-refresh container, a
 * RecyclerView and two included layouts for error and progress. Four LiveData (items, refreshing,
 * error, progress) are observed under local ids 0 to 3. The category name and a refresh listener
 * are read directly from the view model, so they are refreshed only when the view model is
 * replaced or everything is invalidated. Changes set dirty bits, and executeBindings takes and
 * clears them, updates the matching views, then runs the pending bindings of both included
 * layouts. Invalidation, pending-state checks and the lifecycle owner are all passed on to the
 * included bindings.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.base.BaseViewModel;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalItemsViewTypes;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel;
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory;

public class CategoryAdditionalBindingImpl extends CategoryAdditionalBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the error and progress layouts, which land at binding slots
        // 4 and 5. The 6 is the total slot count, matching the mapBindings call below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {4, 5},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x8 mark items, refreshing, error and progress (local ids 0 to 3), 0x10 a new
     * view model and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    // listeners
    private OnRefreshListenerImpl mVmRefreshListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public CategoryAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoryAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots. Slots 1, 2 and 3 hold the toolbar, swipe
        // layout and list that go to the abstract parent.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.categoryAdditionalList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.swipe.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their own
        // views.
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
        // Pending work in either included layout also counts, since executeBindings flushes them
        // as part of this binding.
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x20, so a new view model fetches all four
            // LiveData, the category and the refresh listener again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included layouts' LiveData observation tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id set by updateLiveDataRegistration to its handler. Returning true
        // requests a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored.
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
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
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
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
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
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so changes made during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryAdditionalViewModel vm = mVm;
        CatalogCategory vmCategory = null;
        java.lang.String vmCategoryName = null;
        OnRefreshListenerImpl vmRefreshListenerValue = null;
        MutableLiveData<List<BaseViewModel>> vmItems = null;
        List<BaseViewModel> vmItemsGetValue = null;
        MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        boolean vmIsRefreshingGetValue = false;
        MutableLiveData<java.lang.Boolean> vmIsError = null;
        boolean vmIsErrorGetValue = false;
        MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        boolean vmIsProgressGetValue = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Category and refresh listener come from plain getters, not LiveData, so they refresh
            // only on bit 0x10 or 0x20. A change inside the category object alone does not update
            // the title.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    vmCategory = vm.getCategory();
                    if (mVmRefreshListener == null) {
                        mVmRefreshListener = new OnRefreshListenerImpl();
                    }
                    // Points the kept listener at the current view model. Inside this branch vm is
                    // non-null, so setValue returns the listener itself; with no view model,
                    // vmRefreshListenerValue stays null.
                    vmRefreshListenerValue = mVmRefreshListener.setValue(vm);
                }
                // A null view model or category leaves the title null.
                if (vmCategory != null) {
                    vmCategoryName = vmCategory.getName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(0, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateLiveDataRegistration(1, vmIsRefreshing);
                // safeUnbox turns a missing LiveData or a null value into false, so a plain false
                // is passed on.
                vmIsRefreshingGetValue = ViewDataBinding.safeUnbox(vmIsRefreshing != null ? vmIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(2, vmIsError);
                vmIsErrorGetValue = ViewDataBinding.safeUnbox(vmIsError != null ? vmIsError.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(3, vmIsProgress);
                vmIsProgressGetValue = ViewDataBinding.safeUnbox(vmIsProgress != null ? vmIsProgress.getValue() : null);
            }
        }
        // The view-type instance is fetched only when items are being rebound; otherwise it stays
        // null and the setItems call is skipped.
        CategoryAdditionalItemsViewTypes itemsViewTypes = (dirtyFlags & 0x31L) != 0 ? CategoryAdditionalItemsViewTypes.getInstance() : null;
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes null for the item decoration, the diff callback and the Runnable argument.
            BaseBindingAdaptersKt.setItems(this.categoryAdditionalList, vmItemsGetValue, itemsViewTypes, (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Sets the included layouts' variables before the executeBindingsOn calls at the end,
            // so the new visibility takes effect in this same pass.
            this.mboundView01.setIsVisible(vmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView02.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseBindingAdaptersKt.setRefreshState(this.swipe, vmIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model, both the refresh listener and the toolbar title are set to null.
            BaseBindingAdaptersKt.setOnRefreshListener(this.swipe, vmRefreshListenerValue);
            this.toolbar.setTitle(vmCategoryName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation. The callback reads mVm at click time, so it
            // needs no rebinding when the view model changes.
            BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback112);
        }
        // Runs the included bindings after their variables were set above, so their pending
        // changes are applied within this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel vm = mVm;

        // Any source id leads to backClick, and nothing happens if no view model is set when the
        // click arrives.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.backClick();
        }
    }
    /**
     * Keeps its view model in a mutable field, so one listener object can serve successive view
     * models.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel value) {
            this.value = value;
            // Returning null for a null target lets the binding hand the swipe layout no listener
            // instead of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls the target set by setValue; the binding hands this object out only after
            // setting a non-null view model.
            this.value.refresh();
        }
    }
}
