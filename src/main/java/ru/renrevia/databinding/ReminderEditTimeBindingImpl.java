/*
 * Shows the time string of a ReminderEditTimeViewModel in a text field and forwards clicks on a
 * frame to the model's click(). executeBindings reads vm.time, observes it under local field 0,
 * and sets the text whenever a time change, a new model or a full refresh is pending. The click
 * listener is attached only on the full refresh. mDirtyFlags holds bit 0x1 for a time change, 0x2
 * for a new model and 0x4 for a full refresh.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so the shared OnClickListener can route clicks into
 * _internalCallbackOnClick.
 */
public class ReminderEditTimeBindingImpl extends ReminderEditTimeBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives vm.time as its text.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Clicks on this frame, not on the text field, run vm.click().
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback153;

    /**
     * Runs for clicks routed through mCallback153; sourceId is not checked because only one
     * callback exists. Reading mVm into a local keeps the null check and the call on one model,
     * and with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.click();
        }
    }
    // Binding notifyPropertyChanged dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings collects 3 tagged views: index 0 the root frame, 1 the text field, 2 the
     * clickable frame.
     */
    public ReminderEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * One observable local field is declared, the time LiveData.
     */
    private ReminderEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll so the first pass has a listener to attach;
        // the id 1 comes back as sourceId.
        invalidateAll();
    }

    /**
     * Sets bit 0x4, which both masks in executeBindings include, so the text is refreshed and the
     * click listener attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read vm.time again and move the observer; with a null model the
     * field's text is set to null.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Local field 0 is the time LiveData registered in executeBindings; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change arrives as fieldId 0 and sets bit 0x1; returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a time change alone gives flags 0x1, which passes the 0x7 mask so the text is
     * reset, but not 0x4, so the click listener is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTime = null;
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditTimeViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // read vm.time
                vmTime = (vm != null) ? vm.getTime() : null;
                updateLiveDataRegistration(0, vmTime);

                // A null LiveData leaves timeGetValue null, and the text is then set to null.
                if(vmTime != null) {
                    // read vm.time.getValue()
                    timeGetValue = vmTime.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback153);
        }
    }
}
