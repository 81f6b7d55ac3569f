/*
 * Binds a SetItemViewModel's eight LiveData values to one product card in a set: name, image, the
 * integer and decimal parts of the price, old price, discount label, and whether the price block
 * is shown. setVariable stores the view model and sets bit 0x100. onFieldChange sets one bit per
 * observed LiveData slot, 0x1 to 0x80. invalidateAll sets 0x200. executeBindings takes and clears
 * the dirty mask under the lock, re-reads and re-observes only the values whose bits are set, and
 * writes them to the views. A click on the root layout reaches vm.onItemClick through the single
 * callback.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.products.view.ProductItemViewConverter;
import ru.renrevia.screen.product.presentation.viewmodel.SetItemViewModel;

public class ProductSetItemBindingImpl extends ProductSetItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 8 and 9 are the slots of the bindings array that the private constructor casts to
        // the FrameLayout and the cheaper-in-set TextView; these views get no binding expressions
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickable_bg, 8);
        sViewsWithIds.put(R.id.label_cheaper_in_set, 9);
    }
    // views
    private final TextView mboundView4;
    /**
     * Callback with source id 1, attached to rootLayout in the 0x200 pass and routed back to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback303;

    public ProductSetItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-entry array, indices 0 to 9, which the private constructor casts
        // to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductSetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching cases 0 to 7 in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Bound views have their tags cleared, and the root then stores this binding under the
        // R.id.dataBinding key.
        this.decimalPricePath.setTag(null);
        this.integerPricePath.setTag(null);
        // The discount label has no public field; executeBindings sets its visibility from
        // hasDiscount and its text from the discount string.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.oldPrice.setTag(null);
        this.prices.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback303 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x200 alone. Every read mask includes 0x200
        // (0x301, 0x30a and so on), so the first pass reads all eight values and also applies the
        // strike-through and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is set here and by the initial value, not by data changes, so the one-time
                // view setup in executeBindings runs only after a full invalidation.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; executeBindings zeroes the mask when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // fieldId 0 means the whole value of the observed LiveData changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. The slots are: 0 integer price, 1 hasDiscount, 2 image, 3
        // isAvailable, 4 name, 5 old price, 6 discount, 7 decimal price. A fieldId other than 0
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        // Unknown slot ids report no change.
        return false;
    }

    // 10 is the id of the vm variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (SetItemViewModel) variable;
            synchronized(this) {
                // Every read mask in executeBindings includes 0x100, so swapping the view model
                // re-reads all eight LiveData and moves each observer to the new instances.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(ru.renrevia.BR.vm);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetItemViewModel vm = mVm;
        String vmDecimalPricePath = null;
        LiveData<Boolean> vmShowPrices = null;
        boolean hasDiscount;
        String vmImage;
        String vmName;
        String vmOldPrice;
        String discountText;
        Boolean vmHasDiscount;
        String vmIntegerPricePath;
        Boolean vmShowPricesValue;

        // 0x3ff covers bits 0x1 through 0x200; when none of them is set, every value keeps its
        // null or false default.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is slot 0's bit plus 0x100 and 0x200. Each following block uses its own slot
            // bit OR 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getIntegerPricePath();
                } else {
                    data = null;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when there is none,
                // so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    vmIntegerPricePath = (String) data.getValue();
                } else {
                    vmIntegerPricePath = null;
                }
            } else {
                vmIntegerPricePath = null;
            }
            // 0x30a also includes isAvailable's bit 0x8, so an availability change recomputes
            // hasDiscount and the old-price visibility that depends on both.
            long hasDiscountDirty = dirtyFlags & 0x30aL;
            if (hasDiscountDirty != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getHasDiscount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    vmHasDiscount = (Boolean) data.getValue();
                } else {
                    vmHasDiscount = null;
                }
                // A null LiveData value becomes false.
                hasDiscount = ViewDataBinding.safeUnbox(vmHasDiscount);
                if (hasDiscountDirty != 0) {
                    // Records the outcome in the local mask: 0x800 for a discount, 0x400
                    // otherwise. The 0x800 check below then decides whether availability is read
                    // for the old price.
                    if (hasDiscount) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                vmHasDiscount = null;
                hasDiscount = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getImage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    vmImage = (String) data.getValue();
                } else {
                    vmImage = null;
                }
            } else {
                vmImage = null;
            }
            // The isAvailable LiveData is kept in vmShowPrices so the old-price step can reuse it.
            if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    vmShowPrices = vm.isAvailable();
                } else {
                    vmShowPrices = null;
                }
                updateLiveDataRegistration(3, vmShowPrices);
                if (vmShowPrices != null) {
                    vmShowPricesValue = vmShowPrices.getValue();
                } else {
                    vmShowPricesValue = null;
                }
            } else {
                vmShowPrices = null;
                vmShowPricesValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    vmName = (String) data.getValue();
                } else {
                    vmName = null;
                }
            } else {
                vmName = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getOldPrice();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    vmOldPrice = (String) data.getValue();
                } else {
                    vmOldPrice = null;
                }
            } else {
                vmOldPrice = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getDiscount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                String vmDiscount = data != null ? (String) data.getValue() : null;
                // The formatter gets the context, Boolean.FALSE and the raw discount string; it is
                // called even when the discount is null.
                discountText = ProductItemViewConverter.getDiscountText(getRoot().getContext(), Boolean.FALSE, vmDiscount);
            } else {
                discountText = null;
            }
            // vmDecimalPricePath starts as null, so it stays null when this block or the value is
            // skipped.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData data;
                if (vm != null) {
                    data = vm.getDecimalPricePath();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    vmDecimalPricePath = (String) data.getValue();
                }
            }
        } else {
            vmDecimalPricePath = null;
            vmIntegerPricePath = null;
            vmHasDiscount = null;
            discountText = null;
            vmImage = null;
            vmName = null;
            vmOldPrice = null;
            vmShowPricesValue = null;
            hasDiscount = false;
        }
        // the old price is shown only when there is a discount and the prices are shown
        boolean oldPriceVisible;
        // Example: hasDiscount true sets 0x800, and isAvailable true then gives oldPriceVisible
        // true. Slot 3 is registered again with the same isAvailable LiveData read above when vm
        // is non-null.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData data = vm != null ? vm.isAvailable() : vmShowPrices;
            updateLiveDataRegistration(3, data);
            if (data != null) {
                vmShowPricesValue = (Boolean) data.getValue();
            }
            oldPriceVisible = ViewDataBinding.safeUnbox(vmShowPricesValue);
        } else {
            oldPriceVisible = false;
        }
        long hasDiscountDirty = dirtyFlags & 0x30aL;
        // Forces the old price hidden when there is no discount, even if the prices are available.
        if (hasDiscountDirty == 0 || !hasDiscount) {
            oldPriceVisible = false;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePath);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePath);
        }
        // The discount label's visibility follows hasDiscount alone, not availability.
        if ((dirtyFlags & 0x302L) != 0) {
            BaseBindingAdaptersKt.setVisible(this.mboundView4, ViewDataBinding.safeUnbox(vmHasDiscount));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, discountText);
        }
        // The old price's visibility is written only when discount, availability, view model or
        // full invalidation bits changed.
        if (hasDiscountDirty != 0) {
            BaseBindingAdaptersKt.setVisible(this.oldPrice, oldPriceVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.oldPrice, vmOldPrice);
        }
        // Strike-through and the root click listener do not depend on data, so they are applied
        // only in a 0x200 pass.
        if ((dirtyFlags & 0x200L) != 0) {
            BaseBindingAdaptersKt.strikeThrough(this.oldPrice, true);
            this.rootLayout.setOnClickListener(mCallback303);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A null isAvailable value hides the whole price block.
            BaseBindingAdaptersKt.setVisible(this.prices, ViewDataBinding.safeUnbox(vmShowPricesValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Loads the image URL string into the ImageView, passing null as the third argument.
            BaseBindingAdaptersKt.loadImage(this.productImage, vmImage, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.productName, vmName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SetItemViewModel vm = mVm;
        // mVm is read once into a local; a click before any view model is set does nothing.
        if (vm != null) {

            vm.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
