/*
 * Copies the view model's title into the text view. Changes are tracked as bits in mDirtyFlags:
 * setVm and invalidateAll set bits and request a rebind, and executeBindings later reads and
 * clears those bits under the object's lock before pushing the title. No observable fields are
 * registered (local field count 0), so a title change inside the view model does not refresh the
 * view until setVm or invalidateAll runs again.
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

import ru.renrevia.screen.cart.presentation.viewmodel.CartTitleItemViewModel;

public class CartTitleUnavailableItemBindingImpl extends CartTitleUnavailableItemBinding {

  /**
   * Both stay null: this layout includes no other layouts and has no id'd views beyond the two
   * bound ones.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CartTitleUnavailableItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 2-slot array, with slot 0 the root layout and slot 1 the
    // text view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CartTitleUnavailableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to find these views, then tags root so a later bind call
    // can find this binding.
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is bit 1 (the "null" entry in the flag mapping), which on its own makes the 0x3 mask
      // nonzero and forces the text to be set even before any vm exists.
      mDirtyFlags = 2;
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
    // 9 is the vm variable id, the same one passed to notifyPropertyChanged below; any other id
    // returns false.
    if (9 == variableId) {
      setVm((CartTitleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable CartTitleItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0 marks vm as changed; 0x1 & 0x3 is nonzero, so the next pass rereads the title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setVm that races with this pass sets bits for the
      // next pass rather than losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitle = null;
    ru.renrevia.screen.cart.presentation.viewmodel.CartTitleItemViewModel vm = mVm;

    // With a null vm, vmTitle stays null and null is what the adapter receives for the text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (vm != null) {
          // read vm.title
          vmTitle = vm.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.text, vmTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
      flag mapping end*/
}
