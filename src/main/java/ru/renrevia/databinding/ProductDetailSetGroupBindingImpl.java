/*
 * Fills the card list and the title from the view model's two LiveData values. Dirty bits record
 * what changed: bit 0 for items, bit 1 for the set count, bit 2 for the view model and bit 3 for
 * the initial pass set by invalidateAll. executeBindings takes and clears these bits under the
 * lock. It then uses mask 0xd (bits 0, 2, 3) for the list and 0xe (bits 1, 2, 3) for the title, so
 * a change to one LiveData rebinds only its own view. List animation is switched off only on a
 * pass that follows invalidateAll.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetGroupViewModel;

public class ProductDetailSetGroupBindingImpl extends ProductDetailSetGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // bit 0: vm.items, bit 1: vm.isSetCount, bit 2: vm, bit 3: initial binding
  private long mDirtyFlags = -1;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProductDetailSetGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected: index 0 the root, 1 the title, 2 the card list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductDetailSetGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, 0 for items and 1 for the set count; the views are passed in the
    // base constructor's order, list before title.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cardsList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so earlier bits give way to 0x8, which lies inside both 0xd and 0xe.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the only variable; others return false.
    if (9 == variableId) {
      setVm((ProductDetailSetGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ProductDetailSetGroupViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 2 lies in both masks, so a new view model rereads both items and the set count.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the items LiveData and index 1 the set count, matching the
        // updateLiveDataRegistration calls.
        return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel>>) object, fieldId);
      case 1 :
        return onChangeVmIsSetCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel>> VmItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsSetCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsSetCount, int fieldId) {
    // Only fieldId 0 counts; true asks the base class to rebind.
    if (fieldId == 0) {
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
      // Read and clear in one locked step so a concurrent change is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetGroupViewModel vm = mVm;
    java.lang.Integer vmIsSetCountGetValue = null;
    java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel> vmItemsGetValue = null;
    ru.renrevia.productdetail.presentation.view.ProductDetailSetGroupViewTypes productDetailSetGroupViewTypesAttrForList = null;
    java.lang.String vmIsSetCountProperties = null;
    androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetViewModel>> vmItems = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsSetCount = null;

    // Example: an items change gives 0x1; 0x1 & 0xd is 1, so the list is rebuilt, while 0x1 & 0xe
    // is 0 and the title keeps its text.
    if ((dirtyFlags & 0xdL) != 0) {

            if (vm != null) {
              // read vm.items
              vmItems = vm.getItems();
            }
        // Always called, so index 0 follows whatever LiveData the current view model returns,
        // including null.
        updateLiveDataRegistration(0, vmItems);

        if((dirtyFlags & 0xdL) != 0) {

                // read ProductDetailSetGroupViewTypes.getInstance()
                productDetailSetGroupViewTypesAttrForList = ru.renrevia.productdetail.presentation.view.ProductDetailSetGroupViewTypes.getInstance();
        }

        if((dirtyFlags & 0xdL) != 0) {

                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
    }
    // Example: a set-count change gives 0x2; 0x2 & 0xe is 2, so the title is rebuilt, while 0x2 &
    // 0xd is 0.
    if ((dirtyFlags & 0xeL) != 0) {

            if (vm != null) {
              // read vm.isSetCount
              vmIsSetCount = vm.isSetCount();
            }
        // Index 1 follows the current set-count LiveData the same way. setCount then gets the
        // root's context and a value that is null when vm or its LiveData is null.
        updateLiveDataRegistration(1, vmIsSetCount);

                if (vmIsSetCount != null) {
                    // read vm.isSetCount.getValue()
                    vmIsSetCountGetValue = vmIsSetCount.getValue();
                }

                // read ProductConverters.setCount(vm.isSetCount.getValue())
                vmIsSetCountProperties = ru.renrevia.screen.product.presentation.view.ProductConverters.setCount(getRoot().getContext(), vmIsSetCountGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Bit 3 is set only by invalidateAll, so setVm and LiveData changes never repeat this
        // call.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.enabledAnimation(this.cardsList, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The list is null when vm or its items LiveData is null.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.cardsList, vmItemsGetValue, productDetailSetGroupViewTypesAttrForList, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Receives whatever ProductConverters.setCount returned on this pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setTitle, vmIsSetCountProperties);
    }
  }
}
