/*
 * Binds a category tile to a CategoryTileItemViewModel. The icon and name are LiveData observed in
 * slots 0 and 1 and shown through loadImage and setText, and a click on the root layout calls
 * triggerClick. Each LiveData change sets its own dirty bit, setting the view model sets 0x4, and
 * the constructor's invalidateAll sets 0x8. executeBindings takes and clears the bits under the
 * lock and re-reads only what the masks select.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CategoryTileItemBindingImpl extends CategoryTileItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback474;

    public CategoryTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags used for lookup are cleared once the views are in place.
        this.categoryName.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback474 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 is part of both read masks (0xd, 0xe) and is the only
                // bit that attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileItemViewModel) variable;
            synchronized(this) {
                // 0x4 is part of both read masks, so a new view model re-registers and re-reads
                // icon and name, but the listener is not reattached.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 (icon) and slot 1 sets 0x2 (name); other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(MutableLiveData VmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes during the pass set new bits for a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIconGet = null;
        LiveData vmName = null;
        LiveData vmIcon = null;
        ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileItemViewModel vm = mVm;
        java.lang.String vmNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = icon 0x1 + vm 0x4 + full refresh 0x8. For example, a name-only change gives
            // 0x2, and 0x2 & 0xd = 0, so the icon is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.icon
                    vmIcon = null;
                if (vm != null) {
                    // read vm.getIcon()
                    vmIcon = vm.getIcon();
                }
                // Re-points slot 0 at the current icon LiveData, or clears it when there is no
                // view model.
                updateLiveDataRegistration(0, vmIcon);


                if (vmIcon != null) {
                    // read vm.icon.getValue()
                    vmIconGet = (java.lang.String) vmIcon.getValue();
                }
            }
            // 0xe = name 0x2 + vm 0x4 + full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.name
                    vmName = null;
                if (vm != null) {
                    // read vm.getName()
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(1, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGet = (java.lang.String) vmName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, vmNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null icon string, coming from a missing view model or value, is passed on to
            // loadImage as it is; the last argument is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.imageView, vmIconGet, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback474);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.aptekanew.presentation.viewmodel.CategoryTileItemViewModel vm = mVm;



        // The view model is read at click time; while none is set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.triggerClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.icon
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
