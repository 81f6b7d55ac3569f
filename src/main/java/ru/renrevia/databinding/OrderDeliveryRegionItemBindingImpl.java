/*
 * Binds one region row: the title text comes from vm.type through DeliveryRegionConverters,
 * mboundView3 is shown only for an auto type, mboundView2's visibility follows the selected
 * LiveData, and a row click calls vm.click(). setVm and the selected-LiveData callback set dirty
 * bits and request a rebind. executeBindings snapshots the bits under the lock and updates only
 * the views those bits cover.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDeliveryRegionItemBindingImpl extends OrderDeliveryRegionItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra ids, mapBindings finds only the tagged views: root, title and two images.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    public OrderDeliveryRegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the LinearLayout root, 1 the title TextView, 2 and 3 the two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, vm.selected at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.cityNameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the masks 0x7, 0x6 and 0x4 tested in executeBindings
                // all contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in both 0x7 and 0x6, so a new vm rereads selected and type and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmSelectedGetValue = null;
        java.lang.String vmTypeToText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelected = null;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel vm = mVm;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel.Type vmType = null;
        boolean typeIsAuto = false;

        // 0x7 covers selected (0x1), vm (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.getSelected();
                }
                updateLiveDataRegistration(0, vmSelected);


                if (vmSelected != null) {
                    // read vm.selected.getValue()
                    vmSelectedGetValue = vmSelected.getValue();
                }
        }
        // vm.type is not observed, so it is reread only when vm changes or on a full refresh; a
        // selected-only change (0x1) leaves the title untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }


                // title for vm.type
                vmTypeToText = ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionConverters.titleForItem(getRoot().getContext(), vmType);


                if (vmType != null) {
                    // read vm.type.isAuto()
                    typeIsAuto = vmType.isAuto();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameTextView, vmTypeToText);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView3, typeIsAuto);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only after invalidateAll, since it reads vm at click
            // time rather than at bind time.
            this.mboundView0.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean may be null when vm or its selected value is absent; it is passed
            // through unchanged.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView2, vmSelectedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click with no vm set is ignored.
        if (vmJavaLangObjectNull) {


            vm.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
