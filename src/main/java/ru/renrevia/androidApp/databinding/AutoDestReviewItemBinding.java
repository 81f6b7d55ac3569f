/*
 * Holds typed references to the 17 child views of the auto_dest_review_item layout: nine
 * TextViews, three ImageViews, three LinearLayouts, a FlexboxLayout and one plain View. The
 * inflate overloads produce the root and pass it to bind. bind looks up each child in turn and
 * stops at the first one absent. On success every child plus the LinearLayout root goes to the
 * private constructor. On failure a NullPointerException names the missing resource. Every field
 * is final and marked non-null, so a built binding never holds a partly filled set of views.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class AutoDestReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout changeReviewContainer;

  @NonNull
  public final ImageView claimBtn;

  /**
   * Declared as a TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView deleteReviewBtn;

  @NonNull
  public final ImageView disLikeReviewIcon;

  @NonNull
  public final TextView editReviewBtn;

  @NonNull
  public final TextView editReviewDate;

  @NonNull
  public final TextView emptyReviewLabel;

  /**
   * Its type comes from the Google flexbox library, so that dependency must stay available for
   * this class to compile.
   */
  @NonNull
  public final FlexboxLayout fioContainer;

  /**
   * hideButton and showMoreButton are LinearLayouts, so code using them gets container and View
   * methods only.
   */
  @NonNull
  public final LinearLayout hideButton;

  @NonNull
  public final ImageView likeReviewIcon;

  @NonNull
  public final TextView ownerFio;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final TextView reviewTextTv;

  @NonNull
  public final TextView reviewerFio;

  @NonNull
  public final LinearLayout showMoreButton;

  /**
   * Parameters follow the order of the field declarations; several share a type, such as the nine
   * TextViews, so swapping two in a call would still compile but assign the wrong views.
   */
  private AutoDestReviewItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull LinearLayout changeReviewContainer, @NonNull ImageView claimBtn,
      @NonNull TextView deleteReviewBtn, @NonNull ImageView disLikeReviewIcon,
      @NonNull TextView editReviewBtn, @NonNull TextView editReviewDate,
      @NonNull TextView emptyReviewLabel, @NonNull FlexboxLayout fioContainer,
      @NonNull LinearLayout hideButton, @NonNull ImageView likeReviewIcon,
      @NonNull TextView ownerFio, @NonNull TextView ownerLabel, @NonNull TextView reviewDate,
      @NonNull TextView reviewTextTv, @NonNull TextView reviewerFio,
      @NonNull LinearLayout showMoreButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.changeReviewContainer = changeReviewContainer;
    this.claimBtn = claimBtn;
    this.deleteReviewBtn = deleteReviewBtn;
    this.disLikeReviewIcon = disLikeReviewIcon;
    this.editReviewBtn = editReviewBtn;
    this.editReviewDate = editReviewDate;
    this.emptyReviewLabel = emptyReviewLabel;
    this.fioContainer = fioContainer;
    this.hideButton = hideButton;
    this.likeReviewIcon = likeReviewIcon;
    this.ownerFio = ownerFio;
    this.ownerLabel = ownerLabel;
    this.reviewDate = reviewDate;
    this.reviewTextTv = reviewTextTv;
    this.reviewerFio = reviewerFio;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not the parent; attaching,
    // when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_dest_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, from bottom_divider to show_more_button; if, for example,
    // claim_btn and owner_fio are both absent, the break happens at claim_btn and only that ID is
    // reported.
    missingId: {
      id = R.id.bottom_divider;
      // Found as a plain View, so no cast to a narrower widget type is applied to it.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.change_review_container;
      LinearLayout changeReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewContainer == null) {
        break missingId;
      }

      id = R.id.claim_btn;
      ImageView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.delete_review_btn;
      TextView deleteReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteReviewBtn == null) {
        break missingId;
      }

      id = R.id.dis_like_review_icon;
      ImageView disLikeReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (disLikeReviewIcon == null) {
        break missingId;
      }

      id = R.id.edit_review_btn;
      TextView editReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (editReviewBtn == null) {
        break missingId;
      }

      id = R.id.edit_review_date;
      TextView editReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (editReviewDate == null) {
        break missingId;
      }

      id = R.id.empty_review_label;
      TextView emptyReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewLabel == null) {
        break missingId;
      }

      id = R.id.fio_container;
      FlexboxLayout fioContainer = ViewBindings.findChildViewById(rootView, id);
      if (fioContainer == null) {
        break missingId;
      }

      id = R.id.hide_button;
      LinearLayout hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.like_review_icon;
      ImageView likeReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeReviewIcon == null) {
        break missingId;
      }

      id = R.id.owner_fio;
      TextView ownerFio = ViewBindings.findChildViewById(rootView, id);
      if (ownerFio == null) {
        break missingId;
      }

      id = R.id.owner_label;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_text_tv;
      TextView reviewTextTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTv == null) {
        break missingId;
      }

      id = R.id.reviewer_fio;
      TextView reviewerFio = ViewBindings.findChildViewById(rootView, id);
      if (reviewerFio == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      LinearLayout showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after every child was found.
      return new AutoDestReviewItemBinding((LinearLayout) rootView, bottomDivider,
          changeReviewContainer, claimBtn, deleteReviewBtn, disLikeReviewIcon, editReviewBtn,
          editReviewDate, emptyReviewLabel, fioContainer, hideButton, likeReviewIcon, ownerFio,
          ownerLabel, reviewDate, reviewTextTv, reviewerFio, showMoreButton);
    }
    // The full resource name has the form package:id/name, for example
    // ru.renrevia.androidApp:id/show_more_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind: a caller either gets a binding with every
    // view set or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
