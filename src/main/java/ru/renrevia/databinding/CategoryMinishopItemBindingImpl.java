/*
 * Binds a CategoryMinishopItemViewModel to a row with an image, a name and a clickable root. The
 * image and name LiveData are observed in slots 0 and 1. Their changes set bits 0x1 and 0x2, a new
 * view model sets 0x4, and a full invalidate sets 0x8. executeBindings takes and clears the mask
 * under the lock, reloads the image and text only when their bits are dirty, and attaches the
 * click listener only on a full invalidate. Root clicks call vm.click() through the shared click
 * callback.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryMinishopItemBindingImpl extends CategoryMinishopItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings collects just the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * Every bit starts set so the binding counts as pending until invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public CategoryMinishopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three binding slots: 0 root layout, 1 image, 2 name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryMinishopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: image (case 0) and name (case 1) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xd and 0xe and is the only bit that attaches the click
                // listener, so a full invalidate rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Id 9 is vm; other ids return false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both masks, so a new view model re-reads the image and the name and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        // Only the _all field id, which LiveData changes use, marks the image dirty.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == ru.renrevia.BR._all) {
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
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmImageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is image, vm and full invalidate. Example: only the name changes, so the mask is
            // 0x2 and 0x2 & 0xd = 0, which means the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                // Called even with null, so the observer on a previous view model's image is
                // released.
                updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                // Slot 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the URL read above (null when vm or its LiveData is missing) with no extra
            // Glide request options.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.image, vmImageGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        // The listener is final, so it is set once per full invalidate and not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time; with no view model bound, the click is ignored.
        ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryMinishopItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.click();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
