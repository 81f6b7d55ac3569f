/*
 * Puts the view model's icon and name into an ImageView and a TextView, and sends clicks on one
 * child view to vm.click(). setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views the set bits cover. The click listener is created once in the constructor and attached on
 * the first binding pass. It reads mVm at click time, so it never keeps hold of an old model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionItemBindingImpl extends ActionItemBinding implements ru.renrevia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.view.View mboundView3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback71;

  public ActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 4 views into an array, and indices 0 to 3 are the four views cast below.
    // With no includes and no id map, only views tied to expressions are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback71 = new ru.renrevia.generated.callback.OnClickListener(this, 1);
    // invalidateAll sets bit 0x2, so the first pass attaches the listener. The 0x3 mask also
    // matches, so the image and text are bound even while vm is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced. Because 0x2 & 0x3 is
        // nonzero, every view is still refreshed.
        mDirtyFlags = 0x2L;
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
    // Only id 9 is accepted, the same id setVm notifies with. Any other id returns false, telling
    // the caller this layout has no such variable.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x3 mask, so icon and name are read again. It misses the 0x2
      // mask, so the listener is not attached again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no field change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means a setVm call arriving during binding
      // sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String vmIcon = null;
    ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel vm = mVm;
    java.lang.String vmName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no model, icon and name stay null and are passed on as null.
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                    // read vm.name
                    vmName = vm.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The null RequestOptions means loadImage receives no extra request options.
        ru.renrevia.base.binding.BaseBindingAdaptersKt.loadImage(this.mboundView1, vmIcon, (com.bumptech.glide.request.RequestOptions) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView3.setOnClickListener(mCallback71);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    ru.renrevia.screen.action.presentation.viewmodel.ActionItemViewModel vm = mVm;



    vmJavaLangObjectNull = (vm) != (null);
    // Clicks made before a model is set, or after it is reset to null, do nothing.
    if (vmJavaLangObjectNull) {


      vm.click();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
