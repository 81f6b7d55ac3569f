/*
 * Binds a single TextView row to a FavoriteListsCreateListItemViewModel and turns its clicks into
 * onCreateNewListClick calls. Nothing from the view model is displayed. Setting it only marks bit
 * 0x1 and requests a rebind, while executeBindings attaches the click listener on the
 * invalidate-all bit 0x2. The listener reads mVm again on every click.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel;

public class FavoriteListAddItemButtonBindingImpl extends FavoriteListAddItemButtonBinding
    implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    private final View.OnClickListener mCallback277;

    public FavoriteListAddItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FavoriteListAddItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields because nothing in the view model is watched, which
        // is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback277 = new OnClickListener(this, 1);
        // Replaces the all-bits-set starting flags with 0x2 alone, so the first pass attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value is cast to
        // FavoriteListsCreateListItemViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (10 == variableId) {
            this.mVm = (FavoriteListsCreateListItemViewModel) variable;
            synchronized(this) {
                // The pass that follows does not touch the view (0x1 & 0x2 = 0). The new view
                // model takes effect because the click handler reads mVm at click time.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback277);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        FavoriteListsCreateListItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click is ignored before a view model is set or after it is set to null. sourceId is
        // not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreateNewListClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
