/*
 * Wires the addTime button's clicks to the view model's click method. Two dirty bits exist: 0x1
 * for a new view model and 0x2 for a full invalidation. executeBindings acts only on 0x2, by
 * attaching the one shared listener. The click callback reads mVm when the click happens, so a
 * view model set later takes effect without rebinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReminderEditAddTimeBindingImpl extends ReminderEditAddTimeBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist; the button at bindings[0] is the only view mapped.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback70;

    public ReminderEditAddTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReminderEditAddTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange below has no cases and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.addTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener depends on this bit; setting it makes the next executeBindings
                // attach mCallback70.
                mDirtyFlags = 0x2L;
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
            setVm((ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings checks only 0x2, so this bit causes a rebind pass that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once per full invalidation; it reaches the current view
            // model through _internalCallbackOnClick.
            this.addTime.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditAddTimeViewModel vm = mVm;
        // The view model is read into a local once, so the null check and the click call see the
        // same instance; with none set, the click is dropped.
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }

}
