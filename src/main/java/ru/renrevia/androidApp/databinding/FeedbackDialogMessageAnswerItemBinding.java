/*
 * Binds the feedback_dialog_message_answer_item layout to its date and message text views. inflate
 * builds the tree and passes the root to bind. bind checks both children by id and throws if
 * either is missing, naming the one not found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackDialogMessageAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView messageTv;

  /**
   * Private, so both TextViews are always the non-null results of bind's lookups.
   */
  private FeedbackDialogMessageAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogMessageAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.feedback_dialog_message_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogMessageAnswerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // date_tv is searched first. If it is absent, id holds R.id.date_tv and message_tv is never
    // looked up. If date_tv exists but message_tv does not, the message names message_tv.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FeedbackDialogMessageAnswerItemBinding((ConstraintLayout) rootView, dateTv,
          messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
