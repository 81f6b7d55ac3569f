/*
 * Fills the RecyclerView from the vm.items LiveData and sends button clicks to
 * vm.openAllActions(). Three dirty bits track the items, the model, and the one-time listener
 * setup. setVm, invalidateAll and LiveData changes set these bits and request a rebind, and
 * executeBindings reads and clears them under the object's lock. Each pass that reads items
 * registers the current LiveData at local field 0. Replacing vm therefore moves the observation to
 * the new model's items. The header is located but never bound.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class ActionListBindingImpl extends ActionListBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Mapping the header's id to slot 3 lets mapBindings place it in the array even though no
    // expression uses it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.actions_header, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView1;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback299;

  public ActionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are root 0, button 1, list 2 and header 3, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observable slot, used for vm.items.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.actionsList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback299 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    // The first pass finds 0x4 set, which attaches the listener. It also matches the 0x7 mask, so
    // the list is bound too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending bits. 0x4 alone still satisfies every check in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setVm((ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 lies within 0x7, so items are read and registered again. It is outside 0x4, so the
      // listener is left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists, so any other slot returns false and causes no rebind.
        return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel>> VmItems, int fieldId) {
    // Only a change reported as BR._all marks the items dirty. Any other field id returns false.
    if (fieldId == ru.renrevia.BR._all) {
      synchronized(this) {
          // Bit 0x1 matches the 0x7 mask, so the next pass pushes the LiveData's new value into
          // the list.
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
    androidx.lifecycle.MutableLiveData<java.util.List<ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel>> vmItems = null;
    java.util.List<ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel> vmItemsGetValue = null;
    ru.renrevia.screen.action.presentation.view.ActionItemViewTypes vmItemViewTypes = null;
    ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel vm = mVm;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // With vm null this registers null, which clears the previous items observation so
                // the old model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmItems);


                // read vm.items.getValue()
                vmItemsGetValue = vmItems != null ? vmItems.getValue() : null;

                // read ActionItemViewTypes.getInstance()
                vmItemViewTypes = ru.renrevia.screen.action.presentation.view.ActionItemViewTypes.getInstance();
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The null decoration, diff callback and runnable mean setItems gets none of these extras.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.actionsList, vmItemsGetValue, vmItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Reached only when bit 0x4 is set, which only invalidateAll does, so the listener is
        // normally attached once.
        this.mboundView1.setOnClickListener(mCallback299);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel vm = mVm;



    vmJavaLangObjectNull = (vm) != (null);
    // Clicks with no model set are ignored.
    if (vmJavaLangObjectNull) {


      vm.openAllActions();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.items
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
