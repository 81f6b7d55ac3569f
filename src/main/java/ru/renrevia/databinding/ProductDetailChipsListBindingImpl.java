/*
 * Fills a chips section from a ProductDetailChipsViewModel by putting its items LiveData into the
 * chipsList RecyclerView and its name LiveData into the title. Setting the view model or a change
 * in either LiveData sets a bit in mDirtyFlags, and executeBindings copies and clears the bits
 * under the lock before updating only the views they cover. Each LiveData read is registered again
 * under index 0 for items or 1 for name, and onFieldChange uses the same index to set the matching
 * bit. List setup (layout manager, disabled animation) runs only on a full rebind.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.productdetail.presentation.view.ProductCardChipsViewTypes;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipViewModel;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipsViewModel;

public class ProductDetailChipsListBindingImpl extends ProductDetailChipsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductDetailChipsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: slot 0 the root, 1 the title and 2 the chipsList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductDetailChipsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of watched LiveData fields (items, name), unlike the 3 views mapped
        // above.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.chipsList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the items mask 0xd and the name mask 0xe and alone gates list
                // setup, so this single bit rebinds everything.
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
        // Only id 9 is handled, through setVm; any other id returns false.
        if (9 == variableId) {
            setVm((ProductDetailChipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductDetailChipsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both field masks, so a new or null view model makes items and name be
            // read and observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index matches the updateLiveDataRegistration calls: 0 items, 1 name. Each handler sets
        // its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((MutableLiveData<List<ProductDetailChipViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData<List<ProductDetailChipViewModel>> VmItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        List<ProductDetailChipViewModel> vmItemsGetValue = null;
        MutableLiveData<String> vmName = null;
        String vmNameGetValue = null;
        MutableLiveData<List<ProductDetailChipViewModel>> vmItems = null;
        ProductDetailChipsViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: items are read again on a full rebind, a view model change or an
            // items change, but not when only name fires.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Registering null when there is no LiveData drops the observation of a previous
                // view model's items.
                updateLiveDataRegistration(0, vmItems);
                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(1, vmName);
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // The view types singleton is fetched only when the list is rebound in this pass.
        ProductCardChipsViewTypes chipsViewTypes = (0xdL & dirtyFlags) != 0 ? ProductCardChipsViewTypes.getInstance() : null;
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only under 0x8, which only invalidateAll sets, so ordinary data changes do not
            // redo the layout manager or animation setup.
            BaseBindingAdaptersKt.customLayoutManager(this.chipsList, true);
            BaseBindingAdaptersKt.enabledAnimation(this.chipsList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null list is passed on as it is, with no item decoration, diff callback or
            // completion runnable.
            BaseBindingAdaptersKt.setItems(this.chipsList, vmItemsGetValue, 
                    chipsViewTypes, 
                    (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (Runnable) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null when there is no view model, no name LiveData or no value yet; that null goes
            // to setText unchanged.
            TextViewBindingAdapter.setText(this.title, vmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
