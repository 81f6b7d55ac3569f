/*
 * Binds the feedback_category_item layout, which holds three parallel groups named error, idea and
 * question. Each group has a FrameLayout container, an ImageView icon and a TextView label.
 * inflate builds the tree and delegates to bind. bind resolves all nine children by id before
 * constructing the binding. If any child is absent, no binding is created and a
 * NullPointerException names the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the error group. Its icon is iconError and its label is typeError. The idea and
   * question groups follow the same pattern.
   */
  @NonNull
  public final FrameLayout error;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView iconIdea;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final FrameLayout idea;

  @NonNull
  public final FrameLayout question;

  @NonNull
  public final TextView typeError;

  @NonNull
  public final TextView typeIdea;

  @NonNull
  public final TextView typeQuestion;

  /**
   * Private, so all ten references reach it only after bind's null checks.
   */
  private FeedbackCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout error, @NonNull ImageView iconError, @NonNull ImageView iconIdea,
      @NonNull ImageView iconQuestion, @NonNull FrameLayout idea, @NonNull FrameLayout question,
      @NonNull TextView typeError, @NonNull TextView typeIdea, @NonNull TextView typeQuestion) {
    this.rootView = rootView;
    this.error = error;
    this.iconError = iconError;
    this.iconIdea = iconIdea;
    this.iconQuestion = iconQuestion;
    this.idea = idea;
    this.question = question;
    this.typeError = typeError;
    this.typeIdea = typeIdea;
    this.typeQuestion = typeQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params. Attaching
    // happens through addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.feedback_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run containers and icons first, then labels, each storing its id before searching.
    // For example, if every view but type_idea exists, seven lookups pass, the eighth breaks with
    // id at R.id.type_idea, and type_question is never searched.
    missingId: {
      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.icon_idea;
      ImageView iconIdea = ViewBindings.findChildViewById(rootView, id);
      if (iconIdea == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.idea;
      FrameLayout idea = ViewBindings.findChildViewById(rootView, id);
      if (idea == null) {
        break missingId;
      }

      id = R.id.question;
      FrameLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.type_error;
      TextView typeError = ViewBindings.findChildViewById(rootView, id);
      if (typeError == null) {
        break missingId;
      }

      id = R.id.type_idea;
      TextView typeIdea = ViewBindings.findChildViewById(rootView, id);
      if (typeIdea == null) {
        break missingId;
      }

      id = R.id.type_question;
      TextView typeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (typeQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new FeedbackCategoryItemBinding((ConstraintLayout) rootView, error, iconError, iconIdea,
          iconQuestion, idea, question, typeError, typeIdea, typeQuestion);
    }
    // Only a break reaches this point. The resource name of the id that failed becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
