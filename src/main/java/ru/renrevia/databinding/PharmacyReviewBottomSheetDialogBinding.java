/*
 * Binding for the pharmacy review bottom sheet layout. It stores nine view references resolved
 * from the inflated hierarchy and two bindable variables, the view model and a lifecycle owner,
 * which the concrete subclass sets through setVm and setLifeOwner. The static factories follow one
 * pattern: the short overloads add the default binding component and defer to deprecated
 * overloads. Those overloads pass R.layout.pharmacy_review_bottom_sheet_dialog to ViewDataBinding
 * to inflate the layout or bind a view that already exists.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel;

public abstract class PharmacyReviewBottomSheetDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cashlessMark;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView title;

  /**
   * Returned unchanged by getVm and null until the subclass stores a value.
   */
  @Bindable
  protected PharmacyReviewViewModel mVm;

  /**
   * Kept for the subclass's bindings; getLifeOwner returns it as-is and it is null until
   * setLifeOwner is called.
   */
  @Bindable
  protected LifecycleOwner mLifeOwner;

  protected PharmacyReviewBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cashlessMark, ImageView close, TextView description,
      TextView distance, TextView error, MaterialRatingBar rating, TextView reviewsCount,
      RecyclerView reviewsList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashlessMark = cashlessMark;
    this.close = close;
    this.description = description;
    this.distance = distance;
    this.error = error;
    this.rating = rating;
    this.reviewsCount = reviewsCount;
    this.reviewsList = reviewsList;
    this.title = title;
  }

  /**
   * Only the subclass decides which views depend on vm and schedules the rebind.
   */
  public abstract void setVm(@Nullable PharmacyReviewViewModel vm);

  @Nullable
  public PharmacyReviewViewModel getVm() {
    return mVm;
  }

  public abstract void setLifeOwner(@Nullable LifecycleOwner lifeOwner);

  @Nullable
  public LifecycleOwner getLifeOwner() {
    return mLifeOwner;
  }

  @NonNull
  public static PharmacyReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<PharmacyReviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.pharmacy_review_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<PharmacyReviewBottomSheetDialogBinding>inflateInternal(inflater, R.layout.pharmacy_review_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static PharmacyReviewBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyReviewBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a pharmacy_review_bottom_sheet_dialog layout.
    return (PharmacyReviewBottomSheetDialogBinding)bind(component, view, R.layout.pharmacy_review_bottom_sheet_dialog);
  }
}
