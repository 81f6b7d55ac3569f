/*
 * Binds the order list screen's view model to its views: a RecyclerView of items, a
 * swipe-to-refresh container, a toolbar and two included error and progress layouts. Setting the
 * view model or any of its five observed LiveData values sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. The view model is read at event time by the toolbar back click and the refresh
 * listener. invalidateAll and setLifecycleOwner are also forwarded to the two included bindings so
 * they stay in step with this one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the error and progress layouts are included inside the view in slot
        // 2 and get their bindings in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"error", "progress"},
            new int[] {5, 6},
            new int[] {ru.renrevia.R.layout.error, ru.renrevia.R.layout.progress});
        // A null table means mapBindings collects no extra views by id alone, so every view here
        // comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ru.renrevia.databinding.ErrorBinding mboundView5;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView6;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    /**
     * The one click listener, with source id 1; it routes toolbar back clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnRefreshListenerImpl mVmRefreshOnRefreshListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



    public OrderListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots described by sIncludes, including the child bindings
        // of the two included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData slots 0 to 4 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.list.setTag(null);
        // link this bindings with child bindings, if exist
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
        // Registers the included binding as a child of this one, so it shares this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask checked in executeBindings, so this one bit forces
                // every view update on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is this binding's own flags or either child's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for vm; any other id is refused with false, and the value is not
        // stored.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every observed-field mask, so a new view model re-reads all five
            // LiveData and rebuilds the refresh listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData through their own owner, so the same owner is
        // passed down to them.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which LiveData changed, using the slot numbers given to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 set, and
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.renrevia.base.BaseViewModel> vmItems = null;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        java.lang.Boolean vmIsErrorGetValue = null;
        boolean vmIsErrorInt3Int8 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmItems1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError1 = null;
        boolean vmIsProgressInt4Int5i = false;
        boolean vmIsRefreshingInt1Int2i = false;
        java.lang.Boolean vmIsContentGetValue = null;
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel vm = mVm;
        java.lang.Boolean vmIsProgressGetValue = null;
        OnRefreshListenerImpl vmRefreshOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent1 = null;

        // 0x7f covers every dirty bit. Each block below re-reads one input only when its own bit,
        // the view model bit 0x20 or the full-refresh bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    vmItems1 = null;
                if (vm != null) {
                    // read vm.items
                    vmItems1 = vm.getItems();
                }

                // Moves the observer from the previous items LiveData to this one; with null it
                // only stops observing.
                updateLiveDataRegistration(0, vmItems1);


                if (vmItems1 != null) {
                    // read vm.items.getValue()
                    vmItems = vmItems1.getValue();
                }
            }
            // For example, a new isRefreshing value sets 0x2, and 0x2 & 0x62 is non-zero, so this
            // block runs. safeUnbox turns a null Boolean into false before it reaches the refresh
            // state.
            if ((dirtyFlags & 0x62L) != 0) {
                    vmIsRefreshing1 = null;
                if (vm != null) {
                    // read vm.isRefreshing
                    vmIsRefreshing1 = vm.isRefreshing();
                }

                updateLiveDataRegistration(1, vmIsRefreshing1);


                if (vmIsRefreshing1 != null) {
                    // read vm.isRefreshing.getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                vmIsRefreshingInt1Int2i = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    vmIsError1 = null;
                if (vm != null) {
                    // read vm.isError
                    vmIsError1 = vm.isError();
                }

                updateLiveDataRegistration(2, vmIsError1);


                if (vmIsError1 != null) {
                    // read vm.isError.getValue()
                    vmIsErrorGetValue = vmIsError1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isError.getValue())
                vmIsErrorInt3Int8 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGetValue);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // Runs only on a new view model or a full refresh. With no view model the
                    // listener stays null, which clears the refresh listener on the view.
                    vmRefreshOnRefreshListener = null;
                if (vm != null) {
                    // read (vm::refresh)
                    vmRefreshOnRefreshListener = (((mVmRefreshOnRefreshListener == null) ? (mVmRefreshOnRefreshListener = new OnRefreshListenerImpl()) : mVmRefreshOnRefreshListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    vmIsProgress1 = null;
                if (vm != null) {
                    // read vm.isProgress
                    vmIsProgress1 = vm.isProgress();
                }

                updateLiveDataRegistration(3, vmIsProgress1);


                if (vmIsProgress1 != null) {
                    // read vm.isProgress.getValue()
                    vmIsProgressGetValue = vmIsProgress1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                vmIsProgressInt4Int5i = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    vmIsContent1 = null;
                if (vm != null) {
                    // read vm.isContent
                    vmIsContent1 = vm.isContent();
                }

                updateLiveDataRegistration(4, vmIsContent1);


                // isContent is passed on as a Boolean that may be null, without unboxing, to
                // setVisibility.
                if (vmIsContent1 != null) {
                    // read vm.isContent.getValue()
                    vmIsContentGetValue = vmIsContent1.getValue();
                }
            }
        }

        // Items are handed to the adapter helper with OrderListItemViewTypes and null decoration,
        // diff callback and commit callback.
        if ((dirtyFlags & 0x61L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItems, ru.renrevia.screen.orderlist.presentation.view.OrderListItemViewTypes.getInstance(), (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Sets a variable on the included error binding; its view update happens in
            // executeBindingsOn below.
            this.mboundView5.setIsVisible(vmIsErrorInt3Int8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setIsVisible(vmIsProgressInt4Int5i);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, vmIsContentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView3, vmIsRefreshingInt1Int2i);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, vmRefreshOnRefreshListener);
        }
        // The click callback never changes and reads mVm when clicked, so it only has to be
        // attached on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, this.mCallback1);
        }
        // Runs the children after their isVisible variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg0) {
        // localize variables for thread safety
        ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. mVm is read once into a
        // local so the null test and the call use the same object.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.back();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel value;
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller passes null instead of a listener
            // that would fail in onRefresh.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // value is whatever setValue last stored.
            this.value.refresh();
        }
    }
}
