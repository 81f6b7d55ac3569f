/*
 * Binds the product title layout, a ConstraintLayout with a title TextView and an included
 * favorite-mark layout, to a TitleViewModel. setVm and invalidateAll set dirty bits and request a
 * rebind, and onFieldChange sets bits when the model's isGroup LiveData or the included binding
 * reports a change. executeBindings reads and clears the bits. When the model changed, it sets the
 * title and passes the favorite model to the included binding; when the model or isGroup changed,
 * it updates the included root's visibility; it then runs the included binding's own pending bind.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding as
 * well.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductTitleBindingImpl extends ProductTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the include table places product_favorite_mark inside slot 0's layout, with
        // its binding stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"product_favorite_mark"},
            new int[] {2},
            new int[] {ru.renrevia.R.layout.product_favorite_mark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ProductTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is vm.isGroup and 1 is the included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ru.renrevia.databinding.ProductFavoriteMarkBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.productFavoriteMarkLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the full-refresh bit. It lies inside both masks, 0xd and 0xc, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included layout too, so a full refresh also redraws its views.
        productFavoriteMarkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (productFavoriteMarkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.TitleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 marks a model change, which reaches both the title block and the visibility
            // block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData is observed under the same
        // lifecycle.
        productFavoriteMarkLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmIsGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductFavoriteMarkLayout((ru.renrevia.databinding.ProductFavoriteMarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGroup, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductFavoriteMarkLayout(ru.renrevia.databinding.ProductFavoriteMarkBinding ProductFavoriteMarkLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGroup = null;
        java.lang.Boolean vmIsGroupGroupAndroidxLifecycleMutableLiveDataJavaLangBoolean = null;
        java.lang.String vmTitle = null;
        ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel vmFavorite = null;
        ru.renrevia.screen.product.presentation.viewmodel.TitleViewModel vm = mVm;

        // 0xd is bits 0, 2 and 3: isGroup, model or full refresh; bit 1 alone skips this block.
        // For example, if only isGroup changed, the bits are 0x1: 0x1 & 0xd is nonzero but 0x1 &
        // 0xc is zero, so only visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                        // read vm.favorite
                        vmFavorite = vm.getFavorite();
                    }
            }
                // isGroup is read again on each pass through this block, because the registration
                // below needs the current LiveData instance.
                if (vm != null) {
                    // read vm.isGroup
                    vmIsGroup = vm.isGroup();
                }
                // Registers vmIsGroup as local field 0 in place of any earlier LiveData; a null
                // value leaves nothing observed.
                updateLiveDataRegistration(0, vmIsGroup);


                // A null model or null LiveData leaves the value null, and that null is what
                // setVisibility receives.
                if (vmIsGroup != null) {
                    // read vm.isGroup.getValue()
                    vmIsGroupGroupAndroidxLifecycleMutableLiveDataJavaLangBoolean = vmIsGroup.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            // Gives the favorite model to the included binding, which binds it in
            // executeBindingsOn below.
            this.productFavoriteMarkLayout.setVm(vmFavorite);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility of the included root follows the current isGroup value, which may be
            // null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.productFavoriteMarkLayout.getRoot(), vmIsGroupGroupAndroidxLifecycleMutableLiveDataJavaLangBoolean);
        }
        // Runs the included binding's pending work in this same pass, after its vm has been set
        // above.
        executeBindingsOn(productFavoriteMarkLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isGroup
        flag 1 (0x2L): productFavoriteMarkLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
