/*
 * Binding for an image item whose root is an ImageView. It loads the view model's url into that
 * view through the project's loadImage adapter. The url is a plain getter value, so nothing is
 * observed and onFieldChange always returns false. In mDirtyFlags, 0x1 marks a new vm and 0x2 a
 * full invalidation, and either bit makes executeBindings re-read the url and load it again.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.ImageViewModel;

public class HtmlImageItemBindingImpl extends HtmlImageItemBinding {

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
    private final android.widget.ImageView imageView;

    private long mDirtyFlags = -1L;

    public HtmlImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, and the root view is the ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HtmlImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the url is read once per pass and never observed.
        super(bindingComponent, root, 0
        );
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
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
            // A value of any type other than ImageViewModel fails this cast. Storing the vm sets
            // bit 0x1 so that the next pass reloads the image.
            this.mVm = (ImageViewModel) variable;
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
        java.lang.String vmUrlJavaLangString = null;
        ru.renrevia.screen.htmlparsed.presentation.viewmodel.ImageViewModel vm = mVm;

        // The url is read only when the vm is replaced or everything is invalidated. A later url
        // change inside the same vm is not picked up on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.url
                    vmUrlJavaLangString = vm.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When there is no vm, the url local stays null and the adapter is still called with
            // it.
            BaseBindingAdaptersKt.loadImage(this.imageView, vmUrlJavaLangString, null);
        }
    }
}
