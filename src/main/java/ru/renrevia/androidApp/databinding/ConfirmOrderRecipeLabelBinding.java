/*
 * Wraps the confirm_order_recipe_label layout, whose only bound view is its FrameLayout root. bind
 * does no child lookups, so a binding is returned for any FrameLayout passed in.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderRecipeLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ConfirmOrderRecipeLabelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderRecipeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderRecipeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate path as the other bindings: attaching, if requested, is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.confirm_order_recipe_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderRecipeLabelBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure caught explicitly, reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root: any view that is not a FrameLayout throws
    // ClassCastException.
    return new ConfirmOrderRecipeLabelBinding((FrameLayout) rootView);
  }
}
