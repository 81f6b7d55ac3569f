/*
 * Binds the same four-view search bar to a RenreviaSearchViewModel with the same click-only wiring
 * as NewRenreviaMainSearchBindingImpl. Source ids 1, 2 and 3 route the EditText, first icon and
 * second icon to onSearchFieldClick, onFirstIconClick and onSecondIconClick. Dirty bit 0x2 from
 * invalidateAll attaches the listeners. Bit 0x1 from setVm only records that the model changed,
 * since the model is read again at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewRenreviaMainSearchBindingNightImpl extends NewRenreviaMainSearchBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so mapBindings fills just the four
        // tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback456;
    private final android.view.View.OnClickListener mCallback455;
    private final android.view.View.OnClickListener mCallback454;

    private long mDirtyFlags = -1L;
    public NewRenreviaMainSearchBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the EditText at 1 and the two icons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewRenreviaMainSearchBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback456 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback455 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback454 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 so the first scheduled pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Other ids return false and leave the binding as is.
        if (ru.renrevia.BR.vm == variableId) {
            setVm((ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 requests a pass, but no view reads the model while binding. Clicks pick up
            // the new mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSearchFieldClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onFirstIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSecondIconClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setVm during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x2. A pass started by setVm alone (flags 0x1) leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback454);
            this.mboundView2.setOnClickListener(mCallback455);
            this.mboundView3.setOnClickListener(mCallback456);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without contained bindings, pending work is just a nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial -1 with 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled.
        return false;
    }
}
