/*
 * Binds the order-created screen layout to a NewOrderCreatedViewModel. The constructor maps the
 * inflated views into fixed slots, creates two click listeners and asks for a first full bind.
 * setVm and the LiveData observer only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and it touches only the views
 * whose bits are set. isRingChecked is the only observed value, and it drives the visibility of
 * textView16. Both listeners are built with a source id that _internalCallbackOnClick switches on,
 * and that method reads the current view model when the click happens.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class NewOrderCreatedFragmentBindingImpl extends NewOrderCreatedFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 come from this id table. Slots 0 to 5 are found through the layout's
        // binding tags, so the slot array needs 12 entries.
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.textView15, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public NewOrderCreatedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count and must exceed the highest slot used below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewOrderCreatedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is vm.isRingChecked(),
        // registered in executeBindings. Each cast must match the view type that mapBindings put
        // in that slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The views found by tag have their binding markers cleared. The views found only by id
        // keep their tags untouched.
        this.confirmOrder.setTag(null);
        this.mark1.setTag(null);
        this.mark2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with just the full-bind bit 0x4. The first pass then
        // installs the listeners and drawables and also reads isRingChecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 is part of every mask in
                // executeBindings, so a full pass redoes all work anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been flagged that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. In executeBindings that re-reads isRingChecked (mask 0x7) but does not
     * reinstall the listeners (mask 0x4). A new view model needs no new listeners, because the
     * click handler reads mVm each time.
     */
    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot 0 is
        // isRingChecked. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRingChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRingChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRingChecked, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits. That change then gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one view model for the whole pass, even if setVm runs meanwhile.
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel vm = mVm;
        java.lang.Boolean vmIsRingCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRingChecked = null;

        // 0x7 covers the LiveData bit, the vm bit and the full bit. Example: after setVm alone the
        // bits are 0x2, so 0x2 & 0x7 is non-zero and this block runs. 0x2 & 0x4 is zero, so the
        // listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isRingChecked()
                    vmIsRingChecked = vm.isRingChecked();
                }
                // Called even with null, so a removed view model drops the observer on the old
                // LiveData. With a non-null value, its changes come back through onFieldChange
                // slot 0.
                updateLiveDataRegistration(0, vmIsRingChecked);


                // A null LiveData or a null value leaves vmIsRingCheckedGetValue null, and that
                // null is what setVisibility receives.
                if (vmIsRingChecked != null) {
                    // read vm.isRingChecked().getValue()
                    vmIsRingCheckedGetValue = vmIsRingChecked.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so the listeners and the circle_accent drawables on mark1
        // and mark2 are applied once per full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmOrder.setOnClickListener(mCallback2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mark1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mark1.getContext(), R.drawable.circle_accent));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mark2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mark2.getContext(), R.drawable.circle_accent));
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback1);
        }
        // Same mask as the read block, so textView16 is updated exactly when the value was
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.textView16, vmIsRingCheckedGetValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel.backClick()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = false;
        // ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel.goToOrderList()
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNullF2 = false;
        // vm
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel vm = mVm;



        // mVm was read once above. Each case calls the view model only when it is non-null, so
        // clicks before setVm or after setVm(null) do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                androidxDatabindingViewDataBindingSafeUnboxVmObjectNull = vmJavaLangObjectNull;
                if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNull) {
                    vm.backClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNullF2 = (vm) != (null);
                // vm != null
                androidxDatabindingViewDataBindingSafeUnboxVmObjectNull1 = vmJavaLangObjectNullF2;
                if (androidxDatabindingViewDataBindingSafeUnboxVmObjectNull1) {
                    vm.goToOrderList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRingChecked
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
