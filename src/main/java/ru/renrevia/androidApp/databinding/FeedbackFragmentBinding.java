/*
 * Gives typed access to a feedback screen's toolbar, list, divider and top view, plus a nested
 * binding for an included category item layout. bind looks up each id in turn, wraps the included
 * item's root in its own binding class, and returns an instance only when every lookup succeeded,
 * otherwise throwing with the first missing id's name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds a binding object rather than a view, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final FeedbackCategoryItemBinding feedbackCategory;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View top;

  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FeedbackCategoryItemBinding feedbackCategory, @NonNull RecyclerView list,
      @NonNull Toolbar toolbar, @NonNull View top) {
    this.rootView = rootView;
    this.divider = divider;
    this.feedbackCategory = feedbackCategory;
    this.list = list;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback_category;
      // Typed as a plain View because only its presence is checked here before it is handed to the
      // nested binding.
      View feedbackCategory = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCategory == null) {
        break missingId;
      }
      // The nested bind runs before list, toolbar and top are checked, so whatever that call does
      // with the included layout happens even if a later lookup then fails.
      FeedbackCategoryItemBinding binding_feedbackCategory = FeedbackCategoryItemBinding.bind(feedbackCategory);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the divider, nested binding, list, toolbar and
      // top follow the constructor's parameter order.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, divider,
          binding_feedbackCategory, list, toolbar, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
