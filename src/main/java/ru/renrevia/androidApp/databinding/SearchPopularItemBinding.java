/*
 * Binds the search_popular_item layout, a LinearLayout root holding one required RecyclerView.
 * Inflate builds the tree and passes it to bind, which either returns the binding or throws,
 * naming the missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SearchPopularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popularRv;

  /**
   * Reached only from bind once popular_rv has been found, so popularRv is never null.
   */
  private SearchPopularItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popularRv) {
    this.rootView = rootView;
    this.popularRv = popularRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent afterwards only when requested, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.search_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopularItemBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break always leaves id set to popular_rv.
    missingId: {
      id = R.id.popular_rv;
      RecyclerView popularRv = ViewBindings.findChildViewById(rootView, id);
      if (popularRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SearchPopularItemBinding((LinearLayout) rootView, popularRv);
    }
    // Converts popular_rv to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
