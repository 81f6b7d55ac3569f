/*
 * Keeps a search category row in step with a SearchCategoryItemViewModel: its name and description
 * text, its image loaded through the project's loadImage adapter, and a click on the root layout
 * forwarded to the model's click method. The image, description and name are MutableLiveData that
 * executeBindings registers as observed slots 0, 1 and 2. A change calls onFieldChange, which sets
 * the matching dirty bit and returns true so a rebind follows. Bit 0x8 marks a new model and 0x10
 * a full invalidate, and each view is rewritten only when a bit in its own mask is set.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class SearchCategoryItemBindingImpl extends SearchCategoryItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_bg has an id but no bound expression, so it is mapped to slot 4 only to fill the
        // imageBg field.
        sViewsWithIds.put(R.id.image_bg, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback157;

    public SearchCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are scanned: 0 root layout, 1 image, 2 name, 3 description, 4 image_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes, so one pass
                // rewrites all views and attaches the click listener.
                mDirtyFlags = 0x10L;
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
            setVm((ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three LiveData.
            // It is not in 0x10, so the click listener is not set again.
            mDirtyFlags |= 0x8L;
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
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Zeroing under the lock lets a LiveData change during this pass set a new bit and
            // cause another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> vmDescription = null;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> vmName = null;
        android.text.Spannable vmNameGetValue = null;
        ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel vm = mVm;
        android.text.Spannable vmDescriptionGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bits 0x1, 0x8 and 0x10: the image value changed, the model was
            // replaced, or everything was invalidated. Re-registering slot 0 points observation at
            // the LiveData the current model returns.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.image
                    vmImage = vm != null ? vm.getImage() : null;
                    updateLiveDataRegistration(0, vmImage);
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage != null ? vmImage.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.description
                    vmDescription = vm != null ? vm.getDescription() : null;
                    updateLiveDataRegistration(1, vmDescription);
                    // read vm.description.getValue()
                    vmDescriptionGetValue = vmDescription != null ? vmDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.name
                    vmName = vm != null ? vm.getName() : null;
                    updateLiveDataRegistration(2, vmName);
                    // read vm.name.getValue()
                    vmNameGetValue = vmName != null ? vmName.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null image value is passed on unchanged, together with a null RequestOptions.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.image, vmImageGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        // The listener is attached only on a full invalidate; because it reads mVm at click time,
        // later model changes need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback157);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.renrevia.screen.search.presentation.viewmodel.SearchCategoryItemViewModel vm = mVm;

        if (vm != null) {
            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
