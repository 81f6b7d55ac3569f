/*
 * Binds the charity screen's view model to its list, pull-to-refresh container, toolbar and the
 * included error and progress layouts. Setting the view model, or a change in one of its four
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and re-reads only the values whose bits are
 * set. Each read also re-registers the matching LiveData, so later changes come back through
 * onFieldChange. The included bindings get their visibility from this binding and are executed at
 * the end of the same pass.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.screen.charity.presentation.view.CharityItemViewTypes;
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel;

public class CharityFragmentBindingImpl extends CharityFragmentBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized to the seven binding slots. setIncludes declares that the view in slot 2
    // hosts the error and progress layouts, whose bindings land in slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
        new String[] {"error", "progress"},
        new int[] {5, 6},
        new int[] {R.layout.error,
            R.layout.progress});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
  @NonNull
  private final ru.renrevia.databinding.ErrorBinding mboundView21;
  @NonNull
  private final ru.renrevia.databinding.ProgressBinding mboundView22;
  // variable values
  @Nullable
  private OnRefreshListenerImpl mRefreshListener;
  // callback
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public CharityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CharityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of locally observed fields: items, isRefreshing, isError and isProgress,
    // matching localFieldId 0 to 3 in onFieldChange. Slots 4 and 1 supply the list and toolbar
    // kept by the base class.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.list.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (ru.renrevia.databinding.ErrorBinding) bindings[5];
    setContainedBinding(this.mboundView21);
    this.mboundView22 = (ru.renrevia.databinding.ProgressBinding) bindings[6];
    setContainedBinding(this.mboundView22);
    this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    // Sets the initial dirty bit, so the first executeBindings attaches the toolbar click listener
    // and runs every binding block once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than OR-ed. 0x20 alone matches every mask tested in
      // executeBindings, so a full invalidate refreshes everything. The included bindings keep
      // their own flags, so they are invalidated separately.
      mDirtyFlags = 0x20L;
    }
    mboundView21.invalidateAll();
    mboundView22.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if this binding or either included binding still has dirty bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (mboundView22.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is recognised here. Any other id returns false, so the caller knows it
    // was not applied.
    if (ru.renrevia.BR.vm == variableId) {
      setVm((CharityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CharityViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 marks the view model itself. In executeBindings it falls inside every mask from
      // 0x30 to 0x3f, so a new view model re-reads all four LiveData and retargets the refresh
      // listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included bindings' LiveData expressions observe with the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 items, 1 isRefreshing, 2
    // isError, 3 isProgress. Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmItems((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeVmIsError((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData VmItems, int fieldId) {
    // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData VmIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData VmIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData VmIsProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A change that arrives during
      // this pass therefore sets fresh bits and triggers the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List vmItemsGetValue = null;
    CharityViewModel vm = mVm;
    boolean vmIsErrorGetValue = false;
    boolean vmIsRefreshingGetValue = false;
    OnRefreshListenerImpl vmOnRefresh_RefreshCoroutinesKt = null;
    CharityItemViewTypes viewTypeInstance = null;
    java.lang.Boolean vmIsErrorGet = null;
    boolean vmIsProgressGetValue = false;
    java.lang.Boolean vmIsProgressGet = null;
    java.lang.Boolean vmIsRefreshingGet = null;

    // Example: after an items change, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero, so the view
    // types and the list are refreshed. The masks 0x32, 0x34, 0x38 and 0x30 all give zero, so the
    // other views are left untouched.
    if ((dirtyFlags & 0x31L) != 0) {
      // read CharityItemViewTypes.getInstance()
      viewTypeInstance = CharityItemViewTypes.getInstance();
    }
    if ((dirtyFlags & 0x3fL) != 0) {



      if ((dirtyFlags & 0x31L) != 0) {
        androidx.lifecycle.LiveData vmItems = null;
        if (vm != null) {
          // read vm.items
          vmItems = vm.getItems();
        }
        // Registering slot 0 hooks the current LiveData up to onFieldChange. Passing null when vm
        // is null drops any earlier observation.
        updateLiveDataRegistration(0, vmItems);


        if (vmItems != null) {
          // read vm.items.getValue()
          vmItemsGetValue = (java.util.List) vmItems.getValue();
        }
      }
      // If the vm, its LiveData or the stored value is null, the result becomes false through
      // safeUnbox. The same holds for the isError and isProgress blocks below.
      if ((dirtyFlags & 0x32L) != 0) {

            androidx.lifecycle.LiveData vmIsRefreshing = null;
            if (vm != null) {
              // read vm.isRefreshing
              vmIsRefreshing = vm.isRefreshing();
            }
            updateLiveDataRegistration(1, vmIsRefreshing);


            if (vmIsRefreshing != null) {
              // read vm.isRefreshing.getValue()
              vmIsRefreshingGet = (java.lang.Boolean) vmIsRefreshing.getValue();
            }
        

        // read vm.isRefreshing.getValue() ?? false
        vmIsRefreshingGetValue = ViewDataBinding.safeUnbox(vmIsRefreshingGet);
      }
      if ((dirtyFlags & 0x34L) != 0) {

            androidx.lifecycle.LiveData vmIsError = null;
            if (vm != null) {
              // read vm.isError
              vmIsError = vm.isError();
            }
            updateLiveDataRegistration(2, vmIsError);


            if (vmIsError != null) {
              // read vm.isError.getValue()
              vmIsErrorGet = (java.lang.Boolean) vmIsError.getValue();
            }
        

        // read vm.isError.getValue() ?? false
        vmIsErrorGetValue = ViewDataBinding.safeUnbox(vmIsErrorGet);
      }

      // The listener object is created once and reused; setValue only retargets it at the current
      // view model. With a null vm the local stays null, and a null listener is handed to
      // setOnRefreshListener.
      if ((dirtyFlags & 0x30L) != 0) {



            if (vm != null) {
              // read vm::refresh
              if (mRefreshListener == null) {
                mRefreshListener = new OnRefreshListenerImpl();
              }
              vmOnRefresh_RefreshCoroutinesKt = mRefreshListener.setValue(vm);
            }
      }
      if ((dirtyFlags & 0x38L) != 0) {

            androidx.lifecycle.LiveData vmIsProgress = null;
            if (vm != null) {
              // read vm.isProgress
              vmIsProgress = vm.isProgress();
            }
            updateLiveDataRegistration(3, vmIsProgress);


            if (vmIsProgress != null) {
              // read vm.isProgress.getValue()
              vmIsProgressGet = (java.lang.Boolean) vmIsProgress.getValue();
            }
        

        // read vm.isProgress.getValue() ?? false
        vmIsProgressGetValue = ViewDataBinding.safeUnbox(vmIsProgressGet);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {

      BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, viewTypeInstance, null, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mboundView21.setIsVisible(vmIsErrorGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.mboundView22.setIsVisible(vmIsProgressGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      BaseBindingAdaptersKt.setRefreshState(this.mboundView3, (vmIsRefreshingGetValue));
    }
    if ((dirtyFlags & 0x30L) != 0) {

      BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView3, (vmOnRefresh_RefreshCoroutinesKt));
    }
    // Only the initial invalidate bit 0x20 sets the navigation click. It does not depend on vm,
    // because the callback reads mVm at click time.
    if ((dirtyFlags & 0x20L) != 0) {

      this.toolbar.setNavigationOnClickListener(this.mCallback2);
    }
    // The included bindings run after their visibility was set above, so their own pending changes
    // apply in this same pass.
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView22);
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the view model whose refresh is called when SwipeRefreshLayout reports a pull;
     * onRefresh uses whatever value setValue stored last.
     */
    private CharityViewModel value;
    public OnRefreshListenerImpl setValue(CharityViewModel value) {
      this.value = value;
      return this;
    }
    @Override
    public void onRefresh() {
      this.value.refresh();
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    CharityViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read once into a local, so the null check and the onBackPressed call see the same
    // object. callbackId is not consulted; the toolbar is the only view given mCallback2. With no
    // vm, a click does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onBackPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.items
      flag 1 (0x2L): vm.isRefreshing
      flag 2 (0x4L): vm.isError
      flag 3 (0x8L): vm.isProgress
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/
}
