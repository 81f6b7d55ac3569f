/*
 * Binds one item row to a NewOrderEdrugsItemViewModel. Six LiveData values drive the product name,
 * the image, the two price parts and the visibility of the price block and of the edrug mark, and
 * two clicks are sent back to the view model. Pending work is kept as bits in mDirtyFlags: setVm,
 * invalidateAll and the LiveData observers set bits and request a rebind, then executeBindings
 * takes and clears the bits and updates only the views whose bits were set. Bit 6 (a new view
 * model) and bit 7 (full invalidation) appear in every view's mask.
 */
package ru.renrevia.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click wrappers call back into
 * _internalCallbackOnClick with their own source id.
 */
public class NewOrderEdrugsItemBindingImpl extends NewOrderEdrugsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The anchor has an id but no binding expression. It is therefore found by id and put into
        // slot 8 of the bindings array, after the root and the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edrug_anchor, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Wrapper with source id 1, attached to rootLayout. mCallback53 has source id 2 and is
     * attached to edrugMark.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewOrderEdrugsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array. Slot 0 is the root
        // FrameLayout, slots 1 to 7 are the tagged views, and slot 8 is the anchor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private NewOrderEdrugsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observation slots, ids 0 to 5, used by
        // updateLiveDataRegistration and onFieldChange. The array indexes map as follows: 7
        // decimal price, 8 anchor, 3 mark, 6 integer price, 5 prices, 2 image, 4 name, 1
        // rootLayout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views. The anchor, which was located
        // by id, is left as it is.
        this.decimalPricePath.setTag(null);
        this.edrugMark.setTag(null);
        this.integerPricePath.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prices.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so that a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 2);
        // Schedules the first full pass. Until that pass runs, no text, image, visibility or click
        // listener has been applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 7 alone. Every update mask below contains
                // 0x80, so the next pass re-reads all values and attaches both click listeners
                // again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from setVm, from a LiveData change or from invalidateAll means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable id handled here. Any other id returns false, which tells the
        // caller the variable was not taken.
        if (9 == variableId) {
            // A value of another type fails this cast. A null value passes and clears the view
            // model.
            setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 is part of all six value masks. A new view model therefore makes the next pass
            // re-read every LiveData and move each observer onto the new instances. Click
            // listeners are not re-attached, because they read mVm only when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // cast matches the LiveData type registered on that slot. A true result leads the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntegerPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsEdrug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDecimalPricePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot id outside 0 to 5 reports no change, and no rebind follows.
        return false;
    }
    private boolean onChangeVmIntegerPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntegerPricePath, int fieldId) {
        // Only fieldId 0, the id a whole-value LiveData change arrives with, sets this slot's bit.
        // Any other id returns false. The five handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEdrug(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEdrug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDecimalPricePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmDecimalPricePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and causes another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIntegerPricePathGet = null;
        java.lang.String vmImageGet = null;
        java.lang.Boolean vmIsAvailableGet = null;
        java.lang.Boolean vmIsEdrugGet = null;
        // Reads mVm once into a local, so every block in this pass uses the same view model even
        // if setVm runs at the same time.
        ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIntegerPricePath = null;
        java.lang.String vmNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEdrug = null;
        java.lang.String vmDecimalPricePathGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDecimalPricePath = null;

        // 0xff covers all eight bits. When none is set, no LiveData is read or registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 7, bit 6 and bit 0: full invalidation, a new view model, or an
            // integer price change. Example: an emission from the integer price alone leaves
            // dirtyFlags at 0x1, so only this block and the integerPricePath text update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.integerPricePath
                        vmIntegerPricePath = vm.getIntegerPricePath();
                    }
                    // Moves slot 0's observer onto the current LiveData. With no view model this
                    // passes null, which stops observing, and the text later becomes null.
                    updateLiveDataRegistration(0, vmIntegerPricePath);


                    // A LiveData that holds no value yet gives null here, and that null is passed
                    // to the view unchanged.
                    if (vmIntegerPricePath != null) {
                        // read vm.integerPricePath.getValue()
                        vmIntegerPricePathGet = vmIntegerPricePath.getValue();
                    }
            }
            // Same read, register and get sequence for the image, on slot 1 with bit 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(1, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGet = vmImage.getValue();
                    }
            }
            // Availability uses slot 2 and bit 2. Its Boolean later sets the visibility of the
            // price block.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.isAvailable
                        vmIsAvailable = vm.isAvailable();
                    }
                    updateLiveDataRegistration(2, vmIsAvailable);


                    if (vmIsAvailable != null) {
                        // read vm.isAvailable.getValue()
                        vmIsAvailableGet = vmIsAvailable.getValue();
                    }
            }
            // The edrug flag uses slot 3 and bit 3. Its Boolean later sets the visibility of the
            // mark.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.isEdrug
                        vmIsEdrug = vm.isEdrug();
                    }
                    updateLiveDataRegistration(3, vmIsEdrug);


                    if (vmIsEdrug != null) {
                        // read vm.isEdrug.getValue()
                        vmIsEdrugGet = vmIsEdrug.getValue();
                    }
            }
            // The name uses slot 4 and bit 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(4, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGet = vmName.getValue();
                    }
            }
            // The decimal price uses slot 5 and bit 5. It is shown in a separate TextView from the
            // integer part.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.decimalPricePath
                        vmDecimalPricePath = vm.getDecimalPricePath();
                    }
                    updateLiveDataRegistration(5, vmDecimalPricePath);


                    if (vmDecimalPricePath != null) {
                        // read vm.decimalPricePath.getValue()
                        vmDecimalPricePathGet = vmDecimalPricePath.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The view updates repeat the masks used for the reads. A view whose mask does not
            // match keeps its current state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decimalPricePath, vmDecimalPricePathGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The Boolean is null when there is no view model or the LiveData holds no value. The
            // project's setVisibility adapter decides how that case is shown.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.edrugMark, vmIsEdrugGet);
        }
        // Listeners are attached only on bit 7, so a plain setVm leaves them as they are.
        if ((dirtyFlags & 0x80L) != 0) {

            this.edrugMark.setOnClickListener(mCallback53);
            this.rootLayout.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerPricePath, vmIntegerPricePathGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.prices, vmIsAvailableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes null RequestOptions, so the loadImage adapter gets the image string without
            // extra Glide options.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.productImage, vmImageGet, (com.bumptech.glide.request.RequestOptions) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, vmNameGet);
        }
    }
    // callback impls
    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrappers built in the constructor: 1 for rootLayout and 2 for
        // edrugMark. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives while no view model is set is dropped.
                if (vmJavaLangObjectNull) {


                    vm.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A tap on the mark goes to onEDrugClick rather than to click.
                    vm.onEDrugClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.integerPricePath
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.isAvailable
        flag 3 (0x8L): vm.isEdrug
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm.decimalPricePath
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
