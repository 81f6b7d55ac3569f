/*
 * Renders a set header by showing the view model's count as text in a single TextView, formatted
 * by ProductConverters.setCount with the root view's context. No value is observed, so the text
 * changes only when setVm or invalidateAll marks the binding dirty and executeBindings runs. Bit
 * 0x1 means a new view model and 0x2 a full invalidate.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductSetHeaderBindingImpl extends ProductSetHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapping fills only two slots:
        // the frame at 0 and the text at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ProductSetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductSetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 and so drops the initial -1. The mask 0x3 still
                // catches 0x2, so the next pass rewrites the text.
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
        // Only variable id 9, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.SetHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.SetHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setVm during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProductConvertersSetCountContextGetRootContextSetHeaderViewModelCount = null;
        int setHeaderViewModelCount = 0;
        ru.renrevia.screen.product.presentation.viewmodel.SetHeaderViewModel vm = mVm;

        // Mask 0x3 catches either bit. With a null view model the count stays 0, setCount is still
        // called with 0, and its result is set as the text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.Count
                setHeaderViewModelCount = vm.getCount();
            }
                // read ProductConverters.setCount(Root.getContext(), vm.Count)
                ProductConvertersSetCountContextGetRootContextSetHeaderViewModelCount = ru.renrevia.screen.product.presentation.view.ProductConverters.setCount(getRoot().getContext(), setHeaderViewModelCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ProductConvertersSetCountContextGetRootContextSetHeaderViewModelCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
