/*
 * Keeps the review item views in step with four LiveData properties of an
 * AutoDestReviewItemViewModel: review text, reviewer name, rating and date. Each change source
 * sets one bit in mDirtyFlags and asks for a rebind: LiveData emissions through onFieldChange, a
 * new view model through setVm, a full refresh through invalidateAll. executeBindings later takes
 * and clears those bits, re-reads and re-subscribes only the properties whose masks match, and
 * then writes the values into the views. The flag mapping at the end of the class lists which bit
 * stands for which source.
 */
package ru.renrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renrevia.R;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewItemViewModel;

public class ReviewAutoDestItemBindingImpl extends ReviewAutoDestItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only deliver is looked up by id and placed in bindings slot 5; it has no bound property, so
    // it owns no dirty bit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deliver, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the single
   * full-refresh bit 0x20.
   */
  private long mDirtyFlags = -1;

  public ReviewAutoDestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views into an array indexed by binding slot, which the private
    // constructor then unpacks.
    this(bindingComponent, root, ReviewAutoDestItemBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReviewAutoDestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Four local fields: ids 0 to 3 are the review, name, rating and date LiveData, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 4, (android.view.View) bindings[5], (android.widget.TextView) bindings[4], (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to locate these views; setRootTag then lets this binding be found again
    // from the root view.
    this.mboundView0.setTag(null);
    this.reviewDate.setTag(null);
    this.reviewRating.setTag(null);
    this.reviewerFeedback.setTag(null);
    this.reviewerName.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views show the view model state before any change
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 falls inside every mask in executeBindings, so the next pass refreshes all four
      // views.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits count, as it has no included child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted and routed to setVm; any other id returns false so the caller
    // knows it was not applied here.
    if (9 == variableId) {
      setVm((ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable AutoDestReviewItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is part of every property mask, so a new view model makes all four properties
      // re-read and re-subscribe.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 review, 1 name, 2 rating, 3
    // date.
    switch (localFieldId) {
      case 0 :
        return onChangeVmReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmReview(androidx.lifecycle.MutableLiveData<java.lang.String> VmReview, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, sets the bit and returns true; any
    // other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
      // Flags are taken and cleared inside the lock, so a change that arrives while views are
      // being written sets a fresh bit for the next pass rather than being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> VmReview = null;
    java.lang.String vmReviewGetValue = null;
    ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewItemViewModel Vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmName = null;
    java.lang.String vmNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRating = null;
    int vmRatingGetValueJavaLangIntegerZero = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> VmDate = null;
    int vmRatingGetValueInt = 0;
    java.lang.Integer vmRatingGetValue = null;
    java.lang.String vmDateGetValue = null;

    // 0x3f covers all six bits; with none set nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means review change, new view model or full refresh. For example a rating emission
      // sets only 0x4, which misses 0x31, 0x32 and 0x38, so only the rating bar is rewritten.
      if ((dirtyFlags & 0x31L) != 0) {
        // read Vm.review
        VmReview = null;
        if (Vm != null) {
          // read Vm.getReview()
          VmReview = Vm.getReview();
        }
        // Moves observation slot 0 to the current review LiveData, or drops it when the view model
        // or its LiveData is null.
        updateLiveDataRegistration(0, VmReview);


        if (VmReview != null) {
          // read Vm.getReview().getValue()
          vmReviewGetValue = VmReview.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read Vm.name
        VmName = null;
        if (Vm != null) {
          // read Vm.getName()
          VmName = Vm.getName();
        }
        updateLiveDataRegistration(1, VmName);


        if (VmName != null) {
          // read Vm.getName().getValue()
          vmNameGetValue = VmName.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read Vm.rating
        VmRating = null;
        if (Vm != null) {
          // read Vm.getRating()
          VmRating = Vm.getRating();
        }
        updateLiveDataRegistration(2, VmRating);


        if (VmRating != null) {
          // read Vm.getRating().getValue()
          vmRatingGetValue = VmRating.getValue();
        }


        // read safeUnbox(Vm.getRating().getValue())
        vmRatingGetValueInt = (vmRatingGetValue) != null ? vmRatingGetValue : vmRatingGetValueJavaLangIntegerZero;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read Vm.date
        VmDate = null;
        if (Vm != null) {
          // read Vm.getDate()
          VmDate = Vm.getDate();
        }
        updateLiveDataRegistration(3, VmDate);


        if (VmDate != null) {
          // read Vm.getDate().getValue()
          vmDateGetValue = VmDate.getValue();
        }
      }
    }
    // Views are written only after all reads, gated by the same masks, so each view changes only
    // when its own source, the view model or a full refresh set a bit.
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.reviewDate, vmDateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      RatingBarBindingAdapter.setRating(this.reviewRating, vmRatingGetValueInt);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.reviewerFeedback, vmReviewGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.reviewerName, vmNameGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Vm.review
      flag 1 (0x2L): Vm.name
      flag 2 (0x4L): Vm.rating
      flag 3 (0x8L): Vm.date
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/
}
