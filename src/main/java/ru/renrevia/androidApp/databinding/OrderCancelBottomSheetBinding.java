/*
 * Holds typed references to the views of the order_cancel_bottom_sheet layout so callers reach
 * them without repeated id lookups. A caller gets an instance through an inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind with a root it already has.
 * bind resolves all fifteen required children under a ConstraintLayout root and passes them to the
 * private constructor, so every public field of a returned instance is non-null. If any child is
 * absent, no instance is created and a NullPointerException names the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OrderCancelBottomSheetBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which returns it already typed
   * as ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final TextView butTv;

  public final TextView cancelButton;

  public final ImageView closeBtn;

  /**
   * Declared as the appcompat button class, so the view under dismiss_button must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  public final AppCompatButton dismissButton;

  public final ImageView firstNegativeVariantIm;

  public final TextView firstNegativeVariantTv;

  public final ImageView firstPositiveVariantIm;

  public final TextView firstPositiveVariantTv;

  public final TextView positiveVariantsTitleTv;

  public final ImageView secondNegativeVariantIm;

  public final TextView secondNegativeVariantTv;

  public final ImageView secondPositiveVariantIm;

  public final TextView secondPositiveVariantTv;

  public final TextView titleTv;

  public final TextView unfortunatelyTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; each
   * field is assigned once here and never changes.
   */
  private OrderCancelBottomSheetBinding(ConstraintLayout rootView, TextView butTv,
      TextView cancelButton, ImageView closeBtn, AppCompatButton dismissButton,
      ImageView firstNegativeVariantIm, TextView firstNegativeVariantTv,
      ImageView firstPositiveVariantIm, TextView firstPositiveVariantTv,
      TextView positiveVariantsTitleTv, ImageView secondNegativeVariantIm,
      TextView secondNegativeVariantTv, ImageView secondPositiveVariantIm,
      TextView secondPositiveVariantTv, TextView titleTv, TextView unfortunatelyTv) {
    this.rootView = rootView;
    this.butTv = butTv;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.dismissButton = dismissButton;
    this.firstNegativeVariantIm = firstNegativeVariantIm;
    this.firstNegativeVariantTv = firstNegativeVariantTv;
    this.firstPositiveVariantIm = firstPositiveVariantIm;
    this.firstPositiveVariantTv = firstPositiveVariantTv;
    this.positiveVariantsTitleTv = positiveVariantsTitleTv;
    this.secondNegativeVariantIm = secondNegativeVariantIm;
    this.secondNegativeVariantTv = secondNegativeVariantTv;
    this.secondPositiveVariantIm = secondPositiveVariantIm;
    this.secondPositiveVariantTv = secondPositiveVariantTv;
    this.titleTv = titleTv;
    this.unfortunatelyTv = unfortunatelyTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and leaves attaching off, so the inflated root gets no layout params from a
   * container and is not added anywhere.
   */
  public static OrderCancelBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCancelBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left off here and done by hand below, so one path serves both cases, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_cancel_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast in the return throws a ClassCastException
   * otherwise, but only after all fifteen lookups have succeeded.
   */
  public static OrderCancelBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every failed check jumps to the same error path after this block; the only normal exit is
    // the return inside, so reaching the code below means id holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported: if but_tv and
      // cancel_button are found but close_btn is not, the message names close_btn even when later
      // views are missing too.
      id = R.id.but_tv;
      TextView butTv = ViewBindings.findChildViewById(rootView, id);
      if (butTv == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.first_negative_variant_im;
      ImageView firstNegativeVariantIm = ViewBindings.findChildViewById(rootView, id);
      if (firstNegativeVariantIm == null) {
        break missingId;
      }

      id = R.id.first_negative_variant_tv;
      TextView firstNegativeVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNegativeVariantTv == null) {
        break missingId;
      }

      id = R.id.first_positive_variant_im;
      ImageView firstPositiveVariantIm = ViewBindings.findChildViewById(rootView, id);
      if (firstPositiveVariantIm == null) {
        break missingId;
      }

      id = R.id.first_positive_variant_tv;
      TextView firstPositiveVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPositiveVariantTv == null) {
        break missingId;
      }

      id = R.id.positive_variants_title_tv;
      TextView positiveVariantsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveVariantsTitleTv == null) {
        break missingId;
      }

      id = R.id.second_negative_variant_im;
      ImageView secondNegativeVariantIm = ViewBindings.findChildViewById(rootView, id);
      if (secondNegativeVariantIm == null) {
        break missingId;
      }

      id = R.id.second_negative_variant_tv;
      TextView secondNegativeVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNegativeVariantTv == null) {
        break missingId;
      }

      id = R.id.second_positive_variant_im;
      ImageView secondPositiveVariantIm = ViewBindings.findChildViewById(rootView, id);
      if (secondPositiveVariantIm == null) {
        break missingId;
      }

      id = R.id.second_positive_variant_tv;
      TextView secondPositiveVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (secondPositiveVariantTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unfortunately_tv;
      TextView unfortunatelyTv = ViewBindings.findChildViewById(rootView, id);
      if (unfortunatelyTv == null) {
        break missingId;
      }

      return new OrderCancelBottomSheetBinding((ConstraintLayout) rootView, butTv, cancelButton,
          closeBtn, dismissButton, firstNegativeVariantIm, firstNegativeVariantTv,
          firstPositiveVariantIm, firstPositiveVariantTv, positiveVariantsTitleTv,
          secondNegativeVariantIm, secondNegativeVariantTv, secondPositiveVariantIm,
          secondPositiveVariantTv, titleTv, unfortunatelyTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
