/*
 * Binds the new_fav_list_bottom_sheet layout. Its ConstraintLayout root holds a close icon, a
 * confirm button, a title, a text input with its TextInputLayout wrapper, and two plain View
 * fields. Instances come only from inflate or bind. bind resolves seven required ids in order
 * (closeButton, confirmButton, glyph, input_title_underline, title, title_input, title_input_root)
 * and throws for the first one it cannot find. A returned binding therefore has every field set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class NewFavListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Typed only as View, so the layout element behind glyph may be any view class. The same holds
   * for inputTitleUnderline.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final View inputTitleUnderline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputRoot;

  private NewFavListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatButton confirmButton,
      @NonNull View glyph, @NonNull View inputTitleUnderline, @NonNull TextView title,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.glyph = glyph;
    this.inputTitleUnderline = inputTitleUnderline;
    this.title = title;
    this.titleInput = titleInput;
    this.titleInputRoot = titleInputRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFavListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent is passed, so the root receives no layout params
    // from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFavListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the sheet root that bind casts.
    // Attaching is done afterwards with addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_fav_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFavListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check leave the block with one break. Control lands on the
    // shared error path with id naming the view that was not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.input_title_underline;
      View inputTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleUnderline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.title_input_root;
      TextInputLayout titleInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleInputRoot == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException at this point, not earlier.
      return new NewFavListBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, glyph, inputTitleUnderline, title, titleInput, titleInputRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. For example, a missing
    // title_input yields a message ending in its full name, which ends with id/title_input.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
