/*
 * Wires the favorite-list options sheet so that each of four text actions forwards a tap to the
 * bound FavoriteListOptionsViewModel. Four click listeners share this object as target, each
 * tagged with a source id, and _internalCallbackOnClick switches on that id to pick the view model
 * method. Nothing is observed, so executeBindings only attaches the listeners on a full refresh,
 * and the view model is looked up at tap time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class FavoriteListOptionsBottomSheetDialogBindingImpl extends FavoriteListOptionsBottomSheetDialogBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public FavoriteListOptionsBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoriteListOptionsBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 rename, 2 editFavoriteList, 3 putAllToCart, 4 delete, cast to the
        // parent's parameter order delete, editFavoriteList, putAllToCart, rename.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.delete.setTag(null);
        this.editFavoriteList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.putAllToCart.setTag(null);
        this.rename.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback98 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback99 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback96 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback97 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 view model and 0x2 full refresh; only 0x2 leads to any view work.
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
        // setVariable delegates to setVm, so both paths set the same bit and notify listeners the
        // same way.
        if (10 == variableId) {
            setVm((ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 10 changed. The rebind request keeps
        // hasPendingBindings true until the next pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the zero passed to the parent constructor.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view's listener carries the source id the switch below expects: rename 1,
            // editFavoriteList 2, putAllToCart 3, delete 4. Moving a listener to another view
            // changes which view model method that view calls.
            this.delete.setOnClickListener(mCallback99);
            this.editFavoriteList.setOnClickListener(mCallback97);
            this.putAllToCart.setOnClickListener(mCallback98);
            this.rename.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Example: a tap on putAllToCart comes from mCallback98 with source id 3 and lands
            // here, calling loadFavoriteListItems. Each case reads mVm once and does nothing when
            // no view model is bound; an id with no case is ignored.
            case 3: {
                // vm
                ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.loadFavoriteListItems();
                }
                break;
            }
            // Source id 4 comes from the delete view.
            case 4: {
                // vm
                ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.emitDeleteFavoriteList();
                }
                break;
            }
            // Source id 1 comes from the rename view.
            case 1: {
                // vm
                ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.emitRenameFavoriteList();
                }
                break;
            }
            // Source id 2 comes from the editFavoriteList view.
            case 2: {
                // vm
                ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.emitEditContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
