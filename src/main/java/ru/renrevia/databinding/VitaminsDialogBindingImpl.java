/*
 * Fills the vitamins dialog from a CartVitaminsDialogViewModel: a text view gets the vitamin count
 * as a percent string, and the RadioGroup gets the view model's item list. Nothing is observed, so
 * the views change only when setVm or invalidateAll marks the binding dirty and executeBindings
 * runs. Later changes inside the view model are not picked up on their own.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VitaminsDialogBindingImpl extends VitaminsDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; mapBindings finds every bound view
        // by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 is set by setVm and 0x2 by invalidateAll; executeBindings acts on either through the
     * 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VitaminsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout, the text view and the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VitaminsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.percents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 9 is the only one accepted; any other id returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsDialogViewModel Vm) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setVm made during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVitaminsCountInPercent = null;
        java.util.List<java.lang.String> vmItems = null;
        int vmVitaminsCount = 0;
        ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsDialogViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the count stays 0 and the items stay null, yet the
                // conversion below still runs. The text then shows whatever vitaminAmountInPercent
                // returns for 0.
                if (vm != null) {
                    // read VmVitaminsCount
                    vmVitaminsCount = vm.getVitaminsCount();
                    // read VmItems
                    vmItems = vm.getItems();
                }


                // read ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountInPercent(getRoot().getContext(), VmVitaminsCount)
                vmVitaminsCountInPercent = ru.renrevia.screen.profile.presentation.viewmodel.VitaminsViewConvert.vitaminAmountInPercent(getRoot().getContext(), vmVitaminsCount);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmVitaminsCountInPercent);
            // groupItems receives the item list, which is null when no view model is set.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.groupItems(this.percents, vmItems);
        }
    }
}
