/*
 * Binds a filter-statistics screen to a FilterStatisticViewModel set through setVm. The screen has
 * a toolbar, a clear-filter TextView, a confirm Button and a RecyclerView. Setting the view model,
 * or a change in any of its four observed LiveData values, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and re-reads only the
 * LiveData whose bits are set, re-registering an observer on each one before pushing values into
 * the views. Clicks go through _internalCallbackOnClick by source id to backClick, clearFilter or
 * confirm on whatever view model is current when the click happens.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterStatisticFragmentBindingImpl extends FilterStatisticFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Each callback carries the source id given in the constructor, not the number in its name:
     * mCallback61 is id 1 (toolbar back), mCallback62 is id 2 (clear filter) and mCallback63 is id
     * 3 (confirm).
     */
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    public FilterStatisticFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root ConstraintLayout and slots 1 to
        // 4 are the four child views. With no included layouts and no id-only views, every slot
        // comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterStatisticFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count. It must match the four LiveData slots (0 to 3) used by
        // updateLiveDataRegistration and onFieldChange. The array indices map as 2 to clearFilter,
        // 4 to confirm, 3 to the RecyclerView and 1 to the toolbar.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The lookup tags are cleared once the views are found. setRootTag then records this
        // binding on the root view.
        this.clearFilter.setTag(null);
        this.confirm.setTag(null);
        this.filterStatisticRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback61 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback62 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x3f, 0x20) contains it. This one bit therefore re-reads all LiveData and
                // re-attaches the listeners. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setVm. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel Vm) {
        // The 0x10 bit is in masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all
        // four LiveData. It does not re-attach listeners, because those read mVm only when
        // clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 title, 1
        // showConfirm, 2 items, 3 showClear. Returning true makes the base class schedule a
        // rebind. Returning false, as for an unknown slot, does not.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowConfirm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other field id is ignored without marking
        // anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowConfirm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A change that arrives while
            // binding runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowConfirm = null;
        java.lang.Boolean vmShowConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterStatisticItemViewModel>> vmItems = null;
        java.util.List vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowClear = null;
        java.lang.Boolean vmShowClearGetValue = null;
        ru.renrevia.filter.presentation.view.FilterStatisticItemViewTypes filterStatisticItemViewTypes = null;

        // The view-type instance is fetched only when the list will be rebound. Mask 0x34 is items
        // (0x4) plus vm (0x10) plus the full refresh (0x20).
        if ((dirtyFlags & 0x34L) != 0) {
            // read ViewTypes.getInstance()
            filterStatisticItemViewTypes = ru.renrevia.filter.presentation.view.FilterStatisticItemViewTypes.getInstance();
        }
        // Example: only the title changed, so dirtyFlags is 0x1. Then 0x1 & 0x31 is non-zero while
        // 0x1 & 0x32, 0x34 and 0x38 are zero. Only the title is re-read, and only toolbar.setTitle
        // runs below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registration runs even when vm is null. Passing null drops the observer held in
                // slot 0, so a LiveData from a previous view model no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, vmTitle);
                if (vmTitle != null) {
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.showConfirm
                    vmShowConfirm = vm.getShowConfirm();
                }
                updateLiveDataRegistration(1, vmShowConfirm);
                if (vmShowConfirm != null) {
                    vmShowConfirmGetValue = vmShowConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(2, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.showClear
                    vmShowClear = vm.getShowClear();
                }
                updateLiveDataRegistration(3, vmShowClear);
                if (vmShowClear != null) {
                    vmShowClearGetValue = vmShowClear.getValue();
                }
            }
        }
        // The visibility adapter receives the raw Boolean, which is null when vm or its LiveData
        // value is null.
        if ((dirtyFlags & 0x38L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.clearFilter, vmShowClearGetValue);
        }
        // Listeners are attached only on a full refresh. A later setVm leaves them in place, since
        // each click re-reads mVm.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clearFilter.setOnClickListener(mCallback62);
            this.confirm.setOnClickListener(mCallback63);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback61);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, vmShowConfirmGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list adapter is given the items and view types, with no item decoration, diff
            // callback or completion runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.filterStatisticRecyclerView, vmItemsGetValue, filterStatisticItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.toolbar.setTitle(vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 3 match the constructor. When no view model is set, a click does nothing.
            case 1: {
                // localize variables for thread safety
                ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.backClick();
                }
                break;
            }
            // Clear-filter click, id 2.
            case 2: {
                ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clearFilter();
                }
                break;
            }
            // Confirm click, id 3.
            case 3: {
                ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.confirm();
                }
                break;
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.showConfirm
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm.showClear
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
