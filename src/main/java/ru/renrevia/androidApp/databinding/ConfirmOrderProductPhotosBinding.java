/*
 * Binds the confirm_order_product_photos layout, a LinearLayout root holding a RecyclerView of
 * photos and a details TextView. Both inflate overloads lead to bind, which looks up the two views
 * and returns a binding only if both exist; otherwise it throws, naming the first missing one.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderProductPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final TextView showDetailsButton;

  private ConfirmOrderProductPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPhotos, @NonNull TextView showDetailsButton) {
    this.rootView = rootView;
    this.listPhotos = listPhotos;
    this.showDetailsButton = showDetailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderProductPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderProductPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done by addView, so parent must be non-null
    // when attachToParent is true; in that case the root is added even if bind then throws.
    View root = inflater.inflate(R.layout.confirm_order_product_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderProductPhotosBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // list_photos is checked before show_details_button, so if both are missing only list_photos
    // is named in the error.
    missingId: {
      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.show_details_button;
      TextView showDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new ConfirmOrderProductPhotosBinding((LinearLayout) rootView, listPhotos,
          showDetailsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
