/*
 * Binds a ProductsSortItemViewModel's sort-type LiveData to the sort title and the ascending or
 * descending arrow, and forwards clicks to the view model. Bit 0x1 marks the sort-type LiveData in
 * slot 0, 0x2 a new view model, and 0x4 invalidateAll. executeBindings snapshots and clears the
 * mask and then recomputes the text and icon together. The root layout's click calls onSortClick
 * and the arrow's click calls toggleSortOrder.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.filter.domain.SortType;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.products.view.ProductsSortItemViewModel;
import ru.renrevia.screen.favorites.presentation.view.SortTypeConverter;

public class ProductSortItemBindingImpl extends ProductSortItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the slot the private constructor casts to the bottom divider.
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }
    /**
     * Source id 2, attached to the sort-order button.
     */
    private final View.OnClickListener mCallback193;
    /**
     * Source id 1, attached to the root layout.
     */
    private final View.OnClickListener mCallback192;

    public ProductSortItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for the sort type.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.sortOrder.setTag(null);
        this.sortTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback193 = new OnClickListener(this, 2);
        mCallback192 = new OnClickListener(this, 1);
        // Sets only 0x4, which 0x7 includes, so the first pass binds text, icon and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    // fieldId 0 means the whole value of the observed LiveData changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the sort type; a change sets 0x1 and requests a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
            this.mVm = (ProductsSortItemViewModel) variable;
            synchronized(this) {
                // 0x2 is inside 0x7, so a new view model re-reads the sort type and re-observes
                // its LiveData.
                mDirtyFlags |= 0x2L;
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
        ProductsSortItemViewModel vm = mVm;
        // 0x7 is every bit in use, so any change recomputes both the title and the icon.
        long sortTypeDirty = dirtyFlags & 0x7L;
        int sortOrderIcon = 0;
        SortType sortType = null;
        String sortTypeText = null;

        if (sortTypeDirty != 0) {
            LiveData vmSortType;
            if (vm != null) {
                vmSortType = vm.getSortType();
            } else {
                vmSortType = null;
            }
            updateLiveDataRegistration(0, vmSortType);
            if (vmSortType != null) {
                sortType = (SortType) vmSortType.getValue();
            }
            // A null sort type is passed to the converter as is.
            sortTypeText = SortTypeConverter.convertToString(getRoot().getContext(), sortType);
            boolean sortTypeIsAscending = false;
            if (sortType != null) {
                sortTypeIsAscending = sortType.isAscending();
            }
            if (sortTypeDirty != 0) {
                dirtyFlags |= sortTypeIsAscending ? 0x10L : 0x8L;
            }
            // Ascending shows the down arrow; descending or null shows the up arrow.
            sortOrderIcon = sortTypeIsAscending ? R.drawable.ic_filter_arrow_down : R.drawable.ic_filter_arrow_up;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached in an invalidation pass, not on data changes.
            this.rootLayout.setOnClickListener(mCallback192);
            this.sortOrder.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BaseBindingAdaptersKt.idSrc(this.sortOrder, sortOrderIcon);
            TextViewBindingAdapter.setText(this.sortTitle, sortTypeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ProductsSortItemViewModel vm = null;
        // Each case reads mVm itself; a click with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                vm = mVm;
                if (vm != null) {

                    vm.toggleSortOrder();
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
