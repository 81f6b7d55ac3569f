/*
 * Shows the root of the empty-state layout only when vm.isContent is false, and routes button4
 * clicks to vm.createClick(). setVm, the isContent observer and invalidateAll set bits in
 * mDirtyFlags. executeBindings reads and clears those bits, then recomputes visibility from
 * isContent whenever any bit is set. It attaches the click listener only on a full invalidation.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ReminderListEmptyBindingImpl extends ReminderListEmptyBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. imageView3 and textView3 have no binding tags, so they are found by id into
        // slots 2 and 3, while the root (0) and button4 (1) are found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.textView3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ReminderListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering the root, button4 and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReminderListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: vm.isContent at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; the views found by id never had binding
        // tags.
        this.button4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag; because it lies inside mask 0x7, the first pass also reads
                // isContent as well as setting the listener.
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setVm((ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so visibility is recomputed, but not in 0x4, so the listener
            // is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // notifyPropertyChanged tells observers of this binding that vm changed, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only affects the 0x7 visibility path.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        java.lang.Boolean vmIsContentGetValue = null;
        boolean vmIsContentGetValueInvVmIsContentGetValue = false;

        // 0x7 covers isContent, vm and null, so every change rereads the single derived value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.isContent
                    vmIsContent = Vm.isContent();
                }
                // Runs even when vmIsContent is null, so with no vm the slot observes nothing.
                updateLiveDataRegistration(0, vmIsContent);


                if (vmIsContent != null) {
                    // read vm.isContent.getValue()
                    vmIsContentGetValue = vmIsContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isContent.getValue())
                vmIsContentGetValueInvVmIsContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsContentGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isContent.getValue())
                vmIsContentGetValueInvVmIsContentGetValue = !vmIsContentGetValueInvVmIsContentGetValue;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The argument is true when isContent is false or missing, and false when isContent is
            // true.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, vmIsContentGetValueInvVmIsContentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel Vm = mVm;



        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            // With no view model set the click is ignored.
            Vm.createClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
