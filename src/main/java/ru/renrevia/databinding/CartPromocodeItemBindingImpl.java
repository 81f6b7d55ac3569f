/*
 * Keeps a promo-code cart item's views in step with its CartPromocodeItemViewModel. Setting the
 * view model, or a change in any of its five observed LiveData values, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views tied to them. Text edits in promocodeHint and promocodeName flow back
 * into the matching MutableLiveData through two inverse listeners. Clicks on the delete and cancel
 * buttons reach the view model through _internalCallbackOnClick, keyed by source id.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class CartPromocodeItemBindingImpl extends CartPromocodeItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier carries no binding expression, so it is found by view id instead of by tag;
        // it fills slot 7, the last of the 8 slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener promocodeHintandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.promocodeHint.getValue()
            //         is vm.promocodeHint.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(promocodeHint);
            // localize variables for thread safety
            // vm
            ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel vm = mVm;
            // vm.promocodeHint
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocodeHint = null;
            // vm.promocodeHint != null
            boolean vmPromocodeHintJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPromocodeHint = vm.getPromocodeHint();

                vmPromocodeHintJavaLangObjectNull = (vmPromocodeHint) != (null);
                if (vmPromocodeHintJavaLangObjectNull) {




                    vmPromocodeHint.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the hint listener, for promocodeName into vm.promocodeName, with the same
     * null checks on vm and its LiveData.
     */
    private androidx.databinding.InverseBindingListener promocodeNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.promocodeName.getValue()
            //         is vm.promocodeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(promocodeName);
            // localize variables for thread safety
            // vm
            ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel vm = mVm;
            // vm.promocodeName != null
            boolean vmPromocodeNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.promocodeName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocodeName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPromocodeName = vm.getPromocodeName();

                vmPromocodeNameJavaLangObjectNull = (vmPromocodeName) != (null);
                if (vmPromocodeNameJavaLangObjectNull) {




                    vmPromocodeName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an 8-slot array: slots 0 to 6 from
     * tagged views and slot 7 from the id map above.
     */
    public CartPromocodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartPromocodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per LiveData handled in onFieldChange (ids
        // 0 to 4). The view arguments must keep the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view; setRootTag
        // then links the root view to this binding.
        this.canceledButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.outdatedTitle.setTag(null);
        this.promocodeHint.setTag(null);
        this.promocodeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback319 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Must come last, because the first pass reads the callback fields and views assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set, yet it is part of every section mask in
                // executeBindings (0x60 through 0x70), so every value is read. It is also the only
                // flag that installs the click listeners and text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; this layout has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts, and it is the same id that setVm
        // notifies. Any other id returns false, so the caller knows the variable was not consumed.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel Vm) {
        // The field is assigned before flagging, so the pass that follows sees the new view model.
        // Bit 0x20 is part of all five LiveData masks, so every LiveData is re-read and
        // re-registered against the new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // The method returns true only when it marked something dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPromocodeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCanDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOutdated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPromocodeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCanCanceled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPromocodeHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromocodeHint, int fieldId) {
        // Only fieldId 0 marks the hint dirty (0x1); any other id is ignored. The four handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOutdated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOutdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromocodeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPromocodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanCanceled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanCanceled, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPromocodeHintGetValue = null;
        ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel vm = mVm;
        java.lang.Boolean vmCanDeleteGetValue = null;
        java.lang.Boolean vmCanCanceledGetValue = null;
        java.lang.String vmPromocodeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocodeHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPromocodeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanDelete = null;
        java.lang.Boolean vmOutdatedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanCanceled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOutdated = null;
        ru.renrevia.base.commonapi.response.CartPromoCode vmPromocode = null;

        // 0x7f covers all seven flags. Each section's mask joins its own bit with 0x60 (vm
        // replaced or full invalidate). Example: a promocodeName change sets 0x8. Since 0x8 & 0x68
        // is non-zero but 0x8 & 0x61 is zero, only the name section runs, and only promocodeName's
        // text is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // vm.promocode is read with a plain getter and never observed, so it refreshes only
            // when the view model changes or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.promocode
                        vmPromocode = vm.getPromocode();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.promocodeHint
                        vmPromocodeHint = vm.getPromocodeHint();
                    }
                    // Moves slot 0's observer to the current LiveData, or detaches it when null.
                    // It runs before the value is read so later changes to this instance dirty bit
                    // 0x1.
                    updateLiveDataRegistration(0, vmPromocodeHint);


                    if (vmPromocodeHint != null) {
                        // read vm.promocodeHint.getValue()
                        vmPromocodeHintGetValue = vmPromocodeHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.canDelete
                        vmCanDelete = vm.getCanDelete();
                    }
                    updateLiveDataRegistration(1, vmCanDelete);


                    if (vmCanDelete != null) {
                        // read vm.canDelete.getValue()
                        vmCanDeleteGetValue = vmCanDelete.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.outdated
                        vmOutdated = vm.getOutdated();
                    }
                    updateLiveDataRegistration(2, vmOutdated);


                    if (vmOutdated != null) {
                        // read vm.outdated.getValue()
                        vmOutdatedGetValue = vmOutdated.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.promocodeName
                        vmPromocodeName = vm.getPromocodeName();
                    }
                    updateLiveDataRegistration(3, vmPromocodeName);


                    if (vmPromocodeName != null) {
                        // read vm.promocodeName.getValue()
                        vmPromocodeNameGetValue = vmPromocodeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.canCanceled
                        vmCanCanceled = vm.getCanCanceled();
                    }
                    updateLiveDataRegistration(4, vmCanCanceled);


                    if (vmCanCanceled != null) {
                        // read vm.canCanceled.getValue()
                        vmCanCanceledGetValue = vmCanCanceled.getValue();
                    }
            }
        }
        // If vm or its LiveData is null, the value passed here is null.
        if ((dirtyFlags & 0x70L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.canceledButton, vmCanCanceledGetValue);
        }
        // Listeners and text watchers do not depend on vm; they read mVm when they fire, so they
        // are installed only on the full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.canceledButton.setOnClickListener(mCallback320);
            this.deleteButton.setOnClickListener(mCallback319);
            // Only the inverse listener is supplied, so each text change in promocodeHint runs
            // promocodeHintandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.promocodeHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promocodeHintandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.promocodeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promocodeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.deleteButton, vmCanDeleteGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The container's background and both text colors are driven by the same
            // CartPromoCode, so they update together.
            BaseBindingAdaptersKt.promocodeBackground(this.mboundView2, vmPromocode);
            BaseBindingAdaptersKt.promocodeTextColor(this.promocodeHint, vmPromocode);
            BaseBindingAdaptersKt.promocodeTextColor(this.promocodeName, vmPromocode);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.outdatedTitle, vmOutdatedGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promocodeHint, vmPromocodeHintGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promocodeName, vmPromocodeNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        boolean vmOnDeleteClickedJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel vm = mVm;



        // vm was copied to a local above, so the null check and the call use the same reference
        // even if setVm runs in between. A null vm or an unknown sourceId makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmOnDeleteClickedJavaLangObjectNull = (vm) != (null);
                if (vmOnDeleteClickedJavaLangObjectNull) {


                    vm.onDeleteClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCanceledClicked();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback320;
    /**
     * mCallback319 is the delete button's listener (source 1) and mCallback320 is the cancel
     * button's (source 2).
     */
    private final android.view.View.OnClickListener mCallback319;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass. Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.promocodeHint
        flag 1 (0x2L): vm.canDelete
        flag 2 (0x4L): vm.outdated
        flag 3 (0x8L): vm.promocodeName
        flag 4 (0x10L): vm.canCanceled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
