/*
 * Binds an AddToCartViewModel and a nullable visibility flag to an add-to-cart row of five
 * buttons, a ConstraintLayout and a root LinearLayout. It observes four LiveData values of the
 * view model (waiting, cart count, price, availability), picks which action buttons to show from
 * them, fills two button texts, and sends each button's click back to the view model. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, recomputes only the values whose
 * bits are set, and touches only the views that depend on them. Bits above 0x40 are added during a
 * pass to record which side of a condition was taken, so a value is fetched only when that side
 * needs it.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so that each click listener made in the constructor reports
 * back through _internalCallbackOnClick with its own source id.
 */
public class ProductAddToCartBindingImpl extends ProductAddToCartBinding  implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the inflated tree and returns 7 slots, indices 0 to 6, one per bound view;
     * the private constructor takes the views out of them.
     */
    public ProductAddToCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductAddToCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching local ids 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange; slot 6 becomes the inherited button3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            );
        this.button3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so a later lookup of a binding by its root can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback118 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 5 are what _internalCallbackOnClick switches on: 1 and 2 reach the
        // waiting actions, 3 and 5 both add the product, and 4 opens the cart.
        mCallback122 = new ru.renrevia.generated.callback.OnClickListener(this, 5);
        mCallback120 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback121 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback119 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, so the listeners and every view get
        // set even before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x40 is part of every mask that executeBindings tests
                // for base values, so on its own it forces a full recompute, and the branch bits
                // are added during the pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 are the ones setVm and setIsVisible pass to notifyPropertyChanged; a value
        // of the wrong type for a matched id fails its cast with ClassCastException.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel) variable);
        }
        else if (1 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves all state untouched and reports false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel Vm) {
        // The field is written before the dirty bit, so the rebind that follows reads the new view
        // model. Bit 0x10 falls inside masks 0x5a, 0x54 and 0x59, so every LiveData of the new
        // view model is fetched and registered again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        // Bit 0x20 is tested only by mask 0x60, so a new value changes just the root's visibility
        // and recomputes nothing from the view model.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // waiting, 1 cart count, 2 price, 3 availability; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInWaiting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInWaiting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInWaiting, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class
        // that this binding needs a refresh.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCartCount, int fieldId) {
        // Bit 0x2 feeds masks 0x5a and 0x52, so a count change recomputes the count text and both
        // cart-related visibilities.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.Float> VmPrice, int fieldId) {
        // Bit 0x4 lies only in mask 0x54, so a price change redoes just the price text.
        if (fieldId == ru.renrevia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        // Bit 0x8 lies in both 0x5a and 0x59, so availability affects the cart group as well as
        // the waiting buttons.
        if (fieldId == ru.renrevia.BR._all) {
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
            // The flags are copied and cleared in one locked step; a change that arrives during
            // the pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInWaiting = null;
        java.lang.Boolean isVisible = mIsVisible;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCartCount = null;
        boolean vmIsAvailableBoolean = false;
        // These defaults cover a null view model or a null LiveData: the count becomes 0 through
        // safeUnbox, availability false, and both texts null.
        java.lang.Integer vmCartCountGet = 0;
        java.lang.Float vmPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        java.lang.Boolean vmIsAvailableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmPrice = null;
        java.lang.Boolean vmInWaitingGet = null;
        boolean vmIsAvailableBooleanNot = false;
        boolean vmInWaitingBoolean = false;
        boolean vmInWaitingBooleanNot = false;
        java.lang.String goToCartCount = null;
        int goToCartCountParseIntVmCartCountOkValue = 0;
        java.lang.String addToCartPrice = null;
        boolean goToCartCountParseIntVmCartCountOkBooleanTrue = false;
        boolean goToCartCountParseIntVmCartCountOkBooleanFalse = false;
        boolean removeFromWaitVisible = false;
        boolean addToWaitVisible = false;
        boolean addToCartVisible = false;
        boolean cartLayoutVisible = false;

        // 0x5f is every base bit except 0x20, so a pass caused only by setIsVisible skips all
        // view-model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x5aL) != 0) {
                    if (vm != null) {
                        // read vm.cartCount
                        vmCartCount = vm.getCartCount();
                    }
                    // Observes the cart count LiveData under slot 1, so its later changes arrive
                    // in onFieldChange as localFieldId 1.
                    updateLiveDataRegistration(1, vmCartCount);


                    if (vmCartCount != null) {
                        // read vm.cartCount.getValue()
                        vmCartCountGet = vmCartCount.getValue();
                    }


                    // read safeUnbox(vm.cartCount.getValue())
                    goToCartCountParseIntVmCartCountOkValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCartCountGet);
                    // read safeUnbox(vm.cartCount.getValue()) > 0
                    goToCartCountParseIntVmCartCountOkBooleanTrue = (goToCartCountParseIntVmCartCountOkValue) > (0);
                    // read safeUnbox(vm.cartCount.getValue()) == 0
                    goToCartCountParseIntVmCartCountOkBooleanFalse = (goToCartCountParseIntVmCartCountOkValue) == (0);
                // Records which side of each count test was taken: 0x1000 or 0x800 for count > 0,
                // and 0x100 or 0x80 for count == 0. Example: a count of 3 sets 0x1000 and 0x80. A
                // null count unboxes to 0 and sets 0x800 and 0x100. A negative count sets 0x800
                // and 0x80, so neither visibility needs availability.
                if((dirtyFlags & 0x5aL) != 0) {
                    if(goToCartCountParseIntVmCartCountOkBooleanTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5aL) != 0) {
                    if(goToCartCountParseIntVmCartCountOkBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Mask 0x52 leaves out availability, since the count text depends only on the
                // count and the root's context.
                if ((dirtyFlags & 0x52L) != 0) {

                        // read ProductConverter.goToCartCount(safeUnbox(vm.cartCount.getValue()))
                        goToCartCount = ru.renrevia.screen.product.presentation.view.ProductConverter.goToCartCount(getRoot().getContext(), goToCartCountParseIntVmCartCountOkValue);
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {



                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    // Slot 2 matches case 2 of onFieldChange; the price value may be null and goes
                    // to addToCartPrice as is, without unboxing.
                    updateLiveDataRegistration(2, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.getValue()
                        vmPriceGet = vmPrice.getValue();
                    }


                        // read ProductConverter.addToCartPrice(vm.price.getValue())
                        addToCartPrice = ru.renrevia.screen.product.presentation.view.ProductConverter.addToCartPrice(getRoot().getContext(), vmPriceGet);
            }
            if ((dirtyFlags & 0x59L) != 0) {


                    if (vm != null) {
                        // read vm.isAvailable
                        vmIsAvailable = vm.isAvailable();
                    }
                    updateLiveDataRegistration(3, vmIsAvailable);


                    if (vmIsAvailable != null) {
                        // read vm.isAvailable.getValue()
                        vmIsAvailableGet = vmIsAvailable.getValue();
                    }


                    // read safeUnbox(vm.isAvailable.getValue())
                    vmIsAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailableGet);
                    // read !safeUnbox(vm.isAvailable.getValue())
                    vmIsAvailableBooleanNot = !vmIsAvailableBoolean;
                // 0x400 and 0x4000 mark the unavailable side, which later causes the waiting state
                // to be read; 0x200 and 0x2000 mark the available side, where both waiting buttons
                // stay hidden without that read.
                if((dirtyFlags & 0x59L) != 0) {
                    if(vmIsAvailableBooleanNot) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The waiting state is read only when the product is unavailable (0x400 or 0x4000). A
        // change of waiting alone sets 0x1, which enters the 0x59 block, recomputes availability
        // there and so sets these bits when they are needed.
        if ((dirtyFlags & 0x4400L) != 0) {



                if (vm != null) {
                    // read vm.inWaiting
                    vmInWaiting = vm.getInWaiting();
                }
                updateLiveDataRegistration(0, vmInWaiting);


                if (vmInWaiting != null) {
                    // read vm.inWaiting.getValue()
                    vmInWaitingGet = vmInWaiting.getValue();
                }


                // read safeUnbox(vm.inWaiting.getValue())
                vmInWaitingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmInWaitingGet);
            // The negation is needed only for addToWaitVisible, whose side is marked by 0x4000.
            if((dirtyFlags & 0x4000L) != 0) {
                    // read !safeUnbox(vm.inWaiting.getValue())
                    vmInWaitingBooleanNot = !vmInWaitingBoolean;
            }
        }
        // Re-reads availability when a count test came out true (0x1100). If only the count
        // changed, the 0x59 block did not run, and vmIsAvailableBoolean would still hold its
        // default false. Example: the count goes from 0 to 2 while availability is true; 0x1000 is
        // set, availability is read as true here, and mboundView4 becomes visible.
        if ((dirtyFlags & 0x1100L) != 0) {


                if (vm != null) {
                    // read vm.isAvailable
                    vmIsAvailable = vm.isAvailable();
                }
                updateLiveDataRegistration(3, vmIsAvailable);


                if (vmIsAvailable != null) {
                    // read vm.isAvailable.getValue()
                    vmIsAvailableGet = vmIsAvailable.getValue();
                }


                // read safeUnbox(vm.isAvailable.getValue())
                vmIsAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAvailableGet);
        }
        // Each visibility needs both conditions: a count of 0 with availability shows mboundView3,
        // and a count above 0 with availability shows mboundView4; an unavailable product shows
        // neither.
        if ((dirtyFlags & 0x5aL) != 0) {

                // read safeUnbox(vm.cartCount.getValue()) == 0 ? safeUnbox(vm.isAvailable.getValue()) : false
                addToCartVisible = goToCartCountParseIntVmCartCountOkBooleanFalse ? vmIsAvailableBoolean : false;
                // read safeUnbox(vm.cartCount.getValue()) > 0 ? safeUnbox(vm.isAvailable.getValue()) : false
                cartLayoutVisible = goToCartCountParseIntVmCartCountOkBooleanTrue ? vmIsAvailableBoolean : false;
        }
        // Unavailable and waiting shows mboundView1, while unavailable and not waiting shows
        // mboundView2; a null waiting value unboxes to false and so counts as not waiting.
        if ((dirtyFlags & 0x59L) != 0) {

                // read !safeUnbox(vm.isAvailable.getValue()) ? safeUnbox(vm.inWaiting.getValue()) : false
                removeFromWaitVisible = vmIsAvailableBooleanNot ? vmInWaitingBoolean : false;
                // read !safeUnbox(vm.isAvailable.getValue()) ? !safeUnbox(vm.inWaiting.getValue()) : false
                addToWaitVisible = vmIsAvailableBooleanNot ? vmInWaitingBooleanNot : false;
        }
        // The listeners depend on nothing that can change, so they are set only on a full
        // invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            this.button3.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback118);
            this.mboundView2.setOnClickListener(mCallback119);
            this.mboundView3.setOnClickListener(mCallback120);
            this.mboundView5.setOnClickListener(mCallback121);
        }
        // isVisible is passed on as a nullable Boolean, and setVisibility decides how null is
        // shown.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView0, isVisible);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, removeFromWaitVisible);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, addToWaitVisible);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, addToCartVisible);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView4, cartLayoutVisible);
        }
        // The price text goes on the same button whose visibility is controlled under mask 0x5a.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addToCartPrice);
        }
        // The count text goes on mboundView5, whose click (source id 4) opens the cart.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goToCartCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.product.presentation.viewmodel.AddToCartViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. vm is held in a local, so
        // a concurrent setVm cannot turn it null between the check and the call, and a null vm
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.removeFromWait();
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addProduct();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.goToCart();
                }
                break;
            }
            // Source ids 3 and 5 both call addProduct, so mboundView3 and button3 act alike.
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addProduct();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addToWait();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inWaiting
        flag 1 (0x2L): vm.cartCount
        flag 2 (0x4L): vm.price
        flag 3 (0x8L): vm.isAvailable
        flag 4 (0x10L): vm
        flag 5 (0x20L): isVisible
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vm.cartCount.getValue()) == 0 is false
        flag 8 (0x100L): safeUnbox(vm.cartCount.getValue()) == 0 is true
        flag 9 (0x200L): !safeUnbox(vm.isAvailable.getValue()) is false
        flag 10 (0x400L): !safeUnbox(vm.isAvailable.getValue()) is true
        flag 11 (0x800L): safeUnbox(vm.cartCount.getValue()) > 0 is false
        flag 12 (0x1000L): safeUnbox(vm.cartCount.getValue()) > 0 is true
        flag 13 (0x2000L): !safeUnbox(vm.isAvailable.getValue()) is false
        flag 14 (0x4000L): !safeUnbox(vm.isAvailable.getValue()) is true
    flag mapping end*/
}
