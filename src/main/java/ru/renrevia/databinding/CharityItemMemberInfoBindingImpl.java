/*
 * Fills a member row with the name and amount of a most-active item view model. Neither value is
 * observed. Both are read through plain getters whenever the vm variable is set or the binding is
 * invalidated, and executeBindings writes them to the two text views.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveItemViewModel;

public class CharityItemMemberInfoBindingImpl extends CharityItemMemberInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CharityItemMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CharityItemMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed fields, so onFieldChange has nothing to react to and always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.amount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (10 == variableId) {
      // Setting the variable is the only way new values reach the views here, since nothing is
      // observed.
      this.mVm = (CharityMostActiveItemViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmAmountValueOfVmAmountGet = null;
    CharityMostActiveItemViewModel vm = mVm;
    java.lang.Integer vmAmountGet = null;
    java.lang.String vmNameGet = null;

    // Bit 0x1 is a new vm and 0x2 the initial pass; either one re-reads both values.
    if ((dirtyFlags & 0x3L) != 0) {



            // Example: a null amount, or a null vm, unboxes to 0 and shows "0", while an amount of
            // 250 shows "250". A null vm also leaves the name null.
            if (vm != null) {
              // read vm.name
              vmNameGet = vm.getName();
              // read vm.amount
              vmAmountGet = vm.getAmount();
            }


        // read vm.amount ?? 0
        vmAmountValueOfVmAmountGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(vmAmountGet));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.amount, vmAmountValueOfVmAmountGet);
      TextViewBindingAdapter.setText(this.name, vmNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
