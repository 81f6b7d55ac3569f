/*
 * Binds a branch-by-location row so that tapping its container calls click() on the current
 * BranchByLocationItemViewModel. No LiveData is observed: there are zero local fields and
 * onFieldChange always returns false. The only bind work is attaching the fixed click listener
 * when the full-invalidate bit 0x2 is set. setVm records the model and sets bit 0x1, but
 * executeBindings tests only 0x2. Because the click handler reads mVm at click time, a new model
 * takes effect without reattaching anything.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.branch.presentation.viewmodel.BranchByLocationItemViewModel;
import ru.renrevia.generated.callback.OnClickListener;

public class BranchByLocationItemBindingImpl extends BranchByLocationItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the name text and icon get id-based slots 1 and 2, and the root
        // container fills slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branch_name_text_view, 1);
        sViewsWithIds.put(R.id.my_location_image_view, 2);
    }

    public BranchByLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchByLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.branchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        // The first bind attaches the click listener to branchLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so the click listener is attached
                // once per invalidate.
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setVm((BranchByLocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BranchByLocationItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        BranchByLocationItemViewModel vm = mVm;
        // A pass caused only by setVm carries 0x1, which fails this test, so the existing listener
        // stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.branchLayout.setOnClickListener(mCallback178);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BranchByLocationItemViewModel vm = mVm;
        // mVm is read once, so a concurrent setVm cannot null it between the check and the call; a
        // click with no model does nothing.
        if (vm != null) {
            vm.click();
        }
    }

    private final View.OnClickListener mCallback178;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
