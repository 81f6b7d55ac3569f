/*
 * Binds a bottom sheet layout with a close icon, a success icon and a title to a
 * CharityThanksViewModel. Its only wiring is a click listener on the close icon, which calls
 * emitClose on whichever view model is set when the tap happens. Construction maps the four views,
 * tags the root with this binding and marks everything dirty. The first executeBindings then
 * attaches the listener; no view in this layout observes view model data, so nothing else is
 * bound.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class CharityThanksBottomSheetDialogBindingImpl extends CharityThanksBottomSheetDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ID-bearing views to their slots in the bindings array: the success icon goes to slot 2
     * and the title to slot 3, matching the casts in the private constructor, while the root (slot
     * 0) and the close icon (slot 1) are found without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback470;

    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * The count of 4 sizes the bindings array for the root, the close icon, the success icon and
     * the title.
     */
    public CharityThanksBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CharityThanksBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root view lets it be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback470 = new OnClickListener(this, 1);
        // Sets the full-rebind bit 0x2, replacing the initial -1, so that the first
        // executeBindings attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setVm((ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings never tests it, so a new view model
            // causes no view updates; the click handler picks the new model up by reading mVm at
            // tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel vm = mVm;

        // With no view model set, a tap on the close icon does nothing instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.emitClose();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind installs the listener. mCallback470 is final and reads mVm when it
        // fires, so it stays correct across view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

                this.close.setOnClickListener(mCallback470);
        }
    }
}
