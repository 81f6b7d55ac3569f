/*
 * Binds one cart row's views to a CartItemViewModel. Fifteen LiveData values from the model set
 * texts, visibility, the checkbox state, the minus button's enabled state and the product image.
 * Nine clickable views and the quantity field send actions and typed text back to the model.
 * Pending work is kept as bits in mDirtyFlags: each observed LiveData owns one low bit, setVm adds
 * 0x8000 and invalidateAll sets 0x10000. The change handlers and setVm only record bits and
 * request a rebind. executeBindings later takes the bits, re-reads only the affected values and
 * writes them to the views. Every click goes through _internalCallbackOnClick, keyed by a source
 * id from 1 to 9.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.products.view.CartItemViewModel;

/**
 * Implementing the click Listener interface lets each of the nine listener fields below call back
 * into this object with its own source id, so one switch handles every click.
 */
public class ProductCartItemBindingImpl extends ProductCartItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, so mapBindings can still place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // space goes to slot 17 and bottom_border to slot 18; the private constructor passes these
        // two slots to the superclass but never clears their tags, because nothing is bound to
        // them.
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.bottom_border, 18);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each callback field wraps this binding with a fixed source id, and that id, not the number
     * in the field name, picks the model call; for example mCallback108 carries id 6 and ends in
     * onMoveToCartClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback108;
    @NonNull
    private final android.view.View.OnClickListener mCallback105;
    @NonNull
    private final android.view.View.OnClickListener mCallback109;
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;
    @NonNull
    private final android.view.View.OnClickListener mCallback103;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cartQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the quantity field's text changes and copies that text into vm.cartCount. The
        // watcher is attached in executeBindings only during a full invalidate, bit 0x10000.
        @Override
        public void onChange() {
            // Inverse of vm.cartCount.getValue()
            //         is vm.getCartCount().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BaseBindingAdaptersKt.getText(cartQuantity);
            // localize variables for thread safety
            // vm
            CartItemViewModel vm = mVm;
            // vm.getCartCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCartCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cartCount != null
            boolean vmCartCountJavaLangObjectNull = false;



            // With no model, or a model whose cartCount LiveData is null, the typed text is
            // dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCartCount = vm.getCartCount();

                vmCartCountJavaLangObjectNull = (vmCartCount) != (null);
                if (vmCartCountJavaLangObjectNull) {




                    // The text is stored as typed, with no parsing. If this binding is observing
                    // cartCount, the update comes back as bit 0x200, and the next pass writes the
                    // same text into cartQuantity.
                    vmCartCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the row's views into a 19-slot array, indices 0 to 18, placing the two id-only
     * views through sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ProductCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 equals the number of observed LiveData slots, local field ids 0 to 14, which
        // updateLiveDataRegistration and onFieldChange use. The view arguments follow the
        // superclass parameter order, not slot order, so bindings[8] comes first and bindings[0]
        // sits ninth.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (org.apmem.tools.layouts.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Space) bindings[17]
            );
        // Clears the tag on each of the seventeen bound views once mapBindings has located them;
        // space and bottom_border are not touched.
        this.addToWaitlistButton.setTag(null);
        this.cartMinus.setTag(null);
        this.cartPlus.setTag(null);
        this.cartQuantity.setTag(null);
        this.checkForDeletion.setTag(null);
        this.closeButton.setTag(null);
        this.edrugMark.setTag(null);
        this.itemLayout.setTag(null);
        this.moveToCartButton.setTag(null);
        this.notAvailable.setTag(null);
        this.oldPrice.setTag(null);
        this.price.setTag(null);
        this.prices.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productVendor.setTag(null);
        this.removeFromWaitlistButton.setTag(null);
        // Links the root view to this binding so that lookups starting from the view can find it.
        setRootTag(root);
        // listeners
        mCallback104 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Source ids run from 1 to 9 across the nine listeners and must match the cases in
        // _internalCallbackOnClick. Reusing an id would make two views trigger the same model
        // method.
        mCallback108 = new ru.renrevia.generated.callback.OnClickListener(this, 6);
        mCallback105 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback109 = new ru.renrevia.generated.callback.OnClickListener(this, 7);
        mCallback106 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback110 = new ru.renrevia.generated.callback.OnClickListener(this, 8);
        mCallback107 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback103 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        mCallback111 = new ru.renrevia.generated.callback.OnClickListener(this, 9);
        // Ends construction with a full invalidate, so the first executeBindings reads every value
        // and also attaches all listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing throws away any pending bits. Nothing is lost,
                // because 0x10000 alone is part of every mask in executeBindings, so every value
                // block and every view write runs.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is still waiting for executeBindings. The same lock
        // guards every write to mDirtyFlags, so the check sees a consistent value.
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
        // Only variable id 9 is accepted, the same id setVm passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged, with no exception raised.
        if (9 == variableId) {
            setVm((ru.renrevia.products.view.CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.products.view.CartItemViewModel Vm) {
        // The model is stored before the bit is set, so a pass that sees 0x8000 also reads the new
        // model, never the old one.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8000 is in every value mask, so a new model causes all fifteen LiveData fields to
            // be re-read and re-registered. With a null model every value is null: texts are
            // cleared, and the checked, enabled and notAvailable flags become false, false and
            // true.
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners of this binding's vm property, id 9, that the model changed, before the
        // views catch up in the next executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used when each LiveData was registered to its handler; ids
        // outside 0 to 14 return false, which records no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowAddToWaitList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowToCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowCartControls((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmVendor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsShowRemoveFromWaitList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmCartCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsShowSelectionCheckbox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsEDrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmCountInt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmOldPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. For BR._all, meaning the whole value changed, it
     * sets its field's bit, 1 shifted left by the local id, and returns true. Any other fieldId
     * sets nothing and returns false. For example id 0 sets 0x1 and id 14 sets 0x4000.
     */
    private boolean onChangeVmIsShowAddToWaitList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowAddToWaitList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowToCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCartControls(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowCartControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVendor(androidx.lifecycle.MutableLiveData<java.lang.String> VmVendor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Price changes set 0x10, which only updates the price text; visibility of the prices group
     * depends on isAvailable, bit 0x20.
     */
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit, 0x20, covers both notAvailable and prices, since both views depend on the same
     * value.
     */
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowRemoveFromWaitList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRemoveFromWaitList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * cartCount is also written by the quantity field's inverse listener, so typing can end up
     * here when the binding is observing that LiveData.
     */
    private boolean onChangeVmCartCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSelectionCheckbox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowSelectionCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEDrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEDrug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * countInt, id 13, sets 0x2000 and drives only the enabled state of cartMinus, not any text;
     * the quantity shown comes from cartCount.
     */
    private boolean onChangeVmCountInt(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCountInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * oldPrice, id 14, sets 0x4000, which updates both the visibility and the text of the oldPrice
     * view.
     */
    private boolean onChangeVmOldPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock, so a change recorded after this
        // point stays in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every value in this pass comes from the same model even if setVm runs
        // at the same time.
        CartItemViewModel vm = mVm;
        java.lang.Boolean vmIsShowAddToWaitListValue = null;
        java.lang.Boolean vmIsShowToCartValue = null;
        java.lang.Boolean vmIsShowCartControlsValue = null;
        java.lang.String vmVendorValue = null;
        java.lang.String vmPriceValue = null;
        java.lang.Boolean vmIsAvailableValue = null;
        boolean notVmIsAvailableValue = false;
        java.lang.String vmNameValue = null;
        java.lang.Boolean vmCheckedValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmChecked = false;
        java.lang.Boolean vmIsShowRemoveFromWaitListValue = null;
        java.lang.String vmCartCountValue = null;
        java.lang.String vmImageValue = null;
        java.lang.Boolean vmIsShowSelectionCheckboxValue = null;
        java.lang.Boolean vmIsEDrugValue = null;
        java.lang.Integer vmCountIntValue = null;
        boolean vmCountIntValueInt0 = false;
        java.lang.String vmOldPriceValue = null;
        boolean vmOldPriceValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowAddToWaitList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowToCart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowCartControls = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVendor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowRemoveFromWaitList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCartCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowSelectionCheckbox = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEDrug = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCountInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPrice = null;

        // 0x1ffff covers bits 0 to 16, that is, any pending change; when none is set, no model
        // value is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                // Each value mask is the field's own bit plus 0x8000 for a new model plus 0x10000
                // for a full rebind. For example 0x18001 re-reads isShowAddToWaitList when it
                // changed, when the model changed or on a full rebind, but not when only price,
                // 0x10, is dirty.
                if ((dirtyFlags & 0x18001L) != 0) {
                        if (vm != null) {
                            // read vm.isShowAddToWaitList
                            vmIsShowAddToWaitList = vm.isShowAddToWaitList();
                        }
                        // Registration happens even when the LiveData is null, under slot 0. Each
                        // slot number here must match its case in onFieldChange, or a change would
                        // set the wrong bit.
                        updateLiveDataRegistration(0, vmIsShowAddToWaitList);
                        if (vmIsShowAddToWaitList != null) {
                            // read vm.isShowAddToWaitList.getValue()
                            vmIsShowAddToWaitListValue = vmIsShowAddToWaitList.getValue();
                        }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                        if (vm != null) {
                            // read vm.isShowToCart
                            vmIsShowToCart = vm.isShowToCart();
                        }
                        updateLiveDataRegistration(1, vmIsShowToCart);
                        if (vmIsShowToCart != null) {
                            // read vm.isShowToCart.getValue()
                            vmIsShowToCartValue = vmIsShowToCart.getValue();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        if (vm != null) {
                            // read vm.isShowCartControls
                            vmIsShowCartControls = vm.isShowCartControls();
                        }
                        updateLiveDataRegistration(2, vmIsShowCartControls);
                        if (vmIsShowCartControls != null) {
                            // read vm.isShowCartControls.getValue()
                            vmIsShowCartControlsValue = vmIsShowCartControls.getValue();
                        }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (vm != null) {
                            // read vm.vendor
                            vmVendor = vm.getVendor();
                        }
                        updateLiveDataRegistration(3, vmVendor);
                        if (vmVendor != null) {
                            // read vm.vendor.getValue()
                            vmVendorValue = vmVendor.getValue();
                        }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (vm != null) {
                            // read vm.price
                            vmPrice = vm.getPrice();
                        }
                        updateLiveDataRegistration(4, vmPrice);
                        if (vmPrice != null) {
                            // read vm.price.getValue()
                            vmPriceValue = vmPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        if (vm != null) {
                            // read vm.isAvailable
                            vmIsAvailable = vm.isAvailable();
                        }
                        updateLiveDataRegistration(5, vmIsAvailable);
                        if (vmIsAvailable != null) {
                            // read vm.isAvailable.getValue()
                            vmIsAvailableValue = vmIsAvailable.getValue();
                        }
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isAvailable.getValue())
                        notVmIsAvailableValue = !ViewDataBinding.safeUnbox(vmIsAvailableValue);
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                        updateLiveDataRegistration(6, vmName);
                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameValue = vmName.getValue();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (vm != null) {
                            // read vm.checked
                            vmChecked = vm.getChecked();
                        }
                        updateLiveDataRegistration(7, vmChecked);
                        if (vmChecked != null) {
                            // read vm.checked.getValue()
                            vmCheckedValue = vmChecked.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checked.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmChecked = ViewDataBinding.safeUnbox(vmCheckedValue);
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        if (vm != null) {
                            // read vm.isShowRemoveFromWaitList
                            vmIsShowRemoveFromWaitList = vm.isShowRemoveFromWaitList();
                        }
                        updateLiveDataRegistration(8, vmIsShowRemoveFromWaitList);
                        if (vmIsShowRemoveFromWaitList != null) {
                            // read vm.isShowRemoveFromWaitList.getValue()
                            vmIsShowRemoveFromWaitListValue = vmIsShowRemoveFromWaitList.getValue();
                        }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        if (vm != null) {
                            // read vm.cartCount
                            vmCartCount = vm.getCartCount();
                        }
                        updateLiveDataRegistration(9, vmCartCount);
                        if (vmCartCount != null) {
                            // read vm.cartCount.getValue()
                            vmCartCountValue = vmCartCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                        updateLiveDataRegistration(10, vmImage);
                        if (vmImage != null) {
                            // read vm.image.getValue()
                            vmImageValue = vmImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                        if (vm != null) {
                            // read vm.isShowSelectionCheckbox
                            vmIsShowSelectionCheckbox = vm.isShowSelectionCheckbox();
                        }
                        updateLiveDataRegistration(11, vmIsShowSelectionCheckbox);
                        if (vmIsShowSelectionCheckbox != null) {
                            // read vm.isShowSelectionCheckbox.getValue()
                            vmIsShowSelectionCheckboxValue = vmIsShowSelectionCheckbox.getValue();
                        }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                        if (vm != null) {
                            // read vm.isEDrug
                            vmIsEDrug = vm.isEDrug();
                        }
                        updateLiveDataRegistration(12, vmIsEDrug);
                        if (vmIsEDrug != null) {
                            // read vm.isEDrug.getValue()
                            vmIsEDrugValue = vmIsEDrug.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                        if (vm != null) {
                            // read vm.countInt
                            vmCountInt = vm.getCountInt();
                        }
                        updateLiveDataRegistration(13, vmCountInt);
                        if (vmCountInt != null) {
                            // read vm.countInt.getValue()
                            vmCountIntValue = vmCountInt.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.countInt.getValue()) > 0
                        vmCountIntValueInt0 = ViewDataBinding.safeUnbox(vmCountIntValue) > 0;
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                        if (vm != null) {
                            // read vm.oldPrice
                            vmOldPrice = vm.getOldPrice();
                        }
                        updateLiveDataRegistration(14, vmOldPrice);
                        if (vmOldPrice != null) {
                            // read vm.oldPrice.getValue()
                            vmOldPriceValue = vmOldPrice.getValue();
                        }
                        // read vm.oldPrice.getValue() != null
                        vmOldPriceValueJavaLangObjectNull = (vmOldPriceValue) != (null);
                }
        }

        // Each view write below uses the same mask as the read that set its local. Changing one
        // mask without the other would push a local's default null or false to the view.
        if ((dirtyFlags & 0x18001L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.addToWaitlistButton, vmIsShowAddToWaitListValue);
        }
        // Listeners and the text watcher are attached only on a full invalidate. They need no
        // re-attaching on setVm, because each reads mVm when it fires.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.addToWaitlistButton.setOnClickListener(mCallback107);
            this.cartMinus.setOnClickListener(mCallback110);
            this.cartPlus.setOnClickListener(mCallback111);
            // Installs only the after-change inverse listener; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cartQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cartQuantityandroidTextAttrChanged);
            this.checkForDeletion.setOnClickListener(mCallback104);
            this.closeButton.setOnClickListener(mCallback106);
            this.edrugMark.setOnClickListener(mCallback105);
            this.itemLayout.setOnClickListener(mCallback103);
            this.moveToCartButton.setOnClickListener(mCallback108);
            this.removeFromWaitlistButton.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Runs when countInt changed, the model changed or on a full rebind, disabling the
            // minus button for a count of 0 or less.
            this.cartMinus.setEnabled(vmCountIntValueInt0);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // One flag controls the minus button, the plus button and the quantity field together,
            // so the three always share the same visibility.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cartMinus, vmIsShowCartControlsValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cartPlus, vmIsShowCartControlsValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.cartQuantity, vmIsShowCartControlsValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Writes the stored quantity text back into the field the inverse listener reads from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartQuantity, vmCartCountValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Visibility and checked state of checkForDeletion use separate bits, 0x800 and 0x80,
            // so one can change without rewriting the other.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.checkForDeletion, vmIsShowSelectionCheckboxValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The unboxed value is used, so a null checked value unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkForDeletion, androidxDatabindingViewDataBindingSafeUnboxVmChecked);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEDrugValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.moveToCartButton, vmIsShowToCartValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // notAvailable and prices receive opposite forms of one value; when isAvailable is
            // null, notAvailable gets true while prices gets the null Boolean itself.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.notAvailable, notVmIsAvailableValue);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.prices, vmIsAvailableValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Visibility uses the non-null test while the text uses the raw value, so both always
            // come from the same read in this pass.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.oldPrice, vmOldPriceValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, vmOldPriceValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmPriceValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Loads the image value into productImage and passes no extra request options.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.productImage, vmImageValue, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, vmNameValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The vendor text is written as read; a null value goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productVendor, vmVendorValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.removeFromWaitlistButton, vmIsShowRemoveFromWaitListValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm when the click happens, so a click after setVm reaches the new model
        // and a click with no model does nothing. Source ids map to views as follows: 1
        // itemLayout, 2 checkForDeletion, 3 edrugMark, 4 closeButton, 5 addToWaitlistButton, 6
        // moveToCartButton, 7 removeFromWaitlistButton, 8 cartMinus, 9 cartPlus.
        switch(sourceId) {
            case 1: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by itemLayout, the ConstraintLayout in slot 0.
                    vm.click();
                }
                break;
            }
            case 2: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The checkbox's shown state comes back only through vm.checked, bit 0x80, so
                    // this call must update that LiveData for the tick to stick across rebinds.
                    vm.onCheckedClick();
                }
                break;
            }
            case 3: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by the edrugMark image, which is visible only while isEDrug holds
                    // true.
                    vm.onEDrugClick();
                }
                break;
            }
            case 4: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by closeButton, source id 4.
                    vm.removeFromCart();
                }
                break;
            }
            case 5: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by addToWaitlistButton, whose visibility follows
                    // isShowAddToWaitList, bit 0x1.
                    vm.onAddToWaitListClick();
                }
                break;
            }
            case 6: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by moveToCartButton, whose visibility follows isShowToCart, bit
                    // 0x2.
                    vm.onMoveToCartClick();
                }
                break;
            }
            case 7: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Triggered by removeFromWaitlistButton, whose visibility follows
                    // isShowRemoveFromWaitList, bit 0x100.
                    vm.onRemoveFromWaitListClick();
                }
                break;
            }
            case 8: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // cartMinus is disabled while countInt is 0 or null, so this normally fires
                    // only for a positive count.
                    vm.decrease();
                }
                break;
            }
            case 9: {
                // vm
                CartItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // cartPlus has no enabled binding, so increase can fire whenever the cart
                    // controls are visible.
                    vm.increase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
