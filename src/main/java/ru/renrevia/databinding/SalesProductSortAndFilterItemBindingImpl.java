/*
 * Binds a sales list header row to a SalesProductsSortAndFilterItemViewModel. The filter count
 * badge follows one LiveData of the view model, the sort label and arrow icon follow another, and
 * three clicks are forwarded to it. setVariable, invalidateAll and the LiveData callbacks in
 * onFieldChange record changes as bits in mDirtyFlags. requestRebind later runs executeBindings,
 * which recomputes only the groups whose bits are set. Click listeners are created once in the
 * constructor and route through _internalCallbackOnClick, which reads the current view model at
 * click time.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;


public class SalesProductSortAndFilterItemBindingImpl extends SalesProductSortAndFilterItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 5 to 8 of the bindings
     * array, after the tagged views in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renrevia.R.id.center_filter_divider, 5);
        sViewsWithIds.put(ru.renrevia.R.id.filter_label, 6);
        sViewsWithIds.put(ru.renrevia.R.id.bottom_divider, 7);
        sViewsWithIds.put(ru.renrevia.R.id.top_divider, 8);
    }
    /**
     * Clickable FrameLayout from slot 3; its click goes to onFilterClick.
     */
    private final android.widget.FrameLayout mboundView3;
    /**
     * Each callback carries a source id (mCallback290 is 1, mCallback291 is 2, mCallback292 is 3)
     * that _internalCallbackOnClick switches on, so the ids must match the cases there.
     */
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback290;

    public SalesProductSortAndFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for 9 views under root; the count must cover the highest slot index
        // used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SalesProductSortAndFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for filterCount and slot 1 for
        // sortType, matching the cases in onFieldChange. The remaining arguments are the views
        // pulled from their slots in the order the base class constructor takes them.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.filterCount.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(ru.renrevia.R.id.dataBinding, this);
        // listeners
        mCallback291 = new ru.renrevia.generated.callback.OnClickListener(this, 2);
        mCallback292 = new ru.renrevia.generated.callback.OnClickListener(this, 3);
        mCallback290 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
        // Marks a full pass so the first executeBindings attaches the listeners and reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 filterCount value changed, 0x2 sortType value changed, 0x4 vm
                // replaced, 0x8 full rebind. Setting 0x8 alone is enough because every recompute
                // mask below includes it.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows this binding did not take it.
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel) variable;
            synchronized(this) {
                // A new view model dirties both LiveData groups through the masks 0xd and 0xe, so
                // the next pass replaces both LiveData registrations.
                mDirtyFlags |= 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmFilterCount((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmSortType((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterCount(LiveData<?> VmFilterCount, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is the group marked and true
        // returned so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(LiveData<?> VmSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSortTypeWhenTrueVmSortTypeWhenFalse = null;
        int vmSortTypeIntDrawableIdIcFilterArrowDownVmSortTypeIntDrawableIdIcFilterArrowUp = 0;
        int safeUnboxVmFilterCountGetValue1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmFilterCountVmFilterCountGetValueInt0 = false;
        java.lang.String javaLangStringValueOfVmFilterCountGetValue = null;
        java.lang.Integer vmFilterCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterCount = null;
        ru.renrevia.filter.domain.SortType vmSortTypeGetValue = null;
        ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel vm = mVm;
        boolean vmSortTypeIsOrderAsc = false;
        androidx.lifecycle.LiveData<ru.renrevia.filter.domain.SortType> vmSortType = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8 | 0x4 | 0x1: the count is reread on a full rebind, a new vm, or a
                // filterCount change.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm.filterCount
                        vmFilterCount = ((vm != null) ? vm.getFilterCount() : null);
                    // Re-registers slot 0 on the current LiveData; with a null vm, the null value
                    // drops the earlier observer.
                    updateLiveDataRegistration(0, vmFilterCount);


                        // read vm.filterCount.getValue()
                        vmFilterCountGetValue = (vmFilterCount != null) ? vmFilterCount.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterCount.getValue())
                        safeUnboxVmFilterCountGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterCountGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterCount.getValue()) > 0
                        androidxDatabindingViewDataBindingSafeUnboxVmFilterCountVmFilterCountGetValueInt0 = (safeUnboxVmFilterCountGetValue1) > (0);


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.filterCount.getValue()))
                        javaLangStringValueOfVmFilterCountGetValue = java.lang.String.valueOf(safeUnboxVmFilterCountGetValue1);
                }
                // 0xe is 0x8 | 0x4 | 0x2, the sortType group.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.sortType
                        vmSortType = ((vm != null) ? vm.getSortType() : null);
                    updateLiveDataRegistration(1, vmSortType);


                        // read vm.sortType.getValue()
                        vmSortTypeGetValue = (vmSortType != null) ? vmSortType.getValue() : null;


                        // read vm.sortType.getValue().isOrderAsc()
                        vmSortTypeIsOrderAsc = (vmSortTypeGetValue != null) ? vmSortTypeGetValue.isAscending() : false;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSortTypeIsOrderAsc) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read SortTypeConverter.convertToString(getRoot().getContext(),vm.sortType.getValue())
                        vmSortTypeWhenTrueVmSortTypeWhenFalse = ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(), vmSortTypeGetValue);

                        // read vm.sortType.getValue().isOrderAsc() ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up
                        vmSortTypeIntDrawableIdIcFilterArrowDownVmSortTypeIntDrawableIdIcFilterArrowUp = ((vmSortTypeIsOrderAsc) ? (ru.renrevia.R.drawable.ic_filter_arrow_down) : (ru.renrevia.R.drawable.ic_filter_arrow_up));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisible(this.filterCount, androidxDatabindingViewDataBindingSafeUnboxVmFilterCountVmFilterCountGetValueInt0);
            TextViewBindingAdapter.setText(this.filterCount, javaLangStringValueOfVmFilterCountGetValue);
        }
        // Listeners are set only on a full rebind; a later vm swap needs no reattach because the
        // click handler reads mVm when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback292);
            this.sortButton.setOnClickListener(mCallback290);
            this.sortOrder.setOnClickListener(mCallback291);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.sortButton, vmSortTypeWhenTrueVmSortTypeWhenFalse);
            ru.renrevia.base.binding.BaseBindingAdaptersKt.idSrc(this.sortOrder, vmSortTypeIntDrawableIdIcFilterArrowDownVmSortTypeIntDrawableIdIcFilterArrowUp);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // A click before any vm is set does nothing.
                if (vmJavaLangObjectNull) {

                    vm.onSortClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.toggleSortOrder();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.renrevia.screen.sales.presentation.viewmodel.SalesProductsSortAndFilterItemViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onFilterClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
