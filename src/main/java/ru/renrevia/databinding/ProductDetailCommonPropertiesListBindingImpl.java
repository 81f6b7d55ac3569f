/*
 * Keeps the RecyclerView's items in step with the view model, using a bit mask of dirty flags.
 * setVm marks the view model, the items LiveData observer marks the list, and invalidateAll marks
 * a full refresh. requestRebind leads to executeBindings, which takes and clears the mask under
 * the lock. It then rereads vm.getItems(), re-registers the observer and passes the current list,
 * with the shared view-type instance, to setItems. All three bits fall in mask 0x7, so any change
 * rebinds the whole list.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCommonPropertiesViewModel;

public class ProductDetailCommonPropertiesListBindingImpl extends ProductDetailCommonPropertiesListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // bit 0: vm.items, bit 1: vm, bit 2: initial binding
  private long mDirtyFlags = -1;

  /**
   * Root ConstraintLayout; no expression uses it, and it is kept only so its tag can be cleared.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ProductDetailCommonPropertiesListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of views mapBindings collects: index 0 the root layout, index 1 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProductDetailCommonPropertiesListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: the items LiveData, observed at index 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.commonPropertiesList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    // Marks the initial pass, so the list is set even if setVm is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the -1 start value with bit 2 alone; 0x4 still falls
        // inside 0x7.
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
    // Only id 9 is handled; any other id returns false, telling the caller this layout has no such
    // variable.
    if (9 == variableId) {
      setVm((ProductDetailCommonPropertiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ProductDetailCommonPropertiesViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Set under the same monitor that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>> VmItems, int fieldId) {
    // Only fieldId 0 sets bit 0; returning true lets the base class schedule a rebind.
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
    // Snapshot and clear in one locked step, so a change arriving mid-binding sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCommonPropertiesViewModel vm = mVm;
    java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel> vmItemsGetValue = null;
    ru.renrevia.productdetail.presentation.view.ProductDetailCardVariantViewTypes productDetailCardVariantViewTypesAttrForItem = null;
    androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardVariantViewModel>> vmItems = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
              // read vm.items
              vmItems = vm.getItems();
            }
        // Called even when vmItems is null, so the registration at index 0 always follows the
        // current view model's LiveData.
        updateLiveDataRegistration(0, vmItems);

        if((dirtyFlags & 0x7L) != 0) {

                // read ProductDetailCardVariantViewTypes.getInstance()
                productDetailCardVariantViewTypesAttrForItem = ru.renrevia.productdetail.presentation.view.ProductDetailCardVariantViewTypes.getInstance();
        }

        if((dirtyFlags & 0x7L) != 0) {

                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after setVm(null) the flags are 0x2, and 0x2 & 0x7 is non-zero. With vm null,
        // setItems receives a null list, the view-type instance and three nulls.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.commonPropertiesList, vmItemsGetValue, productDetailCardVariantViewTypesAttrForItem, null, null, null);
    }
  }
}
