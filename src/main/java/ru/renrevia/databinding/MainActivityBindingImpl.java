/*
 * Binds a MainViewModel to the main screen, a root ConstraintLayout holding a
 * BottomNavigationView. setVm stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings then takes and clears the flags; if either bit was
 * set, it attaches a navigation listener that forwards item selections to the model's
 * onNavigationClick. The listener object is cached and reused across rebinds. Only the dirty flags
 * are guarded by the instance lock.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnNavigationItemSelectedListenerImpl mVmOnNavigationClickComGoogleAndroidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener;

    // StateFields
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the root into a two-slot array: index 0 is the ConstraintLayout and
        // index 1 the BottomNavigationView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after both view fields are assigned and
        // the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes exactly 0x2, which
                // still passes the 0x3 test in executeBindings.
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
        // Only variable id 9 is accepted; it is the same id setVm passes to notifyPropertyChanged.
        // Any other id leaves state untouched and yields false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.main.presentation.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.main.presentation.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        ru.renrevia.screen.main.presentation.viewmodel.MainViewModel vm = mVm;
        OnNavigationItemSelectedListenerImpl androidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener = null;
        // Mask 0x3 covers both the vm bit and the invalidateAll bit, so either one rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cached listener is created on first use and then re-pointed at the current model
            // with setValue, so a new model reuses the same listener object.
            if (vm != null) {
                // read (vm::onNavigationClick)::setValue(vm)
                androidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener = (((mVmOnNavigationClickComGoogleAndroidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener == null) ? (mVmOnNavigationClickComGoogleAndroidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener = new OnNavigationItemSelectedListenerImpl()) : mVmOnNavigationClickComGoogleAndroidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a null listener is set when there is no view model
            this.bottomNavigationView.setOnNavigationItemSelectedListener(androidMaterialBottomnavigationBottomNavigationViewOnNavigationItemSelectedListener);
        }
    }
    // Listener Stub Implementations

    public static class OnNavigationItemSelectedListenerImpl implements com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener{
        private ru.renrevia.screen.main.presentation.viewmodel.MainViewModel value;
        /**
         * Returns null for a null model, so the caller hands the view null rather than a listener
         * with no model to call.
         */
        public OnNavigationItemSelectedListenerImpl setValue(ru.renrevia.screen.main.presentation.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onNavigationItemSelected(android.view.MenuItem arg0) { 
            // The model is read at selection time, so it is whatever the last setValue stored; its
            // boolean becomes the selection result.
            return this.value.onNavigationClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
