/*
 * Binds a FilterParameterViewModel to the filter parameter screen and to two included layouts,
 * error and progress. Six LiveData values are observed, each with its own bit in mDirtyFlags: 0x1
 * offers, 0x2 isError, 0x4 showClear, 0x8 showConfirm, 0x10 items and 0x20 isProgress. Bit 0x40
 * marks a new view model and 0x80 a full invalidation. The LiveData handlers, setVm and
 * invalidateAll set bits and request a rebind, and executeBindings re-reads only the values whose
 * masks match, updates the views and then runs the included bindings.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.BR;

public class FilterParameterFragmentBindingImpl extends FilterParameterFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven mapped slots in all; the root at index 0 contains the error layout at
        // slot 5 and the progress layout at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"error", "progress"}
            , new int[] {5, 6}
            , new int[] {ru.renrevia.R.layout.error, ru.renrevia.R.layout.progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding of the included error layout; its isVisible follows vm.isError.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView01;
    /**
     * Child binding of the included progress layout; its isVisible follows vm.isProgress.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterParameterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 root layout, 1 toolbar, 2 clear-filter text, 3 RecyclerView, 4 confirm
        // button, and 5 and 6 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterParameterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.clearFilter.setTag(null);
        this.confirm.setTag(null);
        this.filterParametersRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        // Attaches each included binding as a child of this one, so both take part in this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback169 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback171 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x80, so the first pass wires the listeners and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough because 0x80 is contained in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own flags, which this binding's bits do not cover, so
        // they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings ends by
        // running both of them.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the vm variable; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is present in every per-value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new view model re-reads and registers all six LiveData again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings, keeping them consistent with this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers given to updateLiveDataRegistration: 0 offers, 1
        // isError, 2 showClear, 3 showConfirm, 4 items and 5 isProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffers((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowConfirm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterParameterItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOffers(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOffers, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true asks the base class
        // for a rebind; the five handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowConfirm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterParameterItemViewModel>> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets new bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowConfirmGetValue = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        java.lang.Integer vmOffersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsProgress = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.LiveData<java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterParameterItemViewModel>> vmItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmOffers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowConfirm = null;
        java.lang.String filterParameterFragmentBindingImplVmOffersGetValueAndroidContentStringViewHolderInt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowClear = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        // mVm is read once, so every value in this pass comes from the same view model.
        ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel vm = mVm;
        java.util.List<ru.renrevia.filter.presentation.viewmodel.FilterParameterItemViewModel> vmItemsGetValue = null;
        ru.renrevia.filter.presentation.view.FilterParameterItemViewTypes vmItemViewTypes = null;
        java.lang.Boolean vmShowClearGetValue1 = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80|0x40|0x1. For example, an offers change alone gives flags 0x1, so only
            // this block and the matching setText on the confirm button run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.offers
                        vmOffers = vm.getOffers();
                    }
                    // With no view model this registers null, so the previous offers LiveData is
                    // no longer observed in slot 0.
                    updateLiveDataRegistration(0, vmOffers);


                    if (vmOffers != null) {
                        // read vm.offers.getValue()
                        vmOffersGetValue = vmOffers.getValue();
                    }


                    // FilterViewConverter.filterCount turns the count, which may be null, into the
                    // confirm button's text using the root view's context.
                    filterParameterFragmentBindingImplVmOffersGetValueAndroidContentStringViewHolderInt = ru.renrevia.filter.presentation.view.FilterViewConverter.filterCount(getRoot().getContext(), vmOffersGetValue);
            }
            // 0xc2 covers isError; safeUnbox turns a null Boolean into false, so a missing value
            // passes false to the error layout.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(1, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGetValue = vmIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsError = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            // Unlike isError and isProgress, showClear and showConfirm are not unboxed; the
            // nullable Boolean goes straight to setVisibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.showClear
                        vmShowClear = vm.getShowClear();
                    }
                    updateLiveDataRegistration(2, vmShowClear);


                    if (vmShowClear != null) {
                        // read vm.showClear.getValue()
                        vmShowClearGetValue1 = vmShowClear.getValue();
                    }
            }
            // 0xc8 covers showConfirm, which is read independently of the offers value that sets
            // the same button's text.
            if ((dirtyFlags & 0xc8L) != 0) {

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
            // 0xd0 covers items; the view type instance is fetched alongside the list so both
            // reach setItems together.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(4, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }

                    // read FilterParameterItemViewTypes.getInstance()
                    vmItemViewTypes = ru.renrevia.filter.presentation.view.FilterParameterItemViewTypes.getInstance();
            }
            // 0xe0 covers isProgress, with null unboxed to false. For example, flags 0x20 & 0xd0
            // is 0, so a progress change leaves the list untouched.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(5, vmIsProgress);


                    if (vmIsProgress != null) {
                        // read vm.isProgress.getValue()
                        vmIsProgressGetValue = vmIsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsProgress = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.clearFilter, vmShowClearGetValue1);
        }
        // The three click listeners are attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clearFilter.setOnClickListener(mCallback170);
            this.confirm.setOnClickListener(mCallback171);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback169);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, vmShowConfirmGetValue);
        }
        // The confirm text depends on offers and its visibility on showConfirm, so each updates
        // without the other.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, filterParameterFragmentBindingImplVmOffersGetValueAndroidContentStringViewHolderInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the list, which may be null, with this screen's view types; the other adapter
            // options are null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.filterParametersRecyclerView, vmItemsGetValue, vmItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (androidx.lifecycle.LifecycleOwner) null, (java.lang.Runnable) null);
        }
        // These setIsVisible calls only hand values to the included bindings; the included views
        // change when executeBindingsOn runs below.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView01.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView02.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsProgress);
        }
        // The included bindings run last so the visibility values set just above take effect in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    private final ru.renrevia.generated.callback.OnClickListener mCallback170;
    private final ru.renrevia.generated.callback.OnClickListener mCallback169;
    private final ru.renrevia.generated.callback.OnClickListener mCallback171;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            // Source id 2 is the clear-filter view. mVm is copied to a local so the null check and
            // the call use one reference; a click with no view model does nothing.
            case 2: {
                // localize variables for thread safety
                ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clearFilterParameters();
                }
                break;
            }
            // Source id 1 is the toolbar's back navigation, guarded against a null view model in
            // the same way.
            case 1: {
                // localize variables for thread safety
                ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.backClick();
                }
                break;
            }
            // Source id 3 is the confirm button, which also does nothing when no view model is
            // set.
            case 3: {
                // localize variables for thread safety
                ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.confirm();
                }
                break;
            }
        }
    }
}
