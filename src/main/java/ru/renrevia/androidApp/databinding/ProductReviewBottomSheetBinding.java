/*
 * Binds the views of the product_review_bottom_sheet layout, whose root is a ScrollView, to final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind resolves
 * eleven ids one by one and only then calls the private constructor, so an instance exists only
 * when every field is non-null. A layout missing one of the ids yields a NullPointerException
 * naming that id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.utils.RenreviaRatingBar;

public final class ProductReviewBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ScrollView, which narrows ViewBinding's View return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final View glyph;

  @NonNull
  public final TextView labelError;

  /**
   * nameInput and nameInputLayout are bound by separate ids, name_input and name_input_layout, so
   * either can be reached without walking the hierarchy.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final RenreviaRatingBar ratingBar;

  @NonNull
  public final EditText reviewEditText;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView title;

  private ProductReviewBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatButton editButton, @NonNull View glyph,
      @NonNull TextView labelError, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull RenreviaRatingBar ratingBar,
      @NonNull EditText reviewEditText, @NonNull TextView reviewLabel,
      @NonNull AppCompatButton saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.glyph = glyph;
    this.labelError = labelError;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.ratingBar = ratingBar;
    this.reviewEditText = reviewEditText;
    this.reviewLabel = reviewLabel;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only informs the root's
   * layout params. addView then attaches the root if asked, which requires parent to be non-null
   * in that case, and bind always receives the ScrollView root.
   */
  @NonNull
  public static ProductReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_review_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // The order is fixed, with close_button first and title last: if both glyph and title are
    // missing, the break happens at glyph and only glyph is reported.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.label_error;
      TextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // This id is ratingBar in camel case rather than snake case like the rest, and the R field
      // name must match the layout's id exactly.
      id = R.id.ratingBar;
      RenreviaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_edit_text;
      EditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; all eleven lookups have succeeded by this
      // point.
      return new ProductReviewBottomSheetBinding((ScrollView) rootView, closeButton, editButton,
          glyph, labelError, nameInput, nameInputLayout, ratingBar, reviewEditText, reviewLabel,
          saveButton, title);
    }
    // getResourceName gives the full package:type/entry name of the failing id, for example one
    // ending in id/glyph in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
