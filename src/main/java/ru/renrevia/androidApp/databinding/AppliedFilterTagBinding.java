/*
 * Binds the applied_filter_tag layout, a LinearLayout root with two text views for a tag's name
 * and value. inflate creates the tree and defers to bind. bind resolves tag_name, then tag_value,
 * and throws on the first one not found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AppliedFilterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagValue;

  private AppliedFilterTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagName,
      @NonNull TextView tagValue) {
    this.rootView = rootView;
    this.tagName = tagName;
    this.tagValue = tagValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tag is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    View root = inflater.inflate(R.layout.applied_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedFilterTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_value;
      TextView tagValue = ViewBindings.findChildViewById(rootView, id);
      if (tagValue == null) {
        break missingId;
      }

      // Both lookups succeeded to reach this point. The cast requires the root to be a
      // LinearLayout.
      return new AppliedFilterTagBinding((LinearLayout) rootView, tagName, tagValue);
    }
    // id holds whichever of the two ids failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
