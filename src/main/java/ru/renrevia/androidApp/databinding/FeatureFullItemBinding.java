/*
 * Binds feature_full_item: a ConstraintLayout root holding an icon, a description TextView, an
 * info ImageView and a title TextView. inflate produces the tree and passes it to bind, which
 * looks up icon_view, description_view, ic_info and titleView in that order. When all are present
 * it returns a binding whose fields are non-null. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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
 * Binding for feature_full_item.
 */
public final class FeatureFullItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView titleView;

  private FeatureFullItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView descriptionView, @NonNull ImageView icInfo, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.icInfo = icInfo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFullItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // The id is titleView in camel case, unlike the others, and the lookup succeeds only if the
      // layout uses that exact name.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast follows them, so a missing child
      // is reported before a wrong root type.
      return new FeatureFullItemBinding((ConstraintLayout) rootView, iconView, descriptionView,
          icInfo, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
