/*
 * Keeps a product card list screen in step with a ProductDetailCardsViewModel by filling a title
 * text view and two RecyclerViews, one for cards and one for common properties. Setting the view
 * model, or a change in any of its four LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears those bits under the lock and updates only the
 * views those bits cover. Each LiveData it reads is registered again under a fixed index, and
 * onFieldChange uses that same index to choose which bit to set when the LiveData later changes.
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
import ru.renrevia.productdetail.presentation.view.ProductDetailCardVariantViewTypes;
import ru.renrevia.productdetail.presentation.view.ProductDetailCardsViewTypes;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardsViewModel;

public class ProductDetailCardsListBindingImpl extends ProductDetailCardsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0 of the bindings array; nothing is bound to it, so it is
     * only kept to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductDetailCardsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the inflated layout. With no included layouts and no
        // id-only views, slot 0 is the root, 1 the title, 2 the common properties list and 3 the
        // cards list, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductDetailCardsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of watched LiveData fields (items, commonProperties,
        // largeListGroup, name). It is a separate count from the 4 views mapped above.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardsList.setTag(null);
        this.commonPropertiesList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. 0x20 alone is enough because every mask tested in executeBindings
                // includes it, so the next pass reads all four LiveData and also runs the layout
                // manager and animation setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; once executeBindings clears the flags this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled, through setVm. Any other id returns false and changes nothing; an
        // object of another type under id 9 throws ClassCastException at the cast.
        if (9 == variableId) {
            setVm((ProductDetailCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProductDetailCardsViewModel Vm) {
        // Bit 0x10 is part of all four LiveData masks. So a new view model, or null, makes each
        // branch fetch its LiveData again and move the observation to it; with a null view model
        // every bound value becomes null or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under the same id that setVariable routes to setVm.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0
        // items, 1 commonProperties, 2 largeListGroup, 3 name. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((MutableLiveData<List<ProductDetailCardViewModel>>) object, fieldId);
            case 1 :
                return onChangeVmCommonProperties((MutableLiveData<List<ProductDetailCardVariantViewModel>>) object, fieldId);
            case 2 :
                return onChangeVmLargeListGroup((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(MutableLiveData<List<ProductDetailCardViewModel>> VmItems, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true so the base
        // class schedules a rebind; any other id returns false and is ignored.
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
    private boolean onChangeVmCommonProperties(MutableLiveData<List<ProductDetailCardVariantViewModel>> VmCommonProperties, int fieldId) {
        // Same rule as onChangeVmItems, with bit 0x2 for commonProperties.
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
    private boolean onChangeVmLargeListGroup(MutableLiveData<Boolean> VmLargeListGroup, int fieldId) {
        // Same rule, with bit 0x4 for largeListGroup.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        // Same rule, with bit 0x8 for name.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change flagged while the views are being
        // updated goes into the fresh mDirtyFlags. That change is then handled on a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ProductDetailCardViewModel> vmItemsGetValue = null;
        MutableLiveData<String> vmName = null;
        MutableLiveData<List<ProductDetailCardViewModel>> vmItems = null;
        MutableLiveData<List<ProductDetailCardVariantViewModel>> vmCommonProperties = null;
        boolean vmLargeListGroupInverseValue = false;
        ProductDetailCardsViewModel vm = mVm;
        MutableLiveData<Boolean> vmLargeListGroup = null;
        String vmNameGetValue = null;
        List<ProductDetailCardVariantViewModel> vmCommonPropertiesGetValue = null;
        boolean vmLargeListGroupGetValue = false;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins one field bit with the view model bit 0x10 and the full-rebind bit
            // 0x20. For example, 0x31 = 0x20|0x10|0x1, so items is read again when its LiveData
            // fires, when the view model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Runs even when vmItems is null, so the observation of a previous view model's
                // LiveData is dropped. Index 0 routes later changes to onChangeVmItems.
                updateLiveDataRegistration(0, vmItems);
                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.commonProperties
                    vmCommonProperties = vm.getCommonProperties();
                }
                updateLiveDataRegistration(1, vmCommonProperties);
                if (vmCommonProperties != null) {
                    // read vm.commonProperties.getValue()
                    vmCommonPropertiesGetValue = vmCommonProperties.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.largeListGroup
                    vmLargeListGroup = vm.getLargeListGroup();
                }
                updateLiveDataRegistration(2, vmLargeListGroup);
                    // read vm.largeListGroup.getValue()
                    vmLargeListGroupGetValue = ViewDataBinding.safeUnbox(vmLargeListGroup != null ? vmLargeListGroup.getValue() : null);
                        // invert for binding
                        vmLargeListGroupInverseValue = !vmLargeListGroupGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(3, vmName);
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // Each view type singleton is fetched only when its list is rebound in this pass;
        // otherwise it stays null and unused.
        ProductDetailCardsViewTypes cardsViewTypes = (0x31L & dirtyFlags) != 0 ? ProductDetailCardsViewTypes.getInstance() : null;
        ProductDetailCardVariantViewTypes variantViewTypes = (0x32L & dirtyFlags) != 0 ? ProductDetailCardVariantViewTypes.getInstance() : null;
        // Only invalidateAll sets 0x20, so the custom layout manager and the disabled animations
        // are applied on the first bind and after full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BaseBindingAdaptersKt.customLayoutManager(this.cardsList, true);
            BaseBindingAdaptersKt.enabledAnimation(this.cardsList, false);
            BaseBindingAdaptersKt.enabledAnimation(this.commonPropertiesList, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null list (no view model, no LiveData or no value yet) is passed on as it is. No
            // item decoration, diff callback or completion runnable is supplied.
            BaseBindingAdaptersKt.setItems(this.cardsList, vmItemsGetValue, 
                    cardsViewTypes, 
                    (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (Runnable) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseBindingAdaptersKt.setItems(this.commonPropertiesList, vmCommonPropertiesGetValue, 
                    variantViewTypes, 
                    (RecyclerView.ItemDecoration) null, (DiffUtil.ItemCallback) null, (Runnable) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Visibility and text of the title hang on separate bits, so a name change leaves
            // visibility untouched and a largeListGroup change leaves the text untouched.
            BaseBindingAdaptersKt.setVisibility(this.title, vmLargeListGroupInverseValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.title, vmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.commonProperties
        flag 2 (0x4L): vm.largeListGroup
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
