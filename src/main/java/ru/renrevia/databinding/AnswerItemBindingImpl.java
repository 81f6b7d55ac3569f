/*
 * Binds an AnswerItemViewModel to one TextView, showing the item's text and routing taps to the
 * view model's fireClick. Setting the vm variable or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those flags and
 * applies only the parts they select. No field of the view model is observed, so new text appears
 * only after the vm is set again or everything is invalidated.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.survey.domain.entity.AnswerItem;
import ru.renrevia.screen.survey.presentation.viewmodel.AnswerItemViewModel;

public class AnswerItemBindingImpl extends AnswerItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * One listener with source id 1, created once; it hands taps back to _internalCallbackOnClick
     * and is attached only on a full rebind.
     */
    private final View.OnClickListener mCallback63;
    /**
     * All bits start set so the first pass binds everything. invalidateAll() then resets the flags to bit 2,
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public AnswerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps to one bound view, and index 0 of the mapped array becomes the amount
        // field.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.amount.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback63 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both attaches the listener and
        // sets the text.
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

    /**
     * Only variable id BR.vm is accepted. Setting it marks bit 1 so executeBindings() refreshes the text. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm != variableId) {
            variableSet = false;
        } else {
            this.mVm = (AnswerItemViewModel) variable;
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
        AnswerItemViewModel vm = this.mVm;
        if ((vm != null ? 1 : 0) != 0) {
            vm.fireClick();
        }
    }

    /**
     * The flags are read and zeroed under the lock, so changes that arrive during binding set
     * fresh bits for the next pass. Mask 3 covers the vm bit and the full-rebind bit: after
     * setVariable the flags are 1, so 1 & 3 updates the text while 1 & 2 = 0 leaves the listener
     * alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stringValue = null;
        AnswerItemViewModel vm = this.mVm;
        if ((dirtyFlags & 3L) != 0) {
            // A null vm or a null item leaves stringValue null, so setText receives null and the
            // text is cleared.
            AnswerItem model = vm != null ? vm.getItem() : null;
            if ((model != null ? 1 : 0) != 0) {
                stringValue = model.getText();
            }
        }
        if ((2L & dirtyFlags) != 0) {
            this.amount.setOnClickListener(this.mCallback63);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.amount, stringValue);
        }
    }
}
