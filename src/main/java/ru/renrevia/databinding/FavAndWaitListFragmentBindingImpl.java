/*
 * Connects the tabs-and-search layout to its view model. The constructor finds the root
 * LinearLayout, the included search_main toolbar, the tab strip and the view pager once. Each
 * rebind then passes the RenreviaSearchViewModel taken from the FavAndWaitListViewModel down to
 * the toolbar's own binding. Pending work is a bit set in mDirtyFlags, guarded by
 * synchronized(this): setVm, invalidateAll and toolbar changes set bits and request a rebind, and
 * executeBindings takes and clears them in one step. The toolbar binding is treated as a child, so
 * invalidation, pending-binding checks and the lifecycle owner are forwarded to it too.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.renrevia.R;
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel;
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel;

public class FavAndWaitListFragmentBindingImpl extends FavAndWaitListFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots. Slot 0 is the root, and the search_main layout
        // included at the root goes into slot 1. sViewsWithIds then puts the tabs in slot 2 and
        // the view pager in slot 3, matching the indices the private constructor casts from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"search_main"},
            new int[] {1},
            new int[] {R.layout.search_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FavAndWaitListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavAndWaitListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field that onFieldChange handles, id 0 for the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (ru.renrevia.databinding.SearchMainBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding only after every field is assigned; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces pending bits with flag 2, which
                // executeBindings' 0x6 mask accepts, so the toolbar model is reapplied on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the "vm" variable
        if (9 == variableId) {
            setVm((FavAndWaitListViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FavAndWaitListViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 9, the same id setVariable accepts, before scheduling the rebind that
        // hands the nested model to the toolbar.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ru.renrevia.databinding.SearchMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ru.renrevia.databinding.SearchMainBinding Toolbar, int fieldId) {
        // Only field id 0 marks flag 0x1. That bit lies outside executeBindings' 0x6 mask, so it
        // causes a pass that runs the toolbar's own bindings without calling toolbar.setVm again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setVm that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavAndWaitListViewModel vm = mVm;
        RenreviaSearchViewModel vmRenreviaSearchViewModel = null;

        // Example: after setVm alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the toolbar
        // gets vm.getRenreviaSearchViewModel(), or null when vm is null. With only 0x1 set, 0x1 &
        // 0x6 is 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    vmRenreviaSearchViewModel = vm.getRenreviaSearchViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setVm(vmRenreviaSearchViewModel);
        }
        // Runs the toolbar's pending bindings within this same pass, so its views update together
        // with this layout's.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
