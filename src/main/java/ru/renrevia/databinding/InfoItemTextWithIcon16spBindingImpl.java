/*
 * Binds a view model's icon resource id and text into a LinearLayout row that holds an ImageView
 * and a TextView. A new view model marks bit 0x1 and invalidateAll marks 0x2. executeBindings
 * clears them and, if either is set, reads both getters and applies both values together. Neither
 * value is observed, so changes inside the view model show only after the view model is set again
 * or the binding is invalidated.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTextWithIcon16ViewModel;

public class InfoItemTextWithIcon16spBindingImpl extends InfoItemTextWithIcon16spBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public InfoItemTextWithIcon16spBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are scanned: index 0 is the root layout, 1 the icon and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoItemTextWithIcon16spBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, since both values come from plain getters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Defaults to 0, so with no view model idSrc still receives a value; the text stays null
        // in that case.
        int vmIconResId = 0;
        InfoItemTextWithIcon16ViewModel vm = mVm;

        if ((dirtyFlags & 3) != 0) {


            if ((dirtyFlags & 3) != 0) {

                    if (vm != null) {
                        // read vm.getText()
                        vmText = vm.getText();
                        // read vm.getIconResId()
                        vmIconResId = vm.getIconResId();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

            // Icon and text are written in the same pass, so both always come from the same view
            // model.
            BaseBindingAdaptersKt.idSrc(this.mboundView1, vmIconResId);
            TextViewBindingAdapter.setText(this.mboundView2, vmText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending 0x1 bit. That loses nothing, because mask 3 treats
            // both bits alike.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (InfoItemTextWithIcon16ViewModel) variable;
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
