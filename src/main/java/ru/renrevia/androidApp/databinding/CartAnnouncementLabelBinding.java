/*
 * Wraps the cart_announcement_label layout, whose root is itself a ComposeView, so
 * announcementView and the root are the same object. The inflate overloads produce the tree and
 * pass it to bind, which does no id lookup and only casts.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_announcement_label.
 */
public final class CartAnnouncementLabelBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same view as rootView, exposed under this name for callers.
   */
  @NonNull
  public final ComposeView announcementView;

  private CartAnnouncementLabelBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView announcementView) {
    this.rootView = rootView;
    this.announcementView = announcementView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAnnouncementLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAnnouncementLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cart_announcement_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartAnnouncementLabelBinding bind(@NonNull View rootView) {
    ComposeView announcementView = (ComposeView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new CartAnnouncementLabelBinding((ComposeView) rootView, announcementView);
  }
}
