/*
 * Connects an InviteListViewModel to a LinearLayout with two buttons. The root is shown only while
 * the state LiveData holds RequestPermission. The first button calls vm.requestPerm() and the
 * second calls vm.onRefuseClick(). setVm, invalidateAll and the state handler set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes the bits,
 * re-registers the single state observer and updates the root visibility and, on a full
 * invalidation, the button listeners.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class InviteListRequestBindingImpl extends InviteListRequestBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public InviteListRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches bindings indices 0 to 2 for the LinearLayout and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InviteListRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, used only for the state LiveData.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback194 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned, and replaces the -1 set above with bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, and it is the only bit that
                // attaches the click listeners.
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
        // 9 is the variable id of vm
        if (9 == variableId) {
            setVm((ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit layout: 0x1 state change, 0x2 new view model, 0x4 full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData. Any other slot is reported as unhandled.
                return onChangeVmState((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState> VmState, int fieldId) {
        // field id 0 means the whole object changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means bits set during binding
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState> vmState = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState vmStateGetValue = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
        boolean vmStateRequestPermissionBoolean = false;

        // 0x7 is every bit, so any pending change re-reads state. Registering null when vm is null
        // drops the earlier observer.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }
                updateLiveDataRegistration(0, vmState);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                    // read vm.state.getValue() == RequestPermission
                    vmStateRequestPermissionBoolean = (vmStateGetValue) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.RequestPermission);
                }
        }
        // This uses the same mask as the read above, so visibility is refreshed on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.mboundView0, vmStateRequestPermissionBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback193);
            this.mboundView2.setOnClickListener(mCallback194);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Id 2 is the second button and id 1 the first. Unknown ids, or a null vm, do nothing.
            switch(sourceId) {
                case 2: {
                    vm.onRefuseClick();
                    break;
                }
                case 1: {
                    vm.requestPerm();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
