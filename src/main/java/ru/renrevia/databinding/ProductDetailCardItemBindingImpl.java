/*
 * Keeps one product card row in step with a ProductDetailCardViewModel. The constructor captures
 * the row's views, builds three click listeners and marks everything dirty. After that, each
 * LiveData change or setVm call sets a bit in mDirtyFlags under the binding's monitor and asks
 * ViewDataBinding to schedule a rebind. executeBindings takes and clears those bits, re-reads only
 * the LiveData whose own bit, the vm bit or the initial bit is set, and re-registers their
 * observers. It then pushes the values into text, visibility, background, image and list adapters.
 * Clicks go through _internalCallbackOnClick to whatever view model is current at click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class ProductDetailCardItemBindingImpl extends ProductDetailCardItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist in this row, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are captured by id rather than
     * by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The prices view lands in slot 9, which the private constructor casts to ConstraintLayout
        // and hands to the superclass.
        sViewsWithIds.put(R.id.prices, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 10-element array, slots 0 through 9, which the
     * private constructor then unpacks.
     */
    public ProductDetailCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductDetailCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sizes the observer slots and matches the nine LiveData ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, since each array slot is tied to a specific view.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.cart.setTag(null);
        this.cartContainer.setTag(null);
        this.decimalPricePath.setTag(null);
        this.edrugMark.setTag(null);
        this.integerPricePath.setTag(null);
        // Slot 0 is the row's root ConstraintLayout; it gets the selection background and the
        // row-level click.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notAvailable.setTag(null);
        this.productImage.setTag(null);
        this.variantList.setTag(null);
        // Stores this binding on the root so later lookups of the binding from that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 1);
        // Runs last, so every view and listener field is assigned before the first rebind can read
        // them.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x400, the initial bit. Every mask tested in executeBindings includes
     * 0x400, so all views are refreshed. The listener and animation block tests 0x400 alone, so it
     * runs only on this pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; no included bindings have to be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and it is passed to setVm. Any other id returns false so the
     * caller knows the variable is not part of this layout. A wrong object type for id 9 fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x200. Every read mask in executeBindings (0x601 through 0x700) contains 0x200, so all
     * nine LiveData are re-read and their observers moved to the new model's objects. The
     * 0x400-only listener block is not rerun; the handlers read mVm at click time instead.
     * notifyPropertyChanged(9) tells observers of this binding that its bindable vm changed.
     */
    public void setVm(@Nullable ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so case
     * N is the LiveData registered under N. Returning true tells ViewDataBinding to schedule a
     * rebind; an unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegerPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVariants((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsProductInCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAmountInCart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmDecimalPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the LiveData value change, and sets its own bit. For
     * example, a new integer price sets 0x1, so the next executeBindings runs only the 0x601 read
     * and the integerPricePath setText. Any other fieldId returns false.
     */
    private boolean onChangeVmIntegerPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntegerPricePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the variants read and the setItems call on variantList, which share the
     * 0x602 mask.
     */
    private boolean onChangeVmVariants(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>> VmVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsProductInCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProductInCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmAmountInCart(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmountInCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes three views at once: the two price texts and the not-available label.
     */
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmDecimalPricePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits in one locked step. A LiveData change that arrives while views
     * are being updated therefore sets a fresh bit and triggers a later pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. Each view update uses the same mask as the read that fills its
        // value, so a null reaches a view only when vm, the LiveData or its value is null.
        java.lang.String vmIntegerPricePathGetValue = null;
        // mVm is read once, so one pass works on a single model even if setVm runs on another
        // thread meanwhile.
        ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel vm = mVm;
        java.lang.String vmImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProductInCard = null;
        java.lang.String vmDecimalPricePathGetValue = null;
        java.lang.Boolean vmIsProductInCardGetValue = null;
        java.lang.Boolean vmIsEDrugGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelected = null;
        java.lang.Boolean vmIsSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIntegerPricePath = null;
        java.lang.Boolean vmIsAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>> vmVariants = null;
        java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel> vmVariantsGetValue = null;
        ru.renrevia.productdetail.presentation.view.ProductDetailCardVariantViewTypes vmVariantsViewTypes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        boolean vmIsAvailableGetValueJavaLangBooleanFalseVmIsAvailableGetValueBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmountInCart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDecimalPricePath = null;
        java.lang.String vmAmountInCartGetValue = null;

        // 0x7ff covers all eleven bits, so this guard skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the integer price bit 0x1 plus the vm bit 0x200 plus the initial bit 0x400.
            // The later blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.integerPricePath
                        vmIntegerPricePath = vm.getIntegerPricePath();
                    }
                    // Moves slot 0's observer to this LiveData, or drops it when vm is null. A
                    // later change then reaches onFieldChange as case 0.
                    updateLiveDataRegistration(0, vmIntegerPricePath);


                    if (vmIntegerPricePath != null) {
                        // read vm.integerPricePath.getValue()
                        vmIntegerPricePathGetValue = vmIntegerPricePath.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.variants
                        vmVariants = vm.getVariants();
                    }
                    updateLiveDataRegistration(1, vmVariants);


                    if (vmVariants != null) {
                        // read vm.variants.getValue()
                        vmVariantsGetValue = vmVariants.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(2, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.isProductInCard
                        vmIsProductInCard = vm.isProductInCard();
                    }
                    updateLiveDataRegistration(3, vmIsProductInCard);


                    if (vmIsProductInCard != null) {
                        // read vm.isProductInCard.getValue()
                        vmIsProductInCardGetValue = vmIsProductInCard.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.isEDrug
                        vmIsEDrug = vm.isEDrug();
                    }
                    updateLiveDataRegistration(4, vmIsEDrug);


                    if (vmIsEDrug != null) {
                        // read vm.isEDrug.getValue()
                        vmIsEDrugGetValue = vmIsEDrug.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.isSelected
                        vmIsSelected = vm.isSelected();
                    }
                    updateLiveDataRegistration(5, vmIsSelected);


                    if (vmIsSelected != null) {
                        // read vm.isSelected.getValue()
                        vmIsSelectedGetValue = vmIsSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.amountInCart
                        vmAmountInCart = vm.getAmountInCart();
                    }
                    updateLiveDataRegistration(6, vmAmountInCart);


                    if (vmAmountInCart != null) {
                        // read vm.amountInCart.getValue()
                        vmAmountInCartGetValue = vmAmountInCart.getValue();
                    }
            }
            // The not-available label gets the negation of isAvailable. Because safeUnbox turns a
            // null Boolean into false, a null value shows the label too: null gives false, and its
            // negation gives true, while the price views receive the null itself.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.isAvailable
                        vmIsAvailable = vm.isAvailable();
                    }
                    updateLiveDataRegistration(7, vmIsAvailable);


                    if (vmIsAvailable != null) {
                        // read vm.isAvailable.getValue()
                        vmIsAvailableGetValue = vmIsAvailable.getValue();
                    }


                    // read !vm.isAvailable.getValue()
                    vmIsAvailableGetValueJavaLangBooleanFalseVmIsAvailableGetValueBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.decimalPricePath
                        vmDecimalPricePath = vm.getDecimalPricePath();
                    }
                    updateLiveDataRegistration(8, vmDecimalPricePath);


                    if (vmDecimalPricePath != null) {
                        // read vm.decimalPricePath.getValue()
                        vmDecimalPricePathGetValue = vmDecimalPricePath.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The view-types instance is fetched only when the variants are rebound, since
            // setItems under the same mask is its only use.
            vmVariantsViewTypes = ru.renrevia.productdetail.presentation.view.ProductDetailCardVariantViewTypes.getInstance();
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The cart count and its container share one Boolean, which may be null when vm or the
            // LiveData is missing.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cart, vmIsProductInCardGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cartContainer, vmIsProductInCardGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The cart count text is refreshed on its own bit, 0x40, independently of the cart
            // views' visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cart, vmAmountInCartGetValue);
        }
        // Runs only when 0x400 is set, that is at construction and after invalidateAll, so
        // listeners and the disabled list animation are not re-applied on a setVm.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cartContainer.setOnClickListener(mCallback125);
            this.edrugMark.setOnClickListener(mCallback124);
            this.mboundView0.setOnClickListener(mCallback123);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledAnimation(this.variantList, false);
        }
        // With isAvailable true, both price views receive true and the label receives false; with
        // false, the values are reversed.
        if ((dirtyFlags & 0x680L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.decimalPricePath, vmIsAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.integerPricePath, vmIsAvailableGetValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.notAvailable, vmIsAvailableGetValueJavaLangBooleanFalseVmIsAvailableGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePathGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePathGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The root's background follows isSelected, rebound on bit 0x20.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.productBackground(this.mboundView0, vmIsSelectedGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Image loading gets no extra request options.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGetValue, (com.bumptech.glide.request.RequestOptions)null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The variant list is given no item decoration, no diff callback and no completion
            // runnable; only the items and view types vary.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.variantList, vmVariantsGetValue, vmVariantsViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null, (androidx.recyclerview.widget.DiffUtil.ItemCallback)null, (java.lang.Runnable)null);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * mCallback124 (source 2) goes on edrugMark, this one (source 3) on cartContainer, and
     * mCallback123 (source 1) on the root. All three are built once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Each case copies mVm into a local, so the null check and the call see the same object. With
     * no vm the click is dropped, an unknown source id does nothing, and the clicked view argument
     * is never used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 comes from edrugMark.
            case 2: {
                // localize variables for thread safety
                // vm.onEDrugClick()
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onEDrugClick();
                }
                break;
            }
            // Source 3 comes from cartContainer.
            case 3: {
                // localize variables for thread safety
                // vm.onCartClicked()
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCartClicked();
                }
                break;
            }
            // Source 1 comes from the root view, a click anywhere on the row.
            case 1: {
                // localize variables for thread safety
                // vm.onClicked()
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.integerPricePath
        flag 1 (0x2L): vm.variants
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.isProductInCard
        flag 4 (0x10L): vm.isEDrug
        flag 5 (0x20L): vm.isSelected
        flag 6 (0x40L): vm.amountInCart
        flag 7 (0x80L): vm.isAvailable
        flag 8 (0x100L): vm.decimalPricePath
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
