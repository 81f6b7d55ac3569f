/*
 * Binds the order details screen's views to an OrderDetailsViewModel. It keeps the toolbar title,
 * the products list, the visibility of the cancel, receive and two repeat buttons, and the error
 * and progress overlays in step with the model's LiveData values, and it routes six click sources
 * back to model methods. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, and pushes them to the views. The included error and progress bindings are kept as
 * children, so invalidation, pending checks, the lifecycle owner and binding passes are forwarded
 * to them.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 0 is the root, slots 8 and 9 receive the included error and
        // progress layouts, and mapBindings fills the rest from the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {8, 9},
            new int[] {R.layout.error, R.layout.progress});
        // scrollView and controls are found by id and land in slots 10 and 11; no expression
        // targets them, so executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.controls, 11);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child bindings for the included layouts; their isVisible is driven from vm.isError and
     * vm.isProgress.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding errorBinding;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding progressBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelCallback;
    @Nullable
    private final android.view.View.OnClickListener repeatBorderlessCallback;
    @Nullable
    private final android.view.View.OnClickListener mapClickCallback;
    @Nullable
    private final android.view.View.OnClickListener repeatCallback;
    @Nullable
    private final android.view.View.OnClickListener receiveCallback;
    @Nullable
    private final android.view.View.OnClickListener backCallback;

    /**
     * mapBindings walks the inflated root and fills a 12-element array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by slot index.
     */
    public OrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 6 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free.
        this.cancelButton.setTag(null);
        this.mapClickOverlay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept in a field so that invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings can forward to it.
        this.errorBinding = (ru.renrevia.databinding.ErrorBinding) bindings[8];
        setContainedBinding(this.errorBinding);
        this.progressBinding = (ru.renrevia.databinding.ProgressBinding) bindings[9];
        setContainedBinding(this.progressBinding);
        this.orderProducts.setTag(null);
        this.receiveButton.setTag(null);
        this.repeatButton.setTag(null);
        this.repeatButtonBorderless.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        cancelCallback = new ru.renrevia.generated.callback.OnClickListener(this, 6);
        repeatBorderlessCallback = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mapClickCallback = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        repeatCallback = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        receiveCallback = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        backCallback = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass, so the first executeBindings installs the click listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough to redo everything, because every value mask in
                // executeBindings includes it (for example 0x181 and 0x1a2), and it is the only
                // bit that installs the click listeners.
                mDirtyFlags = 0x100L;
        }
        errorBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or either child has work, so a pending change in an included
     * layout also counts as pending for this screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the vm variable, is accepted; any other id changes nothing and
        // returns false, which tells the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 marks a new model, and every value mask includes it, so swapping the model
            // re-reads and re-registers all seven LiveData fields. A null model unregisters them
            // and leaves null values and false flags.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so that their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one dirty bit, 1 shifted left by the slot; for example, slot 4, the
        // order number, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewModels((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsReceivePossible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCancelPossible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsRepeatPossible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, which tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeVmViewModels(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmViewModels, int fieldId) {
        // Field id 0 is a change of the whole LiveData value; any other field id is ignored here
        // and in the sibling handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReceivePossible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsReceivePossible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCancelPossible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCancelPossible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRepeatPossible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRepeatPossible, int fieldId) {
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

    /**
     * Dirty bits are 0x1 list, 0x2 receive possible, 0x4 cancel possible, 0x8 error, 0x10 order
     * number, 0x20 repeat possible, 0x40 progress, 0x80 new vm and 0x100 full refresh. Bits 0x200
     * to 0x1000 are set only locally in this method, to record which side of the receive-possible
     * test was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.renrevia.base.BaseViewModel> javaUtilListVmViewModelsGetValue = null;
        ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsViewTypes androidxRecyclerviewWidgetDiffUtilItemCallbackVmViewTypes = null;
        java.lang.Boolean vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue = null;
        boolean vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue1 = false;
        boolean vmIsReceivePossibleUnboxVmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValueViewINVISIBLEViewVISIBLE = false;
        java.lang.Boolean vmIsCancelPossibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCancelPossible = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean vmIsErrorSafeUnboxVmIsError = false;
        java.lang.String vmOrderNumberGetValueToolbarResourcesGetStringROrderTemplate = null;
        java.lang.String vmOrderNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRepeatPossible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsReceivePossible = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmViewModels = null;
        boolean vmIsProgressSafeUnboxVmIsProgress = false;
        java.lang.Boolean vmIsRepeatPossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsRepeatPossibleGetValue = null;
        // The model is read once so that every lookup in this pass sees the same instance even if
        // setVm runs meanwhile.
        ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        boolean vmIsRepeatPossibleSafeUnboxVmIsRepeatPossible = false;
        boolean repeatButtonVisible = false;
        boolean repeatButtonBorderlessVisible = false;

        // Mask 0x181 is the list bit plus new-vm plus full-refresh; the view type instance is
        // fetched only when the list will be rebound.
        if ((dirtyFlags & 0x181L) != 0) {

            androidxRecyclerviewWidgetDiffUtilItemCallbackVmViewTypes = ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm.viewModels
                    vmViewModels = vm.getViewModels();
                }
                // Registration runs even when vm is null, so a previously observed LiveData stops
                // being observed once the model is cleared.
                updateLiveDataRegistration(0, vmViewModels);

                if (vmViewModels != null) {
                    // read vm.viewModels.getValue()
                    javaUtilListVmViewModelsGetValue = vmViewModels.getValue();
                }
        }
        // Mask 0x1a2 also includes the repeat-possible bit 0x20, because both repeat buttons
        // depend on receive-possible and repeat-possible together.
        if ((dirtyFlags & 0x1a2L) != 0) {

                if (vm != null) {
                    // read vm.isReceivePossible
                    vmIsReceivePossible = vm.isReceivePossible();
                }
                updateLiveDataRegistration(1, vmIsReceivePossible);

                if (vmIsReceivePossible != null) {
                    // read vm.isReceivePossible.getValue()
                    vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue = vmIsReceivePossible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isReceivePossible.getValue())
                vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue);
            // mark the repeat visibility branches so vm.isRepeatPossible is read below
            if((dirtyFlags & 0x1a2L) != 0) {
                // Exactly one of 0x1000 and 0x400 ends up set whenever this block runs: receive
                // possible gives 0x1000 and 0x200, and not possible gives 0x800 and 0x400.
                if(vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isReceivePossible.getValue())
                vmIsReceivePossibleUnboxVmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValueViewINVISIBLEViewVISIBLE = !vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue1;
            if((dirtyFlags & 0x1a2L) != 0) {
                if(vmIsReceivePossibleUnboxVmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValueViewINVISIBLEViewVISIBLE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.isCancelPossible
                    vmIsCancelPossible = vm.isCancelPossible();
                }
                updateLiveDataRegistration(2, vmIsCancelPossible);

                if (vmIsCancelPossible != null) {
                    // read vm.isCancelPossible.getValue()
                    vmIsCancelPossibleGetValue = vmIsCancelPossible.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                updateLiveDataRegistration(3, vmIsError);

                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGetValue = vmIsError.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                vmIsErrorSafeUnboxVmIsError = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
        }
        // The title is formatted from the order_template string with the raw order number, and
        // this happens even when the number is null.
        if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.orderNumber
                    vmOrderNumber = vm.getOrderNumber();
                }
                updateLiveDataRegistration(4, vmOrderNumber);

                if (vmOrderNumber != null) {
                    // read vm.orderNumber.getValue()
                    vmOrderNumberGetValue = vmOrderNumber.getValue();
                }

                // read toolbar.getResources().getString(R.string.order_template, vm.orderNumber.getValue())
                vmOrderNumberGetValueToolbarResourcesGetStringROrderTemplate = toolbar.getResources().getString(R.string.order_template, vmOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(6, vmIsProgress);

                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGetValue = vmIsProgress.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                vmIsProgressSafeUnboxVmIsProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
        }
        // Mask 0x1400 matches either branch bit from the receive block, so isRepeatPossible is
        // read and registered only after that block has run. A lone 0x20 change reaches this point
        // through mask 0x1a2.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (vm != null) {
                    // read vm.isRepeatPossible
                    vmIsRepeatPossible = vm.isRepeatPossible();
                }
                updateLiveDataRegistration(5, vmIsRepeatPossible);

                if (vmIsRepeatPossible != null) {
                    // read vm.isRepeatPossible.getValue()
                    vmIsRepeatPossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsRepeatPossibleGetValue = vmIsRepeatPossible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRepeatPossible.getValue())
                vmIsRepeatPossibleSafeUnboxVmIsRepeatPossible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRepeatPossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsRepeatPossibleGetValue);
        }

        // Worked example: receive true and repeat true give repeatButton false and
        // repeatButtonBorderless true. Receive false and repeat true give the reverse. Repeat
        // false hides both, so at most one repeat button is shown.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // read !receivePossible ? repeatPossible : false
                repeatButtonVisible = ((vmIsReceivePossibleUnboxVmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValueViewINVISIBLEViewVISIBLE) ? (vmIsRepeatPossibleSafeUnboxVmIsRepeatPossible) : (false));
                // read receivePossible ? repeatPossible : false
                repeatButtonBorderlessVisible = ((vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue1) ? (vmIsRepeatPossibleSafeUnboxVmIsRepeatPossible) : (false));
        }
        // The nullable Boolean goes straight to the adapter, unlike the error and progress flags,
        // which are unboxed to false first.
        if ((dirtyFlags & 0x184L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cancelButton, vmIsCancelPossibleGetValue);
        }
        // Listeners are installed only on a full refresh; they read mVm at click time, so a model
        // change needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelButton.setOnClickListener(cancelCallback);
            this.mapClickOverlay.setOnClickListener(mapClickCallback);
            this.receiveButton.setOnClickListener(receiveCallback);
            this.repeatButton.setOnClickListener(repeatCallback);
            this.repeatButtonBorderless.setOnClickListener(repeatBorderlessCallback);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, backCallback);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.errorBinding.setIsVisible(vmIsErrorSafeUnboxVmIsError);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.progressBinding.setIsVisible(vmIsProgressSafeUnboxVmIsProgress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.orderProducts, javaUtilListVmViewModelsGetValue, androidxRecyclerviewWidgetDiffUtilItemCallbackVmViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null, (androidx.recyclerview.widget.DiffUtil.ItemCallback)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.receiveButton, vmIsReceivePossibleAndroidxLifecycleMutableLiveDataRURenreviaPresentationViewModelOrderDetailsViewModelGetIsReceivePossibleGetValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.repeatButton, repeatButtonVisible);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.repeatButtonBorderless, repeatButtonBorderlessVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.toolbar.setTitle(vmOrderNumberGetValueToolbarResourcesGetStringROrderTemplate);
        }
        // Children run their own pending work last, after isVisible was set on them above, so
        // their views reflect this pass.
        executeBindingsOn(errorBinding);
        executeBindingsOn(progressBinding);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel vm = mVm;

        // Each branch checks the model captured above, so with no model set a click does nothing.
        // Sources 4 and 5 both call repeatOrder, so either repeat button triggers the same action.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.cancelOrderClick();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.repeatOrder();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onMapClick();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.repeatOrder();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.receiveOrderClick();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.back();
                }
                break;
            }
        }
    }
}
