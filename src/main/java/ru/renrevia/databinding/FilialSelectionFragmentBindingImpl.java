/*
 * Binds a FilialSelectionViewModel to the filial selection screen. The branch title goes into one
 * TextView and the item list into the RecyclerView, while clicks on a second TextView and on the
 * toolbar's back navigation go back to the view model. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for the items LiveData, 0x2 for the branch LiveData, 0x4 for a new view model
 * and 0x8 for a full invalidation. setVm, the LiveData handlers behind onFieldChange and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits and redoes only
 * the parts whose masks match.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.BR;

public class FilialSelectionFragmentBindingImpl extends FilialSelectionFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the branch title, or null when there is no branch value.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its click goes through source id 2 to changeRegionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilialSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array by view index: 0 is the root layout, 1 the toolbar, 2
        // and 3 the two TextViews, and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilialSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 holds items and slot 1 holds
        // branch, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.filialsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback138 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings both computes every value
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x8 is contained in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable; any other id returns false so the caller knows this
        // layout has no such variable.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both the items mask 0xd and the branch mask 0xe, so the new view model's
            // LiveData are re-read and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 9 changed, then schedules a rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration for that LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmBranch((androidx.lifecycle.MutableLiveData<ru.renrevia.branch.domain.model.Branch>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel>> VmItems, int fieldId) {
        // Only a whole-value change (BR._all) sets the items bit; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBranch(androidx.lifecycle.MutableLiveData<ru.renrevia.branch.domain.model.Branch> VmBranch, int fieldId) {
        // Follows the same rule as onChangeVmItems, but for the branch slot with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while the views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBranchTitle = null;
        java.util.List<ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel> vmItemsGetValue = null;
        ru.renrevia.branch.domain.model.Branch vmBranchGetValue = null;
        androidx.lifecycle.LiveData<ru.renrevia.branch.domain.model.Branch> vmBranch = null;
        androidx.lifecycle.LiveData<java.util.List<ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel>> vmItems = null;
        // mVm is read once, so the whole pass works on a single view model even if setVm runs
        // meanwhile.
        ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel vm = mVm;
        ru.renrevia.screen.filialselection.presentation.view.FilialItemViewTypes vmItemViewTypes = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full invalidation, a new view model or an items change. For
            // example, a branch-only change gives flags 0x2, and since 0x2 & 0xd is 0 the list is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // This runs even when vmItems is null, so with no view model the earlier items
                    // LiveData is no longer observed in slot 0.
                    updateLiveDataRegistration(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }

                    // read FilialItemViewTypes.getInstance()
                    vmItemViewTypes = ru.renrevia.screen.filialselection.presentation.view.FilialItemViewTypes.getInstance();
            }
            // 0xe is 0x8|0x4|0x2, the branch counterpart of the items mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.branch
                        vmBranch = vm.getBranch();
                    }
                    updateLiveDataRegistration(1, vmBranch);


                    if (vmBranch != null) {
                        // read vm.branch.getValue()
                        vmBranchGetValue = vmBranch.getValue();
                    }


                    // A missing view model, LiveData or branch value leaves vmBranchTitle null,
                    // and that null is what the TextView receives.
                    if (vmBranchGetValue != null) {
                        // read vm.branch.getValue().title
                        vmBranchTitle = vmBranchGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the current list, which may be null, to the adapter together with this
            // screen's view types; the other adapter options are passed as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.filialsRecyclerView, vmItemsGetValue, vmItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (androidx.lifecycle.LifecycleOwner) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBranchTitle);
        }
        // Listeners are attached only when the full-invalidation bit is set, which the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback139);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback138);
        }
    }
    // callback impls
    private final ru.renrevia.generated.callback.OnClickListener mCallback139;
    private final ru.renrevia.generated.callback.OnClickListener mCallback138;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            // Source id 2 is the second TextView. mVm is copied to a local, so the null check and
            // the call use the same reference; a click without a view model does nothing.
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.changeRegionClick();
                }
                break;
            }
            // Source id 1 is the toolbar's back navigation, and it is guarded against a null view
            // model the same way.
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.back();
                }
                break;
            }
        }
    }
}
