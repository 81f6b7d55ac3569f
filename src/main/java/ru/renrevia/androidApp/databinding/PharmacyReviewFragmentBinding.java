/*
 * Binds the views of the pharmacy_review_fragment layout into one object of final fields, so
 * callers reach each widget without their own lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child by id in a fixed order and only
 * then calls the private constructor. Because bind is the only path to the constructor, a returned
 * instance never holds a null field, and a layout lacking any of the ids fails with an exception
 * instead.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.utils.RenreviaRatingBar;

public final class PharmacyReviewFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is bound like the others and must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final View clickGuardForSpinner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout editButtonsContainer;

  @NonNull
  public final AppCompatButton editDeleteButton;

  @NonNull
  public final AppCompatButton editSaveButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameInputLabel;

  @NonNull
  public final View nameInputUnderline;

  @NonNull
  public final Spinner orderInput;

  @NonNull
  public final TextView orderInputLabel;

  @NonNull
  public final TextView orderInputText;

  @NonNull
  public final View orderInputUnderline;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final RenreviaRatingBar stars;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind can construct an instance, and bind calls it only after every lookup
   * returned non-null; each argument is stored unchanged in its matching field.
   */
  private PharmacyReviewFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier buttonsBarrier, @NonNull View clickGuardForSpinner, @NonNull ImageView close,
      @NonNull AppCompatButton confirmButton, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout editButtonsContainer, @NonNull AppCompatButton editDeleteButton,
      @NonNull AppCompatButton editSaveButton, @NonNull TextView errorText,
      @NonNull ProgressBar loadingIcon, @NonNull EditText nameInput,
      @NonNull TextView nameInputLabel, @NonNull View nameInputUnderline,
      @NonNull Spinner orderInput, @NonNull TextView orderInputLabel,
      @NonNull TextView orderInputText, @NonNull View orderInputUnderline,
      @NonNull EditText reviewText, @NonNull RenreviaRatingBar stars, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.clickGuardForSpinner = clickGuardForSpinner;
    this.close = close;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.editButtonsContainer = editButtonsContainer;
    this.editDeleteButton = editDeleteButton;
    this.editSaveButton = editSaveButton;
    this.errorText = errorText;
    this.loadingIcon = loadingIcon;
    this.nameInput = nameInput;
    this.nameInputLabel = nameInputLabel;
    this.nameInputUnderline = nameInputUnderline;
    this.orderInput = orderInput;
    this.orderInputLabel = orderInputLabel;
    this.orderInputText = orderInputText;
    this.orderInputUnderline = orderInputUnderline;
    this.reviewText = reviewText;
    this.stars = stars;
    this.title = title;
  }

  /**
   * Returns the same root that was passed to bind, so after inflate it is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the inflater has no container to
   * build the root's layout params against.
   */
  @NonNull
  public static PharmacyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent is still passed
   * so the inflater can build layout params for the root, and attaching is done afterwards with
   * addView so bind always receives the layout root rather than the parent. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PharmacyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacy_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. rootView must be a FrameLayout because it is
   * cast before the constructor runs, and each listed id must resolve to a view of the declared
   * type, since the generic lookup result is cast on assignment.
   */
  @NonNull
  public static PharmacyReviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // Lookups run in alphabetical order of field name, which decides which id is reported when
    // several are missing: if close and title are both absent, id holds R.id.close when the break
    // happens, since close is checked first.
    missingId: {
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.click_guard_for_spinner;
      View clickGuardForSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clickGuardForSpinner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_buttons_container;
      LinearLayout editButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editButtonsContainer == null) {
        break missingId;
      }

      id = R.id.edit_delete_button;
      AppCompatButton editDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteButton == null) {
        break missingId;
      }

      id = R.id.edit_save_button;
      AppCompatButton editSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editSaveButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_label;
      TextView nameInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLabel == null) {
        break missingId;
      }

      id = R.id.name_input_underline;
      View nameInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (nameInputUnderline == null) {
        break missingId;
      }

      id = R.id.order_input;
      Spinner orderInput = ViewBindings.findChildViewById(rootView, id);
      if (orderInput == null) {
        break missingId;
      }

      id = R.id.order_input_label;
      TextView orderInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInputLabel == null) {
        break missingId;
      }

      id = R.id.order_input_text;
      TextView orderInputText = ViewBindings.findChildViewById(rootView, id);
      if (orderInputText == null) {
        break missingId;
      }

      id = R.id.order_input_underline;
      View orderInputUnderline = ViewBindings.findChildViewById(rootView, id);
      if (orderInputUnderline == null) {
        break missingId;
      }

      id = R.id.review_text;
      EditText reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.stars;
      RenreviaRatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded, so every constructor argument is
      // non-null.
      return new PharmacyReviewFragmentBinding((FrameLayout) rootView, buttonsBarrier,
          clickGuardForSpinner, close, confirmButton, divider, divider2, editButtonsContainer,
          editDeleteButton, editSaveButton, errorText, loadingIcon, nameInput, nameInputLabel,
          nameInputUnderline, orderInput, orderInputLabel, orderInputText, orderInputUnderline,
          reviewText, stars, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view, ending in id/close for the example above. The local variable reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching only other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
