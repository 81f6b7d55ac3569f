/*
 * Concrete binding that routes the toolbar's navigation click to the view model's backClick. The
 * constructor captures the two mapped views, makes one click listener with source id 1 and calls
 * invalidateAll. On the next binding pass the 0x2 flag is set, so the listener is installed on the
 * toolbar. setVm raises only flag 0x1 and does not reinstall the listener; the click handler reads
 * mVm when the click happens, so a new view model takes effect without a rebind. mDirtyFlags is
 * shared with other threads and guarded by the instance lock.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderMapRootViewModel;

public class NewOrderMapFragmentBindingImpl extends NewOrderMapFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null, so mapBindings neither expands includes nor looks views up by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * A single listener made once in the constructor, with this binding as target and source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback129;

  /**
   * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public NewOrderMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 2 gives bindings[0], the root ConstraintLayout, and bindings[1], the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NewOrderMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared once the views have been taken from the bindings array.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback129 = new OnClickListener(this, 1);
    // Forces the first pass, which installs the toolbar listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings reads mVm
        // directly, so no state is lost.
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
    // Id 9 is vm's id here, the same one setVm passes to notifyPropertyChanged; any other id
    // returns false.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderMapRootViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderMapRootViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock means a setVm arriving mid-pass sets fresh bits
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewOrderMapRootViewModel vm = mVm;
    // Only the invalidateAll bit installs the listener; a pass caused only by setVm (0x1) skips
    // it.
    if ((dirtyFlags & 0x2L) != 0) {
      BaseBindingAdaptersKt.onNavigationBackClick(this.toolbar, mCallback129);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderMapRootViewModel vm = mVm;
    boolean vmJavaLangObjectNull = false;

    // A click that arrives before a view model is set does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.backClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
