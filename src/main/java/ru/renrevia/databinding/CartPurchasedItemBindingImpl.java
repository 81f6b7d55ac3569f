/*
 * Binds a CartPurchasedItemViewModel to a cart row layout. It fills in the image, name, price, old
 * price, the e-drug mark, the visibility of the prices block and an included favorite-mark
 * binding. Each view-model LiveData is observed under its own local field id, and a change sets
 * one bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected
 * values and pushes them into the views. Bit 0x80 (a new view model) and bit 0x100 (full
 * invalidation) appear in every mask, so either one refreshes everything. Clicks reach the view
 * model through _internalCallbackOnClick, chosen by a source id.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;

public class CartPurchasedItemBindingImpl extends CartPurchasedItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * There are 13 binding slots; the view in slot 1 hosts the product_favorite_mark include,
     * whose binding is stored in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no expressions; they are mapped to slots 10 to 12 so that
     * mapBindings can still hand them to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"product_favorite_mark"},
            new int[] {9},
            new int[] {R.layout.product_favorite_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_also_recommend, 10);
        sViewsWithIds.put(R.id.just_tinted_background, 11);
        sViewsWithIds.put(R.id.bottom_border, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback264;
    /**
     * Each callback carries the source id given in the constructor (2, 3 and 1 in field order),
     * which selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback263;

    public CartPurchasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the include and id tables and fills a
        // 13-element array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartPurchasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are ids 0 to 5 for the view-model LiveData and id 6 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (org.apmem.tools.layouts.FlowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.renrevia.databinding.ProductFavoriteMarkBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        // Once the views are captured, the tags that marked them for mapBindings are cleared.
        this.edrugMark.setTag(null);
        this.itemLayout.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.prices.setTag(null);
        this.productDetailsContainer.setTag(null);
        setContainedBinding(this.productFavoriteMarkLayout);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.toCartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback264 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback265 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback263 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every dirty bit, and invalidateAll then narrows the set to
        // 0x100, which still makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x100 alone passes every mask in executeBindings,
                // so it forces a full rebind including listener wiring.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        productFavoriteMarkLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included binding reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productFavoriteMarkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the vm variable (the same id passed to notifyPropertyChanged). Any
        // other id returns false so the caller knows this layout does not declare it.
        if (9 == variableId) {
            setVm((ru.renrevia.products.view.CartPurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.products.view.CartPurchasedItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every view-model mask. A new view model (or null) therefore re-reads
            // all six LiveData and the favorite, and re-registers the observers on the new
            // instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productFavoriteMarkLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the ones passed to updateLiveDataRegistration (0 to 5), plus 6 for the
        // included binding. Returning true tells the base class that a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOldPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProductFavoriteMarkLayout((ru.renrevia.databinding.ProductFavoriteMarkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its own single bit (image 0x1, isEDrug 0x2, price 0x4, isAvailable
     * 0x8, name 0x10, oldPrice 0x20) only for BR._all, a change of the whole value. Any other
     * field id is ignored and returns false.
     */
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets 0x40, which no mask in executeBindings tests; the included layout is refreshed
     * through executeBindingsOn at the end instead.
     */
    private boolean onChangeProductFavoriteMarkLayout(ru.renrevia.databinding.ProductFavoriteMarkBinding ProductFavoriteMarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageGetValue = null;
        java.lang.Boolean vmIsEDrugGetValue = null;
        ru.renrevia.products.view.CartPurchasedItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        java.lang.String vmPriceGetValue = null;
        java.lang.Boolean vmIsAvailableGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmOldPriceGetValue = null;
        boolean vmOldPriceGetValueBoolean = false;
        ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel vmFavorite = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;

        // 0x1bf is 0x100 | 0x80 | 0x3f, the six LiveData bits; when only 0x40 is set, all reads
        // are skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. The image is re-read on full invalidation, on a
            // view-model change, or when the image LiveData itself fires; each later block follows
            // the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Registration happens even when vmImage is null, so a cleared view model
                    // drops the old observer; the bound value then stays null.
                    updateLiveDataRegistration(0, vmImage);
                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.isEDrug
                        vmIsEDrug = vm.isEDrug();
                    }
                    updateLiveDataRegistration(1, vmIsEDrug);
                    if (vmIsEDrug != null) {
                        // read vm.isEDrug.getValue()
                        vmIsEDrugGetValue = vmIsEDrug.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(2, vmPrice);
                    if (vmPrice != null) {
                        // read vm.price.getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.isAvailable
                        vmIsAvailable = vm.isAvailable();
                    }
                    updateLiveDataRegistration(3, vmIsAvailable);
                    if (vmIsAvailable != null) {
                        // read vm.isAvailable.getValue()
                        vmIsAvailableGetValue = vmIsAvailable.getValue();
                    }
            }
            // favorite is read directly, not as LiveData, so it has no registration; only a
            // view-model change or full invalidation picks up a new one.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (vm != null) {
                        // read vm.favorite
                        vmFavorite = vm.getFavorite();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(4, vmName);
                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            // The old price view is shown whenever the value is non-null. For example, an empty
            // string still counts as visible, while null hides it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.oldPrice
                        vmOldPrice = vm.getOldPrice();
                    }
                    updateLiveDataRegistration(5, vmOldPrice);
                    if (vmOldPrice != null) {
                        // read vm.oldPrice.getValue()
                        vmOldPriceGetValue = vmOldPrice.getValue();
                    }


                    // read (vm.oldPrice.getValue()) != (null)
                    vmOldPriceGetValueBoolean = vmOldPriceGetValue != null;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // vmIsEDrugGetValue is a Boolean and may be null, either when the view model or its
            // LiveData is missing or when no value has been posted yet.
            BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugGetValue);
        }
        // The click listeners never change, so they are attached only on full invalidation and not
        // on every view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.edrugMark.setOnClickListener(mCallback264);
            this.productDetailsContainer.setOnClickListener(mCallback263);
            this.toCartButton.setOnClickListener(mCallback265);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.oldPrice, vmOldPriceGetValueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, vmOldPriceGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.prices, vmIsAvailableGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // This runs before executeBindingsOn below, so the included binding sees the new
                // favorite view model in the same pass.
                this.productFavoriteMarkLayout.setVm(vmFavorite);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGetValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, vmNameGetValue);
        }
        // The included binding executes its own pending changes, including those flagged only
        // through its own invalidateAll.
        executeBindingsOn(productFavoriteMarkLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mVm once and does nothing if no view model is set, so a click that
        // arrives before setVm or after it is cleared is ignored.
        switch(sourceId) {
            // Source id 1 comes from mCallback263, set on productDetailsContainer.
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renrevia.products.view.CartPurchasedItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.click();
                }
                break;
            }
            // Source id 2 comes from mCallback264, set on edrugMark.
            case 2: {
                // localize variables for thread safety
                // vm
                ru.renrevia.products.view.CartPurchasedItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onEDrugClick();
                }
                break;
            }
            // Source id 3 comes from mCallback265, set on toCartButton.
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renrevia.products.view.CartPurchasedItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.addToCartClick();
                }
                break;
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.isEDrug
        flag 2 (0x4L): vm.price
        flag 3 (0x8L): vm.isAvailable
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm.oldPrice
        flag 6 (0x40L): productFavoriteMarkLayout
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
