/*
 * Binds a most-active section title to its view model. The whole row is clickable and toggles the
 * expanded state, and the arrow icon follows that state. A click reaches _internalCallbackOnClick
 * through the generated OnClickListener and calls toggleExpanded. The change of the expanded
 * LiveData returns through onFieldChange and sets bit 0x1, which makes executeBindings pick the up
 * or down arrow.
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
import ru.renrevia.screen.charity.presentation.viewmodel.CharityMostActiveTitleViewModel;

public class CharityItemMostActiveTitleBindingImpl extends CharityItemMostActiveTitleBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  // callback
  @Nullable
  private final android.view.View.OnClickListener mCallback29;

  public CharityItemMostActiveTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CharityItemMostActiveTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, expanded, in local slot 0. Binding slot 0 is the row and slot 1
    // the icon.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.expand.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The initial bit 0x4 falls inside the 0x7 mask, so the first pass sets the icon as well as
      // the row click listener.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ru.renrevia.BR.vm == variableId) {
      // The view model is stored straight into the base class field; 0x2 marks it for the next
      // pass.
      this.mVm = (CharityMostActiveTitleViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeVmExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmExpanded(androidx.lifecycle.MutableLiveData VmExpanded, int fieldId) {
    // LiveData changes report fieldId 0; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmExpandedGetValue = false;
    int vmExpandedIconRes = 0;
    CharityMostActiveTitleViewModel vm = mVm;
    java.lang.Boolean vmExpandedGet = null;

    // An expanded change, a new vm or the initial pass each re-read expanded and re-register it in
    // slot 0.
    if ((dirtyFlags & 0x7L) != 0) {



            androidx.lifecycle.LiveData vmExpanded = null;
            if (vm != null) {
              // read vm.expanded
              vmExpanded = vm.isExpand();
            }
            updateLiveDataRegistration(0, vmExpanded);


            if (vmExpanded != null) {
              // read vm.expanded.getValue()
              vmExpandedGet = (java.lang.Boolean) vmExpanded.getValue();
            }
        

        // read vm.expanded.getValue() ?? false
        vmExpandedGetValue = ViewDataBinding.safeUnbox(vmExpandedGet);
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmExpandedGetValue) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // read vm.expanded.getValue() ?? false ? R.drawable.ic_keyboard_arrow_up : R.drawable.ic_keyboard_arrow_down
        vmExpandedIconRes = (vmExpandedGetValue) ? R.drawable.ic_keyboard_arrow_up : R.drawable.ic_keyboard_arrow_down;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: expanded true shows ic_keyboard_arrow_up. False, a null value or a null vm show
      // ic_keyboard_arrow_down.
      this.expand.setImageResource(vmExpandedIconRes);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is set on the initial pass only. The callback looks up mVm at click time, so
      // a later view model needs no new listener.
      this.mboundView0.setOnClickListener(mCallback29);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    CharityMostActiveTitleViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read into a local so the null check and toggleExpanded use the same object; with no
    // vm the click is ignored.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.toggleExpanded();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.expanded
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): ic_keyboard_arrow_down
      flag 4 (0x10L): ic_keyboard_arrow_up
    flag mapping end*/
}
