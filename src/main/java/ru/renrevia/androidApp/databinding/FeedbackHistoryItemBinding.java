/*
 * Gives typed access to one history row: a category image and title, an unread counter, a date and
 * a number text, all under a ConstraintLayout root. bind finds the five children by id in order,
 * throws naming the first that is absent, and otherwise returns a binding in which the root is
 * reachable both through getRoot and through the public root field.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView countUnread;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView feedbackNum;

  /**
   * Refers to the same object as rootView, so getRoot() and root are interchangeable; it is public
   * while rootView is private.
   */
  @NonNull
  public final ConstraintLayout root;

  private FeedbackHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryTitle,
      @NonNull TextView countUnread, @NonNull TextView date, @NonNull TextView feedbackNum,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.countUnread = countUnread;
    this.date = date;
    this.feedbackNum = feedbackNum;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so parent contributes only layout parameters; a true
    // attachToParent then adds it via addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // id is updated before each lookup and read after the block only when a break occurred, so it
    // names the first absent child; if countUnread is the first missing one, the message names
    // countUnread.
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.countUnread;
      TextView countUnread = ViewBindings.findChildViewById(rootView, id);
      if (countUnread == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.feedback_num;
      TextView feedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNum == null) {
        break missingId;
      }

      // Unlike the children, the root field is not searched for but taken by casting rootView
      // itself, so it cannot be missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FeedbackHistoryItemBinding((ConstraintLayout) rootView, categoryImage,
          categoryTitle, countUnread, date, feedbackNum, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
