/*
 * Fills its state from bits in mDirtyFlags, which are set when the observed LiveData change, when
 * setVm runs, or on a full invalidate. executeBindings takes and clears the bits and re-reads only
 * what a set bit covers. It then writes the token view and the toolbar's view model and runs the
 * toolbar's own pass. Tabs and pager are mapped only so the superclass fields can hold them, and
 * receive no bound values.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets the token text and its visibility from RenreviaViewModel, and hands its search view model to
 * the included toolbar.
 */
public class RenreviaFragmentBindingImpl extends RenreviaFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The search_main include under the root goes to slot 2, and tabs and pager are found by
        // id into slots 3 and 4. The five slots are therefore root, token, toolbar, tabs and
        // pager.
        sIncludes.setIncludes(0, 
            new String[] {"search_main"},
            new int[] {2},
            new int[] {ru.renrevia.R.layout.search_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.tabs, 3);
        sViewsWithIds.put(ru.renrevia.R.id.pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1;

    public RenreviaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RenreviaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is vm.isShowToken, 1 the toolbar binding and 2 vm.token,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (ru.renrevia.databinding.SearchMainBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.token.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the view model, is accepted; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new vm re-reads isShowToken, token and the
            // search view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowToken((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((ru.renrevia.databinding.SearchMainBinding) object, fieldId);
            case 2 :
                return onChangeVmToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowToken(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowToken, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id is ignored. The two handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ru.renrevia.databinding.SearchMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToken(androidx.lifecycle.MutableLiveData<java.lang.String> VmToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowTokenGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmToken = null;
        java.lang.String vmTokenGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowToken = null;
        ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel vm = mVm;
        ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vmRenreviaSearchViewModel = null;

        // 0x1d is every bit except 0x2, so a pass with only 0x2 set reads nothing and only runs
        // the toolbar's pass.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isShowToken
                        vmIsShowToken = vm.isShowToken();
                    }
                    // With no vm the registration is null, dropping any observer on an earlier
                    // vm's LiveData.
                    updateLiveDataRegistration(0, vmIsShowToken);

                    // read vm.isShowToken.getValue()
                    vmIsShowTokenGet = vmIsShowToken != null ? vmIsShowToken.getValue() : null;
            }
            // renreviaSearchViewModel is a plain getter and is not observed. It is reread only on a
            // new vm or a full invalidate (0x18 = 0x10 | 0x8).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.renreviaSearchViewModel
                        vmRenreviaSearchViewModel = vm.getRenreviaSearchViewModel();
                    }
            }
            // 0x1c is full invalidate, new vm or token. Example: a token change sets 0x4; 0x4 &
            // 0x19 and 0x4 & 0x18 are zero and 0x4 & 0x1c is not, so only the token text is reread
            // and set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.token
                        vmToken = vm.getToken();
                    }
                    updateLiveDataRegistration(2, vmToken);

                    // read vm.token.getValue()
                    vmTokenGet = vmToken != null ? vmToken.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boxed value is passed as is, so it can be null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.token, vmIsShowTokenGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.token, vmTokenGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no vm, null is passed to the toolbar.
            this.toolbar.setVm(vmRenreviaSearchViewModel);
        }
        // The toolbar's pass runs last, so it binds the view model set just above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isShowToken
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.token
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
