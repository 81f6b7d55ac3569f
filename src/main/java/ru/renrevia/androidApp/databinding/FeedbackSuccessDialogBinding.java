/*
 * Binds the feedback_success_dialog layout, a ConstraintLayout root, to its image, three text
 * labels and OK button. inflate produces the view tree, and bind resolves the five child ids in
 * order. If every id resolves, bind returns the binding. Otherwise it throws with the resource
 * name of the first one missing.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final TextView labelAnswer;

  @NonNull
  public final TextView labelThx;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView tvTitle;

  private FeedbackSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneImage, @NonNull TextView labelAnswer, @NonNull TextView labelThx,
      @NonNull AppCompatButton okBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doneImage = doneImage;
    this.labelAnswer = labelAnswer;
    this.labelThx = labelThx;
    this.okBtn = okBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a parent can lend layout parameters, and it is
    // attached below only when requested. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.feedback_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if done_image,
    // label_answer and label_thx resolve but ok_btn does not, the message names R.id.ok_btn, and
    // tv_title is never searched.
    missingId: {
      id = R.id.done_image;
      ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.label_answer;
      TextView labelAnswer = ViewBindings.findChildViewById(rootView, id);
      if (labelAnswer == null) {
        break missingId;
      }

      id = R.id.label_thx;
      TextView labelThx = ViewBindings.findChildViewById(rootView, id);
      if (labelThx == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found to reach this point. The cast requires the root itself to be a
      // ConstraintLayout.
      return new FeedbackSuccessDialogBinding((ConstraintLayout) rootView, doneImage, labelAnswer,
          labelThx, okBtn, tvTitle);
    }
    // The name comes from the id left behind by the break, not from the whole set of ids, so only
    // one missing view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
