/*
 * Binds an AlternativeItemViewModel to one alternative-product row, showing image, name, price,
 * old price and availability, and sends clicks on the row and on the e-drug mark back to the view
 * model. Setting vm or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags under the lock, reads the view model once and
 * pushes the values into the views. Both click listeners are built once in the constructor and
 * attached only on a full invalidation, while each click reads mVm at the moment it happens.
 */
package ru.renrevia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

/**
 * Implementing Listener lets both row listeners forward to _internalCallbackOnClick, each with its
 * own source id.
 */
public class ProductAlternativesRowItemBindingImpl extends ProductAlternativesRowItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding expression, so it is found by its id and placed at index 8 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bottom_barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductAlternativesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the layout once and fills a 9-slot array, indices 0 to 8, which the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductAlternativesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means this row observes no LiveData or observable fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.edrugMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notAvailable.setTag(null);
        this.priceLayout.setTag(null);
        this.productImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback290 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, and bit 0x2 is the only case in which the click listeners
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone satisfies both the 0x3 value mask and the 0x2
                // listener mask, so a full invalidation rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this layout accepts; any other id returns false so the
        // caller knows the value was not applied.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so values are rebound, but listeners under 0x2
            // are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that vm changed, and requestRebind schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setVm that races with this pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPriceOldPrice = null;
        java.lang.String vmPricePrice = null;
        java.lang.Boolean vmItemEDrug = null;
        boolean vmItemIsAvailable = false;
        java.lang.String vmItemName = null;
        boolean vmPriceOldPriceJavaLangObjectNull = false;
        // mVm is read once into a local, so a concurrent setVm cannot switch view models halfway
        // through this pass.
        ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel vm = mVm;
        java.lang.String vmImage = null;
        ru.renrevia.products.domain.model.ProductSlim vmItem = null;
        boolean vmItemIsAvailableNot = false;
        ru.renrevia.screen.product.presentation.viewmodel.PriceViewModel vmPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null vm or item the defaults remain: available is false, so
                    // notAvailable is shown, priceLayout is hidden and every text is null.
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                        // read vm.item
                        vmItem = vm.getItem();
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }


                    if (vmItem != null) {
                        // read vm.item.available
                        vmItemIsAvailable = vmItem.isAvailable();
                        // read vm.item.name
                        vmItemName = vmItem.getName();
                        // read vm.item.eDrug
                        vmItemEDrug = vmItem.getEDrug();
                    }


                    if (vmPrice != null) {
                        // read vm.price.price
                        vmPricePrice = vmPrice.getPrice();
                        // read vm.price.oldPrice
                        vmPriceOldPrice = vmPrice.getOldPrice();
                    }


                    // read !vm.item.available
                    vmItemIsAvailableNot = !vmItemIsAvailable;


                    // read (vm.price.oldPrice) != (null)
                    vmPriceOldPriceJavaLangObjectNull = (vmPriceOldPrice) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // vmItemEDrug is a boxed Boolean that stays null when item is null, and it is handed
            // to setVisibility unchanged.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmItemEDrug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPricePrice);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView7, vmPriceOldPriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPriceOldPrice);
            // The flags for notAvailable and priceLayout are always opposite, so these two views
            // toggle against each other.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.notAvailable, vmItemIsAvailableNot);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.priceLayout, vmItemIsAvailable);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.productImage, vmImage, (com.bumptech.glide.request.RequestOptions) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmItemName);
        }
        // The listeners depend on no data, so they are set only on a full invalidation (0x2) and
        // not on every vm change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.edrugMark.setOnClickListener(mCallback290);
            this.mboundView0.setOnClickListener(mCallback289);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read again and null-checked in each case, so a click before any vm is set, or
        // after it is cleared, does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onEDrugClick();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.click();
                }
                break;
            }
        }
    }
}
