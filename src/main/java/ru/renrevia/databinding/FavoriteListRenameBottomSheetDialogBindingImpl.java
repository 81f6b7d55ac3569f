/*
 * Binds the rename sheet to a FavoriteListRenameViewModel. The title LiveData fills the text
 * input, the confirm-enabled LiveData switches the confirm button on or off, and the close and
 * confirm views call close and save. Both LiveData values are watched through onFieldChange, which
 * sets dirty bits. executeBindings then copies and clears the bits under the lock and touches only
 * the views whose values changed.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class FavoriteListRenameBottomSheetDialogBindingImpl extends FavoriteListRenameBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 4 to 8, after the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glyph, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_input_root, 6);
        sViewsWithIds.put(R.id.input_title_underline, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback389;
    private final android.view.View.OnClickListener mCallback390;

    public FavoriteListRenameBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = 4 bound views + 5 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoriteListRenameBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is confirm-enabled and 1 is title. Slot 0 is passed as
        // rootLayout and also kept as mboundView0, so both fields refer to the same layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Only the bound views in slots 0 to 3 carry tags to clear; the id-only views are left
        // alone.
        this.close.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback389 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback390 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 confirm-enabled, 0x2 title, 0x4 view model and 0x8 full refresh;
                // 0x8 alone reaches every branch of executeBindings.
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
        // Only id 10 is accepted, through setVm; any other id returns false.
        if (10 == variableId) {
            setVm((ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both value masks, so a new view model rereads both LiveData values and
            // moves both observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids here must match the first argument of the two
                // updateLiveDataRegistration calls.
                return onChangeVmIsConfirmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsConfirmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmEnabled, int fieldId) {
        // LiveData changes arrive as field id 0; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps changes made during the pass as bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        LiveData<java.lang.String> vmTitle = null;
        LiveData<java.lang.Boolean> vmIsConfirmEnabled = null;
        java.lang.Boolean vmIsConfirmEnabledGetValue = null;
        ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel vm = mVm;

        // Example: when only the title LiveData fires, flags are 0x2. Since 0x2 & 0xd is zero, the
        // confirm branch is skipped. Since 0x2 & 0xe is not, only the title is reread and written
        // to the input.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getIsConfirmEnabled()
                        vmIsConfirmEnabled = vm.isConfirmEnabled();
                    }
                    // Registering null when there is no view model drops the observer left on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, vmIsConfirmEnabled);

                    if (vmIsConfirmEnabled != null) {
                        // read vm.getIsConfirmEnabled().getValue()
                        vmIsConfirmEnabledGetValue = vmIsConfirmEnabled.getValue();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(1, vmTitle);

                    if (vmTitle != null) {
                        // read vm.getTitle().getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners read mVm at tap time, so they are attached only on a full refresh.
            this.close.setOnClickListener(mCallback389);
            this.confirmButton.setOnClickListener(mCallback390);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so the button stays disabled while there
            // is no view model or no value yet.
            this.confirmButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsConfirmEnabledGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The androidx adapter leaves the field alone when its text already matches, so an
            // unchanged title does not reset the cursor or selection.
            TextViewBindingAdapter.setText(this.titleInput, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from the close icon's listener and 2 from the confirm button's;
            // with no view model bound, a tap does nothing.
            case 1: {
                // vm
                ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.close();
                }
                break;
            }
            case 2: {
                // vm
                ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
