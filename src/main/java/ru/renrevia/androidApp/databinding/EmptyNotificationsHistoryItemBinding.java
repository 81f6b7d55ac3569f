/*
 * Wraps the empty_notifications_history_item layout, a FrameLayout root holding one required
 * TextView. Both inflate methods call bind, which fails with a NullPointerException if that
 * TextView is not under the root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class EmptyNotificationsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView historyEmptyTv;

  private EmptyNotificationsHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView historyEmptyTv) {
    this.rootView = rootView;
    this.historyEmptyTv = historyEmptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNotificationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNotificationsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the returned view is the layout's root and not the
    // parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.empty_notifications_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNotificationsHistoryItemBinding bind(@NonNull View rootView) {
    // With only one view to resolve, a failed lookup throws at once, and no labelled block is
    // needed to carry the missing id out.
    int id = R.id.history_empty_tv;
    TextView historyEmptyTv = ViewBindings.findChildViewById(rootView, id);
    if (historyEmptyTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new EmptyNotificationsHistoryItemBinding((FrameLayout) rootView, historyEmptyTv);
  }
}
