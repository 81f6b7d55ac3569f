/*
 * Binds a fund item's view model to a header row that toggles expansion, an arrow icon and a
 * collapsible section. A click on the header row goes through the generated OnClickListener into
 * _internalCallbackOnClick, which calls toggleExpanded on the view model. The resulting change of
 * its expanded LiveData comes back through onFieldChange and sets a dirty bit. executeBindings
 * then swaps the arrow and shows or hides the section.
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
import ru.renrevia.screen.charity.presentation.viewmodel.CharityFundItemViewModel;

public class CharityItemAboutFundBindingImpl extends CharityItemAboutFundBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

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
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // callback
  @Nullable
  private final android.view.View.OnClickListener mCallback246;

  public CharityItemAboutFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Slots follow the casts below: 0 is the root, 1 the header row, 2 the expand icon and 3 the
   * collapsible section.
   */
  private CharityItemAboutFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed field, the expanded LiveData, in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.expand.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback246 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the initial bit. It also falls inside the 0x7 mask, so the first pass reads
      // expanded as well as attaching the click listener.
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
      // The base class has no setVm, so the field is assigned here directly; bit 0x2 marks a new
      // view model.
      this.mVm = (CharityFundItemViewModel) variable;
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
    // Only fieldId 0, as sent for LiveData changes, marks the expanded bit.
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
    CharityFundItemViewModel vm = mVm;
    java.lang.Boolean vmExpandedGet = null;

    // Any of the three bits (expanded change, new vm, initial pass) re-reads expanded and
    // re-registers it.
    if ((dirtyFlags & 0x7L) != 0) {



            androidx.lifecycle.LiveData vmExpanded = null;
            if (vm != null) {
              // read vm.expanded
              vmExpanded = vm.isExpand();
            }
            // Passing null when vm is null stops observation of any LiveData registered for an
            // earlier view model.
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

      // Example: expanded true gives ic_keyboard_arrow_up. False, a null value or a null vm give
      // ic_keyboard_arrow_down.
      this.expand.setImageResource(vmExpandedIconRes);
      // The section receives the raw Boolean, which may be null, rather than the unboxed value;
      // what null means is left to setVisible.
      BaseBindingAdaptersKt.setVisible(this.mboundView3, vmExpandedGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The header row listener is set on the initial pass only, since the callback reads mVm when
      // clicked.
      this.mboundView1.setOnClickListener(mCallback246);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    CharityFundItemViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // Reading mVm into a local keeps the null check and the toggleExpanded call on the same
    // object; with no vm a click does nothing.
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
      flag 3 (0x8L): vm.expanded.getValue() ?? false ? ic_keyboard_arrow_up : ic_keyboard_arrow_down
      flag 4 (0x10L): vm.expanded.getValue() ?? false ? ic_keyboard_arrow_up : ic_keyboard_arrow_down
    flag mapping end*/
}
