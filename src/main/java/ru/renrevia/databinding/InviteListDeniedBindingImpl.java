/*
 * Connects an InviteListViewModel to a LinearLayout that holds two buttons. The root is shown only
 * when the state LiveData holds DeniedRequest. The second button's visibility and enabled state
 * follow two Boolean LiveData, and clicks go back to vm.howTo() or vm.add(). setVm, invalidateAll
 * and the LiveData change handlers only set bits in mDirtyFlags under synchronized(this) and ask
 * for a rebind. executeBindings later takes and clears those bits, re-registers the observers and
 * updates only the views whose masks overlap the taken bits.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class InviteListDeniedBindingImpl extends InviteListDeniedBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups stay null, so mapBindings has no included layouts and no id-only views to
     * resolve, only the three views cast in the constructor.
     */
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
    /**
     * The first button gets mCallback257 (source id 1, howTo) and the second gets mCallback258
     * (source id 2, add); both are attached only on a full invalidation.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    /**
     * Each OnClickListener carries a source id and reports to _internalCallbackOnClick on this
     * binding, which picks the view-model method by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    public InviteListDeniedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array so that indices 0 to 2 line up with the
        // LinearLayout and button casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InviteListDeniedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of LiveData observer slots, 0 to 2, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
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
        mCallback258 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback257 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Called last so the first rebind sees every view and listener field assigned; it replaces
        // the -1 set above with the single 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes it. That makes
                // this a full pass, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x10L;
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
            // Bit 0x8 is in every mask except the listener one, so a new view model re-reads all
            // three LiveData and refreshes all view properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is state, 1 is
        // showAddContact and 2 is enableAddContact. A true result tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState>) object, fieldId);
            case 1 :
                return onChangeVmShowAddContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEnableAddContact((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeVmShowAddContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAddContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableAddContact(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnableAddContact, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState> vmState = null;
        java.lang.Boolean vmShowAddContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAddContact = null;
        java.lang.Boolean vmEnableAddContactGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEnableAddContact = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState vmStateGetValue = null;
        ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel vm = mVm;
        boolean vmStateDeniedRequestBoolean = false;

        // 0x1f covers all five bits. For example, if only state changed (0x1), this branch runs
        // and the visibility mask 0x19 matches, but 0x1a and 0x1c do not, so the button values are
        // neither read nor applied.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                    // read vm.showAddContact
                    vmShowAddContact = vm.getShowAddContact();
                    // read vm.enableAddContact
                    vmEnableAddContact = vm.getEnableAddContact();
                }
                // When vm is null these LiveData locals stay null, and passing null drops whatever
                // observer was registered in that slot before.
                updateLiveDataRegistration(0, vmState);
                updateLiveDataRegistration(1, vmShowAddContact);
                updateLiveDataRegistration(2, vmEnableAddContact);


                if (vmState != null) {
                    // read vm.state.getValue()
                    vmStateGetValue = vmState.getValue();
                    // read vm.state.getValue() == DeniedRequest
                    vmStateDeniedRequestBoolean = (vmStateGetValue) == (ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListState.DeniedRequest);
                }
            if((dirtyFlags & 0x1aL) != 0) {


                    if (vmShowAddContact != null) {
                        // read vm.showAddContact.getValue()
                        vmShowAddContactGetValue = vmShowAddContact.getValue();
                    }
            }
            if((dirtyFlags & 0x1cL) != 0) {


                    if (vmEnableAddContact != null) {
                        // read vm.enableAddContact.getValue()
                        vmEnableAddContactGetValue = vmEnableAddContact.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.mboundView0, vmStateDeniedRequestBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback257);
            this.mboundView2.setOnClickListener(mCallback258);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The boxed value is passed as is and may be null when vm, the LiveData or its value
            // is null.
            BaseBindingAdaptersKt.enabled(this.mboundView2, vmEnableAddContactGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmShowAddContactGetValue);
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



            // Source id 2 comes from the second button and id 1 from the first. Any other id does
            // nothing, as does a click while vm is null.
            switch(sourceId) {
                case 2: {
                    vm.add();
                    break;
                }
                case 1: {
                    vm.howTo();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
