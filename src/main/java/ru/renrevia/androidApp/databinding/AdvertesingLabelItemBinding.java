/*
 * Binds the advertising label layout: its MaterialCardView root and the one TextView inside it.
 * inflate creates the view tree and hands its root to bind. bind finds the label by id and builds
 * the binding only if the label exists; otherwise it throws a NullPointerException naming the id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.renrevia.androidApp.R;

public final class AdvertesingLabelItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelText;

  private AdvertesingLabelItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertesingLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertesingLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.advertesing_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertesingLabelItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.label_text;
      // Returns null if the card has no child with this id; a child with this id that is not a
      // TextView throws ClassCastException here.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; bind called on a view from another
      // layout fails here unless its lookup already failed.
      return new AdvertesingLabelItemBinding((MaterialCardView) rootView, labelText);
    }
    // Only reached after the break, so id still holds R.id.label_text and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
