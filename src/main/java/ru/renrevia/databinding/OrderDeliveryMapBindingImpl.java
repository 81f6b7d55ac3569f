/*
 * Binds the delivery map screen to an OrderDeliveryMapViewModel by watching six of its LiveData
 * properties, each with its own local field id and dirty bit, and pushing their values into views
 * in executeBindings. Setting vm, invalidating, or a LiveData change sets bits in mDirtyFlags
 * under the object's lock. executeBindings takes and clears those bits, reads only the LiveData
 * whose bits (or the vm or all bits) are set, re-registers observers on them, and applies
 * visibility, text and list updates. Two included layouts, a progress overlay and a
 * selected-pharmacy card, are child bindings that are invalidated, given the lifecycle owner and
 * executed along with this one. Clicks on five views go through numbered listeners into
 * _internalCallbackOnClick, which calls actions on the view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.city.domain.model.City;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryListViewTypes;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;

public class OrderDeliveryMapBindingImpl extends OrderDeliveryMapBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the slot count given to mapBindings. The progress layout included in the
        // root (slot 0) lands in slot 11, and the selected item layout included in the FrameLayout
        // at slot 7 lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress"},
            new int[] {11},
            new int[] {R.layout.progress});
        sIncludes.setIncludes(7, 
            new String[] {"order_delivery_map_selected_item"},
            new int[] {10},
            new int[] {R.layout.order_delivery_map_selected_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // shadow_view has an id but no bound expression, so it is found by id into slot 12 and
        // handed to the superclass as a plain View.
        sViewsWithIds.put(R.id.shadow_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included progress layout; its visibility is driven by vm.isProgress in
     * executeBindings.
     */
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Child binding for the selected-pharmacy card; it receives the current selected pharmacy
     * value, which may be null.
     */
    @NonNull
    private final ru.renrevia.databinding.OrderDeliveryMapSelectedItemBinding mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback255;
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback256;
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback252;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills 13 slots using the include table and the id
     * table; the private constructor then casts each slot to its view or binding type.
     */
    public OrderDeliveryMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderDeliveryMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching the six cases in onFieldChange
        // and the registration ids 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each captured view has its tag cleared once mapBindings has located it.
        this.changeCity.setTag(null);
        this.confirm.setTag(null);
        this.filterPharmacy.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ProgressBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ru.renrevia.databinding.OrderDeliveryMapSelectedItemBinding) bindings[10];
        setContainedBinding(this.mboundView7);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.selectedPharmacy.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback255 = new OnClickListener(this, 4);
        mCallback253 = new OnClickListener(this, 2);
        mCallback256 = new OnClickListener(this, 5);
        mCallback254 = new OnClickListener(this, 3);
        mCallback252 = new OnClickListener(this, 1);
        // invalidateAll runs after the listeners exist, so the first binding pass, driven by bit
        // 0x80, has them ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x80. That bit is part of every
                // top-level mask in executeBindings, so the next pass re-reads all properties and
                // re-attaches listeners.
                mDirtyFlags = 0x80L;
        }
        // Child bindings keep their own dirty state, so they must be invalidated separately.
        mboundView7.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has any dirty bit or if either child binding still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the vm variable, is accepted. Any other id leaves the binding
        // unchanged and returns false.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every property mask, so a new vm makes the next pass read all six
            // LiveData from it and move observers onto them. Listeners are not re-attached,
            // because they read mVm at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // searchItems, 1 city, 2 showNonBlockingProgress, 3 selectedPharmacyVM, 4 isSearchOpen, 5
        // isProgress. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchItems((androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<ru.renrevia.city.domain.model.City>) object, fieldId);
            case 2 :
                return onChangeVmShowNonBlockingProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelectedPharmacyVM((androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel>) object, fieldId);
            case 4 :
                return onChangeVmIsSearchOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks one dirty bit only for fieldId 0, the LiveData value itself: searchItems
     * 0x1, city 0x2, showNonBlockingProgress 0x4, selectedPharmacyVM 0x8, isSearchOpen 0x10,
     * isProgress 0x20. It returns true only when a bit was set.
     */
    private boolean onChangeVmSearchItems(androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel>> VmSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<ru.renrevia.city.domain.model.City> VmCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNonBlockingProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNonBlockingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPharmacyVM(androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel> VmSelectedPharmacyVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local. If it is null, every LiveData stays null, so texts become
        // null and the unboxed flags become false.
        OrderDeliveryMapViewModel vm = mVm;
        MediatorLiveData<List<AutoDestViewModel>> vmSearchItems = null;
        List<AutoDestViewModel> vmSearchItemsGetValue = null;
        boolean vmSearchItemsGetValueNotNull = false;
        boolean vmSearchItemsGetValueNotEmpty = false;
        MutableLiveData<City> vmCity = null;
        City vmCityGetValue = null;
        String vmCityGetValueName = null;
        MutableLiveData<Boolean> vmShowNonBlockingProgress = null;
        Boolean vmShowNonBlockingProgressGetValue = null;
        MutableLiveData<AutoDestViewModel> vmSelectedPharmacyVM = null;
        AutoDestViewModel vmSelectedPharmacyVMGetValue = null;
        boolean vmSelectedPharmacyVMGetValueNull = false;
        boolean vmSelectedPharmacyVMGetValueNotNull = false;
        MutableLiveData<Boolean> vmIsSearchOpen = null;
        boolean vmIsSearchOpenInverseValue = false;
        boolean selectedPharmacyVisible = false;
        MutableLiveData<Boolean> vmIsProgress = null;
        boolean vmIsProgressGetValue = false;
        boolean listVisible = false;
        OrderDeliveryListViewTypes orderDeliveryListViewTypes = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = null;

        // The view type registry is fetched only when the list will be updated, using the same
        // mask as the list section below.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read OrderDeliveryListViewTypes.getInstance()
                orderDeliveryListViewTypes = OrderDeliveryListViewTypes.getInstance();
        }

        // 0xff covers bits 0x1 through 0x80, so any property, vm or full invalidation enters this
        // block.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is 0x80 | 0x40 | 0x1: full invalidation, new vm, or a searchItems change.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.getSearchItems()
                            vmSearchItems = vm.getSearchItems();
                        }
                        // Registering under id 0 moves the observer to whatever LiveData the
                        // current vm returns, or drops it when that is null.
                        updateLiveDataRegistration(0, vmSearchItems);


                        if (vmSearchItems != null) {
                            // read vm.searchItems.getValue()
                            vmSearchItemsGetValue = vmSearchItems.getValue();
                        }


                        // read vm.searchItems.getValue() != null
                        vmSearchItemsGetValueNotNull = (vmSearchItemsGetValue) != (null);
                    // Local-only bit 0x800 marks a non-null list and 0x400 a null one. isEmpty is
                    // then called further down only under 0x800.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmSearchItemsGetValueNotNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // If vm, the LiveData or the City is null, the name stays null and the text view
                // is given null.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.getCity()
                            vmCity = vm.getCity();
                        }
                        updateLiveDataRegistration(1, vmCity);


                        if (vmCity != null) {
                            // read vm.city.getValue()
                            vmCityGetValue = vmCity.getValue();
                        }


                        if (vmCityGetValue != null) {
                            // read vm.city.getValue().getName()
                            vmCityGetValueName = vmCityGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.getShowNonBlockingProgress()
                            vmShowNonBlockingProgress = vm.getShowNonBlockingProgress();
                        }
                        updateLiveDataRegistration(2, vmShowNonBlockingProgress);


                        if (vmShowNonBlockingProgress != null) {
                            // read vm.showNonBlockingProgress.getValue()
                            vmShowNonBlockingProgressGetValue = vmShowNonBlockingProgress.getValue();
                        }
                }
                // 0xd8 also includes isSearchOpen (0x10), because the confirm button and selected
                // card depend on both the selected pharmacy and isSearchOpen.
                if ((dirtyFlags & 0xd8L) != 0) {

                        if (vm != null) {
                            // read vm.getSelectedPharmacyVM()
                            vmSelectedPharmacyVM = vm.getSelectedPharmacyVM();
                        }
                        updateLiveDataRegistration(3, vmSelectedPharmacyVM);


                        if (vmSelectedPharmacyVM != null) {
                            // read vm.selectedPharmacyVM.getValue()
                            vmSelectedPharmacyVMGetValue = vmSelectedPharmacyVM.getValue();
                        }

                        // The null check feeds only the changeCity and filterPharmacy visibility
                        // and the card's vm, so it is skipped when only isSearchOpen changed (0x10
                        // is not in 0xc8).
                        if ((dirtyFlags & 0xc8L) != 0) {
                            // read vm.selectedPharmacyVM.getValue() == null
                            vmSelectedPharmacyVMGetValueNull = (vmSelectedPharmacyVMGetValue) == (null);
                        }

                        // read vm.selectedPharmacyVM.getValue() != null
                        vmSelectedPharmacyVMGetValueNotNull = (vmSelectedPharmacyVMGetValue) != (null);
                    if((dirtyFlags & 0xd8L) != 0) {
                        // 0x200 means a pharmacy is selected and isSearchOpen must be read; 0x100
                        // means none is selected.
                        if(vmSelectedPharmacyVMGetValueNotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vm != null) {
                            // read vm.isProgress()
                            vmIsProgress = vm.isProgress();
                        }
                        updateLiveDataRegistration(5, vmIsProgress);


                        // read vm.isProgress().getValue()
                        vmIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgress != null ? vmIsProgress.getValue() : null);
                }
        }
        // isEmpty is evaluated only for a non-null list.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !vm.searchItems.getValue().isEmpty()
                vmSearchItemsGetValueNotEmpty = !(vmSearchItemsGetValue != null ? vmSearchItemsGetValue.isEmpty() : false);
        }
        // isSearchOpen is read and observed only while a pharmacy is selected. Otherwise
        // selectedPharmacyVisible is false whatever isSearchOpen holds.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.isSearchOpen()
                    vmIsSearchOpen = vm.isSearchOpen();
                }
                updateLiveDataRegistration(4, vmIsSearchOpen);


                // read !vm.isSearchOpen().getValue()
                vmIsSearchOpenInverseValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchOpen != null ? vmIsSearchOpen.getValue() : null);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

                // read vm.selectedPharmacyVM.getValue() != null ? !vm.isSearchOpen().getValue() : false
                selectedPharmacyVisible = vmSelectedPharmacyVMGetValueNotNull ? vmIsSearchOpenInverseValue : false;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // read vm.searchItems.getValue() != null ? !vm.searchItems.getValue().isEmpty() : false
                listVisible = vmSearchItemsGetValueNotNull ? vmSearchItemsGetValueNotEmpty : false;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // changeCity and filterPharmacy are shown only while no pharmacy is selected.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.changeCity, vmSelectedPharmacyVMGetValueNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.filterPharmacy, vmSelectedPharmacyVMGetValueNull);
            this.mboundView7.setVm(vmSelectedPharmacyVMGetValue);
        }
        // Listeners depend on no property value, so they are attached only on full invalidation
        // (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

            this.changeCity.setOnClickListener(mCallback255);
            this.confirm.setOnClickListener(mCallback256);
            this.filterPharmacy.setOnClickListener(mCallback254);
            this.mboundView3.setOnClickListener(mCallback253);
            // The toolbar's navigation (back) click is routed through listener 1.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback252);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, selectedPharmacyVisible);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.selectedPharmacy, selectedPharmacyVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.list, listVisible);
            // itemDecoration and diffCallback are null here, and no completion Runnable is passed.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmSearchItemsGetValue, orderDeliveryListViewTypes, itemDecoration, diffCallback, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView01.setIsVisible(vmIsProgressGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCityGetValueName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Boolean is passed unboxed-free, so a null value reaches the adapter as null.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView9, vmShowNonBlockingProgressGetValue);
        }
        // Children run after this pass, so the card sees the vm value just set on it.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 toolbar back →
        // backClick, 2 mboundView3 → myLocationClick, 3 filterPharmacy → changeFilters, 4
        // changeCity → changeLocation, 5 confirm → confirm.
        switch(sourceId) {
            case 1: {
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // Every case reads mVm at click time, so a later setVm takes effect without
                // re-attaching listeners, and a click with no vm set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backClick();
                }
                break;
            }
            case 2: {
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.myLocationClick();
                }
                break;
            }
            case 3: {
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeFilters();
                }
                break;
            }
            case 4: {
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changeLocation();
                }
                break;
            }
            case 5: {
                // vm
                ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirm();
                }
                break;
            }
        }
    }

}
