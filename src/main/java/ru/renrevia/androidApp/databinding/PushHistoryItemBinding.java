/*
 * Holds typed references to the six child views of the push_history_item layout and its
 * ConstraintLayout root, so callers avoid repeated lookups. Both inflate overloads lead into bind,
 * which finds each child by id and hands them all to the private constructor, so every instance
 * comes from bind. bind checks the views in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. A root that is not a ConstraintLayout fails on the cast
 * instead.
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
 * Binding for push_history_item.
 */
public final class PushHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way to build an instance; each field is final and set once here.
   */
  private PushHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull ConstraintLayout cardConstraint, @NonNull TextView title,
      @NonNull TextView time, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.cardConstraint = cardConstraint;
    this.title = title;
    this.time = time;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is left to the next
    // step. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.push_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // findChildViewById searches the subtrees of rootView's children, so views nested deeper are
    // still found, but the root itself is never matched. With date and image present but
    // card_constraint absent, the third check breaks and the message names card_constraint; title,
    // time and text are never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card_constraint;
      ConstraintLayout cardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is some other view type.
      return new PushHistoryItemBinding((ConstraintLayout) rootView, date, image, cardConstraint,
          title, time, text);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
