/*
 * Binds the favorite-list creation bottom sheet to a FavoriteListCreateViewModel. Two LiveData
 * values are observed under local ids 0 (confirmEnabled) and 1 (title). A change to either, a new
 * view model (0x4) or a full refresh (0x8) sets bits in mDirtyFlags. executeBindings then pushes
 * the matching values into the confirm button's enabled state and the title input's text. The
 * close and confirm buttons get their numbered listeners only on a full refresh, and each click
 * reaches the view model that is current at click time.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavoriteListCreateBottomSheetDialogBindingImpl extends FavoriteListCreateBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // These four views are found by id and fill slots 4 to 7 of the 8-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.glyph, 4);
        sViewsWithIds.put(ru.renrevia.R.id.title, 5);
        sViewsWithIds.put(ru.renrevia.R.id.title_input_root, 6);
        sViewsWithIds.put(ru.renrevia.R.id.input_title_underline, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback108;

    public FavoriteListCreateBottomSheetDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FavoriteListCreateBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields, one per LiveData id 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
        this.close.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInput.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up later from
        // the view.
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback107 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback108 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both section masks (0xd and 0xe) and also triggers listener
                // setup, so the next pass rebinds everything.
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
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setVm((ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so both LiveData values are re-read from the new view model
            // and observed there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << id, but only for a whole-object change (BR._all); other local
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMConfirmEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVMTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMConfirmEnabled(androidx.lifecycle.MutableLiveData VMConfirmEnabled, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMTitle(androidx.lifecycle.MutableLiveData VMTitle, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel vm = mVm;
        java.lang.Boolean vMConfirmEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vMTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMConfirmEnabled = null;
        java.lang.String vMTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. A title-only change (0x2) skips this section, since 0x2 &
            // 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read VM.confirmEnabled
                        vMConfirmEnabled = vm.isConfirmEnabled();
                    }
                // Registering even a null value drops the observation left from a previous view
                // model.
                updateLiveDataRegistration(0, vMConfirmEnabled);

                if (vMConfirmEnabled != null) {
                    // read VM.confirmEnabled.getValue()
                    vMConfirmEnabledGetValue = vMConfirmEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read VM.title
                        vMTitle = vm.getTitle();
                    }
                updateLiveDataRegistration(1, vMTitle);

                if (vMTitle != null) {
                    // read VM.title.getValue()
                    vMTitleGetValue = vMTitle.getValue();
                }
            }
        }
        // Listeners are set once; the callback reads mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.close.setOnClickListener(mCallback107);
            this.confirmButton.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox maps a null value, or a missing view model, to false, which leaves the
            // confirm button disabled.
            this.confirmButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vMConfirmEnabledGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One-way binding: the view-model title is written into the input, and edits are not
            // read back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, vMTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // VM != null
        boolean vMJavaLangObjectNull = false;
        // VM
        ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel vm = mVm;

        // Source 1 is the close icon and calls closeScreen; source 2 is the confirm button and
        // calls createFavoriteList. Both do nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.closeScreen();

                }
                break;
            }
            case 2: {
                // VM != null
                vMJavaLangObjectNull = (vm) != (null);
                if (vMJavaLangObjectNull) {

                    vm.createFavoriteList();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.confirmEnabled
        flag 1 (0x2L): VM.title
        flag 2 (0x4L): VM
        flag 3 (0x8L): null
    flag mapping end*/
}
