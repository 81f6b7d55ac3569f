/*
 * Declares the typed handle for the review item layout: public references to its rating bar, three
 * text views and a plain view, the stored AutoDestReviewItemViewModel read back by getVm, and
 * static inflate and bind factories that resolve R.layout.review_auto_dest_item through
 * ViewDataBinding. The subclass supplies setVm and the binding work, so callers inflate or bind
 * first and then hand over a view model.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewItemViewModel;

public abstract class ReviewAutoDestItemBinding extends ViewDataBinding {
  /**
   * deliver is held as a plain View; no view model value is bound to it.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final MaterialRatingBar reviewRating;

  @NonNull
  public final TextView reviewerFeedback;

  @NonNull
  public final TextView reviewerName;

  /**
   * Holds the view model last passed to setVm and stays null until then.
   */
  @Bindable
  protected AutoDestReviewItemViewModel mVm;

  /**
   * The local field count goes to ViewDataBinding, which keeps that many observation slots; the
   * subclass passes the number of LiveData properties it watches.
   */
  protected ReviewAutoDestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deliver, TextView reviewDate, MaterialRatingBar reviewRating, TextView reviewerFeedback,
      TextView reviewerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliver = deliver;
    this.reviewDate = reviewDate;
    this.reviewRating = reviewRating;
    this.reviewerFeedback = reviewerFeedback;
    this.reviewerName = reviewerName;
  }

  public abstract void setVm(@Nullable AutoDestReviewItemViewModel vm);

  @Nullable
  public AutoDestReviewItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ReviewAutoDestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAutoDestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewAutoDestItemBinding>inflateInternal(inflater, R.layout.review_auto_dest_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewAutoDestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAutoDestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ReviewAutoDestItemBinding>inflateInternal(inflater, R.layout.review_auto_dest_item, null, false, component);
  }

  public static ReviewAutoDestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAutoDestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from review_auto_dest_item instead of inflating a new one.
    return (ReviewAutoDestItemBinding)bind(component, view, R.layout.review_auto_dest_item);
  }
}
