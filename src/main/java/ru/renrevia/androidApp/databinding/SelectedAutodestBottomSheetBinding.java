/*
 * Binds the selected_autodest_bottom_sheet tree under a ConstraintLayout root: a RecyclerView, a
 * progress view wrapped in ProgressBarTransparentBinding, and action and cancel AppCompatButtons.
 * inflate creates the tree and calls bind. bind resolves the children in the order rc_view,
 * progress, action_button, cancel_button and throws on the first absent one. The progress view is
 * turned into its nested binding as soon as it is found, before the two buttons are checked.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for selected_autodest_bottom_sheet.
 */
public final class SelectedAutodestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * A nested binding for the view with id progress, not the view itself.
   */
  @NonNull
  public final ProgressBarTransparentBinding progress;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatButton cancelButton;

  private SelectedAutodestBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcView, @NonNull ProgressBarTransparentBinding progress,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatButton cancelButton) {
    this.rootView = rootView;
    this.rcView = rcView;
    this.progress = progress;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedAutodestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAutodestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_autodest_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedAutodestBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.rc_view;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.progress;
      // Held as a plain View because it is only handed on to the nested binding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Called before action_button and cancel_button are looked up. If a button is then missing,
      // this nested binding has already been built and is dropped when the exception is thrown.
      ProgressBarTransparentBinding binding_progress = ProgressBarTransparentBinding.bind(progress);

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Stores the nested binding in the progress field rather than the raw progress view.
      return new SelectedAutodestBottomSheetBinding((ConstraintLayout) rootView, rcView,
          binding_progress, actionButton, cancelButton);
    }
    // Builds the message from the last id written; for example, cancel_button when the three
    // earlier lookups succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
