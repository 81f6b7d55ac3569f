/*
 * Maps four slots, the root at 0 and about, list and toolbar at 1 to 3, and watches one local
 * field, the vm's items LiveData. Each pass re-registers that LiveData under field 0 and hands its
 * current value to the list through the setItems adapter. The about and back listeners are
 * attached only on a full invalidation. A LiveData update reaches onChangeVmItems, which sets 0x1
 * and returns true so another pass runs. Both click listeners forward to _internalCallbackOnClick,
 * which picks the vm method by source id.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteFriendFragmentBindingImpl extends InviteFriendFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // status bit map: 0x1 vm.items, 0x2 vm, 0x4 full invalidation
    private long mDirtyFlags = -1;

    public InviteFriendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InviteFriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds vm.items once executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.about.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackAbout = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Source id 2. _internalCallbackOnClick treats any id other than 1 as back.
        mCallbackBack = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            setVm((ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x2, which lies inside the 0x7 mask, so the next pass observes the new
            // vm's items instead of the old ones.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        // Only a whole-value notification counts. Returning true asks the base class to rebind.
        if (fieldId == ru.renrevia.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Runs even when vm is null, so passing null drops the observer on the previous
                // LiveData.
                updateLiveDataRegistration(0, vmItems);

                // Without a LiveData, or before it holds a value, the list receives null.
                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        // Example: the first pass has 0x4, so it attaches both listeners and fills the list. A
        // later items update gives 0x1, and 0x1 & 0x4 is 0, so only the list is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.about.setOnClickListener(mCallbackAbout);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallbackBack);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the screen's view-type set and DiffVmCallback, with null for the item
            // decoration and for the Runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, (java.util.List) vmItemsGetValue, ru.renrevia.screen.profileinvitefriend.presentation.view.InviteFriendItemViewTypes.getInstance(), (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, ru.renrevia.base.binding.list.DiffVmCallback.getInstance(), (java.lang.Runnable) null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallbackAbout;
    private final android.view.View.OnClickListener mCallbackBack;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel vm = mVm;
        // Clicks are ignored while no vm is set.
        if (vm == null) {
            return;
        }
        if (sourceId == 1) {
            vm.aboutClick();
        } else {
            vm.back();
        }
    }
}
