/*
 * Wraps the charity_most_active_title layout so callers get its root ConstraintLayout, the expand
 * ImageView and the title TextView as typed fields. Both inflate methods build the view tree and
 * hand its root to bind. bind looks each child up in order and either returns the binding or
 * throws, naming the first id it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for charity_most_active_title.
 */
public final class CharityMostActiveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView title;

  private CharityMostActiveTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expand, @NonNull TextView title) {
    this.rootView = rootView;
    this.expand = expand;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityMostActiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityMostActiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here so that inflate returns the layout's own root for bind, not
    // the parent. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.charity_most_active_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityMostActiveTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // expand is checked before title. If both are missing, only R.id.expand reaches the message,
    // because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException
      // before any binding exists.
      return new CharityMostActiveTitleBinding((ConstraintLayout) rootView, expand, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
