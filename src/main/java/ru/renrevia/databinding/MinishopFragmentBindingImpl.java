/*
 * Binds a MiniShopViewModel to the minishop screen: toolbar title, sort button text and arrow,
 * filter count badge, product list, pull-to-refresh, and the content and progress panels,
 * including a nested progress binding. setVm and invalidateAll mark dirty bits and request a
 * rebind. Each of eight observed LiveData fields marks its own bit through onFieldChange.
 * executeBindings takes and clears the flags, re-reads only the dirty model fields, registers
 * observers on them, and pushes the values to the views through binding adapters. Clicks, refresh
 * and list-submit events reach the model through the callback methods at the end, which look up
 * the current model on each event.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel;

public class MinishopFragmentBindingImpl extends MinishopFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.OnRefreshListener.Listener, ru.renrevia.generated.callback.Runnable.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all; slot 9 is the FrameLayout that hosts the included
        // progress layout, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9
            , new String[] {"progress"}
            , new int[] {10}
            , new int[] {R.layout.progress});
        // These three views carry ids but no binding tags, so they are located by id into slots 11
        // to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_filter_divider, 11);
        sViewsWithIds.put(R.id.filter_label, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field wraps this object with a source id; the id is what the _internalCallback
     * methods switch on to pick the model action.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback189;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @Nullable
    private final ru.renrevia.databinding.ProgressBinding mboundView91;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final java.lang.Runnable mCallback190;

    // StateFields
    private long mDirtyFlags = -1L;

    public MinishopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array using the include and
        // id tables above; the private constructor casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MinishopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match the eight LiveData values observed through
        // updateLiveDataRegistration, indices 0 to 7.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.buttonLayout.setTag(null);
        this.filterCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (ru.renrevia.databinding.ProgressBinding) bindings[10];
        // Registers the progress binding as a child, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView91);
        this.productsRecyclerView.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback189 = new ru.renrevia.generated.callback.OnRefreshListener(this, 5);
        mCallback185 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback186 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback187 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback190 = new ru.renrevia.generated.callback.Runnable(this, 6);
        // Runs after every field, including the callbacks, is assigned, because the rebind it
        // schedules attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every mask tested in executeBindings includes it, so
                // the whole layout is refreshed.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated too, since its flags are separate from these.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested progress binding counts as pending for this binding.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 maps to the model; any other id returns false with no change.
        if (9 == variableId) {
            setVm((MiniShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MiniShopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every per-field mask, so a new model re-reads all eight
            // LiveData fields and moves their observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes its LiveData with the same owner.
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; an index outside 0 to 7
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmHideFilters((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 5 :
                return onChangeVmSortType((androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFilterCount, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideFilters(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHideFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> VmSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes arriving during this pass set fresh
     * bits for the next rebind rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFilterCount = null;
        java.lang.String vmFilterCountValueOf = null;
        boolean vmFilterCountPositive = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHideFilters = null;
        boolean vmHideFiltersInvoke = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        boolean vmIsRefreshingGetProbinding = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItems = null;
        java.util.List<java.lang.Object> productsItems = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.filter.domain.SortType> vmSortType = null;
        ru.renrevia.filter.domain.SortType vmSortTypeGet = null;
        java.lang.String vmSortTypeConvertToString = null;
        boolean vmSortTypeDesc = false;
        int vmSortTypeDescIcFilterArrow = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGet = null;
        boolean vmIsProgressProbinding = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        java.lang.Boolean vmIsContentGet = null;
        ru.renrevia.base.binding.list.DiffVmCallback productsDiffCallback = null;
        ru.renrevia.products.presentation.view.NewProductListItemViewTypes productsViewTypes = null;
        MiniShopViewModel vm = mVm;
        // 0x3ff covers bits 0 to 9; each inner mask is the field's own bit plus 0x100 and 0x200,
        // so a filterCount change alone (0x1) runs only the first block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read vm != null ? vm.filterCount : null
                vmFilterCount = (((vm) != null) ? (vm).getFilterCount() : (null));
                // Moves the observer in slot 0 to the current LiveData; a null value removes it,
                // so a cleared model stops delivering changes.
                updateLiveDataRegistration(0, vmFilterCount);
                // read safeUnbox(vm.filterCount == null ? null : vm.filterCount.getValue())
                int vmFilterCountGet = androidx.databinding.ViewDataBinding.safeUnbox(((vmFilterCount != null) ? (vmFilterCount.getValue()) : (null)));
                // read String.valueOf(vm.filterCount.getValue())
                vmFilterCountValueOf = java.lang.String.valueOf(vmFilterCountGet);
                // read vm.filterCount.getValue() > 0
                vmFilterCountPositive = vmFilterCountGet > 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read vm != null ? vm.hideFilters : null
                    vmHideFilters = (((vm) != null) ? (vm).getHideFilters() : (null));
                updateLiveDataRegistration(1, vmHideFilters);
                // read !safeUnbox(vm.hideFilters == null ? null : vm.hideFilters.getValue())
                vmHideFiltersInvoke = !androidx.databinding.ViewDataBinding.safeUnbox(((vmHideFilters != null) ? (vmHideFilters.getValue()) : (null)));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read vm != null ? vm.isRefreshing : null
                    vmIsRefreshing = (((vm) != null) ? (vm).isRefreshing() : (null));
                updateLiveDataRegistration(2, vmIsRefreshing);
                // read safeUnbox(vm.isRefreshing == null ? null : vm.isRefreshing.getValue())
                vmIsRefreshingGetProbinding = androidx.databinding.ViewDataBinding.safeUnbox(((vmIsRefreshing != null) ? (vmIsRefreshing.getValue()) : (null)));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm != null ? vm.title : null
                    vmTitle = (((vm) != null) ? (vm).getTitle() : (null));
                updateLiveDataRegistration(3, vmTitle);
                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read vm != null ? vm.items : null
                    vmItems = (((vm) != null) ? (vm).getItems() : (null));
                updateLiveDataRegistration(4, vmItems);
                if (vmItems != null) {
                    // read vm.items.getValue()
                    productsItems = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read vm != null ? vm.sortType : null
                    vmSortType = (((vm) != null) ? (vm).getSortType() : (null));
                updateLiveDataRegistration(5, vmSortType);
                if (vmSortType != null) {
                    // read vm.sortType.getValue()
                    vmSortTypeGet = vmSortType.getValue();
                }
                // read SortTypeConverter.convertToString(getRoot().getContext(), vm.sortType.getValue())
                vmSortTypeConvertToString = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(), vmSortTypeGet);
                // With no sort value, desc stays false and the arrow below falls back to
                // ic_filter_arrow_up.
                if (vmSortTypeGet != null) {
                    // read vm.sortType.getValue().getDesc()
                    vmSortTypeDesc = vmSortTypeGet.getDesc();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (vmSortTypeDesc) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read vm.sortType.getValue().getDesc() ? ic_filter_arrow_down : ic_filter_arrow_up
                vmSortTypeDescIcFilterArrow = ((vmSortTypeDesc) ? (R.drawable.ic_filter_arrow_down) : (R.drawable.ic_filter_arrow_up));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read vm != null ? vm.isProgress : null
                    vmIsProgress = (((vm) != null) ? (vm).isProgress() : (null));
                updateLiveDataRegistration(6, vmIsProgress);
                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGet = vmIsProgress.getValue();
                }
                // read safeUnbox(vm.isProgress.getValue())
                vmIsProgressProbinding = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read vm != null ? vm.isContent : null
                    vmIsContent = (((vm) != null) ? (vm).isContent() : (null));
                updateLiveDataRegistration(7, vmIsContent);
                if (vmIsContent != null) {
                    // read vm.isContent.getValue()
                    vmIsContentGet = vmIsContent.getValue();
                }
            }
        }
        // The diff callback and view types are fetched from their getInstance methods only when
        // the list is about to be rebound.
        if ((dirtyFlags & 0x310L) != 0) {
            productsDiffCallback = ru.renrevia.base.binding.list.DiffVmCallback.getInstance();
            productsViewTypes = ru.renrevia.products.presentation.view.NewProductListItemViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.buttonLayout, vmHideFiltersInvoke);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.filterCount, vmFilterCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCount, vmFilterCountValueOf);
        }
        // Listeners are attached only on a full invalidation; they read mVm at event time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView5.setOnClickListener(mCallback188);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView7, mCallback189);
            this.sortButton.setOnClickListener(mCallback186);
            this.sortOrder.setOnClickListener(mCallback187);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback185);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Passes the Boolean as read, which may be null when the model or its value is
            // missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmIsContentGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView7, vmIsRefreshingGetProbinding);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView9, vmIsProgressGet);
            // Sets a variable on the child binding, which applies it when executeBindingsOn runs
            // at the end of this pass.
            this.mboundView91.setIsVisible(vmIsProgressProbinding);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // No item decoration is supplied; mCallback190 is the Runnable that routes to
            // onItemsSubmit through source id 6.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.productsRecyclerView, productsItems, productsViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, productsDiffCallback, mCallback190);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, vmSortTypeConvertToString);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.sortOrder, vmSortTypeDescIcFilterArrow);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.toolbar.setTitle(vmTitleGet);
        }
        // Runs after this binding's own values are pushed, so the child applies the progress
        // visibility set above in the same pass.
        executeBindingsOn(mboundView91);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        MiniShopViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The model is read once into a local, and a null model makes every case a no-op; unknown
        // source ids do nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {
                    vm.openSort();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {
                    vm.openFilter();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {
                    vm.backClick();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != null;
                if (vmJavaLangObjectNull) {
                    vm.reverseSort();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm
        MiniShopViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm != null
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
            // sourceId is not checked because this binding creates only one refresh callback,
            // source id 5.
            vm.refresh();
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // vm
        MiniShopViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm != null
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
            // Only mCallback190 uses this path; the model is told the list adapter has received
            // the items.
            vm.onItemsSubmit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.filterCount
        flag 1 (0x2L): vm.hideFilters
        flag 2 (0x4L): vm.isRefreshing
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.items
        flag 5 (0x20L): vm.sortType
        flag 6 (0x40L): vm.isProgress
        flag 7 (0x80L): vm.isContent
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.sortType.getValue().getDesc() false
        flag 11 (0x800L): vm.sortType.getValue().getDesc() true
    flag mapping end*/
}
