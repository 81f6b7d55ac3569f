/*
 * Binds the onboarding_edrug_activity views to an OnboardingEdrugViewModel: nextEnabled drives the
 * next view through BaseBindingAdaptersKt.enabled, and clicks on next call next() on the model.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags to zero under the lock and applies them. Bit 0x1 marks a
 * nextEnabled change, 0x2 marks a new vm and 0x4 marks a full invalidation, and only 0x4 attaches
 * the click listener.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.base.binding.BaseBindingAdaptersKt;
import ru.renrevia.generated.callback.OnClickListener;

public class OnboardingEdrugActivityBindingImpl extends OnboardingEdrugActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback32;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OnboardingEdrugActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 is the root, 1 is next and 2 is view_pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OnboardingEdrugActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the nextEnabled LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout used to mark these views for lookup.
    this.mboundView0.setTag(null);
    this.next.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    mCallback32 = new OnClickListener(this, 1);
    // Makes sure the first pass writes the enabled state and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment rather than OR because 0x4 already makes both blocks in executeBindings
      // run.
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
    // 9 is the only variable id accepted; any other id returns false and leaves the state as it
    // was.
    if (9 == variableId) {
      setVm((ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 makes the next pass read nextEnabled from the new model, but the click listener is
      // left as it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the nextEnabled LiveData registered during executeBindings.
        return onChangeVmNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNextEnabled, int fieldId) {
    // LiveData changes arrive with field id 0, and the true result makes the base class request a
    // rebind.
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
    // Takes and resets the flags under the lock, so a change that arrives mid-pass leaves fresh
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel Vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNextEnabled = null;
    // Kept as a boxed Boolean so that a missing model or value reaches the adapter as null rather
    // than false.
    java.lang.Boolean VmNextEnabledGetValue = null;

    // Any bit in 0x7 reloads the value; for example, a lone change callback leaves 0x1, and 0x1 &
    // 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.nextEnabled
                    VmNextEnabled = Vm.getNextEnabled();
                }
                // Runs even with a null LiveData, which drops any observer left from an earlier
                // model. Changes reach the binding only once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, VmNextEnabled);


                if (VmNextEnabled != null) {
                    // read vm.nextEnabled.getValue()
                    VmNextEnabledGetValue = VmNextEnabled.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BaseBindingAdaptersKt.enabled(this.next, VmNextEnabledGetValue);
        }
    // With 0x1 or 0x2 alone, the AND with 0x4 is 0, so only a full invalidation sets the listener.
    if ((dirtyFlags & 0x4L) != 0) {

            this.next.setOnClickListener(mCallback32);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the model when the click happens, and does nothing if no vm is set.
    ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel Vm = mVm;
    // vm != null
    boolean VmJavaLangObjectNull = false;
    VmJavaLangObjectNull = (Vm) != (null);
    if (VmJavaLangObjectNull) {


        Vm.next();
    }
  }
}
