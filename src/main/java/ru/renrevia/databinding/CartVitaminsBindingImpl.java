/*
 * Binds the cart_vitamins LinearLayout, which includes the cart_vitamins_old and cart_vitamins_new
 * layouts as child bindings. It observes the view model's isShowOldVitamins LiveData to switch
 * between the two blocks. The old block receives the raw Boolean, null included. The new block
 * receives its negation, with null read as false. The same vm is forwarded to both children, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all cascade to them
 * after the parent's own work.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel;

public class CartVitaminsBindingImpl extends CartVitaminsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots: the root at index 0 includes two layouts by tag name, and they are
    // bound into slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"cart_vitamins_old", "cart_vitamins_new"},
            new int[] {1, 2},
            new int[] {ru.renrevia.R.layout.cart_vitamins_old,
                ru.renrevia.R.layout.cart_vitamins_new});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final ru.renrevia.databinding.CartVitaminsOldBinding mboundView01;
  @NonNull
  private final ru.renrevia.databinding.CartVitaminsNewBinding mboundView02;

  public CartVitaminsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root LinearLayout, slot 1 the old include binding and slot 2 the new include
    // binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CartVitaminsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the isShowOldVitamins LiveData, observed as local id 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ru.renrevia.databinding.CartVitaminsOldBinding) bindings[1];
    // Registering each child as contained lets this binding drive its rebinds from
    // executeBindings.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (ru.renrevia.databinding.CartVitaminsNewBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is bit 2, outside both mapped bits, and acts as a full-refresh bit: 4 & 0x7 and 4 & 0x6
      // are both nonzero, so visibility and the child vm are both applied.
      mDirtyFlags = 4;
    }
    // Children are invalidated too, so their own views also refresh fully.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in either child counts as pending for the whole tree.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setVm((CartVitaminsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable CartVitaminsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 1 marks vm; 0x2 passes both the 0x7 and 0x6 masks, so visibility is recomputed and the
      // children get the new vm.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData observers in the children follow the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the LiveData registered in executeBindings, and returning true schedules a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsShowOldVitamins((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsShowOldVitamins(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowOldVitamins, int fieldId) {
    // Sets bit 0, which only the 0x7 mask tests, so a LiveData change recomputes visibility and
    // leaves the children's vm untouched.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowOldVitamins = null;
    java.lang.Boolean vmIsShowOldVitaminsGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGetBoolean0 = false;
    ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {


        if (vm != null) {
          // read vm.isShowOldVitamins
          vmIsShowOldVitamins = vm.isShowOldVitamins();
        }
        // Points local field 0 at the current LiveData and stops observing it when vm is null, so
        // swapping view models stops tracking the previous one.
        updateLiveDataRegistration(0, vmIsShowOldVitamins);


        if (vmIsShowOldVitamins != null) {
          // read vm.isShowOldVitamins.getValue()
          vmIsShowOldVitaminsGet = vmIsShowOldVitamins.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowOldVitamins.getValue())
        androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowOldVitaminsGet);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowOldVitamins.getValue())
        androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGetBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGet;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // For example, true gives old true and new false, while null gives old null and new true.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView01.getRoot(), vmIsShowOldVitaminsGet);
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView02.getRoot(), androidxDatabindingViewDataBindingSafeUnboxVmIsShowOldVitaminsGetBoolean0);
    }
    // Only the vm bit or the full-refresh bit passes this mask, so a LiveData-only change (0x1)
    // skips re-setting vm.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView01.setVm(vm);
        this.mboundView02.setVm(vm);
    }
    // Children run after the parent, so they bind with the vm just forwarded to them.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.isShowOldVitamins
        flag 1 (0x2L): vm
      flag mapping end*/
}
