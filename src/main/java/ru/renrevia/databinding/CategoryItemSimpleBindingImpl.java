/*
 * Binds a simpler category row: name text, icon image and a row click that goes to the model, with
 * no expand, indent or rotation logic. setVm and the two LiveData change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * and refreshes whichever of name and icon are marked. The bits are 0x1 icon, 0x2 name, 0x4 model
 * replaced and 0x8 full invalidation.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.generated.callback.OnClickListener;

public class CategoryItemSimpleBindingImpl extends CategoryItemSimpleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The expand view is found by its id, not by a tag, and lands in slot 3. That is why its
        // tag is not reset below, unlike the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.expand, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public CategoryItemSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root LinearLayout, 1 the icon ImageView, 2 the name
        // TextView and 3 the expand ImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots are reserved: 0 for icon and 1 for name.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.categoryName.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // runs _if_ inputs are marked dirty, thus requiring an initial binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone rebinds both
                // values and attaches the click listener.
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
        if (9 == variableId) {
            setVm((ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both value masks (0xd and 0xe) but not in the listener mask 0x8. A new
            // model therefore re-reads and re-registers icon and name, and the listener is not
            // re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is icon and 1 is name.
        // Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.lifecycle.MutableLiveData<java.lang.String> VmIcon, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change during view updates sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIconValue = null;
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel vm = mVm;
        java.lang.String vmNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIcon = null;

        // 0xd means an icon change, a model change or full invalidation. Example: an icon LiveData
        // change sets only 0x1, so this block and the image update run while the name text is left
        // as it was.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                }
                updateLiveDataRegistration(0, vmIcon);


                if (vmIcon != null) {
                    // read vm.icon.getValue()
                    vmIconValue = vmIcon.getValue();
                }
        }
        // 0xe means a name change, a model change or full invalidation. With a null model, null is
        // registered for slot 1 and the text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(1, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameValue = vmName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, vmNameValue);
        }
        // The icon string, possibly null, goes to the image-loading adapter with no request
        // options.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.imageView, vmIconValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        // The listener is attached only on full invalidation. It reads mVm at click time, so a new
        // model does not require attaching it again.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local first so a concurrent setVm cannot change it between the null
        // check and the call. A click with no model does nothing.
        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
