/*
 * Binds the onboarding_activity views to an OnboardingViewModel: the next view's enabled state
 * follows the model's nextEnabled LiveData, and a click on next calls next() on the model. A state
 * change only sets bits in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears those bits under the lock and writes values into the views. Bit 0x1 marks a nextEnabled
 * change, 0x2 marks a new vm, and 0x4 marks a full invalidation, which also attaches the click
 * listener.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.generated.callback.OnClickListener;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.indicator_cont, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * One listener is shared by every pass, and the source id 1 given to it comes back in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback269;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public OnboardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: 0 is the root, 1 is next, 2 is view_pager and 3 is indicator_cont.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the nextEnabled LiveData.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the layout used to mark these views for lookup.
    this.mboundView0.setTag(null);
    this.next.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    mCallback269 = new OnClickListener(this, 1);
    // Makes sure the first pass sets the enabled state and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment rather than OR because 0x4 alone already makes every block in
      // executeBindings run.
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
    // 9 is the only variable id accepted here; any other id returns false and changes nothing.
    if (9 == variableId) {
      setVm((ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // With 0x2, the next pass reads nextEnabled from the new model and registers its LiveData
      // again, but does not attach the listener again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the nextEnabled LiveData that executeBindings registers.
        return onChangeVmNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNextEnabled, int fieldId) {
    // LiveData changes arrive with field id 0. Returning true tells the base class to request a
    // rebind, and any other id is ignored.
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
    // Takes and resets the flags under the lock. A change that lands while views are being updated
    // then sets fresh bits for another pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel Vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNextEnabled = null;
    boolean VmNextEnabledGetValue = false;

    // Any of the three bits reloads the value; for example, a lone setVm leaves 0x2, and 0x2 & 0x7
    // is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.nextEnabled
                    VmNextEnabled = Vm.getNextEnabled();
                }
                // Runs even when VmNextEnabled is null, which drops the observer from any earlier
                // LiveData. Changes reach the binding only once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, VmNextEnabled);


                if (VmNextEnabled != null) {
                    // read vm.nextEnabled.getValue(), null counts as false
                    VmNextEnabledGetValue = ViewDataBinding.safeUnbox(VmNextEnabled.getValue());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData, the default false stays in place and next is disabled.
            this.next.setEnabled(VmNextEnabledGetValue);
        }
    // Only a full invalidation attaches the listener. With 0x2 alone, 0x2 & 0x4 is 0 and the
    // earlier listener stays.
    if ((dirtyFlags & 0x4L) != 0) {

            this.next.setOnClickListener(mCallback269);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the model at click time, so the latest vm is the one called; with no model the click
    // does nothing.
    ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel Vm = mVm;
    // vm != null
    boolean VmJavaLangObjectNull = false;
    VmJavaLangObjectNull = (Vm) != (null);
    if (VmJavaLangObjectNull) {


        Vm.next();
    }
  }
}
