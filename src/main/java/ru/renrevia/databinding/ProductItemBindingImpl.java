/*
 * Keeps the views of one product list item in step with a ProductItemViewModel, and sends the
 * item's clicks and quantity edits back to it. Setting the model through setVm, or a LiveData
 * change reported through onFieldChange, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the model
 * values whose bits are set, re-registers their LiveData observers and pushes the results into the
 * views. Bit 0x4000 from invalidateAll forces every view update and attaches the click listeners
 * and the quantity text watcher. Clicks arrive through five numbered callbacks that
 * _internalCallbackOnClick maps to model methods, and quantity edits flow back through
 * cartQuantityandroidTextAttrChanged.
 */
package ru.renrevia.databinding;

import android.content.res.Resources;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.RequestOptions;

import org.apmem.tools.layouts.FlowLayout;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.products.view.ProductItemViewConverter;
import ru.renrevia.products.view.ProductItemViewModel;

/**
 * Implements OnClickListener.Listener so that each callback created in the constructor calls
 * _internalCallbackOnClick with its own source id. The 13 observed LiveData fields use local field
 * ids 0 to 12, which match the dirty bits 0x1 to 0x1000.
 */
public class ProductItemBindingImpl extends ProductItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: mapBindings stores space at index 17 and
     * bottom_border at index 18 of the 19-slot array, and the private constructor casts those
     * slots to the Space and the first View argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.bottom_border, 18);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback257;
    /**
     * The number in a callback's name does not match its source id: mCallback257 and mCallback258
     * carry ids 4 and 5, and mCallback254 to mCallback256 carry ids 1 to 3, as set in the
     * constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback258;
    @Nullable
    private final View.OnClickListener mCallback254;
    @Nullable
    private final View.OnClickListener mCallback255;
    @Nullable
    private final View.OnClickListener mCallback256;
    // listeners
    private InverseBindingListener cartQuantityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on cartQuantity text changes through the watcher attached in executeBindings; reads
        // the text with BaseBindingAdaptersKt.getText and does nothing when no model or no
        // cartCount LiveData is set.
        @Override
        public void onChange() {
            // Writes the edited quantity back into viewModel.getCartCount()
            String callbackArg_0 = BaseBindingAdaptersKt.getText(cartQuantity);
            ProductItemViewModel viewModel = mVm;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCartCount = viewModel.getCartCount();
                if (viewModelCartCount != null) {
                    // Once the observer reports this new value as local field 9, bit 0x200 is set
                    // and the next rebind writes the value to cartQuantity again.
                    viewModelCartCount.setValue(callbackArg_0);
                }
            }
        }
    };

    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 19-element array, placing tagged views at their
     * binding indices and the id-only views from sViewsWithIds at 17 and 18.
     */
    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 as the count of locally observed fields, then each array slot cast to its view
     * type; slots 0 to 16 come from binding tags and 17 and 18 from sViewsWithIds.
     */
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (View) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (EditText) bindings[10]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (FlowLayout) bindings[12]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Space) bindings[17]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find the views, leaving the views' own
        // tags empty; setRootTag then links the root view to this binding.
        this.cartMinus.setTag(null);
        this.cartPlus.setTag(null);
        this.cartQuantity.setTag(null);
        this.closeButton.setTag(null);
        this.itemLayout.setTag(null);
        this.notAvailable.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.prices.setTag(null);
        this.productAmount.setTag(null);
        this.productImage.setTag(null);
        this.productInSetAmount.setTag(null);
        this.productName.setTag(null);
        this.productSubstances.setTag(null);
        this.productVendor.setTag(null);
        this.toCartButton.setTag(null);
        this.unitPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new OnClickListener(this, 4);
        // Source ids 1 to 5 are the case labels handled in _internalCallbackOnClick.
        mCallback258 = new OnClickListener(this, 5);
        mCallback254 = new OnClickListener(this, 1);
        mCallback255 = new OnClickListener(this, 2);
        mCallback256 = new OnClickListener(this, 3);
        // The callbacks must exist before this call, because the first executeBindings attaches
        // them under bit 0x4000; invalidateAll also replaces the initial -1L flags with 0x4000
        // alone.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; nothing is lost,
                // because every update mask in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all bits at its
     * start.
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
     * Accepts only variable id 9, the one setVm reports. Any other id returns false without
     * touching the binding, and a non-ProductItemViewModel value for id 9 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2000. Every update mask except the listener-only 0x4000 mask
     * includes this bit, so the next pass re-reads all model values and moves each LiveData
     * registration to the new model's objects. A null model is allowed, and the views then receive
     * null, false or 0.
     */
    @Override
    public void setVm(@Nullable ProductItemViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 9 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the index passed to
     * updateLiveDataRegistration, so index 9 is getCartCount. Each handler turns the index into
     * the bit 1 shifted left by it, so index 12 gives 0x1000. A true result makes the base class
     * request a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnitPrice((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsInCart((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmVendor((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmItemSetAmount((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmHasUnitPrice((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPrice((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmSubstances((MutableLiveData<Spannable>) object, fieldId);
            case 7 :
                return onChangeVmIsAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmName((MutableLiveData<Spannable>) object, fieldId);
            case 9 :
                return onChangeVmCartCount((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmImage((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmCountInt((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeVmOldPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, which is what a LiveData change
     * reports, sets its bit; any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeVmUnitPrice(MutableLiveData<String> VmUnitPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 refreshes only unitPrice's text; its visibility depends on bits 0x10
                    // and 0x80.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInCart(MutableLiveData<Boolean> VmIsInCart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 swaps toCartButton's icon; the toggle click reads isInCart directly
                    // and does not use this bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVendor(MutableLiveData<String> VmVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only productVendor's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemSetAmount(MutableLiveData<Integer> VmItemSetAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 recomputes productInSetAmount's text and visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUnitPrice(MutableLiveData<Boolean> VmHasUnitPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 has no block of its own; it makes the isAvailable block run, and
                    // that block decides whether getHasUnitPrice is read again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(MutableLiveData<String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 refreshes only the price text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubstances(MutableLiveData<Spannable> VmSubstances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 re-reads substances and getItemInfoAmount and reapplies
                    // productSubstances; productAmount follows only with 0x2000 or 0x4000.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailable(MutableLiveData<Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates notAvailable and prices and, through mask 0x6090,
                    // unitPrice's visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<Spannable> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 refreshes only productName's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartCount(MutableLiveData<String> VmCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 is also set after the user's own edit, through the inverse
                    // listener.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(MutableLiveData<String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 reloads productImage through loadImage.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountInt(MutableLiveData<Integer> VmCountInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 affects only cartMinus's enabled state.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPrice(MutableLiveData<String> VmOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 refreshes oldPrice's text and visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each model value is read in a block whose mask is its own field bit plus 0x6000. A LiveData
     * change therefore touches only its own views, while setVm or invalidateAll refreshes
     * everything. Derived bits from 0x8000 up are added only to the local copy and carry a choice
     * from one block to a later one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits and stays pending for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel vmVm = mVm;
        // Locals start as null, false or 0, so a missing model or a null LiveData value reaches
        // the views as those defaults.
        String vmPriceGetValue = null;
        boolean productSubstancesVisible = false;
        boolean productAmountVisible = false;
        boolean oldPriceVisible = false;
        String vmOldPriceGetValue = null;
        boolean notAvailableVisible = false;
        int cartIconRes = 0;
        String productAmountText = null;
        String vmUnitPriceGetValue = null;
        boolean cartMinusEnabled = false;
        String vmVendorGetValue = null;
        String vmCartCountGetValue = null;
        boolean vmItemInfoAmountIsZero = false;
        boolean productInSetAmountVisible = false;
        Boolean vmIsAvailableGetValue = null;
        boolean vmShowCartControls = false;
        String productInSetAmountText = null;
        boolean vmIsAvailableValue = false;
        String vmImageGetValue = null;
        boolean vmShowPutToCart = false;
        Spannable vmSubstancesGetValue = null;
        Spannable vmNameGetValue = null;

        // 0x7fff covers every input bit from 0x1 to 0x4000; when none is set, no value is read and
        // no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {
                if ((dirtyFlags & 0x6001L) != 0) {
                        MutableLiveData<String> vmUnitPrice = null;
                        if (vmVm != null) {
                            vmUnitPrice = vmVm.getUnitPrice();
                        }
                        // Points the observer for local field 0 at the current model's LiveData,
                        // or drops it when that is null; this is how onFieldChange later learns of
                        // changes.
                        updateLiveDataRegistration(0, vmUnitPrice);
                        if (vmUnitPrice != null) {
                            vmUnitPriceGetValue = vmUnitPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        MutableLiveData<Boolean> vmIsInCart = null;
                        if (vmVm != null) {
                            vmIsInCart = vmVm.isInCart();
                        }
                        updateLiveDataRegistration(1, vmIsInCart);
                        boolean vmIsInCartValue = ViewDataBinding.safeUnbox(vmIsInCart != null ? vmIsInCart.getValue() : null);
                        if ((dirtyFlags & 0x6002L) != 0) {
                            dirtyFlags |= vmIsInCartValue ? 0x40000L : 0x20000L;
                        }
                        // Example: isInCart holding true gives ic_cart_blue; false or null unboxes
                        // to false and gives ic_cart_border.
                        cartIconRes = vmIsInCartValue ? R.drawable.ic_cart_blue : R.drawable.ic_cart_border;
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        MutableLiveData<String> vmVendor = null;
                        if (vmVm != null) {
                            vmVendor = vmVm.getVendor();
                        }
                        updateLiveDataRegistration(2, vmVendor);
                        if (vmVendor != null) {
                            vmVendorGetValue = vmVendor.getValue();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        MutableLiveData<Integer> vmItemSetAmount = null;
                        if (vmVm != null) {
                            vmItemSetAmount = vmVm.getItemSetAmount();
                        }
                        updateLiveDataRegistration(3, vmItemSetAmount);
                        // A null Integer unboxes to 0. Example: 0 hides productInSetAmount, while
                        // 2 shows the text that ProductItemViewConverter.inSetAmount builds from 2
                        // with the root's context.
                        int vmItemSetAmountValue = ViewDataBinding.safeUnbox(vmItemSetAmount != null ? vmItemSetAmount.getValue() : null);
                        productInSetAmountText = ProductItemViewConverter.inSetAmount(getRoot().getContext(), vmItemSetAmountValue);
                        productInSetAmountVisible = vmItemSetAmountValue > 0;
                }
                // getShowCartControls and getShowPutToCart are plain getters with no observer, so
                // their views change only after setVm or invalidateAll; a null model leaves both
                // false.
                if ((dirtyFlags & 0x6000L) != 0 && vmVm != null) {
                        vmShowCartControls = vmVm.getShowCartControls();
                        vmShowPutToCart = vmVm.getShowPutToCart();
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        MutableLiveData<String> vmPrice = null;
                        if (vmVm != null) {
                            vmPrice = vmVm.getPrice();
                        }
                        updateLiveDataRegistration(5, vmPrice);
                        if (vmPrice != null) {
                            vmPriceGetValue = vmPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        MutableLiveData<Spannable> vmSubstances = null;
                        int vmItemInfoAmount = 0;
                        if (vmVm != null) {
                            vmSubstances = vmVm.getSubstances();
                            // getItemInfoAmount is also a plain value, read again only when
                            // substances changes or the model is set or invalidated.
                            vmItemInfoAmount = vmVm.getItemInfoAmount();
                        }
                        updateLiveDataRegistration(6, vmSubstances);
                        if (vmSubstances != null) {
                            vmSubstancesGetValue = vmSubstances.getValue();
                        }
                        vmItemInfoAmountIsZero = vmItemInfoAmount == 0;
                        // Records the choice as bit 0x100000 when the amount is zero and as
                        // 0x80000 otherwise, for the substances visibility computed after this
                        // section.
                        if ((dirtyFlags & 0x6040L) != 0) {
                            if (vmItemInfoAmountIsZero) {
                                dirtyFlags |= 0x100000L;
                            }
                            else {
                                dirtyFlags |= 0x80000L;
                            }
                        }
                        // productAmount is recomputed only with 0x2000 or 0x4000, the same mask
                        // that applies it. Example: amount 3 formats count_unit_format with 3 and
                        // shows the view, while amount 0 hides it.
                        if ((dirtyFlags & 0x6000L) != 0) {
                            Resources resources = productAmount.getResources();
                            productAmountText = resources.getString(R.string.count_unit_format, vmItemInfoAmount);
                            productAmountVisible = vmItemInfoAmount > 0;
                        }
                }
                // The mask includes hasUnitPrice's bit 0x10, so a hasUnitPrice change also
                // re-reads isAvailable. Bit 0x10000 is added only for an available item, and that
                // bit is what makes getHasUnitPrice be read below.
                if ((dirtyFlags & 0x6090L) != 0) {
                        MutableLiveData<Boolean> vmIsAvailable = null;
                        if (vmVm != null) {
                            vmIsAvailable = vmVm.isAvailable();
                        }
                        updateLiveDataRegistration(7, vmIsAvailable);
                        if (vmIsAvailable != null) {
                            vmIsAvailableGetValue = vmIsAvailable.getValue();
                        }
                        // The raw Boolean is kept for prices' visibility, while the null-safe copy
                        // drives the other decisions.
                        vmIsAvailableValue = ViewDataBinding.safeUnbox(vmIsAvailableGetValue);
                        if ((dirtyFlags & 0x6090L) != 0) {
                            if (vmIsAvailableValue) {
                                dirtyFlags |= 0x10000L;
                            }
                            else {
                                dirtyFlags |= 0x8000L;
                            }
                        }
                        // notAvailable is computed only for bit 0x80 or a full refresh, not for a
                        // hasUnitPrice-only change, and the apply block uses the same mask.
                        if ((dirtyFlags & 0x6080L) != 0) {
                            notAvailableVisible = !vmIsAvailableValue;
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        MutableLiveData<Spannable> vmName = null;
                        if (vmVm != null) {
                            vmName = vmVm.getName();
                        }
                        updateLiveDataRegistration(8, vmName);
                        if (vmName != null) {
                            vmNameGetValue = vmName.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        MutableLiveData<String> vmCartCount = null;
                        if (vmVm != null) {
                            vmCartCount = vmVm.getCartCount();
                        }
                        updateLiveDataRegistration(9, vmCartCount);
                        if (vmCartCount != null) {
                            vmCartCountGetValue = vmCartCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        MutableLiveData<String> vmImage = null;
                        if (vmVm != null) {
                            vmImage = vmVm.getImage();
                        }
                        updateLiveDataRegistration(10, vmImage);
                        if (vmImage != null) {
                            vmImageGetValue = vmImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        MutableLiveData<Integer> vmCountInt = null;
                        if (vmVm != null) {
                            vmCountInt = vmVm.getCountInt();
                        }
                        updateLiveDataRegistration(11, vmCountInt);
                        // Example: countInt 1 enables cartMinus; 0 or null disables it.
                        cartMinusEnabled = ViewDataBinding.safeUnbox(vmCountInt != null ? vmCountInt.getValue() : null) > 0;
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                        MutableLiveData<String> vmOldPrice = null;
                        if (vmVm != null) {
                            vmOldPrice = vmVm.getOldPrice();
                        }
                        updateLiveDataRegistration(12, vmOldPrice);
                        if (vmOldPrice != null) {
                            vmOldPriceGetValue = vmOldPrice.getValue();
                        }
                        // Only a null old price hides oldPrice; any other string makes it visible.
                        oldPriceVisible = vmOldPriceGetValue != null;
                }
        }

        // substances are shown only when there is no item amount and the text is present
        boolean vmSubstancesPresent = (dirtyFlags & 0x100000L) != 0 && vmSubstancesGetValue != null;
        boolean vmHasUnitPriceValue = false;
        // hasUnitPrice is read, and its observer refreshed, only when the isAvailable block set
        // 0x10000.
        if ((dirtyFlags & 0x10000L) != 0) {
            MutableLiveData<Boolean> vmHasUnitPrice = null;
            if (vmVm != null) {
                vmHasUnitPrice = vmVm.getHasUnitPrice();
            }
            updateLiveDataRegistration(4, vmHasUnitPrice);
            vmHasUnitPriceValue = ViewDataBinding.safeUnbox(vmHasUnitPrice != null ? vmHasUnitPrice.getValue() : null);
        }
        // unit price is shown only for available items that have one
        long unitPriceDirty = dirtyFlags & 0x6090L;
        // Example: an available item with hasUnitPrice true shows unitPrice; an unavailable one
        // hides it whatever hasUnitPrice holds, and a null hasUnitPrice unboxes to false.
        if (unitPriceDirty == 0 || !vmIsAvailableValue) {
            vmHasUnitPriceValue = false;
        }
        long substancesDirty = dirtyFlags & 0x6040L;
        // Example: amount 0 with substances text shows productSubstances; amount 2 hides it even
        // when text exists.
        if (substancesDirty != 0 && vmItemInfoAmountIsZero) {
            productSubstancesVisible = vmSubstancesPresent;
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {
            this.cartMinus.setEnabled(cartMinusEnabled);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // cartMinus, cartPlus, cartQuantity and closeButton share one flag, so the quantity
            // controls appear or hide together.
            BaseBindingAdaptersKt.setVisibility(this.cartMinus, vmShowCartControls);
            BaseBindingAdaptersKt.setVisibility(this.cartPlus, vmShowCartControls);
            BaseBindingAdaptersKt.setVisibility(this.cartQuantity, vmShowCartControls);
            BaseBindingAdaptersKt.setVisibility(this.closeButton, vmShowCartControls);
            BaseBindingAdaptersKt.setVisibility(this.productAmount, productAmountVisible);
            TextViewBindingAdapter.setText(this.productAmount, productAmountText);
            BaseBindingAdaptersKt.setVisibility(this.toCartButton, vmShowPutToCart);
        }
        // Listeners and the text watcher are attached only on invalidateAll; they read mVm when
        // triggered, so setVm needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            // cartMinus maps to id 3 (decrease), cartPlus to 4 (increase), closeButton to 2
            // (removeFromCart), itemLayout to 1 (click) and toCartButton to 5 (toggle).
            this.cartMinus.setOnClickListener(mCallback256);
            this.cartPlus.setOnClickListener(mCallback257);
            // Only the inverse listener is passed; the three plain text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.cartQuantity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cartQuantityandroidTextAttrChanged);
            this.closeButton.setOnClickListener(mCallback255);
            this.itemLayout.setOnClickListener(mCallback254);
            this.toCartButton.setOnClickListener(mCallback258);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.cartQuantity, vmCartCountGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.notAvailable, notAvailableVisible);
            // prices receives the raw Boolean, so a null isAvailable reaches setVisibility as null
            // rather than false.
            BaseBindingAdaptersKt.setVisibility(this.prices, vmIsAvailableGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.oldPrice, oldPriceVisible);
            TextViewBindingAdapter.setText(this.oldPrice, vmOldPriceGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.price, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The image URL goes to BaseBindingAdaptersKt.loadImage with no extra Glide
            // RequestOptions.
            BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGetValue, (RequestOptions) null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.productInSetAmount, productInSetAmountVisible);
            TextViewBindingAdapter.setText(this.productInSetAmount, productInSetAmountText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.productName, vmNameGetValue);
        }
        // substancesDirty holds mask 0x6040, saved earlier so that visibility and text are applied
        // under the same condition they were computed under.
        if (substancesDirty != 0) {
            BaseBindingAdaptersKt.setVisibility(this.productSubstances, productSubstancesVisible);
            TextViewBindingAdapter.setText(this.productSubstances, vmSubstancesGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.productVendor, vmVendorGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // idSrc sets toCartButton's drawable to the resource chosen from isInCart.
            BaseBindingAdaptersKt.idSrc(this.toCartButton, cartIconRes);
        }
        // Visibility follows 0x6090, while the text below follows 0x6001, so a unit price change
        // alone does not re-evaluate visibility.
        if (unitPriceDirty != 0) {
            BaseBindingAdaptersKt.setVisibility(this.unitPrice, vmHasUnitPriceValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.unitPrice, vmUnitPriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mVm at click time and does nothing when no model is set; the clicked
        // view argument is not used.
        switch(sourceId) {
            case 1: {
                ProductItemViewModel viewModel = mVm;
                if (viewModel != null) {
                    viewModel.click();
                }
                break;
            }
            case 2: {
                ProductItemViewModel viewModel = mVm;
                if (viewModel != null) {
                    viewModel.removeFromCart();
                }
                break;
            }
            case 3: {
                ProductItemViewModel viewModel = mVm;
                if (viewModel != null) {
                    viewModel.decrease();
                }
                break;
            }
            case 4: {
                ProductItemViewModel viewModel = mVm;
                if (viewModel != null) {
                    viewModel.increase();
                }
                break;
            }
            case 5: {
                // toggles the item in or out of the cart
                ProductItemViewModel viewModel = mVm;
                if (viewModel != null) {
                    MutableLiveData<Boolean> viewModelIsInCart = viewModel.isInCart();
                    if (viewModelIsInCart != null) {
                        // Example: isInCart true calls removeFromCart, and false or null calls
                        // onPutToCartClick; a null isInCart LiveData ignores the click.
                        if (ViewDataBinding.safeUnbox(viewModelIsInCart.getValue())) {
                            viewModel.removeFromCart();
                        } else {
                            viewModel.onPutToCartClick();
                        }
                    }
                }
                break;
            }
        }
    }
}
