/*
 * Binds the fav_list_add_bottom_sheet layout under a FrameLayout root: a close image, a
 * RecyclerView of lists, a glyph view and a title. inflate builds the tree and calls bind, which
 * checks the four ids in order and throws a NullPointerException naming the first one missing.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FavListAddBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView favoritesLists;

  /**
   * Held as a plain View, so any widget type under the glyph id is accepted.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final TextView title;

  private FavListAddBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView favoritesLists, @NonNull View glyph, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.favoritesLists = favoritesLists;
    this.glyph = glyph;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: parent, if given, only sets layout params, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fav_list_add_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListAddBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the missing view's id. Lookups run close, favorites_lists, glyph, then
    // title, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.favorites_lists;
      RecyclerView favoritesLists = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLists == null) {
        break missingId;
      }

      id = R.id.glyph;
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FavListAddBottomSheetBinding((FrameLayout) rootView, close, favoritesLists, glyph,
          title);
    }
    // The message carries the package:type/entry resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
