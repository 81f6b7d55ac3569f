/*
 * Binds the feedback_add_file_fragment layout, giving typed access to a RecyclerView and two
 * labels. inflate builds the tree and calls bind. bind looks up the three children in order and
 * fails on the first one missing. The root ConstraintLayout is kept both privately for getRoot and
 * as the public root field, which point to the same view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackAddFileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final TextView labelAddFiles;

  @NonNull
  public final TextView labelAddFilesHint;

  /**
   * Same view as getRoot returns, cast once from the bound root.
   */
  @NonNull
  public final ConstraintLayout root;

  private FeedbackAddFileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filesRecycler, @NonNull TextView labelAddFiles,
      @NonNull TextView labelAddFilesHint, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.filesRecycler = filesRecycler;
    this.labelAddFiles = labelAddFiles;
    this.labelAddFilesHint = labelAddFilesHint;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAddFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAddFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.feedback_add_file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAddFileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still set to the id just searched. For example, if files_recycler
    // exists but label_add_files does not, the message names label_add_files and the hint label is
    // never searched.
    missingId: {
      id = R.id.files_recycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.label_add_files;
      TextView labelAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (labelAddFiles == null) {
        break missingId;
      }

      id = R.id.label_add_files_hint;
      TextView labelAddFilesHint = ViewBindings.findChildViewById(rootView, id);
      if (labelAddFilesHint == null) {
        break missingId;
      }

      // Cast rather than found by id. A root of another type fails here with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FeedbackAddFileFragmentBinding((ConstraintLayout) rootView, filesRecycler,
          labelAddFiles, labelAddFilesHint, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
