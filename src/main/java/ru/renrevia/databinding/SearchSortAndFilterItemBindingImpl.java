/*
 * Binds the search sort-and-filter row to a SearchSortAndFilterItemViewModel. filterCount shows
 * vm.filterCount as text and receives true for visibility only when the count is above zero, and
 * sortButton shows the sort type converted to text. sortOrder shows a down arrow when getDesc() is
 * true and an up arrow otherwise, and the three clickable views call openSort, reverseSort and
 * openFilter. Changes to vm, filterCount or sortType set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits and refreshes only the affected views, with the two LiveData
 * values observed through slots 0 and 1.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.renrevia.BR;
import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.filter.domain.SortType;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.favorites.presentation.view.SortTypeConverter;
import ru.renrevia.screen.search.presentation.viewmodel.SearchSortAndFilterItemViewModel;

public class SearchSortAndFilterItemBindingImpl extends SearchSortAndFilterItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5, 6 and 7 carry no bindings and are found by their ids. The number given to each
        // is its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_filter_divider, 5);
        sViewsWithIds.put(R.id.filter_label, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback283;
    private final View.OnClickListener mCallback284;
    /**
     * mCallback282, mCallback283 and mCallback284 carry source ids 1, 2 and 3 and are attached to
     * sortButton, sortOrder and mboundView3 respectively.
     */
    private final View.OnClickListener mCallback282;

    public SearchSortAndFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 is sortButton, 2 is sortOrder, 3 is the
        // clickable FrameLayout, 4 is filterCount, and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchSortAndFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.filterCount.setTag(null);
        // The FrameLayout at slot 3 has no field in the base class, so only this class keeps it,
        // to attach the filter click listener.
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback283 = new OnClickListener(this, 2);
        mCallback284 = new OnClickListener(this, 3);
        mCallback282 = new OnClickListener(this, 1);
        // Queues the first full binding so initial values and listeners are applied even before
        // setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone passes both masks, so the first pass
                // reads everything and attaches the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the generated id of the "vm" variable
        if (9 == variableId) {
            setVm((SearchSortAndFilterItemViewModel) variable);
        }
        else {
            // Any other id is left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SearchSortAndFilterItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x4, which passes the 0xd and 0xe masks, so both LiveData values are
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for filterCount and 1
        // for sortType.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmSortType((MutableLiveData<SortType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterCount(MutableLiveData<Integer> VmFilterCount, int fieldId) {
        // Only a notification carrying BR._all marks the count dirty. Returning true lets the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortType(MutableLiveData<SortType> VmSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are taken and cleared under the lock, so changes arriving during the pass
            // set fresh bits for a later one.
            mDirtyFlags = 0;
        }
        MutableLiveData<Integer> vmFilterCount = null;
        boolean safeUnboxVmFilterCountGetValueGreaterThan0 = false;
        SortType vmSortTypeGetValue = null;
        boolean vmSortTypeGetValueDesc = false;
        String vmFilterCountGetValueToString = null;
        String resourcesConvertToStringAndroidContent = null;
        int idSrcIcFilterArrowDownIcFilterArrowUp = 0;
        SearchSortAndFilterItemViewModel vm = mVm;
        Integer vmFilterCountGetValue = null;
        MutableLiveData<SortType> vmSortType = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines filterCount (0x1), vm (0x4) and full binding (0x8). A filterCount
                // change alone refreshes only the count view and leaves the sort views untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.filterCount
                            vmFilterCount = vm.getFilterCount();
                        }
                        // Observation in slot 0 moves to the current filterCount LiveData. With a
                        // null vm the registration is null.
                        updateLiveDataRegistration(0, vmFilterCount);

                        if (vmFilterCount != null) {
                            // read vm.filterCount.getValue()
                            vmFilterCountGetValue = vmFilterCount.getValue();
                        }
                        // safeUnbox turns a null value into 0, so a missing vm or count produces
                        // the text "0" and false for visibility. A count of 3 yields the text "3"
                        // and true.
                        int safeUnboxVmFilterCountGetValue = ViewDataBinding.safeUnbox(vmFilterCountGetValue);

                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.filterCount.getValue()))
                        vmFilterCountGetValueToString = String.valueOf(safeUnboxVmFilterCountGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterCount.getValue()) > 0
                        safeUnboxVmFilterCountGetValueGreaterThan0 = (safeUnboxVmFilterCountGetValue) > (0);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.sortType
                            vmSortType = vm.getSortType();
                        }
                        updateLiveDataRegistration(1, vmSortType);

                        if (vmSortType != null) {
                            // read vm.sortType.getValue()
                            vmSortTypeGetValue = vmSortType.getValue();
                        }

                        // A null sort type leaves desc false, so the up arrow is chosen.
                        if (vmSortTypeGetValue != null) {
                            // read vm.sortType.getValue().getDesc()
                            vmSortTypeGetValueDesc = vmSortTypeGetValue.getDesc();
                        }

                        if(vmSortTypeGetValueDesc) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read ru.renrevia.screen.favorites.presentation.view.SortTypeConverter.convertToString(getRoot().getContext(), vm.sortType.getValue())
                        resourcesConvertToStringAndroidContent = SortTypeConverter.convertToString(getRoot().getContext(), vmSortTypeGetValue);
                        // read vm.sortType.getValue().getDesc() ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up
                        idSrcIcFilterArrowDownIcFilterArrowUp = vmSortTypeGetValueDesc ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseBindingAdaptersKt.setVisibility(this.filterCount, safeUnboxVmFilterCountGetValueGreaterThan0);
            TextViewBindingAdapter.setText(this.filterCount, vmFilterCountGetValueToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.sortButton, resourcesConvertToStringAndroidContent);
            BaseBindingAdaptersKt.idSrc(this.sortOrder, idSrcIcFilterArrowDownIcFilterArrowUp);
        }
        // Listeners are attached only on a full binding, because they read mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback284);
            this.sortButton.setOnClickListener(mCallback282);
            this.sortOrder.setOnClickListener(mCallback283);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        SearchSortAndFilterItemViewModel vm = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source 1 is sortButton, 2 is sortOrder and 3 is the FrameLayout. A click while vm is
        // null does nothing, and because mVm is read at click time, a replaced vm receives later
        // clicks.
        switch(sourceId) {
            case 2: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.reverseSort()

                    vm.reverseSort();
                }
                break;
            }
            case 3: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.openFilter()

                    vm.openFilter();
                }
                break;
            }
            case 1: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.openSort()

                    vm.openSort();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filterCount
        flag 1 (0x2L): vm.sortType
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.sortType.getValue().getDesc() is false
        flag 5 (0x20L): vm.sortType.getValue().getDesc() is true
    flag mapping end*/
}
