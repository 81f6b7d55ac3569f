/*
 * Binds the reminder list screen to a ReminderListViewModel. The toolbar's back navigation calls
 * vm.back(). A RecyclerView takes its visibility from vm.isContent and its rows from vm.items. An
 * included empty-state binding receives the same view model. setVm, the LiveData observers
 * (through onFieldChange) and invalidateAll each record a change as a bit in mDirtyFlags;
 * executeBindings then reads and clears those bits under the instance lock and updates only the
 * views whose inputs changed. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReminderListBindingImpl extends ReminderListBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of reminder_list_empty sits under view 0 and is stored at binding slot 3,
        // which the private constructor casts to ReminderListEmptyBinding; the 4 matches the slot
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"reminder_list_empty"},
            new int[] {3},
            new int[] {ru.renrevia.R.layout.reminder_list_empty});
        // No views are looked up by id alone; every slot is found by its tag or by the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Toolbar back listener with source id 1; clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ReminderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 root ConstraintLayout, 1 toolbar, 2 RecyclerView, 3 the
        // included empty binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (ru.renrevia.databinding.ReminderListEmptyBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.setContainedBinding(this.empty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that mapBindings used to find the views are cleared so the views keep no binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the back listener and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 lies inside every mask that executeBindings
                // tests (0x1d, 0x19, 0x1c, 0x18, 0x10), so a full invalidation rereads items and
                // visibility, passes vm to the include and sets the back listener.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too so it rereads its own values.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts as this screen's, since its views are part of this
        // layout.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this class uses for vm, the same id setVm passes to notifyPropertyChanged;
        // for any other id the method returns false to report that the variable was not accepted.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1c and 0x18, so a new view model refreshes the items,
            // the visibility and the include's vm, but not the back listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; a true result
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeEmpty((ru.renrevia.databinding.ReminderListEmptyBinding) object, fieldId);
            case 2 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel>> VmItems, int fieldId) {
        // Only fieldId 0 marks the items dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(ru.renrevia.databinding.ReminderListEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsContentGet = null;
        ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel>> vmItems = null;
        java.util.List<ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderItemViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;

        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 is items, vm and null. For example, a push on vm.items sets only 0x1, so
                // this block runs while the isContent block (0x1c) is skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.items
                    vmItems = (Vm != null) ? Vm.getItems() : null;
                    // Points observer slot 0 at the current items LiveData, or at null when there
                    // is no vm.
                    updateLiveDataRegistration(0, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.isContent
                    vmIsContent = (Vm != null) ? Vm.isContent() : null;
                    // Observer slot 2 follows vm.isContent in the same way.
                    updateLiveDataRegistration(2, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGet = vmIsContent.getValue();
                    }
                }
        }
        // 0x18 is vm or null, so the include gets the view model on a vm change or a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.empty.setVm(Vm);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // vmIsContentGet stays null when there is no vm or the LiveData holds no value, and is
            // passed on as is.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The items go to the adapter with the ReminderViewTypes and DiffVmCallback singletons
            // and no decoration or runnable; vmItemsGetValue is null when vm or its value is
            // missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.mboundView2, vmItemsGetValue, ru.renrevia.screen.reminder.list.presentation.view.ReminderViewTypes.getInstance(), (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, ru.renrevia.base.binding.list.DiffVmCallback.getInstance(), (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, which only invalidateAll and the initial all-ones
            // value provide.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback83);
        }
        // The include's bindings run after this binding's, so the vm it was given above is applied
        // in the same pass.
        executeBindingsOn(empty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm = mVm;



        // mVm is read once into a local; a click with no view model set is dropped.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.back();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): empty
        flag 2 (0x4L): vm.isContent
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
