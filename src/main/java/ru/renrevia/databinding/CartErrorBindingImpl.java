/*
 * Binds the cart error screen, a FrameLayout root with an error TextView and a Button, to a
 * CartRootViewModel. The model's isError LiveData drives the root's visibility, and its showError
 * SingleLiveEvent supplies the error text. Each of these changes, like setVm, sets a bit in
 * mDirtyFlags and requests a rebind: 0x1 for isError, 0x2 for showError, 0x4 for the model and 0x8
 * for a full invalidation. executeBindings then updates only the views whose masks match, and the
 * button click is forwarded to the model's errorButtonClick.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;

/**
 * DataBinding for Cart Error.
 */
public class CartErrorBindingImpl extends CartErrorBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id, so mapBindings fills all 3 slots (root 0, text 1, button 2) from
     * the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public CartErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 for observing isError and slot 1 for observing
        // showError.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.error.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x8, so the first pass sets the text and
        // visibility and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the vm; any other id is rejected with false.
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
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model causes both fields to be
            // re-read and re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the indexes passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowError((ru.renrevia.base.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowError(ru.renrevia.base.SingleLiveEvent<java.lang.String> VmShowError, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks showError dirty; other field ids report no change.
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
        // The flags are taken and cleared in one locked step, so updates arriving during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShowErrorGet = null;
        java.lang.Boolean vmIsErrorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsError = null;
        ru.renrevia.base.SingleLiveEvent<java.lang.String> vmShowError = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;

        // For example, a new error message alone gives 0x2: 0x2 & 0xd is 0, so visibility is left
        // untouched, while 0x2 & 0xe is non-zero, so the text is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(0, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.get()
                        vmIsErrorGet = vmIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showError
                        vmShowError = vm.getShowError();
                    }
                    // Moves slot 1 observation to the current model's showError; a null model
                    // registers null and stops observing the old event.
                    updateLiveDataRegistration(1, vmShowError);


                    if (vmShowError != null) {
                        // read vm.showError.get()
                        vmShowErrorGet = vmShowError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmShowErrorGet is null when the model, the event or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, vmShowErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, vmIsErrorGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation, since the callback reads mVm when
            // the button is clicked.
            this.mboundView2.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;



        // There is a single click source, so sourceId is not checked; with a null model the click
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.errorButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
