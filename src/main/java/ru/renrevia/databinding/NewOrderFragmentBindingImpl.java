/*
 * Binds a new-order screen layout to a NewOrderRootViewModel. Five LiveData values from the view
 * model drive a RecyclerView's items, the confirm button's visibility and enabled state, and the
 * visibility of an included progress layout and an included error layout. Each LiveData change or
 * setVm call sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under a
 * lock, rereads only the values whose masks match, re-registers observers, and pushes the results
 * into the views and included bindings. Clicks on the confirm button and on the toolbar's
 * navigation control reach _internalCallbackOnClick with ids 2 and 1 and are forwarded to the
 * current view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.view.NewOrderViewTypes;

public class NewOrderFragmentBindingImpl extends NewOrderFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Under binding slot 0 (the root) the "progress" layout is included at slot 6, and under slot
     * 4 (a FrameLayout) the "error" layout is included at slot 5. The 7 matches the size of the
     * bindings array that mapBindings builds in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"progress"},
            new int[] {6},
            new int[] {R.layout.progress});
        sIncludes.setIncludes(4, 
            new String[] {"error"},
            new int[] {5},
            new int[] {R.layout.error});
        // No view is found by id alone; every bound view is reached through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included progress layout; its visibility is set through setIsVisible
     * and it is executed at the end of executeBindings.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Child binding for the included error layout, which sits inside mboundView4.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView41;
    /**
     * Click listener with source id 1, attached to the toolbar's navigation control in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    /**
     * Click listener with source id 2, attached to confirmOrder in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root using the included-layout table and fills a 7-slot array (indices
     * 0 to 6), which the private constructor then casts slot by slot.
     */
    public NewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots, matching cases 0 to 4 in
        // onFieldChange; slots 3, 2 and 1 become confirmOrder, list and toolbar in the superclass.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.confirmOrder.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        setContainedBinding(this.mboundView41);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Both listeners hold this binding and forward each click, tagged with their id, into
        // _internalCallbackOnClick.
        mCallback167 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Marks everything stale so the first executeBindings applies all values and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Full refresh. Bits are 0x1 canMakeOrder, 0x2 isError, 0x4 items, 0x8 isProgress, 0x10
     * isContent, 0x20 view model replaced and 0x40 full refresh. Because 0x40 is part of every
     * mask tested in executeBindings, all five values are reread and the listeners reattached; the
     * included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending field bits, which loses
                // nothing because 0x40 already selects all of them.
                mDirtyFlags = 0x40L;
        }
        mboundView41.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, the same id setVm passes to notifyPropertyChanged; any other
     * id leaves state unchanged and returns false, and a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; executeBindings then registers null in every slot and applies
     * default values (false or null).
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of each of the five field masks, so replacing the view model
            // rereads and re-registers all of its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included bindings observe their own LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
     * canMakeOrder, 1 isError, 2 items, 3 isProgress, 4 isContent); an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanMakeOrder((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks canMakeOrder dirty only when fieldId is BR._all, meaning the whole value changed, and
     * returns true to report that a rebind is needed. The four handlers below follow the same rule
     * with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeVmCanMakeOrder(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmCanMakeOrder, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: isProgress gets a new value, so dirtyFlags is 0x8; only mask 0x68 matches, so only
     * vm.isProgress is reread and only the progress include's visibility is set, while the list,
     * button and error views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while the views are being updated
        // sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems = null;
        java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmCanMakeOrder = null;
        boolean vmCanMakeOrderGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        boolean vmIsProgressGetValue = false;
        java.lang.Boolean vmIsContentGetValue = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean vmIsErrorGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;

        // 0x7f covers all seven bits; each inner mask is one field bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.canMakeOrder
                        vmCanMakeOrder = vm.getCanMakeOrder();
                    }
                    // Called even when vmCanMakeOrder is null, so an observer left over from an
                    // earlier view model is replaced in slot 0.
                    updateLiveDataRegistration(0, vmCanMakeOrder);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the
                    // button disabled.
                    if (vmCanMakeOrder != null) {
                        // read safeUnbox(vm.canMakeOrder.getValue())
                        vmCanMakeOrderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanMakeOrder.getValue());
                    }
            }
            // isError is kept both boxed, for the FrameLayout visibility adapter, and unboxed, for
            // the error include's setIsVisible.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(1, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read safeUnbox(vm.isError.getValue())
                    vmIsErrorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            // The raw list is passed on and may be null when vm or its LiveData is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(2, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(3, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read safeUnbox(vm.isProgress.getValue())
                        vmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(4, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        vmIsContentGetValue = vmIsContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The list gets the view-type registry from NewOrderViewTypes.getInstance() and null
            // for the item decoration, diff callback and runnable arguments.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, NewOrderViewTypes.getInstance(), (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirmOrder, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmOrder.setEnabled(vmCanMakeOrderGetValue);
        }
        // The listeners do not depend on view model values, because the click handler reads mVm at
        // click time, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmOrder.setOnClickListener(mCallback167);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback166);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null isProgress value reaches the include as false.
            this.mboundView01.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmIsErrorGetValue);
            this.mboundView41.setIsVisible(vmIsErrorGetValue1);
        }
        // The included bindings run after their isVisible values were set above, so those values
        // apply in this same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once and checks it for null, so a click while no view
        // model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.backClick()
                    vm.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.makeOrderClick()
                    vm.makeOrderClick();
                }
                break;
            }
        }
    }
}
