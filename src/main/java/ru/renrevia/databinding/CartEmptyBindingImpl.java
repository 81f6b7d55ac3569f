/*
 * Binds the empty-cart screen, a SwipeRefreshLayout root with two buttons, to a CartRootViewModel.
 * Setting the model, or a change in its isEmpty or isRefreshing LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and pushes only the
 * affected values into the views. Bit 0x1 tracks isEmpty, 0x2 isRefreshing, 0x4 the model
 * reference and 0x8 a full invalidation, which is why every mask used below includes 0x8. Button
 * clicks return through _internalCallbackOnClick and are forwarded to whatever model is current at
 * click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;
import ru.renrevia.R;

/**
 * DataBinding for Cart Empty.
 */
public class CartEmptyBindingImpl extends CartEmptyBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two id-mapped views get binding slots 3 and 4, after the root (0) and the two
        // buttons (1 and 2), which is why mapBindings is told there are 5 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    // variables
    @Nullable
    private CartEmptyBindingImpl.OnRefreshListenerImpl mRefreshListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public CartEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed slot per LiveData: slot 0 for isEmpty and
        // slot 1 for isRefreshing, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback101 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Must run at the end of the constructor: it replaces the initial all-ones flag value with
        // 0x8, so the first executeBindings sets every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 9, the vm, is known here; any other id returns false and leaves the
        // binding unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 re-reads both LiveData fields and rebuilds the refresh listener, because
            // each of them depends on the model reference.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the field dirty; any other field id
            // returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmpty1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshing1 = null;
        java.lang.Boolean vmIsEmpty1Get = null;

        // 0xf covers every bit, so with no dirty bits nothing is read. For example, if only
        // isRefreshing changed the flags are 0x2: 0x2 & 0xd is 0, so isEmpty is neither re-read
        // nor re-observed, while 0x2 & 0xe is non-zero.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        vmIsEmpty1 = vm.isEmpty();
                    }
                    // Moves observation of slot 0 to the current model's isEmpty, so replacing the
                    // model stops updates from the old one; with a null model a null LiveData is
                    // registered.
                    updateLiveDataRegistration(0, vmIsEmpty1);


                    if (vmIsEmpty1 != null) {
                        // read vm.isEmpty.get()
                        vmIsEmpty1Get = vmIsEmpty1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateLiveDataRegistration(1, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshing1 = vmIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshing1);
            }
        }
        // Click listeners are attached only on a full invalidation, because the callbacks look up
        // mVm at click time and need no rebinding when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback101);
            this.button2.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The boxed value is passed as it is and is null when the model, the LiveData or its
            // value is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, vmIsEmpty1Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshingGet);
        }
        // Mask 0xc limits this to model changes or a full invalidation. A single
        // OnRefreshListenerImpl is created lazily and reused, with setValue pointing it at the
        // current model; a null model passes null instead of a listener.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView0, (((vm) != null) ? (((mRefreshListener == null) ? (mRefreshListener = new OnRefreshListenerImpl()) : mRefreshListener).setValue(vm)) : null));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the callback on button and opens purchase; source 2 is the callback on
            // button2 and opens favorites.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openPurchase();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openFavorites();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Set through setValue before the listener is handed to the layout; onRefresh dereferences
         * it without a null check.
         */
        private ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel value;
        @Override
        public void onRefresh() {
            value.refresh();
        }
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass either this listener or no
            // listener in one expression.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
