/*
 * Connects a filter screen layout to a FilterViewModel so the views follow its LiveData values and
 * its clicks reach the view model. The constructor maps the inflated view tree into fields,
 * creates three click callbacks and marks everything dirty. A new view model, or a change in any
 * of six LiveData properties, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the affected values, then updates the
 * views and the included error and progress bindings. Clicks come back through
 * _internalCallbackOnClick, where the source id selects the view-model action.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.filter.presentation.view.FilterViewConverter;

public class FilterFragmentBindingImpl extends FilterFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root (0), four views (1 to 4) and the two included layouts. The
        // included "error" and "progress" layouts sit under the root view (index 0) and fill slots
        // 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {5, 6},
            new int[] {R.layout.error,
                R.layout.progress});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * The three callbacks are created once and never replaced. Their ids (2 clear, 3 confirm, 1
     * back) are the sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mClearFilterCallback;
    private final android.view.View.OnClickListener mConfirmCallback;
    private final android.view.View.OnClickListener mBackCallback;
    // holder for include layouts
    private final ru.renrevia.databinding.ErrorBinding mErrorBinding;
    private final ru.renrevia.databinding.ProgressBinding mProgressBinding;

    /**
     * Bit meanings: 0x1 offers, 0x2 isError, 0x4 showClear, 0x8 showConfirm, 0x10 items, 0x20
     * isProgress, 0x40 view model replaced, 0x100 full refresh. It starts with all bits set until
     * the constructor's invalidateAll assigns 0x100.
     */
    private long mDirtyFlags = -1L;

    public FilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      android.view.View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots (0 to 5) used by updateLiveDataRegistration
        // and onFieldChange. The view arguments must follow the superclass order: clearFilter,
        // confirm, the recycler view and the toolbar.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Once mapBindings has found the views by their tags, the tags are cleared.
        this.clearFilter.setTag(null);
        this.confirm.setTag(null);
        this.filterParametersRecyclerView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mErrorBinding = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        // Registering the included bindings as contained lets this binding manage them together
        // with its own views.
        setContainedBinding(this.mErrorBinding);
        this.mProgressBinding = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mProgressBinding);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mClearFilterCallback = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mConfirmCallback = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mBackCallback = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which runs every block because 0x100 is in every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every test in
                // executeBindings includes that bit.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so they also redraw on the next pass.
        mErrorBinding.invalidateAll();
        mProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts, so a caller waiting for idle
            // sees all three.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (mProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel) variable);
        }
        else if (3 == variableId) {
            setLifeOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask (0x141 to 0x160), so a new view model makes every
            // block read its LiveData again and move each observer to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeOwner) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mLifeOwner = LifeOwner;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included bindings observe with the same
        // lifecycle as this one.
        mErrorBinding.setLifecycleOwner(lifecycleOwner);
        mProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration in executeBindings
        // (0 offers through 5 isProgress). An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffers((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.lifecycle.LiveData<java.util.List<ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffers(androidx.lifecycle.LiveData<java.lang.Integer> VmOffers, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Only then is the offers bit set and
        // true returned, which requests a rebind. The five handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.LiveData<java.util.List<ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOffersFilterCount = null;
        java.lang.Boolean vmIsProgressSafeUnboxVmIsProgressGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOffers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowClear = null;
        boolean vmOffersGetValueGreaterThanZero = false;
        java.lang.Boolean vmShowClearGetValue = null;
        java.lang.Boolean vmShowConfirmGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel>> vmItems = null;
        ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsError = null;
        java.lang.Boolean vmIsErrorSafeUnboxVmIsErrorGetValue = false;
        java.util.List<ru.renrevia.screen.filter.presentation.viewmodel.FilterItemViewModel> vmItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowConfirm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsProgress = null;
        java.lang.Integer vmOffersGetValue = null;
        ru.renrevia.screen.filter.presentation.view.FilterItemViewTypes filterParametersRecyclerViewViewTypesVmItemsGetValue = null;

        // Runs on an offers change (0x1), a new view model (0x40) or a full refresh (0x100). If vm
        // is null, vmOffers stays null, and registering null drops any earlier observer in slot 0.
        if ((dirtyFlags & 0x141L) != 0) {



                if (vm != null) {
                    // read vm.offers
                    vmOffers = vm.getOffers();
                }
                updateLiveDataRegistration(0, vmOffers);


                if (vmOffers != null) {
                    // read vm.offers.getValue()
                    vmOffersGetValue = vmOffers.getValue();
                }


                // read FilterViewConverter.filterCount(vm.offers.getValue())
                vmOffersFilterCount = FilterViewConverter.filterCount(getRoot().getContext(), vmOffersGetValue);
                // read safeUnbox(vm.offers.getValue()) > 0
                vmOffersGetValueGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(vmOffersGetValue)) > (0);
        }
        if ((dirtyFlags & 0x142L) != 0) {



                if (vm != null) {
                    // read vm.isError
                    vmIsError = vm.isError();
                }
                // The error flag is read from the LiveData and then unboxed, so a null view model,
                // a null LiveData or a null value all give false.
                updateLiveDataRegistration(1, vmIsError);


                if (vmIsError != null) {
                    // read vm.isError.getValue()
                    vmIsErrorSafeUnboxVmIsErrorGetValue = vmIsError.getValue();
                }


                // read safeUnbox(vm.isError.getValue())
                vmIsErrorSafeUnboxVmIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorSafeUnboxVmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {



                if (vm != null) {
                    // read vm.showClear
                    vmShowClear = vm.getShowClear();
                }
                updateLiveDataRegistration(2, vmShowClear);


                // showClear is kept as a nullable Boolean and passed unchanged to setVisibility,
                // so null reaches the adapter as is.
                if (vmShowClear != null) {
                    // read vm.showClear.getValue()
                    vmShowClearGetValue = vmShowClear.getValue();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {



                if (vm != null) {
                    // read vm.showConfirm
                    vmShowConfirm = vm.getShowConfirm();
                }
                updateLiveDataRegistration(3, vmShowConfirm);


                if (vmShowConfirm != null) {
                    // read vm.showConfirm.getValue()
                    vmShowConfirmGetValue = vmShowConfirm.getValue();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(4, vmItems);


                // Items are read only when the items bit, a new view model or a full refresh is
                // set, which matches the mask used for the recycler update below.
                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {



                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress = vm.isProgress();
                }
                updateLiveDataRegistration(5, vmIsProgress);


                if (vmIsProgress != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressSafeUnboxVmIsProgressGetValue = vmIsProgress.getValue();
                }


                // read safeUnbox(vm.isProgress.getValue())
                vmIsProgressSafeUnboxVmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressSafeUnboxVmIsProgressGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The view-type singleton is fetched under the same 0x150 mask as the setItems call
            // that uses it, so it is never null when passed.
            filterParametersRecyclerViewViewTypesVmItemsGetValue = ru.renrevia.screen.filter.presentation.view.FilterItemViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x144L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.clearFilter, vmShowClearGetValue);
        }
        // Click listeners are attached only on a full refresh. The callbacks are final and never
        // change, so one attachment is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clearFilter.setOnClickListener(mClearFilterCallback);
            this.confirm.setOnClickListener(mConfirmCallback);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mBackCallback);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.confirm.setEnabled(vmOffersGetValueGreaterThanZero);
            // The button text comes from FilterViewConverter.filterCount, which receives the raw
            // offer count and may get null when there is no view model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, vmOffersFilterCount);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, vmShowConfirmGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The list and the view types are passed to setItems with no item decoration, diff
            // callback or completion runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.filterParametersRecyclerView, vmItemsGetValue, filterParametersRecyclerViewViewTypesVmItemsGetValue, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null, (androidx.recyclerview.widget.DiffUtil.ItemCallback)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The included bindings receive only their visibility flag here. Their own views
            // update in executeBindingsOn below.
            this.mErrorBinding.setIsVisible(vmIsErrorSafeUnboxVmIsErrorGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mProgressBinding.setIsVisible(vmIsProgressSafeUnboxVmIsProgressGetValue);
        }
        // The included bindings run after their isVisible values are set, so they redraw in the
        // same pass with the new values.
        executeBindingsOn(mErrorBinding);
        executeBindingsOn(mProgressBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmIsNotNull;
        vmIsNotNull = false;
        // mVm is read once into a local, so one click uses one view model even if setVm runs
        // meanwhile. With no view model, the click does nothing.
        ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel vm = mVm;
        vmIsNotNull = vm != null;
        switch(sourceId) {
            case 2: {
                if (vmIsNotNull) {
                    vm.clearFilter();
                }
                break;
            }
            case 3: {
                if (vmIsNotNull) {
                    vm.confirm();
                }
                break;
            }
            case 1: {
                if (vmIsNotNull) {
                    vm.backClick();
                }
                break;
            }
        }
    }
}
