/*
 * Binds a one-image item layout so that tapping the image calls onClick on the
 * FeedbackItemAddFileViewModel held in mVm. The listener is attached only on a full rebind.
 * setVariable records a new vm and sets its bit, but no binding step depends on that bit, because
 * the click callback reads mVm when the tap happens. No LiveData is observed, so onFieldChange
 * never reports a change.
 */
package ru.renrevia.databinding;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackItemAddFileViewModel;

public class FeedbackItemAddFileBindingImpl extends FeedbackItemAddFileBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new vm and 0x2 a full rebind; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback33;

    public FeedbackItemAddFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: 0 the FrameLayout root and 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeedbackItemAddFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1; taps come back through _internalCallbackOnClick.
        mCallback33 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mVm = (FeedbackItemAddFileViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A vm change (0x1) on its own matches no branch; the pass just clears the flags.
        if ((dirtyFlags & 0x2) != 0) {

            this.mboundView1.setOnClickListener(this.mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)  {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FeedbackItemAddFileViewModel vm = mVm;



        // With no vm set, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
}
