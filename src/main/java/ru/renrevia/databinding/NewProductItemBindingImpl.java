/*
 * Keeps a product list item's views in step with one NewProductItemViewModel. It observes 27 of
 * the model's LiveData fields and records which ones changed as bits of the shared mDirtyFlags
 * mask, so each rebind writes only the affected text, images, visibility and alpha. setVm,
 * invalidateAll and onFieldChange set bits under a lock and lead to requestRebind; executeBindings
 * later takes and clears the mask, re-reads the marked values, renews the LiveData observers and
 * updates the matching views. Visibilities that combine discount, group and availability use extra
 * bits above the 29 listed ones to carry intermediate results within a single pass. Seven click
 * listeners, installed whenever invalidateAll has run, send each tap through
 * _internalCallbackOnClick to the matching view model action.
 */
package ru.renrevia.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.RequestOptions;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel;
import ru.renrevia.products.view.ProductItemViewConverter;

/**
 * Receives taps from its numbered listeners through the Listener interface; mVm and the view
 * fields written here belong to the NewProductItemBinding superclass.
 */
public class NewProductItemBindingImpl extends NewProductItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives three view ids fixed slots in the bindings array, so mapBindings stores those views at
     * slots 25, 26 and 27, where the private constructor reads them.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 25 is later cast to a plain View and passed to the superclass.
        viewsWithIds.put(R.id.product_image_second_bottom_padding, 25);
        // Slot 26 is later cast to a Space.
        viewsWithIds.put(R.id.edrug_mark_right_barrier, 26);
        // Slot 27 is later cast to the Barrier that is passed first to the superclass.
        viewsWithIds.put(R.id.amount_barrier, 27);
    }

