/*
 * Holds typed references into the analog_product_fragment layout: its ConstraintLayout root, an
 * ExoPlayerRecyclerView list and a Toolbar. inflate only produces the view tree and hands it to
 * bind. bind looks up the two children by id and builds the holder only if both exist.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class AnalogProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerRecyclerView analogProductList;

  /**
   * Same object as the private rootView that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private AnalogProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoPlayerRecyclerView analogProductList, @NonNull ConstraintLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.analogProductList = analogProductList;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analog_product_fragment, parent, false);
    // The parent goes to the inflater only as a source of layout params. Attaching happens here,
    // after the tree is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogProductFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analog_product_list;
      ExoPlayerRecyclerView analogProductList = ViewBindings.findChildViewById(rootView, id);
      if (analogProductList == null) {
        break missingId;
      }

      // Needs no lookup, since it is the view passed in. The cast makes a root that is not a
      // ConstraintLayout throw ClassCastException before the toolbar is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AnalogProductFragmentBinding((ConstraintLayout) rootView, analogProductList, root,
          toolbar);
    }
    // For example, if the toolbar is missing, id still equals R.id.toolbar and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
