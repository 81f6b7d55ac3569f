/*
 * Binds one answer item of the feedback dialog to its view model. The item has a date TextView
 * whose text and visibility come from the model, and a message TextView whose text comes from the
 * model's message LiveData. Setting the model, calling invalidateAll, or either LiveData firing
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views those bits touch. LiveData slot 0 observes the
 * date text and slot 1 observes the message.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class FeedbackDialogMessageAnswerItemBindingImpl extends FeedbackDialogMessageAnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FeedbackDialogMessageAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root LinearLayout, 1 is
        // the date TextView and 2 is the message TextView, which is handed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackDialogMessageAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are already captured in fields, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Flag 0x8 is inside all three update masks, so the first executeBindings refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so a nonzero dirty word is the only sign of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled. Any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageAnswerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in every update mask. A new or null model therefore refreshes
            // visibility, date text and message, and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Returning true makes the base class schedule a rebind,
     * and returning false ignores the event.
     */
    private boolean onChangeVmShowDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock, so a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShowDateText = null;
        ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogMessageAnswerViewModel vm = mVm;
        boolean vmShowDateBoolean = false;
        java.lang.String vmShowDateTextGetValue = null;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;

        // For example, if only the message LiveData fired, dirtyFlags is 0x2. 0x2 & 0xd and 0x2 &
        // 0xc are both zero, so the date text and visibility are skipped. 0x2 & 0xe is nonzero, so
        // only the message is read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.showDateText
                        vmShowDateText = vm.getShowDateText();
                    }
                    // This runs even when vm is null, so slot 0 stops observing any earlier
                    // model's LiveData and the date text falls back to null.
                    updateLiveDataRegistration(0, vmShowDateText);

                if (vmShowDateText != null) {
                    // read vm.showDateText.getValue()
                    vmShowDateTextGetValue = vmShowDateText.getValue();
                }
            }
            // Visibility depends only on the model or a full invalidate, never on the LiveData
            // bits. Without a model it stays false.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.showDate
                        vmShowDateBoolean = vm.isShowDate();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    // Registering a null here clears slot 1, and the message view then receives
                    // null text.
                    updateLiveDataRegistration(1, vmMessage);

                if (vmMessage != null) {
                    // read vm.message.getValue()
                    vmMessageGetValue = vmMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmShowDateBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmShowDateTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDateText
        flag 1 (0x2L): vm.message
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
