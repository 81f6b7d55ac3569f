/*
 * Binds the description text view of the onboarding_page_fragment layout to the description
 * LiveData of an OnboardingViewModel. setVm and LiveData change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the lock, registers the
 * current LiveData again and writes its value as the text. Bit 0x1 marks a description change, 0x2
 * marks a new vm and 0x4 marks a full invalidation, and all three lead to the same single text
 * update.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public class OnboardingPageFragmentBindingImpl extends OnboardingPageFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until invalidateAll in the constructor replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OnboardingPageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 is the root, 1 is description and 2 is image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OnboardingPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the description LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the tags the layout used to mark these views for lookup.
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    // Makes sure the first pass writes the description text even if setVm is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // 0x2 makes the next pass read description from the new model and observe that model's
      // LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the description LiveData registered during executeBindings.
        return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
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
    // Takes and resets the flags under the lock, so a change during the pass leaves bits for a
    // later pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel Vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription = null;
    java.lang.String VmDescriptionGetValue = null;

    // Any bit in 0x7 rereads the text; for example, invalidateAll leaves 0x4, and 0x4 & 0x7 is
    // nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.description
                    VmDescription = Vm.getDescription();
                }
                // Runs even with a null LiveData, which drops any observer on an earlier one.
                // Changes reach the binding only once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, VmDescription);


                if (VmDescription != null) {
                    // read vm.description.getValue()
                    VmDescriptionGetValue = VmDescription.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no LiveData, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, VmDescriptionGetValue);
        }
  }
}
