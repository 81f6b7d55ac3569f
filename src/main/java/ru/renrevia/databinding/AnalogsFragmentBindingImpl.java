/*
 * Binds the analogs screen's AnalogsViewModel to a toolbar, a swipe-to-refresh container holding a
 * product RecyclerView, and included error and progress layouts. Each of five LiveData values on
 * the view model owns one bit in mDirtyFlags, which onFieldChange sets when that value changes;
 * setVm and invalidateAll set wider bits. executeBindings takes and clears the flags, then
 * re-reads and re-registers only the LiveData whose own bit or a wider bit is set. It pushes the
 * values into the views and included bindings, then runs the included bindings' own passes.
 * Toolbar back clicks and refresh gestures reach the view model through two fixed listeners.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnalogsFragmentBindingImpl extends AnalogsFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener, ru.renrevia.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Registers two layouts included under the root at index 0; their bindings go to slots 4
        // and 5 of the bindings array, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"error", "progress"},
            new int[] {4, 5},
            new int[] {ru.renrevia.R.layout.error,
                ru.renrevia.R.layout.progress});
        // Null means no view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included error layout; its visibility input follows vm.isError.
     */
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView4;
    /**
     * Binding of the included progress layout; its visibility input follows vm.isProgress.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView5;
    /**
     * The swipe-to-refresh container: its visibility follows vm.isContent, its refresh state
     * follows vm.isRefreshing, and it carries mCallback1.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and never replaced; mCallback2 handles
     * the toolbar back click and mCallback1 the refresh gesture.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Six is the size of the bindings array: root, toolbar, swipe container, recycler view and the
     * two includes.
     */
    public AnalogsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnalogsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each LiveData id 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; slots 3 and 1 become the superclass fields
        // productsRecyclerView and toolbar.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
        // Registers each include as a child of this binding, which is then invalidated, queried
        // and executed from here.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.productsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback1 = new ru.renrevia.generated.callback.OnRefreshListener(this, 2);
        // The first pass then binds everything, including the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so it alone forces every branch. Example: pending flags 0x8 become 0x80, and the
                // next pass re-reads all five LiveData values.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because their passes are run from executeBindings.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in either include makes the answer true.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the view model and id 3 the lifecycle owner. Any other id returns false, so the
        // caller knows the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel) variable);
        }
        else if (3 == variableId) {
            setLifeOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new vm re-reads all five LiveData values and
            // moves the observers onto the new vm's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLifeOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeOwner) {
        // Only stores the owner: no flag is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mLifeOwner = LifeOwner;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes ties their LiveData observation to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true, which asks the base class for a
        // rebind; any other id is ignored. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0xa2 branches: reading items and calling setItems.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0xa4 branches: reading isRefreshing and setting the
                    // refresh state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the 0xa8 branches: reading isProgress and updating the
                    // progress include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the 0xb0 branches: reading isContent and setting the
                    // container's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that arrives during this
        // pass sets a fresh bit and is bound in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel> vmItemsGet = null;
        java.lang.Boolean vmIsProgressGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel>> vmItems = null;
        // mVm is read once, so the whole pass works with one view model even if setVm runs
        // meanwhile.
        ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel vm = mVm;
        ru.renrevia.products.presentation.view.NewProductListItemViewTypes adapterViewType = null;
        java.lang.Boolean vmIsContentGet = null;
        java.lang.Boolean vmIsRefreshingGet = null;
        java.lang.Boolean vmIsErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        boolean vmIsProgressGetBoolean = false;
        boolean vmIsRefreshingGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;
        boolean vmIsErrorGetBoolean = false;

        // 0xbf is every bit except 0x40, the lifeOwner bit that no branch tests.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is full invalidate 0x80, new vm 0x20 or isError 0x1. Example: if only isError
            // changed, the flags are 0x1; 0x1 & 0xa1 is non-zero while 0xa2, 0xa4, 0xa8 and 0xb0
            // all give zero, so only the error reads and the error-visibility step run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    // With no vm the registration is null, which drops any observer left on slot 0
                    // from an earlier vm's LiveData.
                    updateLiveDataRegistration(0, vmIsError);

                    // read vm.isError.getValue()
                    vmIsErrorGet = vmIsError != null ? vmIsError.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                    vmIsErrorGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateLiveDataRegistration(1, vmItems);

                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGet = vmItems.getValue();
                    }


                    // read NewProductListItemViewTypes.getInstance()
                    adapterViewType = ru.renrevia.products.presentation.view.NewProductListItemViewTypes.getInstance();
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(2, vmIsRefreshing);

                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGet = vmIsRefreshing != null ? vmIsRefreshing.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGet);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(3, vmIsProgress);

                    // read vm.isProgress.getValue()
                    vmIsProgressGet = vmIsProgress != null ? vmIsProgress.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGet);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    // Unlike the other flags, isContent is passed on boxed, so a missing value
                    // reaches setVisibility as null rather than false.
                    updateLiveDataRegistration(4, vmIsContent);

                    // read vm.isContent.getValue()
                    vmIsContentGet = vmIsContent != null ? vmIsContent.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Calls setItems with no item decoration, diff callback or runnable; with no vm or no
            // value the list is passed as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.productsRecyclerView, vmItemsGet, adapterViewType, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<Object>) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView5.setIsVisible(vmIsProgressGetBoolean);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setIsVisible(vmIsErrorGetBoolean);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmIsContentGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full invalidate because they never change; a new vm
            // needs no reattachment, since the callbacks read mVm when they fire.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, mCallback1);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingGetBoolean);
        }
        // The includes run last, so their passes bind the visibility values set just above.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The null check and the call use the same local copy, so setVm(null) on another thread
        // cannot null it in between; with no vm a back click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backClick();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel vm = mVm;



        // The same local-copy check applies: with no vm the refresh gesture calls nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isError
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm.isRefreshing
        flag 3 (0x8L): vm.isProgress
        flag 4 (0x10L): vm.isContent
        flag 5 (0x20L): vm
        flag 6 (0x40L): lifeOwner
        flag 7 (0x80L): null
    flag mapping end*/
}
