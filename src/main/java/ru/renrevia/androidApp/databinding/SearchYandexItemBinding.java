/*
 * Binds the search_item layout used for the text rows addres, distance and title under a
 * ConstraintLayout root. bind checks these three ids in that order and throws naming the first one
 * absent. inflate builds the layout and then delegates to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SearchYandexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addres;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView title;

  private SearchYandexItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addres,
      @NonNull TextView distance, @NonNull TextView title) {
    this.rootView = rootView;
    this.addres = addres;
    this.distance = distance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchYandexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchYandexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps inflate returning the new root, which is
    // attached by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.search_yandex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchYandexItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.addres;
      TextView addres = ViewBindings.findChildViewById(rootView, id);
      if (addres == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root of the wrong type would be noticed.
      return new SearchYandexItemBinding((ConstraintLayout) rootView, addres, distance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
