/*
 * Binds a ReviewWriteItemViewModel to a layout of a FrameLayout root holding one TextView, whose
 * taps are forwarded to the view model's click method. The view model is read through mVm only at
 * tap time, so a newly set one takes effect on the next tap without any view update. mDirtyFlags
 * records pending work and executeBindings consumes it, attaching the click listener when the
 * full-rebind bit is set.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel;

public class AutodestOrderReviewWriteButtonItemBindingImpl extends AutodestOrderReviewWriteButtonItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One listener with source id 1, created once and reused rather than rebuilt on each bind.
     */
    private final View.OnClickListener mCallback1;
    /**
     * All bits stay set until invalidateAll() resets the flags to 2, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    public AutodestOrderReviewWriteButtonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the two bound views, the FrameLayout root at index 0 and the TextView at index 1,
        // and passes the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private AutodestOrderReviewWriteButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) views[1];
        this.mboundView1.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id BR.vm is accepted. It sets bit 1, but executeBindings() reads only bit 2, so a new view
        // model changes no view here.
        if (ru.renrevia.BR.vm != variableId) {
            variableSet = false;
        } else {
            this.mVm = (ReviewWriteItemViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        }
        return variableSet;
    }

    /**
     * sourceId is not checked because only one callback uses this listener; a null vm at tap time
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReviewWriteItemViewModel vm = this.mVm;
        if ((vm != null ? 1 : 0) != 0) {
            vm.click();
        }
    }

    /**
     * The flags are read and zeroed under the lock before any view work. After invalidateAll the
     * flags are 2, so 2 & 2 attaches the listener once, and later passes without that bit leave it
     * in place.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((2L & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }
}
