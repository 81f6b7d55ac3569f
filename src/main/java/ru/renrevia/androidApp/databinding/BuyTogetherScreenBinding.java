/*
 * Turns the buy_together_screen layout into typed references: a LinearLayout root with an
 * ExoPlayerRecyclerView under product_list, and a Toolbar. inflate builds the tree and hands its
 * root to bind. bind checks product_list before toolbar and throws a NullPointerException naming
 * the first id it cannot find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class BuyTogetherScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under product_list must be an ExoPlayerRecyclerView; any other type makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ExoPlayerRecyclerView productList;

  @NonNull
  public final Toolbar toolbar;

  private BuyTogetherScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ExoPlayerRecyclerView productList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.productList = productList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyTogetherScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTogetherScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately, so bind always
    // gets the screen's own root.
    View root = inflater.inflate(R.layout.buy_together_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTogetherScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.product_list;
      ExoPlayerRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both ids were found.
      return new BuyTogetherScreenBinding((LinearLayout) rootView, productList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
