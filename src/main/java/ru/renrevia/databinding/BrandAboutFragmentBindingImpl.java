/*
 * Binds a brand "about" screen to its view model: it loads an image into brandImage, shows the
 * brand text and description, toggles visibility between the image frame and the brand text, and
 * routes the toolbar's back click to vm.back(). setVm and the four observed MutableLiveData values
 * each set a bit in mDirtyFlags, under this object's lock, and then ask for a rebind.
 * executeBindings then takes a snapshot of the mask, clears it, and updates only the views whose
 * bits are set. The constructor must assign every view before its closing invalidateAll schedules
 * the first full bind.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrandAboutFragmentBindingImpl extends BrandAboutFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the six views by their binding tags alone, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback45;

    public BrandAboutFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in an array indexed by tag number; index 3 (the image) and
        // index 1 (the toolbar) go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrandAboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.brandImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // The child views' tags are cleared first, then the root is tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback45 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it. Bit 0x20 is part of every mask
                // tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20), so this one bit forces
                // every view to refresh.
                mDirtyFlags = 0x20L;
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
        // Only id 9 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        boolean variableSet = true;
        // 9 is the id of the "vm" variable
        if (9 == variableId) {
            setVm((ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel Vm) {
        // The field is assigned before the flag is set, so the bind requested below reads the new
        // view model. Bit 0x10 is in all four per-value masks, so a new vm re-reads every
        // LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler sets only its
        // own bit, from 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBrandText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmImageIsSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBrandText(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageIsSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change that arrives during
            // this bind sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel vm = mVm;
        java.lang.String vmDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        java.lang.Boolean vmImageIsSetGetValue = null;
        boolean vmImageIsSetGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        java.lang.String vmImageGetValue = null;
        java.lang.String vmBrandTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBrandText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmImageIsSet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setVm, dirtyFlags is 0x10, and 0x10 & 0x31 is nonzero, so the image
            // is read again. If only the image LiveData changes, dirtyFlags is 0x1, and only this
            // block and the image load run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // This is called even when vmImage is null, so replacing or clearing vm drops
                    // the old observation in slot 0.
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
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(2, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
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
                // read !ViewDataBinding.safeUnbox(vm.imageIsSet.getValue())
                vmImageIsSetGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmImageIsSetGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image is reloaded with the circle options whenever bit 0x1, 0x10 or 0x20 is set,
            // even when vmImageGetValue is null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.brandImage, vmImageGetValue, ru.renrevia.utils.CircleImageOptions.options());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The frame receives the raw Boolean, which may be null, while mboundView4 receives
            // the unboxed negation, so the two views take opposite visibilities.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmImageIsSetGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmImageIsSetGetValueNot);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView4 takes both the brand text and, above, its visibility; the two are
            // updated under different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBrandTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDescriptionGetValue);
        }
        // This runs only on invalidateAll. A new vm needs no new listener, because the callback
        // reads mVm at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback45);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel vm = mVm;



        // With no vm set, a back click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.brandText
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.imageIsSet
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
