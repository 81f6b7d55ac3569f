/*
 * Binds a BrandViewModel to a brand row: a clickable FrameLayout whose TextView shows a caption
 * built from the brand's original name, with a chevron drawable. This row observes vm.brand, a
 * MutableLiveData, through local field 0, so a change to the brand's value sets dirty bit 0x1 and
 * rebinds only the caption. Bit 0x2 marks a new vm, and 0x4 marks a full invalidation that also
 * attaches the click listener and the drawables.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class ProductBrandRowBindingImpl extends ProductBrandRowBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductBrandRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductBrandRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm.brand LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still hits the 0x7 text mask, so a full invalidation rebinds the
                // caption as well.
                mDirtyFlags = 0x4L;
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
            setVm((ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read vm.brand again and re-register the observer, but
            // leaves the listener and drawables alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is vm.brand; any other id is not observed and returns false.
                return onChangeVmBrand((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.brandlist.model.domain.Brand>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBrand(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.brandlist.model.domain.Brand> VmBrand, int fieldId) {
        // Only BR._all counts as a change of the LiveData's value; returning true tells the base
        // binding that a rebind is needed.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String vmBrandValueOriginalName = null;
        java.lang.String vmBrandCaption = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.brandlist.model.domain.Brand> vmBrand = null;
        ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel vm = mVm;
        ru.renrevia.screen.brandlist.model.domain.Brand vmBrandValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (vm != null) {
                        // read vm.brand
                        vmBrand = vm.getBrand();
                    }
                    // Runs even when vmBrand is null, so the observer always follows whichever
                    // LiveData the current vm returns and drops the previous one.
                    updateLiveDataRegistration(0, vmBrand);


                    if (vmBrand != null) {
                        // read vm.brand.value
                        vmBrandValue = vmBrand.getValue();
                    }


                    if (vmBrandValue != null) {
                        // read vm.brand.value.originalName
                        vmBrandValueOriginalName = vmBrandValue.getOriginalName();
                    }


                    // read brandCaption(context, vm.brand.value.originalName)
                    vmBrandCaption = ru.renrevia.screen.product.presentation.view.ProductConverters.brandCaption(this.getRoot().getContext(), vmBrandValueOriginalName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback181);
            // The chevron is set as both the end and the right drawable; since neither depends on
            // data, both are applied only on a full invalidation (0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_chevron_right));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_chevron_right));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, including a LiveData change (0x1) that touches
            // nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBrandCaption);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;




        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.click();
        }
    }
}
