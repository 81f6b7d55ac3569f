/*
 * Binds the feedback_chat_file_item layout, rooted in a CardView, to a background view, two text
 * views and an image preview. inflate creates the tree and passes the root to bind. bind finds the
 * four children by id and builds the binding only if all are present.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackChatFileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final TextView fileExtension;

  @NonNull
  public final ImageView imagePreview;

  private FeedbackChatFileItemBinding(@NonNull CardView rootView, @NonNull View background,
      @NonNull TextView fileDescription, @NonNull TextView fileExtension,
      @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.background = background;
    this.fileDescription = fileDescription;
    this.fileExtension = fileExtension;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The CardView root, cast by bind. A layout with a different root type fails in bind.
    return rootView;
  }

  @NonNull
  public static FeedbackChatFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackChatFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params match parent. attachToParent true needs
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.feedback_chat_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackChatFileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is background, file_description, file_extension, image_preview. For example, a
    // missing file_extension breaks with id set to it, and image_preview is not searched.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.file_description;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_extension;
      TextView fileExtension = ViewBindings.findChildViewById(rootView, id);
      if (fileExtension == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The cast happens only after all four children are found. A non-CardView root then throws
      // ClassCastException rather than the missing-view error.
      return new FeedbackChatFileItemBinding((CardView) rootView, background, fileDescription,
          fileExtension, imagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
