/*
 * Binds the cart screen layout to a CartRootViewModel: a toolbar, a swipe-to-refresh list of cart
 * components, a quantity edit bar with cancel and confirm buttons, and four included layouts for
 * checkout, progress, empty and error states. Each LiveData property of the view model is observed
 * in its own slot, and a change sets one bit in mDirtyFlags. setVm and invalidateAll set the two
 * higher bits. executeBindings takes and clears those bits, re-reads only the properties whose
 * bits are set, pushes the values into views, and then runs the included bindings. Button clicks
 * reach _internalCallbackOnClick with a source id and are forwarded to the view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.cart.presentation.view.CartComponentsViewTypes;
import ru.renrevia.screen.cart.presentation.view.CartViewConverter;

/**
 * Implementing the click Listener lets both buttons share one dispatch method, keyed by the source
 * id each callback was built with.
 */
public class CartRootBindingImpl extends CartRootBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eleven bound slots in total. Slots 7 to 10, inside the root layout at index 0,
        // are filled by the included layouts, listed in the same order in which the constructor
        // casts them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"cart_checkout", "progress", "cart_empty", "cart_error"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.cart_checkout, R.layout.progress, R.layout.cart_empty, R.layout.cart_error});
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.CartCheckoutBinding mboundView01;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView02;
    @NonNull
    private final ru.renrevia.databinding.CartEmptyBinding mboundView03;
    @NonNull
    private final ru.renrevia.databinding.CartErrorBinding mboundView04;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // callbacks
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback165;
    /**
     * This listener is created on the first pass that has a non-null view model and is reused
     * afterwards, so the refresh adapter receives the same listener object each time.
     */
    private OnRefreshListenerImpl mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Bit map: 0x1 showCartQuantityEditControls, 0x2 cartComponents, 0x4 count, 0x8 isRefreshing,
     * 0x10 isProgress, 0x20 isContent, 0x40 the view model itself, 0x80 full refresh. Starting at
     * -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CartRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 11 slots, which the
        // private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CartRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots observed, one per onFieldChange case. Slots 5, 6
        // and 1 become cartInputCancel, cartInputConfirm and toolbar.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Each mapped view's tag is cleared once the view is held in a field. The root is tagged
        // with this binding by setRootTag below.
        this.cartInputCancel.setTag(null);
        this.cartInputConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.CartCheckoutBinding) bindings[7];
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ru.renrevia.databinding.CartEmptyBinding) bindings[9];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ru.renrevia.databinding.CartErrorBinding) bindings[10];
        setContainedBinding(this.mboundView04);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // mCallback164 above carries source id 1 and this one carries id 2. executeBindings
        // attaches them to the cancel and confirm buttons.
        mCallback165 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        // This schedules the first pass even before setVm is called. In that pass every property
        // reads as null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, yet every mask in executeBindings includes it. The next pass
            // therefore re-reads every property and reattaches the click listeners, which only
            // this bit triggers.
            mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own dirty flags, so each one is invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or any of the four included bindings still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setVm. Any other id leaves state untouched
        // and returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // The 0x40 bit is in every read mask, so a new view model causes every property to be
            // re-read and each LiveData slot to be pointed at the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ru.renrevia.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe their LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmShowCartQuantityEditControls((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmCartComponents((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
            case 2:
                return onChangeVmCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmShowCartQuantityEditControls(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCartQuantityEditControls, int fieldId) {
        // Only a whole-value notification (BR._all) marks the property dirty. Returning true asks
        // for a rebind; the five methods below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCartComponents(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmCartComponents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A LiveData change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsRefreshingGetValueUnboxed = false;
        boolean vmIsProgressGetValueUnboxed = false;
        boolean vmIsContentGetValueUnboxed = false;
        boolean vmShowCartQuantityEditControlsGetValueInverse = false;
        boolean aVmShowCartQuantityEditControlsUnboxedVmIsContentGetValueInverseAndAVmShowCartQuantityEditControlsUnbox = false;
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;
        java.lang.Integer aVmCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCartQuantityEditControls = null;
        java.lang.Boolean vmShowCartQuantityEditControlsGetValue = null;
        java.lang.Boolean aVmIsContentGetValue = null;
        java.util.List<ru.renrevia.base.BaseViewModel> aVmCartComponentsGetValue = null;
        java.lang.String aVmCountContextGetResourcesTitleConvertAVmCountGetValue = null;
        OnRefreshListenerImpl vmRefreshListener = null;
        CartComponentsViewTypes vmCartComponentsViewTypesInstance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsContent = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.base.BaseViewModel>> vmCartComponents = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsProgress = null;

        // 0xff covers the eight state bits. 0x100 and 0x200 are set only inside this block, by the
        // isContent branch.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the view model bit (0x40), the full refresh bit (0x80) and
            // showCartQuantityEditControls (0x1), and each block below follows this pattern with
            // its own property bit. Example: a change in cartComponents sets only 0x2, so only the
            // 0xc2 block runs and only the list is rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.showCartQuantityEditControls
                        vmShowCartQuantityEditControls = vm.getShowCartQuantityEditControls();
                    }
                    // Re-registering points slot 0 at the current view model's LiveData, replacing
                    // whatever the slot held before.
                    updateLiveDataRegistration(0, vmShowCartQuantityEditControls);


                    if (vmShowCartQuantityEditControls != null) {
                        // read vm.showCartQuantityEditControls.getValue()
                        vmShowCartQuantityEditControlsGetValue = vmShowCartQuantityEditControls.getValue();
                    }
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.cartComponents
                        vmCartComponents = vm.getCartComponents();
                    }
                    updateLiveDataRegistration(1, vmCartComponents);


                    if (vmCartComponents != null) {
                        // read vm.cartComponents.getValue()
                        aVmCartComponentsGetValue = vmCartComponents.getValue();
                    }
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
                    updateLiveDataRegistration(2, vmCount);


                    // The count value, possibly null, is then turned into the toolbar title by
                    // CartViewConverter.titleConvert, using the root view's context.
                    if (vmCount != null) {
                        // read vm.count.getValue()
                        aVmCountGetValue = vmCount.getValue();
                    }


                    // read ru.renrevia.screen.cart.presentation.view.CartViewConverter.titleConvert(context, vm.count.getValue())
                    aVmCountContextGetResourcesTitleConvertAVmCountGetValue = CartViewConverter.titleConvert(getRoot().getContext(), aVmCountGetValue);
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    // safeUnbox below turns a missing LiveData or a null value into false.
                    updateLiveDataRegistration(3, vmIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.getValue())
                    vmIsRefreshingGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsRefreshing != null ? vmIsRefreshing.getValue() : null);
            }
                // The refresh listener depends only on the view model, so it is rebuilt only for
                // the 0x40 or 0x80 bits. With a null view model, vmRefreshListener stays null and
                // the refresh layout is given null.
                if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                    if (this.mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                            this.mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                    }
                        // setValue returns the listener itself here because vm is non-null.
                        vmRefreshListener = this.mVmRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(vm);
                }


            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.isProgress
                        vmIsProgress = vm.isProgress();
                    }
                    updateLiveDataRegistration(4, vmIsProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isProgress.getValue())
                    vmIsProgressGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsProgress != null ? vmIsProgress.getValue() : null);
            }


            // 0xe1 includes bit 0x1 as well as isContent's 0x20, because the checkout bar's
            // visibility depends on both values.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (vm != null) {
                        // read vm.isContent
                        vmIsContent = vm.isContent();
                    }
                    updateLiveDataRegistration(5, vmIsContent);


                    if (vmIsContent != null) {
                        // read vm.isContent.getValue()
                        aVmIsContentGetValue = vmIsContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isContent.getValue())
                    vmIsContentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(aVmIsContentGetValue);
                    // This picks a branch bit for the rest of the pass: 0x200 when content is
                    // shown, 0x100 otherwise. Only 0x200 leads to reading the quantity edit flag
                    // again below.
                    if((dirtyFlags & 0xe1L) != 0) {
                        if(vmIsContentGetValueUnboxed) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
        }

        // The view-type registry is fetched whenever the list is rebound.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read ru.renrevia.screen.cart.presentation.view.CartComponentsViewTypes.getInstance()
            vmCartComponentsViewTypesInstance = CartComponentsViewTypes.getInstance();
        }

        // the quantity edit controls are only consulted while there is content
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.showCartQuantityEditControls
                    vmShowCartQuantityEditControls = vm.getShowCartQuantityEditControls();
                }
                updateLiveDataRegistration(0, vmShowCartQuantityEditControls);


                if (vmShowCartQuantityEditControls != null) {
                    // read vm.showCartQuantityEditControls.getValue()
                    vmShowCartQuantityEditControlsGetValue = vmShowCartQuantityEditControls.getValue();
                }
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.showCartQuantityEditControls.getValue()))
            vmShowCartQuantityEditControlsGetValueInverse = !ViewDataBinding.safeUnbox(vmShowCartQuantityEditControlsGetValue);
        }
        // The checkout value is isContent AND NOT showCartQuantityEditControls. Example: isContent
        // true and the edit flag false give true. isContent false keeps the default false,
        // whatever the edit flag holds.
        if ((dirtyFlags & 0xe1L) != 0 && vmIsContentGetValueUnboxed) {
            aVmShowCartQuantityEditControlsUnboxedVmIsContentGetValueInverseAndAVmShowCartQuantityEditControlsUnbox = vmShowCartQuantityEditControlsGetValueInverse;
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cartInputCancel.setOnClickListener(mCallback164);
            this.cartInputConfirm.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // mboundView01 is the included checkout layout.
            this.mboundView01.setVisibility(aVmShowCartQuantityEditControlsUnboxedVmIsContentGetValueInverseAndAVmShowCartQuantityEditControlsUnbox);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The checkout, empty and error includes share this view model. The progress include
            // receives only a visibility flag.
            this.mboundView01.setVm(vm);
            this.mboundView03.setVm(vm);
            this.mboundView04.setVm(vm);
            BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView2, vmRefreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView02.setIsVisible(vmIsProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The refresh layout's visibility follows the raw isContent value, which may be null.
            // mboundView4 below follows the edit-controls value instead.
            BaseBindingAdaptersKt.setVisibility(this.mboundView2, aVmIsContentGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BaseBindingAdaptersKt.setRefreshState(this.mboundView2, vmIsRefreshingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The list receives the current components and the view-type registry, with no item
            // decoration, diff callback or completion callback.
            BaseBindingAdaptersKt.setItems(this.mboundView3, (java.util.List) aVmCartComponentsGetValue, vmCartComponentsViewTypesInstance, (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BaseBindingAdaptersKt.setVisibility(this.mboundView4, vmShowCartQuantityEditControlsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.toolbar.setTitle(aVmCountContextGetResourcesTitleConvertAVmCountGetValue);
        }
        // The included bindings run only after this binding's own views and their setVm calls are
        // done.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel value;
        /**
         * This returns null for a null view model, so no listener is installed. Otherwise it
         * returns this same instance holding the new model.
         */
        public OnRefreshListenerImpl setValue(ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onRefresh() {
        // Delegates to the view model stored by the most recent setValue call.
        this.value.refresh();
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click while no view model is set is ignored, and an unknown source id does nothing.
        switch(sourceId) {
            // Source id 1 belongs to the cancel button's callback.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCartInputCancel();
                }
                break;
            }
            // Source id 2 belongs to the confirm button's callback.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCartInputConfirm();
                }
                break;
            }
        }
    }

}
