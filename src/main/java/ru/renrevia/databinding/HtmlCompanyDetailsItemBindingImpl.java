/*
 * Binds a company-details row by copying the view model's title and value strings into two
 * TextViews. The values come from plain getters rather than LiveData, so nothing is observed:
 * onFieldChange always returns false and the local field count is 0. In mDirtyFlags, 0x1 marks a
 * new vm and 0x2 a full invalidation.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.CompanyDetailsItemViewModel;

public class HtmlCompanyDetailsItemBindingImpl extends HtmlCompanyDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public HtmlCompanyDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HtmlCompanyDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the binding id of the vm variable
        if (ru.renrevia.BR.vm == variableId) {
            // A value of any type other than CompanyDetailsItemViewModel fails this cast.
            this.mVm = (CompanyDetailsItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleJavaLangString = null;
        java.lang.String vmValueJavaLangString = null;
        ru.renrevia.screen.htmlparsed.presentation.viewmodel.CompanyDetailsItemViewModel vm = mVm;

        // 0x3 is either bit. The strings are read only at these moments, so a later change inside
        // the same vm shows up only after setVariable or invalidateAll is called again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitleJavaLangString = vm.getTitle();
                    // read vm.value
                    vmValueJavaLangString = vm.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm, both locals stay null and both text views are given null.
            TextViewBindingAdapter.setText(this.titleText, vmTitleJavaLangString);
            TextViewBindingAdapter.setText(this.valueText, vmValueJavaLangString);
        }
    }
}
