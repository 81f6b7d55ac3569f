/*
 * Binds an order-delivery map screen's views to an OrderDeliveryMapViewModel. It shows the city
 * name, a list of search results, a selected-pharmacy panel with a confirm button, and two
 * progress indicators. The view model's six LiveData fields are observed under local ids 0 to 5. A
 * change sets one bit in mDirtyFlags and asks for a rebind, and executeBindings then re-reads only
 * the LiveData whose bits are set and pushes the values to the views. Four clickable views reach
 * the view model through numbered callbacks handled in _internalCallbackOnClick, and the two
 * included layouts are driven as child bindings.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renrevia.R;

public class UnauthorizedMapFragmentBindingImpl extends UnauthorizedMapFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    /**
     * Included layouts: the root at index 0 hosts the progress layout, kept in slot 10, and the
     * view at index 6 hosts the selected-item card, kept in slot 9 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: collapse lands in slot 11 and shadow_view in
     * slot 12, which the constructor passes up as the toolbar and shadow view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress"},
            new int[] {10},
            new int[] {R.layout.progress});
        sIncludes.setIncludes(6, 
            new String[] {"order_delivery_map_selected_item"},
            new int[] {9},
            new int[] {R.layout.order_delivery_map_selected_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapse, 11);
        sViewsWithIds.put(R.id.shadow_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.renrevia.databinding.ProgressBinding mboundView01;
    /**
     * Displays the current city name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Clicking this image triggers the my-location action.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final ru.renrevia.databinding.OrderDeliveryMapSelectedItemBinding mboundView6;
    /**
     * Indicator driven by the non-blocking progress flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * mCallback205, mCallback203, mCallback204 and mCallback202 carry callback ids 4, 2, 3 and 1,
     * which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    /**
     * Bits: 0x1 search items, 0x2 city, 0x4 non-blocking progress, 0x8 selected pharmacy, 0x10
     * search-open flag, 0x20 blocking progress, 0x40 the vm itself, 0x80 full refresh. The
     * all-ones start value is replaced by 0x80 when the constructor calls invalidateAll. Bits
     * 0x100 to 0x800 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array with the tagged views, the
     * id-mapped views and the included bindings, which the private constructor unpacks.
     */
    public UnauthorizedMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnauthorizedMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LiveData ids 0 to 5 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.changeCity.setTag(null);
        this.confirm.setTag(null);
        this.filterPharmacy.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.renrevia.databinding.ProgressBinding) bindings[10];
        // Registers the included progress binding as a child of this one; the same is done for the
        // card at slot 9.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ru.renrevia.databinding.OrderDeliveryMapSelectedItemBinding) bindings[9];
        setContainedBinding(this.mboundView6);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.selectedPharmacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new ru.renrevia.generated.callback.OnClickListener(this, 4);
        mCallback203 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback204 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback202 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every section mask in executeBindings, so this single bit forces
                // every value to be re-read; the children keep their own flags and are invalidated
                // separately.
                mDirtyFlags = 0x80L;
        }
        mboundView6.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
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
        // Variable id 9 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (9 == variableId) {
            setVm((ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model re-reads all six LiveData and
            // moves each observer registration to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their LiveData under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; ids 0 to 5 map to dirty
        // bits 0x1 to 0x20, and an unknown id returns false so no rebind is scheduled.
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
    private boolean onChangeVmSearchItems(androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel>> VmSearchItems, int fieldId) {
        // Only field id 0 sets the bit and returns true; returning true is what makes the base
        // class request a rebind.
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
            // Snapshots and clears the flags under the lock, so a change arriving while this
            // method runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityName = null;
        boolean vmSelectedPharmacyVMValueIsNull = false;
        boolean vmSelectedPharmacyVMValueIsNotNull = false;
        boolean vmSearchItemsGetValueIsNotNull = false;
        boolean vmSearchItemsGetValueIsNotEmpty = false;
        boolean invisSearchOpenGetValue = false;
        boolean listVisible = false;
        boolean selectedPharmacyVisible = false;
        java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel> vmSearchItemsGetValue = null;
        java.lang.Boolean vmShowNonBlockingProgressGetValue = null;
        ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryListViewTypes listViewTypes = null;
        boolean vmIsProgressGetValueUnbox = false;
        androidx.lifecycle.MediatorLiveData<java.util.List<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel>> vmSearchItems = null;
        java.lang.Boolean isSearchOpenGetValue = null;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isProgress = null;
        java.lang.Boolean vmIsProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.city.domain.model.City> vmCity = null;
        ru.renrevia.city.domain.model.City vmCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowNonBlockingProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSearchOpen = null;
        androidx.lifecycle.MutableLiveData<ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel> selectedPharmacyVM = null;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel selectedPharmacyVMValue = null;

        // The list view type holder is needed only when the search list is rebound, that is for
        // bits 0x1, 0x40 or 0x80.
        if ((dirtyFlags & 0xc1L) != 0) {

                listViewTypes = ru.renrevia.screen.order.delivery.presentation.view.OrderDeliveryListViewTypes.getInstance();
        }

        // 0xff is the union of all base bits, so any pending change enters here and each inner
        // test picks the LiveData it covers.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read VmSearchItems
                    vmSearchItems = ((vm != null) ? vm.getSearchItems() : null);
                    // Observes the search items under local id 0, so later changes reach
                    // onChangeVmSearchItems; the other reads register ids 1 to 5 the same way.
                    updateLiveDataRegistration(0, vmSearchItems);

                    // read VmSearchItems.getValue()
                    vmSearchItemsGetValue = ((vmSearchItems != null) ? vmSearchItems.getValue() : null);
                    // read VmSearchItems.getValue() != null
                    vmSearchItemsGetValueIsNotNull = (vmSearchItemsGetValue) != (null);
                // Records on the local flags whether a list exists: 0x800 when it is non-null,
                // otherwise 0x400. Only 0x800 lets the isEmpty check below run, so that check
                // never sees a null list.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vmSearchItemsGetValueIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read VmCity
                    vmCity = ((vm != null) ? vm.getCity() : null);
                    // The city name ends up null when the vm, the LiveData or its value is null.
                    updateLiveDataRegistration(1, vmCity);

                    // read VmCity.getValue()
                    vmCityGetValue = (vmCity != null) ? vmCity.getValue() : null;

                    // read VmCity.getValue().getName()
                    vmCityName = ((vmCityGetValue != null) ? vmCityGetValue.getName() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read VmShowNonBlockingProgress
                    vmShowNonBlockingProgress = ((vm != null) ? vm.getShowNonBlockingProgress() : null);
                    updateLiveDataRegistration(2, vmShowNonBlockingProgress);

                    // read VmShowNonBlockingProgress.getValue()
                    vmShowNonBlockingProgressGetValue = (vmShowNonBlockingProgress != null) ? vmShowNonBlockingProgress.getValue() : null;
            }
            // 0xd8 also contains 0x10, so a change in the search-open flag re-reads the selected
            // pharmacy too, since the panel's visibility depends on both.
            if ((dirtyFlags & 0xd8L) != 0) {

                    // read VmSelectedPharmacyVM
                    selectedPharmacyVM = ((vm != null) ? vm.getSelectedPharmacyVM() : null);
                    updateLiveDataRegistration(3, selectedPharmacyVM);

                    // read VmSelectedPharmacyVM.getValue()
                    selectedPharmacyVMValue = (selectedPharmacyVM != null) ? selectedPharmacyVM.getValue() : null;

                // The null test is needed only for 0x8, 0x40 or 0x80; the search-open flag alone
                // does not affect changeCity, filterPharmacy or the card.
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read VmSelectedPharmacyVM.getValue() == null
                        vmSelectedPharmacyVMValueIsNull = (selectedPharmacyVMValue) == (null);
                }
                    // read VmSelectedPharmacyVM.getValue() != null
                    vmSelectedPharmacyVMValueIsNotNull = (selectedPharmacyVMValue) != (null);
                // 0x200 marks a selected pharmacy and 0x100 none; only 0x200 leads to reading the
                // search-open flag.
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (vmSelectedPharmacyVMValueIsNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read VmIsProgress
                    isProgress = ((vm != null) ? vm.isProgress() : null);
                    updateLiveDataRegistration(5, isProgress);

                    // read VmIsProgress.getValue()
                    vmIsProgressGetValue = (isProgress != null) ? isProgress.getValue() : null;

                    // safeUnbox turns a null Boolean into false, so a missing progress value hides
                    // the overlay.
                    vmIsProgressGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsProgressGetValue);
            }
        }

        // Example: an empty list sets 0x800 and isEmpty returns true, so the flag stays false and
        // the list is hidden; a null list sets 0x400, skips this, and also leaves false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !VmSearchItems.getValue().isEmpty()
                vmSearchItemsGetValueIsNotEmpty = !((vmSearchItemsGetValue != null) ? vmSearchItemsGetValue.isEmpty() : false);
        }
        // The search-open flag is read and observed under id 4 only while a pharmacy is selected;
        // with none selected the panel is hidden whatever the flag holds. Negating safeUnbox makes
        // a null flag count as closed.
        if ((dirtyFlags & 0x200L) != 0) {

                // read VmIsSearchOpen
                isSearchOpen = ((vm != null) ? vm.isSearchOpen() : null);
                updateLiveDataRegistration(4, isSearchOpen);

                // read VmIsSearchOpen.getValue()
                isSearchOpenGetValue = (isSearchOpen != null) ? isSearchOpen.getValue() : null;

                // read (!VmIsSearchOpen.getValue())
                invisSearchOpenGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(isSearchOpenGetValue);
        }

        // Example: a selected pharmacy with search closed gives true; with search open, or with no
        // pharmacy, it gives false.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read (VmSelectedPharmacyVM.getValue() != null) ? !VmIsSearchOpen.getValue() : false
                selectedPharmacyVisible = vmSelectedPharmacyVMValueIsNotNull ? invisSearchOpenGetValue : false;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // read (VmSearchItems.getValue() != null) ? !VmSearchItems.getValue().isEmpty() : false
                listVisible = vmSearchItemsGetValueIsNotNull ? vmSearchItemsGetValueIsNotEmpty : false;
        }

        // Listeners are attached only on a full refresh; they never change, because each reads mVm
        // at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.changeCity.setOnClickListener(mCallback204);
            this.confirm.setOnClickListener(mCallback205);
            this.filterPharmacy.setOnClickListener(mCallback203);
            this.mboundView2.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView01.setIsVisible(vmIsProgressGetValueUnbox);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCityName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView8, vmShowNonBlockingProgressGetValue);
        }
        // The panel and the confirm button always share one visibility.
        if ((dirtyFlags & 0xd8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.selectedPharmacy, selectedPharmacyVisible);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.confirm, selectedPharmacyVisible);
        }
        // changeCity and filterPharmacy show only while no pharmacy is selected, the reverse of
        // the panel; the card receives the selected item, which may be null.
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.changeCity, vmSelectedPharmacyVMValueIsNull);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.filterPharmacy, vmSelectedPharmacyVMValueIsNull);
            this.mboundView6.setVm(selectedPharmacyVMValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.list, listVisible);
            // Passes the list and view types with no item decoration, diff callback or runnable.
            ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmSearchItemsGetValue, listViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration)null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object>)null, (java.lang.Runnable)null);
        }
        // Included layouts bind after this one, so the card uses the value given to it above
        // within the same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView01);
    }

    /**
     * Ids 1 to 4 come from the my-location image, filterPharmacy, changeCity and confirm, in that
     * order. With no view model set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmIsNotNull = false;
        ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel vm = mVm;
        // localize variables for thread safety
        // vm != null
        vmIsNotNull = (vm) != (null);

        switch(sourceId) {
            case 1: {
                if (vmIsNotNull) {
                    // vm.myLocationClick()
                    vm.myLocationClick();
                }
                break;
            }
            case 2: {
                if (vmIsNotNull) {
                    // vm.changeFilters()
                    vm.changeFilters();
                }
                break;
            }
            case 3: {
                if (vmIsNotNull) {
                    // vm.changeLocation()
                    vm.changeLocation();
                }
                break;
            }
            case 4: {
                if (vmIsNotNull) {
                    // vm.confirm()
                    vm.confirm();
                }
                break;
            }
        }

        return;
    }
}