// views

    @NonNull

    private final TextView mboundView13;

    /**
     * Shows vm.moreImagesText, with its visibility from vm.showMoreImagesText, while mboundView13
     * above shows the discount label; neither is passed to the superclass, so this class keeps
     * both.
     */
    @NonNull

    private final TextView mboundView4;

    // dirty flag

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.showSecondImage
        flag 1 (0x2L): vm.imageSecond
        flag 2 (0x4L): vm.vendor
        flag 3 (0x8L): vm.isShowPutToCart
        flag 4 (0x10L): vm.itemsCount
        flag 5 (0x20L): vm.substances
        flag 6 (0x40L): vm.haveSubstances
        flag 7 (0x80L): vm.isShowRemoveFromWaitList
        flag 8 (0x100L): vm.thirdImageAlpha
        flag 9 (0x200L): vm.rating
        flag 10 (0x400L): vm.image
        flag 11 (0x800L): vm.isGroup
        flag 12 (0x1000L): vm.showThirdImage
        flag 13 (0x2000L): vm.unitPrice
        flag 14 (0x4000L): vm.isFavorite
        flag 15 (0x8000L): vm.isAvailable
        flag 16 (0x10000L): vm.name
        flag 17 (0x20000L): vm.showMoreImagesText
        flag 18 (0x40000L): vm.integerPricePath
        flag 19 (0x80000L): vm.isShowRemoveFromCart
        flag 20 (0x100000L): vm.hasDiscount
        flag 21 (0x200000L): vm.imageThird
        flag 22 (0x400000L): vm.moreImagesText
        flag 23 (0x800000L): vm.isEDrug
        flag 24 (0x1000000L): vm.oldPrice
        flag 25 (0x2000000L): vm.discount
        flag 26 (0x4000000L): vm.decimalPricePath
        flag 27 (0x8000000L): vm
        flag 28 (0x10000000L): null
    flag mapping end*/

    // listeners

    private final View.OnClickListener mCallback245;
    /**
     * Source id 2 on edrugMark, leading to vm.onEDrugClick; mCallback245 above is id 1 on
     * rootLayout and leads to vm.click.
     */
    private final View.OnClickListener mCallback246;
    /**
     * Source id 6 on selectButton, leading to vm.clickButton.
     */
    private final View.OnClickListener mCallback250;
    /**
     * Source id 5 on removeFromCartButton, leading to vm.removeFromCartClick.
     */
    private final View.OnClickListener mCallback249;
    /**
     * Source id 3 on removeFromWaitlistButton, leading to vm.onRemoveFromWaitListClick.
     */
    private final View.OnClickListener mCallback247;
    /**
     * Source id 7 on favoriteButton, leading to vm.onFavoriteClick.
     */
    private final View.OnClickListener mCallback251;
    /**
     * Source id 4 on putToCartButton, leading to vm.onPutToCartClick.
     */
    private final View.OnClickListener mCallback248;

    /**
     * mapBindings walks the root view and fills a 28-slot array with the layout's views, including
     * the three ids from viewsWithIds; the private constructor then casts the slots into typed
     * fields.
     */
    public NewProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    /**
     * The slot read by each cast below must match the slot mapBindings used, or a view would be
     * cast to the wrong type and fail at runtime.
     */
    private NewProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observed LiveData fields, matching local ids 0 to 26 in
        // onFieldChange and updateLiveDataRegistration; the casts follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 27
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Space) bindings[26]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[25]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[22]
                , (android.widget.Button) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Button) bindings[23]
                , (android.widget.Space) bindings[11]
                , (android.widget.TextView) bindings[18]
        );
        // The views have already been located, so their tags are cleared here.
        this.decimalPricePath.setTag(null);
        this.edrugMark.setTag(null);
        this.favoriteButton.setTag(null);
        this.groupPriceTitle.setTag(null);
        this.integerPricePath.setTag(null);
        // Slots 13 and 4 are not handed to the superclass, so they are cast and kept in this
        // class's own fields.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notAvailable.setTag(null);
        this.oldPrice.setTag(null);
        this.prices.setTag(null);
        this.productAmount.setTag(null);
        this.productImage.setTag(null);
        this.productImageSecond.setTag(null);
        this.productImageThird.setTag(null);
        this.productName.setTag(null);
        this.productRate.setTag(null);
        this.productSubstances.setTag(null);
        this.productVendor.setTag(null);
        this.putToCartButton.setTag(null);
        this.removeFromCartButton.setTag(null);
        this.removeFromWaitlistButton.setTag(null);
        this.rootLayout.setTag(null);
        this.selectButton.setTag(null);
        this.spacePrice.setTag(null);
        this.unitPrice.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback245 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a source id, and _internalCallbackOnClick switches
        // on that id, so the number passed here, not the field name, decides which action runs.
        mCallback246 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback250 = new ru.renrevia.generated.callback.OnClickListener(this, 6);
        mCallback249 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback247 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback251 = new ru.renrevia.generated.callback.OnClickListener(this, 7);
        mCallback248 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        // Replaces the initial -1 mask with bit 28 alone, which every refresh block in
        // executeBindings checks, so the first pass fills every view and installs the listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 28 rather than ORing it in: pending bits can be dropped because bit 28 alone
     * already triggers every block in executeBindings; a rebind is then scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, for example between setVm or invalidateAll and the next
     * executeBindings, which clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is handled. Its value must be a NewProductItemViewModel or null, because
     * the cast is unchecked; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 27, which every value block in executeBindings checks, so all fields are re-read
     * from the new model and its LiveData registrations are renewed during that pass rather than
     * here. Observers of the vm property are notified before the rebind is requested.
     */
    @Override
    public void setVm(@Nullable ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration for a LiveData, so case N must
     * match registration N. Returning true reports that a rebind is needed; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 to 26 map one for one to flags 0 to 26, so each handler below sets the bit
            // with its own number.
            case 0:
                return onChangeVmShowSecondImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmImageSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmVendor((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 3:
                return onChangeVmIsShowPutToCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmItemsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmSubstances((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 6:
                return onChangeVmHaveSubstances((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeVmIsShowRemoveFromWaitList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeVmThirdImageAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9:
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10:
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmIsGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeVmShowThirdImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeVmUnitPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeVmIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeVmName((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 17:
                return onChangeVmShowMoreImagesText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeVmIntegerPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19:
                return onChangeVmIsShowRemoveFromCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeVmHasDiscount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onChangeVmImageThird((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22:
                return onChangeVmMoreImagesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23:
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24:
                return onChangeVmOldPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25:
                return onChangeVmDiscount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26:
                return onChangeVmDecimalPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for an id outside 0 to 26.
        return false;
    }

    /**
     * Only a whole-value notification (fieldId BR._all) marks bit 0, which controls
     * productImageSecond visibility; any other fieldId is ignored and returns false. Every handler
     * below follows the same pattern with its own bit.
     */
    private boolean onChangeVmShowSecondImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSecondImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 reloads the image in productImageSecond.
     */
    private boolean onChangeVmImageSecond(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 refreshes the productVendor text.
     */
    private boolean onChangeVmVendor(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmVendor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 controls putToCartButton visibility.
     */
    private boolean onChangeVmIsShowPutToCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowPutToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 re-formats the selectButton label from itemsCount.
     */
    private boolean onChangeVmItemsCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 refreshes the productSubstances text.
     */
    private boolean onChangeVmSubstances(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmSubstances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 controls productSubstances visibility.
     */
    private boolean onChangeVmHaveSubstances(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHaveSubstances, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 controls removeFromWaitlistButton visibility.
     */
    private boolean onChangeVmIsShowRemoveFromWaitList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRemoveFromWaitList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 sets the alpha of productImageThird.
     */
    private boolean onChangeVmThirdImageAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> VmThirdImageAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 refreshes both the rating text and its background.
     */
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Double> VmRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 reloads productImage.
     */
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (isGroup) drives several outputs: groupPriceTitle visibility, the discount text and
     * its visibility, and selectButton visibility all read it.
     */
    private boolean onChangeVmIsGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 controls productImageThird visibility.
     */
    private boolean onChangeVmShowThirdImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowThirdImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 re-formats the unitPrice text.
     */
    private boolean onChangeVmUnitPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnitPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 swaps the favoriteButton icon.
     */
    private boolean onChangeVmIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (isAvailable) controls notAvailable and prices, and also feeds the old price,
     * discount label and select button visibility.
     */
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 refreshes productName.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 controls mboundView4 visibility.
     */
    private boolean onChangeVmShowMoreImagesText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMoreImagesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 refreshes integerPricePath.
     */
    private boolean onChangeVmIntegerPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntegerPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 controls removeFromCartButton visibility.
     */
    private boolean onChangeVmIsShowRemoveFromCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRemoveFromCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 (hasDiscount) controls both the oldPrice and the discount label visibility.
     */
    private boolean onChangeVmHasDiscount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 reloads the image in productImageThird.
     */
    private boolean onChangeVmImageThird(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 refreshes the mboundView4 text.
     */
    private boolean onChangeVmMoreImagesText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMoreImagesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 controls edrugMark visibility.
     */
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 refreshes the oldPrice text.
     */
    private boolean onChangeVmOldPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 re-reads the discount and recomputes the discount text, which also uses isGroup.
     */
    private boolean onChangeVmDiscount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 refreshes decimalPricePath.
     */
    private boolean onChangeVmDecimalPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmDecimalPricePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. The first reads each value whose bit, or bit 27 or 28, is set and
     * renews its LiveData observer. The second, driven by bits above 28 set within this pass,
     * fetches what the combined visibilities still need. Only views whose mask matched are then
     * written.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits in mDirtyFlags and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        NewProductItemViewModel vm = mVm;
        // These defaults (false, 0, 0.0, null) are what a value keeps when vm or its LiveData is
        // null, or when its block does not run in this pass.
        boolean isGroupUnboxed = false;
        MutableLiveData<Boolean> vmIsGroup = null;
        boolean showProductAmount = false;
        boolean showNotAvailable = false;
        int favoriteIcon = 0;
        boolean hasDiscountUnboxed = false;
        String formatVmItemsCountGet = null;
        Spannable vmSubstancesGetValue = null;
        Spannable vmVendorGetValue = null;
        Boolean vmHaveSubstancesGetValue = null;
        double ratingUnboxed = 0.0;
        String productAmountText = null;
        String vmRatingToString = null;
        Boolean vmIsShowPutToCartGetValue = null;
        Boolean vmIsShowRemoveFromWaitListGetValue = null;
        String formatVmUnitPriceGet = null;
        Spannable vmNameGetValue = null;
        Boolean vmShowMoreImagesTextGetValue = null;
        Boolean vmIsShowRemoveFromCartGetValue = null;
        String vmMoreImagesTextGetValue = null;
        String vmOldPriceGetValue = null;
        boolean showFavorite = false;
        boolean showSpacePrice = false;
        float thirdImageAlpha = 0.0F;
        String vmImageThirdGetValue = null;
        Boolean vmIsEDrugGetValue = null;
        String vmDecimalPricePathGetValue = null;
        String vmIntegerPricePathGetValue = null;
        String discountText = null;
        Boolean vmShowThirdImageGetValue = null;
        String vmImageSecondGetValue = null;
        Boolean vmIsGroupGetValue = null;
        String vmImageGetValue = null;
        Boolean vmShowSecondImageGetValue = null;
        MutableLiveData<Boolean> vmIsAvailable = null;
        boolean isAvailableUnboxed = false;
        Boolean vmIsAvailableGetValue = null;

        // Outside this method only bits 0 to 28 are ever set, so this section runs for any change.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Every mask in this section includes 0x18000000, that is bits 27 (new vm) and 28
            // (invalidateAll). For example, 0x18000001 fires for bit 0, 27 or 28, so each value is
            // also re-read when the model is replaced.
            if ((dirtyFlags & 0x18000001L) != 0) {
                MutableLiveData<Boolean> vmShowSecondImage = null;
                if (vm != null) {
                    // read vm.showSecondImage
                    vmShowSecondImage = vm.getShowSecondImage();
                }
                // Registering under local id 0 ties this LiveData to case 0 of onFieldChange;
                // repeating the call on every re-read lets a new vm's LiveData take over from the
                // old one's.
                updateLiveDataRegistration(0, vmShowSecondImage);
                if (vmShowSecondImage != null) {
                    // read vm.showSecondImage.getValue()
                    vmShowSecondImageGetValue = vmShowSecondImage.getValue();
                }
            }
            // The URL read here is passed to loadImage for productImageSecond further down.
            if ((dirtyFlags & 0x18000002L) != 0) {
                MutableLiveData<String> vmImageSecond = null;
                if (vm != null) {
                    // read vm.imageSecond
                    vmImageSecond = vm.getImageSecond();
                }
                updateLiveDataRegistration(1, vmImageSecond);
                if (vmImageSecond != null) {
                    // read vm.imageSecond.getValue()
                    vmImageSecondGetValue = vmImageSecond.getValue();
                }
            }
            // The vendor Spannable is passed to productVendor unchanged.
            if ((dirtyFlags & 0x18000004L) != 0) {
                MutableLiveData<Spannable> vmVendor = null;
                if (vm != null) {
                    // read vm.vendor
                    vmVendor = vm.getVendor();
                }
                updateLiveDataRegistration(2, vmVendor);
                if (vmVendor != null) {
                    // read vm.vendor.getValue()
                    vmVendorGetValue = vmVendor.getValue();
                }
            }
            // The raw Boolean, possibly null, goes straight to the visibility adapter.
            if ((dirtyFlags & 0x18000008L) != 0) {
                MutableLiveData<Boolean> vmIsShowPutToCart = null;
                if (vm != null) {
                    // read vm.isShowPutToCart
                    vmIsShowPutToCart = vm.isShowPutToCart();
                }
                updateLiveDataRegistration(3, vmIsShowPutToCart);
                if (vmIsShowPutToCart != null) {
                    // read vm.isShowPutToCart.getValue()
                    vmIsShowPutToCartGetValue = vmIsShowPutToCart.getValue();
                }
            }
            // The format call below runs even when vm or itemsCount is null, in which case null is
            // passed to String.format as the argument.
            if ((dirtyFlags & 0x18000010L) != 0) {
                MutableLiveData<String> vmItemsCount = null;
                String vmItemsCountGetValue = null;
                if (vm != null) {
                    // read vm.itemsCount
                    vmItemsCount = vm.getItemsCount();
                }
                updateLiveDataRegistration(4, vmItemsCount);
                if (vmItemsCount != null) {
                    // read vm.itemsCount.getValue()
                    vmItemsCountGetValue = vmItemsCount.getValue();
                }

                // read format(@string/product_select, vm.itemsCount.getValue())
                formatVmItemsCountGet = String.format(selectButton.getResources().getString(R.string.product_select), vmItemsCountGetValue);
            }
            // The substances text and its visibility have separate bits (5 and 6), so either can
            // refresh alone.
            if ((dirtyFlags & 0x18000020L) != 0) {
                MutableLiveData<Spannable> vmSubstances = null;
                if (vm != null) {
                    // read vm.substances
                    vmSubstances = vm.getSubstances();
                }
                updateLiveDataRegistration(5, vmSubstances);
                if (vmSubstances != null) {
                    // read vm.substances.getValue()
                    vmSubstancesGetValue = vmSubstances.getValue();
                }
            }
            // Read as a Boolean, not unboxed, so null reaches the visibility adapter unchanged.
            if ((dirtyFlags & 0x18000040L) != 0) {
                MutableLiveData<Boolean> vmHaveSubstances = null;
                if (vm != null) {
                    // read vm.haveSubstances
                    vmHaveSubstances = vm.getHaveSubstances();
                }
                updateLiveDataRegistration(6, vmHaveSubstances);
                if (vmHaveSubstances != null) {
                    // read vm.haveSubstances.getValue()
                    vmHaveSubstancesGetValue = vmHaveSubstances.getValue();
                }
            }
            // Same read-and-register step for local id 7.
            if ((dirtyFlags & 0x18000080L) != 0) {
                MutableLiveData<Boolean> vmIsShowRemoveFromWaitList = null;
                if (vm != null) {
                    // read vm.isShowRemoveFromWaitList
                    vmIsShowRemoveFromWaitList = vm.isShowRemoveFromWaitList();
                }
                updateLiveDataRegistration(7, vmIsShowRemoveFromWaitList);
                if (vmIsShowRemoveFromWaitList != null) {
                    // read vm.isShowRemoveFromWaitList.getValue()
                    vmIsShowRemoveFromWaitListGetValue = vmIsShowRemoveFromWaitList.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                MutableLiveData<Float> vmThirdImageAlpha = null;
                if (vm != null) {
                    // read vm.thirdImageAlpha
                    vmThirdImageAlpha = vm.getThirdImageAlpha();
                }
                // If the LiveData or its value is null, safeUnbox gives 0.0F, and
                // productImageThird is later set fully transparent.
                updateLiveDataRegistration(8, vmThirdImageAlpha);

                // read safeUnbox(vm.thirdImageAlpha.getValue())
                thirdImageAlpha = ViewDataBinding.safeUnbox(vmThirdImageAlpha != null ? vmThirdImageAlpha.getValue() : null);
            }
            // Two forms of the rating are kept: the text stays null when there is no value, while
            // ratingUnboxed falls back to 0.0 for the background.
            if ((dirtyFlags & 0x18000200L) != 0) {
                MutableLiveData<Double> vmRating = null;
                Double vmRatingGetValue = null;
                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.getRating();
                }
                updateLiveDataRegistration(9, vmRating);
                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGetValue = vmRating.getValue();
                }
                // For example, 4.5 gives the text "4.5" and 4.5 for ratingBackground; null gives
                // null text and 0.0.
                if (vmRatingGetValue != null) {
                    // read vm.rating.getValue().toString()
                    vmRatingToString = vmRatingGetValue.toString();
                }
                ratingUnboxed = ViewDataBinding.safeUnbox(vmRatingGetValue);
            }
            // The URL is passed to loadImage for productImage.
            if ((dirtyFlags & 0x18000400L) != 0) {
                MutableLiveData<String> vmImage = null;
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(10, vmImage);
                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGetValue = vmImage.getValue();
                }
            }
            // showFavorite and itemInfoAmount come from plain getters, not LiveData, so nothing
            // observes them; only a new vm (bit 27) or invalidateAll (bit 28) refreshes them.
            if ((dirtyFlags & 0x18000000L) != 0) {
                int itemInfoAmount = 0;
                if (vm != null) {
                    // read vm.showFavorite
                    showFavorite = vm.getShowFavorite();
                    // read vm.itemInfoAmount
                    itemInfoAmount = vm.getItemInfoAmount();
                }
                // For example, itemInfoAmount 0 shows spacePrice and hides productAmount; 3 hides
                // spacePrice and shows productAmount with count_unit_format filled with 3; a
                // negative amount hides both.
                showSpacePrice = itemInfoAmount == 0;
                // The text is built even when productAmount will be hidden.
                productAmountText = productAmount.getResources()
                        .getString(R.string.count_unit_format, Integer.valueOf(itemInfoAmount));
                showProductAmount = itemInfoAmount > 0;
            }
            // The mask adds bit 25 (discount) to isGroup's own bits because the discount text
            // further down reads vmIsGroupGetValue, so this block must stay above the discount
            // block.
            if ((dirtyFlags & 0x1a008800L) != 0) {
                if (vm != null) {
                    // read vm.isGroup
                    vmIsGroup = vm.isGroup();
                }
                updateLiveDataRegistration(11, vmIsGroup);
                if (vmIsGroup != null) {
                    // read vm.isGroup.getValue()
                    vmIsGroupGetValue = vmIsGroup.getValue();
                }
                // The unboxed flag is needed only for selectButton and the discount label, hence
                // the narrower mask without bit 25; null unboxes to false.
                if ((dirtyFlags & 0x18008800L) != 0) {
                    isGroupUnboxed = ViewDataBinding.safeUnbox(vmIsGroupGetValue);
                    if ((dirtyFlags & 0x10000000000L) != 0) {
                        if (isGroupUnboxed) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Bit 36 records isGroup true and bit 35 false; bit 36 later makes the pass
                    // read isAvailable for the select button.
                    if ((dirtyFlags & 0x18008800L) != 0) {
                        if (isGroupUnboxed) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                }
            }
            // The raw Boolean, possibly null, later controls productImageThird visibility.
            if ((dirtyFlags & 0x18001000L) != 0) {
                MutableLiveData<Boolean> vmShowThirdImage = null;
                if (vm != null) {
                    // read vm.showThirdImage
                    vmShowThirdImage = vm.getShowThirdImage();
                }
                updateLiveDataRegistration(12, vmShowThirdImage);
                if (vmShowThirdImage != null) {
                    // read vm.showThirdImage.getValue()
                    vmShowThirdImageGetValue = vmShowThirdImage.getValue();
                }
            }
            // As with itemsCount, a null unit price is still passed into the product_count_unit
            // format.
            if ((dirtyFlags & 0x18002000L) != 0) {
                MutableLiveData<String> vmUnitPrice = null;
                String vmUnitPriceGetValue = null;
                if (vm != null) {
                    // read vm.unitPrice
                    vmUnitPrice = vm.getUnitPrice();
                }
                updateLiveDataRegistration(13, vmUnitPrice);
                if (vmUnitPrice != null) {
                    // read vm.unitPrice.getValue()
                    vmUnitPriceGetValue = vmUnitPrice.getValue();
                }

                // read format(@string/product_count_unit, vm.unitPrice.getValue())
                formatVmUnitPriceGet = String.format(this.unitPrice.getResources().getString(R.string.product_count_unit), vmUnitPriceGetValue);
            }
            // Bit 14 together with bits 27 and 28 decides whether the favorite icon is recomputed.
            long favoriteFlags = dirtyFlags & 0x18004000L;
            if (favoriteFlags != 0) {
                MutableLiveData<Boolean> vmIsFavorite = null;
                if (vm != null) {
                    // read vm.isFavorite
                    vmIsFavorite = vm.isFavorite();
                }
                // Registers under local id 14; the value is then unboxed, so a null LiveData or
                // value counts as not favorite.
                updateLiveDataRegistration(14, vmIsFavorite);

                // read safeUnbox(vm.isFavorite.getValue())
                boolean isFavoriteUnboxed = ViewDataBinding.safeUnbox(vmIsFavorite != null ? vmIsFavorite.getValue() : null);
                if (favoriteFlags != 0) {
                    dirtyFlags |= isFavoriteUnboxed ? 0x100000000L : 0x80000000L;
                }
                // Chooses the filled icon for true and the outline icon for false or null.
                if (isFavoriteUnboxed) {
                    favoriteIcon = R.drawable.ic_favorite;
                } else {
                    favoriteIcon = R.drawable.ic_favorite_border;
                }
            }
            // vmIsAvailable is declared outside the section because later steps reuse it when vm
            // is null.
            if ((dirtyFlags & 0x18008000L) != 0) {
                if (vm != null) {
                    // read vm.isAvailable
                    vmIsAvailable = vm.isAvailable();
                }
                updateLiveDataRegistration(15, vmIsAvailable);
                if (vmIsAvailable != null) {
                    // read vm.isAvailable.getValue()
                    vmIsAvailableGetValue = vmIsAvailable.getValue();
                }
                isAvailableUnboxed = ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
                // For example, a null isAvailable unboxes to false, so notAvailable is shown.
                showNotAvailable = !isAvailableUnboxed;
            }
            // The name Spannable goes to productName unchanged.
            if ((dirtyFlags & 0x18010000L) != 0) {
                MutableLiveData<Spannable> vmName = null;
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(16, vmName);
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
            // Only the visibility of mboundView4 depends on this value; its text comes from
            // moreImagesText.
            if ((dirtyFlags & 0x18020000L) != 0) {
                MutableLiveData<Boolean> vmShowMoreImagesText = null;
                if (vm != null) {
                    // read vm.showMoreImagesText
                    vmShowMoreImagesText = vm.getShowMoreImagesText();
                }
                updateLiveDataRegistration(17, vmShowMoreImagesText);
                if (vmShowMoreImagesText != null) {
                    // read vm.showMoreImagesText.getValue()
                    vmShowMoreImagesTextGetValue = vmShowMoreImagesText.getValue();
                }
            }
            // The integer part of the price is written to its own TextView, separately from
            // decimalPricePath.
            if ((dirtyFlags & 0x18040000L) != 0) {
                MutableLiveData<String> vmIntegerPricePath = null;
                if (vm != null) {
                    // read vm.integerPricePath
                    vmIntegerPricePath = vm.getIntegerPricePath();
                }
                updateLiveDataRegistration(18, vmIntegerPricePath);
                if (vmIntegerPricePath != null) {
                    // read vm.integerPricePath.getValue()
                    vmIntegerPricePathGetValue = vmIntegerPricePath.getValue();
                }
            }
            // The raw Boolean controls removeFromCartButton visibility.
            if ((dirtyFlags & 0x18080000L) != 0) {
                MutableLiveData<Boolean> vmIsShowRemoveFromCart = null;
                if (vm != null) {
                    // read vm.isShowRemoveFromCart
                    vmIsShowRemoveFromCart = vm.isShowRemoveFromCart();
                }
                updateLiveDataRegistration(19, vmIsShowRemoveFromCart);
                if (vmIsShowRemoveFromCart != null) {
                    // read vm.isShowRemoveFromCart.getValue()
                    vmIsShowRemoveFromCartGetValue = vmIsShowRemoveFromCart.getValue();
                }
            }
            // The mask also covers the isAvailable and isGroup bits, because the old price (with
            // isAvailable) and the discount label (with isGroup and isAvailable) both depend on
            // hasDiscount.
            if ((dirtyFlags & 0x18108800L) != 0) {
                MutableLiveData<Boolean> vmHasDiscount = null;
                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount = vm.getHasDiscount();
                }
                updateLiveDataRegistration(20, vmHasDiscount);

                // read safeUnbox(vm.hasDiscount.getValue())
                hasDiscountUnboxed = ViewDataBinding.safeUnbox(vmHasDiscount != null ? vmHasDiscount.getValue() : null);
                // Bit 38 marks hasDiscount true for the old price, bit 37 false; bit 38 makes the
                // second stage read isAvailable.
                if ((dirtyFlags & 0x18108000L) != 0) {
                    if (hasDiscountUnboxed) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Bit 40 marks hasDiscount true for the discount label, bit 39 false; bit 40 makes
                // the second stage read isGroup again, since this block can run while the isGroup
                // block did not.
                if ((dirtyFlags & 0x18108800L) != 0) {
                    if (hasDiscountUnboxed) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // The URL is passed to loadImage for productImageThird.
            if ((dirtyFlags & 0x18200000L) != 0) {
                MutableLiveData<String> vmImageThird = null;
                if (vm != null) {
                    // read vm.imageThird
                    vmImageThird = vm.getImageThird();
                }
                updateLiveDataRegistration(21, vmImageThird);
                if (vmImageThird != null) {
                    // read vm.imageThird.getValue()
                    vmImageThirdGetValue = vmImageThird.getValue();
                }
            }
            // Text for mboundView4.
            if ((dirtyFlags & 0x18400000L) != 0) {
                MutableLiveData<String> vmMoreImagesText = null;
                if (vm != null) {
                    // read vm.moreImagesText
                    vmMoreImagesText = vm.getMoreImagesText();
                }
                updateLiveDataRegistration(22, vmMoreImagesText);
                if (vmMoreImagesText != null) {
                    // read vm.moreImagesText.getValue()
                    vmMoreImagesTextGetValue = vmMoreImagesText.getValue();
                }
            }
            // The raw Boolean controls edrugMark visibility.
            if ((dirtyFlags & 0x18800000L) != 0) {
                MutableLiveData<Boolean> vmIsEDrug = null;
                if (vm != null) {
                    // read vm.isEDrug
                    vmIsEDrug = vm.isEDrug();
                }
                updateLiveDataRegistration(23, vmIsEDrug);
                if (vmIsEDrug != null) {
                    // read vm.isEDrug.getValue()
                    vmIsEDrugGetValue = vmIsEDrug.getValue();
                }
            }
            // Text for oldPrice; the strike-through on it is set once in the listener block.
            if ((dirtyFlags & 0x19000000L) != 0) {
                MutableLiveData<String> vmOldPrice = null;
                if (vm != null) {
                    // read vm.oldPrice
                    vmOldPrice = vm.getOldPrice();
                }
                updateLiveDataRegistration(24, vmOldPrice);
                if (vmOldPrice != null) {
                    // read vm.oldPrice.getValue()
                    vmOldPriceGetValue = vmOldPrice.getValue();
                }
            }
            // Runs when discount or isGroup changes (mask 0x1a000800), using the isGroup value
            // read above; getDiscountText receives both values, and either may be null.
            if ((dirtyFlags & 0x1a000800L) != 0) {
                MutableLiveData<String> vmDiscount = null;
                String vmDiscountGetValue = null;
                if (vm != null) {
                    // read vm.discount
                    vmDiscount = vm.getDiscount();
                }
                updateLiveDataRegistration(25, vmDiscount);
                if (vmDiscount != null) {
                    // read vm.discount.getValue()
                    vmDiscountGetValue = vmDiscount.getValue();
                }

                // read ProductItemViewConverter.getDiscountText(getRoot().getContext(), vm.isGroup.getValue(), vm.discount.getValue())
                discountText = ProductItemViewConverter.getDiscountText(getRoot().getContext(), vmIsGroupGetValue, vmDiscountGetValue);
            }
            // The decimal part of the price goes to decimalPricePath.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                MutableLiveData<String> vmDecimalPricePath = null;
                if (vm != null) {
                    // read vm.decimalPricePath
                    vmDecimalPricePath = vm.getDecimalPricePath();
                }
                updateLiveDataRegistration(26, vmDecimalPricePath);
                if (vmDecimalPricePath != null) {
                    // read vm.decimalPricePath.getValue()
                    vmDecimalPricePathGetValue = vmDecimalPricePath.getValue();
                }
            }
        }
        // Second stage, entered only when hasDiscount was true in this pass (bit 38 or 40), to
        // fetch values the first stage may have skipped.
        if ((dirtyFlags & 0x14000000000L) != 0) {
            long isGroupFlags = dirtyFlags & 0x10000000000L;
            if (isGroupFlags != 0) {
                // With a null vm this falls back to vmIsGroup, which is then still null, so
                // isGroup unboxes to false.
                MutableLiveData<Boolean> isGroupData = vm != null ? vm.isGroup() : vmIsGroup;
                updateLiveDataRegistration(11, isGroupData);
                if (isGroupData != null) {
                    vmIsGroupGetValue = isGroupData.getValue();
                }
                // Bit 34 marks isGroup true and bit 33 false; bit 33 leads to the non-group path,
                // which reads isAvailable.
                isGroupUnboxed = ViewDataBinding.safeUnbox(vmIsGroupGetValue);
                if (isGroupFlags != 0) {
                    if (isGroupUnboxed) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x18008800L) != 0) {
                    if (isGroupUnboxed) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // Reads isAvailable for showOldPrice, computed right after this block. For example,
            // hasDiscount true with isAvailable false hides oldPrice, both true show it, and
            // hasDiscount false hides it whatever isAvailable is.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (vm != null) {
                    vmIsAvailable = vm.isAvailable();
                }
                updateLiveDataRegistration(15, vmIsAvailable);
                if (vmIsAvailable != null) {
                    vmIsAvailableGetValue = vmIsAvailable.getValue();
                }
                isAvailableUnboxed = ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
            }
        }
        // hasDiscount ? isAvailable : false
        boolean showOldPrice = (dirtyFlags & 0x18108000L) != 0 && hasDiscountUnboxed ? isAvailableUnboxed : false;
        // For a group (bit 36), isAvailable is fetched so showSelectButton can use it.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (vm != null) {
                vmIsAvailable = vm.isAvailable();
            }
            updateLiveDataRegistration(15, vmIsAvailable);
            if (vmIsAvailable != null) {
                vmIsAvailableGetValue = vmIsAvailable.getValue();
            }
            isAvailableUnboxed = ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
        }
        // Bit 33 means hasDiscount true and isGroup false; isNotGroup is then true and sets bit
        // 30, which reads isAvailable below.
        long notGroupFlags = dirtyFlags & 0x200000000L;
        boolean isNotGroup;
        if (notGroupFlags != 0) {
            isNotGroup = !isGroupUnboxed;
            if (notGroupFlags != 0) {
                if (isNotGroup) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            isNotGroup = false;
        }
        // Same mask that decided whether isGroup was unboxed above, so the button is recomputed
        // when isGroup, isAvailable, vm or invalidateAll bits are set.
        long selectButtonFlags = dirtyFlags & 0x18008800L;
        // isGroup ? isAvailable : false
        boolean showSelectButton;
        // Must run before isAvailableUnboxed is overwritten below. For example, isGroup true and
        // isAvailable true show selectButton, while isGroup false hides it regardless of
        // availability.
        if (selectButtonFlags != 0 && isGroupUnboxed) {
            showSelectButton = isAvailableUnboxed;
        } else {
            showSelectButton = false;
        }
        // In the non-group discount case, isAvailable is fetched here; with a null vm the earlier
        // vmIsAvailable is used.
        if ((dirtyFlags & 0x40000000L) != 0) {
            MutableLiveData<Boolean> isAvailableData = vm != null ? vm.isAvailable() : vmIsAvailable;
            updateLiveDataRegistration(15, isAvailableData);
            if (isAvailableData != null) {
                vmIsAvailableGetValue = isAvailableData.getValue();
            }
            isAvailableUnboxed = ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
        }
        // from here on isAvailableUnboxed holds the value used for the discount label visibility
        if ((dirtyFlags & 0x200000000L) == 0 || !isNotGroup) {
            isAvailableUnboxed = false;
        }
        // Without bit 40 (hasDiscount true) the value becomes false, and with it a group forces
        // true. Traced: hasDiscount true, isGroup true, isAvailable false gives true; isGroup
        // false with isAvailable true keeps true from the step above; isGroup false with
        // isAvailable false gives false.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (isGroupUnboxed) {
                isAvailableUnboxed = true;
            }
        } else {
            isAvailableUnboxed = false;
        }
        // Covers the hasDiscount, isAvailable and isGroup bits plus 27 and 28.
        long discountFlags = dirtyFlags & 0x18108800L;
        // In effect hasDiscount and (isGroup or isAvailable); for example, hasDiscount false gives
        // false whatever the other two are.
        boolean showDiscount = discountFlags != 0 && hasDiscountUnboxed ? isAvailableUnboxed : false;
        // batch finished
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // The write uses the same mask as the read, so the value written is the one just
            // fetched.
            TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePathGetValue);
        }
        // The raw Boolean, possibly null, goes to the visibility adapter.
        if ((dirtyFlags & 0x18800000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugGetValue);
        }
        // Bit 28 alone: listeners and the oldPrice strike-through do not depend on model data, so
        // they are set only after invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.edrugMark.setOnClickListener(mCallback246);
            this.favoriteButton.setOnClickListener(mCallback251);
            BaseBindingAdaptersKt.strikeThrough(this.oldPrice, true);
            this.putToCartButton.setOnClickListener(mCallback248);
            this.removeFromCartButton.setOnClickListener(mCallback249);
            this.removeFromWaitlistButton.setOnClickListener(mCallback247);
            this.rootLayout.setOnClickListener(mCallback245);
            this.selectButton.setOnClickListener(mCallback250);
        }
        // favoriteIcon is the drawable resource id chosen in the isFavorite block.
        if ((dirtyFlags & 0x18004000L) != 0) {
            BaseBindingAdaptersKt.idSrc(this.favoriteButton, favoriteIcon);
        }
        // These four outputs come from plain getters, hence the mask of bits 27 and 28 only.
        if ((dirtyFlags & 0x18000000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.favoriteButton, showFavorite);
            BaseBindingAdaptersKt.setVisibility(this.productAmount, showProductAmount);
            TextViewBindingAdapter.setText(this.productAmount, productAmountText);
            BaseBindingAdaptersKt.setVisibility(this.spacePrice, showSpacePrice);
        }
        // groupPriceTitle receives the raw isGroup Boolean, which may be null.
        if ((dirtyFlags & 0x18000800L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.groupPriceTitle, vmIsGroupGetValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePathGetValue);
        }
        // Same mask as the one used to compute showDiscount.
        if (discountFlags != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView13, showDiscount);
        }
        // Same mask as the discount text computation, covering discount and isGroup.
        if ((dirtyFlags & 0x1a000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, discountText);
        }
        // Visibility and text of mboundView4 have separate bits, so each can update alone.
        if ((dirtyFlags & 0x18020000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmShowMoreImagesTextGetValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmMoreImagesTextGetValue);
        }
        // notAvailable gets the negation with null counted as false, while prices gets the raw
        // Boolean.
        if ((dirtyFlags & 0x18008000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.notAvailable, showNotAvailable);
            BaseBindingAdaptersKt.setVisibility(this.prices, vmIsAvailableGetValue);
        }
        // showOldPrice combines hasDiscount and isAvailable, as computed after the second stage.
        if ((dirtyFlags & 0x18108000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.oldPrice, showOldPrice);
        }
        // Text only; visibility is handled by the block above.
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.oldPrice, vmOldPriceGetValue);
        }
        // loadImage receives no request options for any of the three images.
        if ((dirtyFlags & 0x18000400L) != 0) {
            BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGetValue, (RequestOptions) null);
        }
        // Visibility and image source of productImageSecond have separate bits.
        if ((dirtyFlags & 0x18000001L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.productImageSecond, vmShowSecondImageGetValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            BaseBindingAdaptersKt.loadImage(this.productImageSecond, vmImageSecondGetValue, (RequestOptions) null);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.productImageThird, vmShowThirdImageGetValue);
        }
        // View.setAlpha exists from API level 11, hence the SDK check.
        if ((dirtyFlags & 0x18000100L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11

            this.productImageThird.setAlpha(thirdImageAlpha);
        }
        // Reloads only when imageThird, vm or invalidateAll bits are set.
        if ((dirtyFlags & 0x18200000L) != 0) {
            BaseBindingAdaptersKt.loadImage(this.productImageThird, vmImageThirdGetValue, (RequestOptions) null);
        }
        // The Spannable is passed through unchanged.
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.productName, vmNameGetValue);
        }
        // Text and background come from the same rating read, so they always match.
        if ((dirtyFlags & 0x18000200L) != 0) {
            TextViewBindingAdapter.setText(this.productRate, vmRatingToString);
            BaseBindingAdaptersKt.ratingBackground(this.productRate, ratingUnboxed);
        }
        // Visibility follows haveSubstances, independent of whether the substances text is null.
        if ((dirtyFlags & 0x18000040L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.productSubstances, vmHaveSubstancesGetValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.productSubstances, vmSubstancesGetValue);
        }
        // Vendor text, written only when bit 2, 27 or 28 is set.
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.productVendor, vmVendorGetValue);
        }
        // Each of the three cart and wait-list buttons takes its own raw Boolean.
        if ((dirtyFlags & 0x18000008L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.putToCartButton, vmIsShowPutToCartGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.removeFromCartButton, vmIsShowRemoveFromCartGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.removeFromWaitlistButton, vmIsShowRemoveFromWaitListGetValue);
        }
        // Written with showSelectButton, which is false unless isGroup is true.
        if (selectButtonFlags != 0) {
            BaseBindingAdaptersKt.setVisibility(this.selectButton, showSelectButton);
        }
        // Label built from product_select and itemsCount.
        if ((dirtyFlags & 0x18000010L) != 0) {
            TextViewBindingAdapter.setText(this.selectButton, formatVmItemsCountGet);
        }
        // Text built from product_count_unit and unitPrice.
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.unitPrice, formatVmUnitPriceGet);
        }
    }
// callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id each listener was built with in the constructor; an unknown id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                // Because the checked local is the one used for the call, a setVm(null) in between
                // cannot cause a NullPointerException; with no vm the tap is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on rootLayout, the whole item.
                    vm.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on edrugMark.
                    vm.onEDrugClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on removeFromWaitlistButton.
                    vm.onRemoveFromWaitListClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on putToCartButton.
                    vm.onPutToCartClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on removeFromCartButton.
                    vm.removeFromCartClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on selectButton, which is visible only for an available group.
                    vm.clickButton();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Tap on favoriteButton; the icon changes only when the model's isFavorite
                    // LiveData changes.
                    vm.onFavoriteClick();
                }
                break;
            }
        }
    }
}
