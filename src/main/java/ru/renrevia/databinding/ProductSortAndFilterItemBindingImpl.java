/*
 * Binds a ProductsSortAndFilterItemViewModel to the sort-and-filter row: a filter-count badge, the
 * sort type label, an ascending or descending arrow, and three click targets. Bit 0x1 marks the
 * filter-count LiveData (slot 0), 0x2 the sort-type LiveData (slot 1), 0x4 a new view model, and
 * 0x8 invalidateAll. executeBindings snapshots and clears the mask, re-reads only the affected
 * values, and updates the matching views. Clicks arrive with source ids 1, 2 and 3 and are routed
 * to onSortClick, toggleSortOrder and onFilterClick.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.filter.domain.SortType;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.products.view.ProductsSortAndFilterItemViewModel;
import ru.renrevia.screen.favorites.presentation.view.SortTypeConverter;

public class ProductSortAndFilterItemBindingImpl extends ProductSortAndFilterItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 5 to 8 are the slots that the private constructor casts to the two dividers and
        // the filter label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_filter_divider, 5);
        sViewsWithIds.put(R.id.filter_label, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
    }
    // views
    private final FrameLayout mboundView3;
    /**
     * Source ids: 1 goes on sortButton, 2 on sortOrder, 3 on the filter frame.
     */
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback91;

    public ProductSortAndFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductSortAndFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the filter count and 1 for the sort type.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            , (View) bindings[8]
            );
        this.filterCount.setTag(null);
        // The frame has no public field; it carries the filter click listener.
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.sortButton.setTag(null);
        this.sortOrder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        // Sets the mask to 0x8, which every check in executeBindings includes, so the first pass
        // binds everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    // fieldId 0 means the whole value of the observed LiveData changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 for the filter count and slot 1 sets 0x2 for the sort type; any other
        // field id is ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // 10 is the id of the vm variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ru.renrevia.BR.vm == variableId) {
            this.mVm = (ProductsSortAndFilterItemViewModel) variable;
            synchronized(this) {
                // 0x4 appears in both 0xd and 0xe, so a new view model re-reads and re-observes
                // both LiveData values.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductsSortAndFilterItemViewModel vm = mVm;
        boolean hasFilters = false;
        SortType sortType = null;
        String filterCountText = null;
        int sortOrderIcon = 0;
        String sortTypeText = null;

        // 0xf is all four bits; nothing is recomputed without at least one of them.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 but not 0x2, so a sort-type change leaves the badge alone.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData vmFilterCount;
                if (vm != null) {
                    vmFilterCount = vm.getFilterCount();
                } else {
                    vmFilterCount = null;
                }
                updateLiveDataRegistration(0, vmFilterCount);
                // A null LiveData or value unboxes to 0, which gives text "0" and hides the badge;
                // a count of 3 gives text "3" and shows it.
                int filterCountValue = ViewDataBinding.safeUnbox(vmFilterCount != null ? (Integer) vmFilterCount.getValue() : null);
                filterCountText = String.valueOf(filterCountValue);
                hasFilters = filterCountValue > 0;
            }
            // 0xe is 0x2, 0x4 and 0x8, so a filter-count change does not touch the sort views.
            long sortTypeDirty = dirtyFlags & 0xeL;
            if (sortTypeDirty != 0) {
                LiveData vmSortType;
                if (vm != null) {
                    vmSortType = vm.getSortType();
                } else {
                    vmSortType = null;
                }
                updateLiveDataRegistration(1, vmSortType);
                if (vmSortType != null) {
                    sortType = (SortType) vmSortType.getValue();
                }
                boolean sortTypeIsAscending = false;
                if (sortType != null) {
                    sortTypeIsAscending = sortType.isAscending();
                }
                if (sortTypeDirty != 0) {
                    dirtyFlags |= sortTypeIsAscending ? 0x20L : 0x10L;
                }
                // convertToString receives null when no sort type is set.
                sortTypeText = SortTypeConverter.convertToString(getRoot().getContext(), sortType);
                // Ascending shows the down arrow; descending or a null sort type shows the up
                // arrow.
                sortOrderIcon = sortTypeIsAscending ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BaseBindingAdaptersKt.setVisible(this.filterCount, hasFilters);
            TextViewBindingAdapter.setText(this.filterCount, filterCountText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached in an invalidation pass, not on data changes.
            this.mboundView3.setOnClickListener(mCallback91);
            this.sortButton.setOnClickListener(mCallback89);
            this.sortOrder.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.sortButton, sortTypeText);
            // idSrc receives the drawable resource id chosen above.
            BaseBindingAdaptersKt.idSrc(this.sortOrder, sortOrderIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ProductsSortAndFilterItemViewModel vm = null;
        // Each case reads mVm itself and ignores the click when no view model is set.
        switch(sourceId) {
            case 3: {
                vm = mVm;
                if (vm != null) {

                    vm.onFilterClick();
                }
                break;
            }
            case 1: {
                vm = mVm;
                if (vm != null) {

                    vm.onSortClick();
                }
                break;
            }
            case 2: {
                vm = mVm;
                if (vm != null) {

                    vm.toggleSortOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
