/*
 * Binds one string from the view model into the layout's root TextView. Setting the view model
 * marks bit 0x1 and invalidateAll marks 0x2. executeBindings clears both and, when either is set,
 * re-reads getText and pushes it into the view. Nothing is observed, so a later change to the text
 * is not shown until the view model is set again or everything is invalidated.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel;

public class InfoItemText18spBindingImpl extends InfoItemText18spBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * All bits start set. The constructor's invalidateAll replaces that with 0x2, which still
     * passes the mask of 3 and fills the text on the first pass.
     */
    private long mDirtyFlags = -1L;

    public InfoItemText18spBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InfoItemText18spBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmText = null;
        InfoItemText18ViewModel vm = mVm;

        // Mask 3 covers both bits, so either a new view model or invalidateAll refreshes the text.
        if ((dirtyFlags & 3) != 0) {


            if ((dirtyFlags & 3) != 0) {

                    // With a null view model, the text stays null and the TextView receives null.
                    if (vm != null) {
                        // read vm.getText()
                        vmText = vm.getText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, vmText);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so there is nothing to route and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (InfoItemText18ViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
