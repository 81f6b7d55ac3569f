/*
 * Shows or hides the root FrameLayout of the error layout according to the primitive isVisible
 * flag. No observable fields exist, so onFieldChange always returns false. Two dirty bits drive
 * one visibility update: 0x1 when the flag is set and 0x2 on a full invalidate. The first bind,
 * scheduled from the constructor, applies the default false.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

@SuppressWarnings("unchecked")
public class ErrorBindingImpl extends ErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error text view is found by id into slot 1; slot 0, the root frame, comes from its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // Two view slots: the root frame and the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the text view goes to the superclass; the root frame is held in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either this bit or 0x1 passes the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Casting Object to boolean unboxes it: a null value throws NullPointerException, and
            // a non-Boolean throws ClassCastException.
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Example: setIsVisible(true) sets 0x1; 0x1 & 0x3 is non-zero, so the next
            // executeBindings applies visible to the root.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock so that changes during the pass go to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the root frame, not to the error text view.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
