/*
 * Binds the filter_bottom_dialog layout: a ConstraintLayout root holding a Chip, an ImageView, a
 * SeekBar, several TextViews and a nested ConstraintLayout. inflate creates the views and passes
 * the root to bind, which finds all nine children in a fixed order before building the binding.
 * The first child that cannot be found ends binding with an exception naming its id, so a returned
 * binding always has every field set.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.renrevia.androidApp.R;

public final class FilterBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cardPayButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final TextView distanceRange;

  @NonNull
  public final SeekBar distanceSeekBar;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with each argument already checked non-null.
   */
  private FilterBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cardPayButton, @NonNull ImageView close, @NonNull TextView distance,
      @NonNull ConstraintLayout distanceLayout, @NonNull TextView distanceRange,
      @NonNull SeekBar distanceSeekBar, @NonNull TextView distanceTitle, @NonNull TextView error,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardPayButton = cardPayButton;
    this.close = close;
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.distanceRange = distanceRange;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceTitle = distanceTitle;
    this.error = error;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, when requested, is the addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.filter_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Checks run in field order: card_pay_button, close, distance, distance_layout,
    // distance_range, distance_seek_bar, distance_title, error, title. If error and title were
    // both missing, the break after error leaves id at error, so only error is reported.
    missingId: {
      id = R.id.card_pay_button;
      // A view with this id that is not a Chip fails the assignment with ClassCastException, not
      // the missing-view exception.
      Chip cardPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPayButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_range;
      TextView distanceRange = ViewBindings.findChildViewById(rootView, id);
      if (distanceRange == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar;
      // Same typed assignment: the view under distance_seek_bar must be a SeekBar, or a
      // ClassCastException is thrown.
      SeekBar distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.distance_title;
      TextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when every lookup returned a view; the root cast requires a ConstraintLayout
      // root.
      return new FilterBottomDialogBinding((ConstraintLayout) rootView, cardPayButton, close,
          distance, distanceLayout, distanceRange, distanceSeekBar, distanceTitle, error, title);
    }
    // The message shows the id as package:type/name, e.g.
    // ru.renrevia.androidApp:id/distance_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
