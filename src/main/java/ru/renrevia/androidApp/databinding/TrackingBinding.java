/*
 * Binds a layout whose ConstraintLayout root holds nine status images, all required. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up each image
 * by id in a fixed order and constructs the instance only after all nine are found; otherwise it
 * throws a NullPointerException with the name of the first absent id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class TrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusFive;

  @NonNull
  public final ImageView statusFour;

  @NonNull
  public final ImageView statusFourFive;

  @NonNull
  public final ImageView statusOne;

  @NonNull
  public final ImageView statusOneTwo;

  @NonNull
  public final ImageView statusThree;

  @NonNull
  public final ImageView statusThreeFour;

  @NonNull
  public final ImageView statusTwo;

  @NonNull
  public final ImageView statusTwoThree;

  /**
   * All nine parameters share the type ImageView, so the compiler cannot catch a swapped argument.
   * The call in bind must list them in exactly this order, which is alphabetical by field name
   * rather than numeric.
   */
  private TrackingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusFive,
      @NonNull ImageView statusFour, @NonNull ImageView statusFourFive,
      @NonNull ImageView statusOne, @NonNull ImageView statusOneTwo,
      @NonNull ImageView statusThree, @NonNull ImageView statusThreeFour,
      @NonNull ImageView statusTwo, @NonNull ImageView statusTwoThree) {
    this.rootView = rootView;
    this.statusFive = statusFive;
    this.statusFour = statusFour;
    this.statusFourFive = statusFourFive;
    this.statusOne = statusOne;
    this.statusOneTwo = statusOneTwo;
    this.statusThree = statusThree;
    this.statusThreeFour = statusThreeFour;
    this.statusTwo = statusTwo;
    this.statusTwoThree = statusTwoThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The explicit addView
    // after it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested checks: each lookup first stores its id,
    // and any null result jumps past the return to the error code below with that id still set.
    // Because status_one is looked up before status_two, a tree missing both reports status_one.
    missingId: {
      id = R.id.status_five;
      ImageView statusFive = ViewBindings.findChildViewById(rootView, id);
      if (statusFive == null) {
        break missingId;
      }

      id = R.id.status_four;
      ImageView statusFour = ViewBindings.findChildViewById(rootView, id);
      if (statusFour == null) {
        break missingId;
      }

      id = R.id.status_four_five;
      ImageView statusFourFive = ViewBindings.findChildViewById(rootView, id);
      if (statusFourFive == null) {
        break missingId;
      }

      id = R.id.status_one;
      ImageView statusOne = ViewBindings.findChildViewById(rootView, id);
      if (statusOne == null) {
        break missingId;
      }

      id = R.id.status_one_two;
      ImageView statusOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (statusOneTwo == null) {
        break missingId;
      }

      id = R.id.status_three;
      ImageView statusThree = ViewBindings.findChildViewById(rootView, id);
      if (statusThree == null) {
        break missingId;
      }

      id = R.id.status_three_four;
      ImageView statusThreeFour = ViewBindings.findChildViewById(rootView, id);
      if (statusThreeFour == null) {
        break missingId;
      }

      id = R.id.status_two;
      ImageView statusTwo = ViewBindings.findChildViewById(rootView, id);
      if (statusTwo == null) {
        break missingId;
      }

      id = R.id.status_two_three;
      ImageView statusTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (statusTwoThree == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different ViewGroup that still contains
      // all nine ids fails here with a ClassCastException.
      return new TrackingBinding((ConstraintLayout) rootView, statusFive, statusFour,
          statusFourFive, statusOne, statusOneTwo, statusThree, statusThreeFour, statusTwo,
          statusTwoThree);
    }
    // getResourceName gives the full package:type/entry form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
