/*
 * Binds the search_main_fragment layout, a FrameLayout root holding three ImageViews and an
 * EditText for the query text. The root is exposed both through getRoot and through the public
 * field root, and both refer to the same view. Inflate delegates to bind. Bind looks up the four
 * child ids in order and throws, naming the first one that is missing.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SearchMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageMic;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final ImageView imageSearch;

  /**
   * The same object as rootView. Bind casts the bound view itself instead of looking it up, so
   * this field never refers to a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText textSearch;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all fields are
   * non-null.
   */
  private SearchMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageMic,
      @NonNull ImageView imageScan, @NonNull ImageView imageSearch, @NonNull FrameLayout root,
      @NonNull EditText textSearch) {
    this.rootView = rootView;
    this.imageMic = imageMic;
    this.imageScan = imageScan;
    this.imageSearch = imageSearch;
    this.root = root;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to parent is done separately and only on request; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.search_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.image_mic;
      ImageView imageMic = ViewBindings.findChildViewById(rootView, id);
      if (imageMic == null) {
        break missingId;
      }

      id = R.id.image_scan;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      // The cast sits between the lookups but does not change id. A non-FrameLayout root therefore
      // throws ClassCastException only if the three image views were found first; otherwise the
      // missing-id exception comes first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text_search;
      EditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // rootView and root receive the same FrameLayout.
      return new SearchMainFragmentBinding((FrameLayout) rootView, imageMic, imageScan, imageSearch,
          root, textSearch);
    }
    // Reports the first missing id by its full resource name. For example, if image_scan is
    // absent, id was last set to R.id.image_scan, so that name is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
