/*
 * Binds the review_list_item layout: a ConstraintLayout root and nineteen children of six declared
 * types, including a ComposeView, AppCompatButtons and a RenreviaRatingBar. Either inflate
 * overload ends in bind, which resolves the children one by one in field order and builds the
 * binding only after all are found, so every field holds a view. The first absent id stops the
 * chain and is reported by its resource name in a NullPointerException.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.utils.RenreviaRatingBar;

/**
 * Binding for review_list_item.
 */
public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ComposeView from the layout; nothing in this class sets content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView reviewerFio;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView reviewDate;

  /**
   * Typed as plain View, so whatever view class carries bought_in_renrevia_ru, its lookup cannot
   * fail on type.
   */
  @NonNull
  public final View boughtInRenreviaRu;

  @NonNull
  public final TextView reviewTextTv;

  @NonNull
  public final TextView emptyReviewLabel;

  /**
   * Typed LinearLayout, so the view carrying show_more_button must be a LinearLayout or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout showMoreButton;

  @NonNull
  public final TextView editReviewDate;

  @NonNull
  public final LinearLayout changeReviewContainer;

  /**
   * The three AppCompatButton fields share one type; only their ids keep them apart.
   */
  @NonNull
  public final AppCompatButton deleteReviewBtn;

  @NonNull
  public final AppCompatButton editReviewBtn;

  @NonNull
  public final AppCompatButton claimBtn;

  @NonNull
  public final LinearLayout representativeReplyContainer;

  @NonNull
  public final TextView representativeName;

  @NonNull
  public final TextView representativeAnswerDate;

  @NonNull
  public final TextView representativeAnswerTv;

  @NonNull
  public final LinearLayout representativeShowMoreButton;

  /**
   * The rating bar is the custom RenreviaRatingBar, looked up under R.id.ratingBar, the one
   * camelCase id in this binding.
   */
  @NonNull
  public final RenreviaRatingBar ratingBar;

  /**
   * Takes twenty positional arguments, many of them TextView or LinearLayout. The order must
   * mirror the call in bind, or fields point at the wrong views with no compile error.
   */
  private ReviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView reviewerFio,
      @NonNull TextView ownerLabel, @NonNull TextView reviewDate, @NonNull View boughtInRenreviaRu,
      @NonNull TextView reviewTextTv, @NonNull TextView emptyReviewLabel,
      @NonNull LinearLayout showMoreButton, @NonNull TextView editReviewDate,
      @NonNull LinearLayout changeReviewContainer, @NonNull AppCompatButton deleteReviewBtn,
      @NonNull AppCompatButton editReviewBtn, @NonNull AppCompatButton claimBtn,
      @NonNull LinearLayout representativeReplyContainer, @NonNull TextView representativeName,
      @NonNull TextView representativeAnswerDate, @NonNull TextView representativeAnswerTv,
      @NonNull LinearLayout representativeShowMoreButton, @NonNull RenreviaRatingBar ratingBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.reviewerFio = reviewerFio;
    this.ownerLabel = ownerLabel;
    this.reviewDate = reviewDate;
    this.boughtInRenreviaRu = boughtInRenreviaRu;
    this.reviewTextTv = reviewTextTv;
    this.emptyReviewLabel = emptyReviewLabel;
    this.showMoreButton = showMoreButton;
    this.editReviewDate = editReviewDate;
    this.changeReviewContainer = changeReviewContainer;
    this.deleteReviewBtn = deleteReviewBtn;
    this.editReviewBtn = editReviewBtn;
    this.claimBtn = claimBtn;
    this.representativeReplyContainer = representativeReplyContainer;
    this.representativeName = representativeName;
    this.representativeAnswerDate = representativeAnswerDate;
    this.representativeAnswerTv = representativeAnswerTv;
    this.representativeShowMoreButton = representativeShowMoreButton;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches afterwards, so root is the inflated
    // row. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.compose_view;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, which then reads as a missing compose_view.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.reviewer_fio;
      TextView reviewerFio = ViewBindings.findChildViewById(rootView, id);
      if (reviewerFio == null) {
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

      id = R.id.bought_in_renrevia_ru;
      View boughtInRenreviaRu = ViewBindings.findChildViewById(rootView, id);
      if (boughtInRenreviaRu == null) {
        break missingId;
      }

      id = R.id.review_text_tv;
      TextView reviewTextTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTv == null) {
        break missingId;
      }

      id = R.id.empty_review_label;
      TextView emptyReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewLabel == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      LinearLayout showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.edit_review_date;
      TextView editReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (editReviewDate == null) {
        break missingId;
      }

      id = R.id.change_review_container;
      LinearLayout changeReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewContainer == null) {
        break missingId;
      }

      id = R.id.delete_review_btn;
      AppCompatButton deleteReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteReviewBtn == null) {
        break missingId;
      }

      id = R.id.edit_review_btn;
      AppCompatButton editReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (editReviewBtn == null) {
        break missingId;
      }

      id = R.id.claim_btn;
      AppCompatButton claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      id = R.id.representative_reply_container;
      LinearLayout representativeReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (representativeReplyContainer == null) {
        break missingId;
      }

      id = R.id.representative_name;
      TextView representativeName = ViewBindings.findChildViewById(rootView, id);
      if (representativeName == null) {
        break missingId;
      }

      id = R.id.representative_answer_date;
      TextView representativeAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (representativeAnswerDate == null) {
        break missingId;
      }

      id = R.id.representative_answer_tv;
      TextView representativeAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (representativeAnswerTv == null) {
        break missingId;
      }

      id = R.id.representative_show_more_button;
      LinearLayout representativeShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (representativeShowMoreButton == null) {
        break missingId;
      }

      // The chain stops at the first failure, so a layout lacking both compose_view and ratingBar
      // reports compose_view and never reaches this lookup.
      id = R.id.ratingBar;
      RenreviaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast only once all nineteen lookups have succeeded. A non-ConstraintLayout
      // root with every child present therefore fails here with ClassCastException rather than the
      // missing-view error.
      return new ReviewListItemBinding((ConstraintLayout) rootView, composeView, reviewerFio,
          ownerLabel, reviewDate, boughtInRenreviaRu, reviewTextTv, emptyReviewLabel,
          showMoreButton, editReviewDate, changeReviewContainer, deleteReviewBtn, editReviewBtn,
          claimBtn, representativeReplyContainer, representativeName, representativeAnswerDate,
          representativeAnswerTv, representativeShowMoreButton, ratingBar);
    }
    // getResourceName yields a package:type/entry name, so the message shows, for example, the
    // full name of review_date rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
