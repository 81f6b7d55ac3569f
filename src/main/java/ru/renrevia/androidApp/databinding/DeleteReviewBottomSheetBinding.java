/*
 * Binds the delete_review_bottom_sheet layout, a ConstraintLayout root with a close icon, a glyph
 * view, a title and two AppCompatButtons. Both inflate overloads end in bind, which finds the five
 * views by id in order and builds the binding only if all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DeleteReviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as plain View, so the glyph lookup accepts a view of any class.
   */
  @NonNull
  public final View glyph;

  /**
   * The two AppCompatButton fields are separate views with separate ids, no_close_button and
   * yes_delete_button; a listener set on one has no effect on the other.
   */
  @NonNull
  public final AppCompatButton noCloseButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton yesDeleteButton;

  private DeleteReviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull View glyph, @NonNull AppCompatButton noCloseButton,
      @NonNull TextView title, @NonNull AppCompatButton yesDeleteButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.glyph = glyph;
    this.noCloseButton = noCloseButton;
    this.title = title;
    this.yesDeleteButton = yesDeleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; if attachToParent is true, parent must be non-null for the addView
    // below, and the root stays attached even if bind then fails.
    View root = inflater.inflate(R.layout.delete_review_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteReviewBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookup order is close_button, glyph, no_close_button, title, yes_delete_button; with
    // several views missing, the error names only the earliest.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.no_close_button;
      // A view with id no_close_button that is not an AppCompatButton fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AppCompatButton noCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (noCloseButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_delete_button;
      AppCompatButton yesDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (yesDeleteButton == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new DeleteReviewBottomSheetBinding((ConstraintLayout) rootView, closeButton, glyph,
          noCloseButton, title, yesDeleteButton);
    }
    // The message uses the id's full resource name rather than its integer; getResourceName throws
    // NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
