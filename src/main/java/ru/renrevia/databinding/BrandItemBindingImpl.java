/*
 * Binds one brand row to a BrandItemViewModel. Four LiveData fields (image, imageIsSet, brandText,
 * name) drive an ImageView, two TextViews and their visibility, and a click on the root layout
 * calls vm.click(). Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views whose
 * inputs changed. Each LiveData is re-read and re-registered in its slot whenever its own bit, the
 * vm bit or the full-invalidate bit is set, so swapping the view model moves every observer to the
 * new one.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrandItemBindingImpl extends BrandItemBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or id tables for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created once in the constructor and attached to the root only on a pass where bit 0x20 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback262;

    public BrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of bound views, which land in bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to super is the number of LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange; bindings[1] and bindings[2] become imageView and textView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback262 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and 0x20), so all views and the click listener are
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is recognised; any other id leaves mVm untouched and returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel Vm) {
        // Bit 0x10 falls inside all four read masks in executeBindings, so the next pass replaces
        // the old view model's LiveData in every slot.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 image, 1 brandText, 2 name, 3 imageIsSet.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBrandText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmImageIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other fieldId leaves the flags alone
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBrandText(androidx.lifecycle.MutableLiveData<java.lang.String> VmBrandText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmImageIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmImageIsSet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives while views
            // are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageGetValue = null;
        java.lang.Boolean vmImageIsSetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImageIsSet = null;
        java.lang.String vmBrandTextGetValue = null;
        boolean vmImageIsSetGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrandText = null;
        ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel vm = mVm;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0x3f covers all six flag bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new image value sets only 0x1, so this block and the loadImage call run,
            // while the brandText, name and visibility blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // A null vmImage, when vm is null, clears slot 0 so the old LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.brandText
                    vmBrandText = vm.getBrandText();
                }
                updateLiveDataRegistration(1, vmBrandText);


                if (vmBrandText != null) {
                    // read vm.brandText.getValue()
                    vmBrandTextGetValue = vmBrandText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(2, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            // If vm is null or imageIsSet holds null, vmImageIsSetGetValue stays null; safeUnbox
            // turns that into false, so the negated value for textView becomes true.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.imageIsSet
                    vmImageIsSet = vm.getImageIsSet();
                }
                updateLiveDataRegistration(3, vmImageIsSet);


                if (vmImageIsSet != null) {
                    // read vm.imageIsSet.getValue()
                    vmImageIsSetGetValue = vmImageIsSet.getValue();
                }


                // read !safeUnbox(vm.imageIsSet.getValue())
                vmImageIsSetGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(vmImageIsSetGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // imageView gets the raw Boolean, which may be null, while textView gets its negation,
            // so the two views are driven in opposite directions.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.imageView, vmImageIsSetGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.textView, vmImageIsSetGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only when the image, the vm or the full-invalidate bit changed.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.imageView, vmImageGetValue, ru.renrevia.utils.CircleImageOptions.options());
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // setVm alone does not reattach the listener, but the click handler reads mVm at click
            // time, so it always acts on the current view model.
            this.mboundView0.setOnClickListener(mCallback262);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView3 shows name, while textView shows brandText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmBrandTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.brandlist.presentation.viewmodel.BrandItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The local copy means the null check and the click() call use the same reference even if
        // setVm runs in between.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.brandText
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.imageIsSet
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
