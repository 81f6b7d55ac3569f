/*
 * Drives the sales screen from a SalesRootViewModel: the list items, a swipe-to-refresh container,
 * the included search toolbar and the error and progress overlays. Five LiveData properties of the
 * view model and the toolbar binding each own one bit in mDirtyFlags, while a new view model sets
 * 0x40 and a full refresh sets 0x80. executeBindings takes and clears the bits, re-reads and
 * re-subscribes only the properties whose masks match, writes values into views and child
 * bindings, and then runs the pending bindings of the three included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to those children, so they stay in
 * step with this binding.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.sales.presentation.view.SalesItemViewTypes;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel;

public class SalesFragmentBindingImpl extends SalesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: the root at slot 0 includes search_main, error and progress, whose
    // bindings go to slots 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"search_main", "error", "progress"},
        new int[] {3, 4, 5},
        new int[] {R.layout.search_main,
            R.layout.error,
            R.layout.progress});
    // No extra views are looked up by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final ru.renrevia.databinding.ErrorBinding mboundView01;

  @NonNull
  private final ru.renrevia.databinding.ProgressBinding mboundView02;

  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  /**
   * Created on first need and reused afterwards; each bind only swaps the view model it forwards
   * to.
   */
  private OnRefreshListenerImpl mRefreshListener;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with the single bit
   * 0x80.
   */
  private long mDirtyFlags = -1;

  public SalesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, SalesFragmentBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SalesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Six local fields: 0 is the toolbar binding and 1 to 5 are the isError, items, isRefreshing,
    // isProgress and isContent LiveData, matching onFieldChange.
    super(bindingComponent, root, 6, (androidx.recyclerview.widget.RecyclerView) bindings[2], (ru.renrevia.databinding.SearchMainBinding) bindings[3]);
    this.list.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ru.renrevia.databinding.ErrorBinding) bindings[4];
    // Registers the included error and progress bindings as children of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (ru.renrevia.databinding.ProgressBinding) bindings[5];
    setContainedBinding(this.mboundView02);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The toolbar arrived through the superclass constructor and is registered as a child here
    // like the other two includes.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Schedules the first full bind, which also refreshes the three children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 lies in every mask in executeBindings, and the children are invalidated too, so one
      // call redraws the whole screen.
      mDirtyFlags = 0x80L;
    }
    toolbar.invalidateAll();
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
    // Pending work in any included child also counts, since executeBindings runs their bindings at
    // its end.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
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
    // Only variable id 9 goes to setVm; other ids return false.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable SalesRootViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x40 is in every property mask, so a new view model re-reads all properties,
      // re-subscribes the LiveData and rebuilds the refresh listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on to each child so the LiveData they observe follows the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
    this.mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observation slot: 0 toolbar, 1 isError, 2 items, 3 isRefreshing, 4
    // isProgress, 5 isContent.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ru.renrevia.databinding.SearchMainBinding) object, fieldId);
      case 1 :
        return onChangeVmIsError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmItems((androidx.lifecycle.LiveData<java.util.List<ru.renrevia.base.BaseViewModel>>) object, fieldId);
      case 3 :
        return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeVmIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeVmIsContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ru.renrevia.databinding.SearchMainBinding Toolbar, int fieldId) {
    // Only fieldId 0, a change of the whole object, marks bit 0x1; other field ids of the toolbar
    // binding are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsError, int fieldId) {
    // isError is a MediatorLiveData but is handled like the others: only a whole value change sets
    // 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmItems(androidx.lifecycle.LiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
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
      // Taking and clearing the bits under the lock means a change during this pass sets a fresh
      // bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsError = null;
    java.lang.Boolean vmIsErrorGetValue = null;
    ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel vmToolbar = null;
    androidx.lifecycle.LiveData<java.util.List<ru.renrevia.base.BaseViewModel>> VmItems = null;
    ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel vmVm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing = null;
    java.lang.Boolean vmIsRefreshingGetValue = null;
    java.util.List<ru.renrevia.base.BaseViewModel> vmItemsGetValue = null;
    ru.renrevia.databinding.SalesFragmentBindingImpl.OnRefreshListenerImpl vmToolbarSwipeRefresh = null;
    ru.renrevia.screen.sales.presentation.view.SalesItemViewTypes salesItemViewTypes = null;
    boolean vmHideToolbarInvGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsProgress = null;
    boolean vmHideToolbar = false;
    boolean vmIsErrorGetValue1 = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsContent = null;
    java.lang.Boolean vmIsProgressGetValue = null;
    boolean vmIsRefreshingGetValueInt = false;
    java.lang.Boolean vmIsContentGetValue = null;
    boolean vmIsProgressGetValueJavaLangBooleanFalse = false;

    // 0xfe leaves out the toolbar bit 0x1, so a toolbar-only change reads no view model values and
    // only reaches executeBindingsOn below.
    if ((dirtyFlags & 0xfeL) != 0) {


      // 0xc0 means only a new view model or a full refresh. The search view model, hideToolbar and
      // the listener are plain getter results with no LiveData, so nothing else makes them
      // re-read.
      if ((dirtyFlags & 0xc0L) != 0) {
        // read Vm.renreviaSearchViewModel
        vmToolbar = null;
        // read Vm.hideToolbar
        vmHideToolbar = false;
        if (vmVm != null) {
          // read Vm.getRenreviaSearchViewModel()
          vmToolbar = vmVm.getRenreviaSearchViewModel();
          // read Vm.getHideToolbar()
          vmHideToolbar = vmVm.getHideToolbar();

            if (this.mRefreshListener == null) {
              this.mRefreshListener = new OnRefreshListenerImpl();
            }
            // Only reached with a non-null view model, so this returns the shared listener;
            // without a view model vmToolbarSwipeRefresh stays null.
            vmToolbarSwipeRefresh = this.mRefreshListener.setValue(vmVm);
        }
        // read !Vm.getHideToolbar()
        vmHideToolbarInvGetValue = !vmHideToolbar;
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // read Vm.isError
        VmIsError = null;
        if (vmVm != null) {
          // read Vm.isError()
          VmIsError = vmVm.isError();
        }
        // Moves slot 1 to the current isError LiveData, or drops it when the view model is null.
        updateLiveDataRegistration(1, VmIsError);


        if (VmIsError != null) {
          // read Vm.isError().getValue()
          vmIsErrorGetValue = VmIsError.getValue();
        }


        // read safeUnbox(Vm.isError().getValue())
        vmIsErrorGetValue1 = ViewDataBinding.safeUnbox(vmIsErrorGetValue);
      }
      // Example: an items emission sets 0x4, which matches 0xc4 only, since 0xc0, 0xc2, 0xc8, 0xd0
      // and 0xe0 all lack 0x4, so only the list is rebound.
      if ((dirtyFlags & 0xc4L) != 0) {
        // read Vm.items
        VmItems = null;
        if (vmVm != null) {
          // read Vm.getItems()
          VmItems = vmVm.getItems();
        }
        updateLiveDataRegistration(2, VmItems);


        if (VmItems != null) {
          // read Vm.getItems().getValue()
          vmItemsGetValue = VmItems.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // read Vm.isRefreshing
        VmIsRefreshing = null;
        if (vmVm != null) {
          // read Vm.isRefreshing()
          VmIsRefreshing = vmVm.isRefreshing();
        }
        updateLiveDataRegistration(3, VmIsRefreshing);


        if (VmIsRefreshing != null) {
          // read Vm.isRefreshing().getValue()
          vmIsRefreshingGetValue = VmIsRefreshing.getValue();
        }


        // read safeUnbox(Vm.isRefreshing().getValue())
        vmIsRefreshingGetValueInt = ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // read Vm.isProgress
        VmIsProgress = null;
        if (vmVm != null) {
          // read Vm.isProgress()
          VmIsProgress = vmVm.isProgress();
        }
        updateLiveDataRegistration(4, VmIsProgress);


        if (VmIsProgress != null) {
          // read Vm.isProgress().getValue()
          vmIsProgressGetValue = VmIsProgress.getValue();
        }


        // read safeUnbox(Vm.isProgress().getValue())
        vmIsProgressGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmIsProgressGetValue);
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        // read Vm.isContent
        VmIsContent = null;
        if (vmVm != null) {
          // read Vm.isContent()
          VmIsContent = vmVm.isContent();
        }
        updateLiveDataRegistration(5, VmIsContent);


        // isContent is not unboxed; the Boolean, possibly null, goes to setVisibility as it is.
        if (VmIsContent != null) {
          // read Vm.isContent().getValue()
          vmIsContentGetValue = VmIsContent.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Item view types come from SalesItemViewTypes.getInstance(), and null is passed for the
      // decoration, diff callback and Runnable arguments.
      salesItemViewTypes = SalesItemViewTypes.getInstance();
      ru.renrevia.base.binding.BaseBindingAdaptersKt.setItems(this.list, vmItemsGetValue, salesItemViewTypes, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) null, (androidx.recyclerview.widget.DiffUtil.ItemCallback) null, (java.lang.Runnable) null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // Visibility of the included error and progress layouts is set through their own bindings
      // and applied when executeBindingsOn runs them below.
      this.mboundView01.setIsVisible(vmIsErrorGetValue1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.mboundView02.setIsVisible(vmIsProgressGetValueJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      ru.renrevia.base.binding.BaseBindingAdaptersKt.setRefreshState(this.mboundView1, vmIsRefreshingGetValueInt);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      ru.renrevia.base.binding.BaseBindingAdaptersKt.setOnRefreshListener(this.mboundView1, vmToolbarSwipeRefresh);
      // Toolbar visibility is the inverse of hideToolbar, and the toolbar binding gets the search
      // view model; both change only on a new view model or a full refresh.
      this.toolbar.setVisibility(vmHideToolbarInvGetValue);
      this.toolbar.setVm(vmToolbar);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      ru.renrevia.base.binding.BaseBindingAdaptersKt.setVisibility(this.mboundView1, vmIsContentGetValue);
    }
    // Children run last so the values just handed to them are applied in this same pass.
    executeBindingsOn(toolbar);
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // Listener Stub Implementations
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
    /**
     * The view model from the latest bind, which receives the refresh calls.
     */
    private ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel value;
    public OnRefreshListenerImpl setValue(ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller hand a null listener to the
      // container.
      return value == null ? null : this;
    }
    @Override
    public void onRefresh() {
      // A swipe-to-refresh gesture calls refresh on the stored view model.
      this.value.refresh();
    }
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): Vm.isError
      flag 2 (0x4L): Vm.items
      flag 3 (0x8L): Vm.isRefreshing
      flag 4 (0x10L): Vm.isProgress
      flag 5 (0x20L): Vm.isContent
      flag 6 (0x40L): vm
      flag 7 (0x80L): null
    flag mapping end*/
}
