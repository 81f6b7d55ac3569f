/*
 * Wraps scanner_activity: a ConstraintLayout root with a SurfaceView and a Toolbar, both required
 * and exposed as public final fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and throws if one is absent, so any constructed binding holds all three
 * views.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for scanner_activity.
 */
public final class ScannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  private ScannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView surfaceView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_activity, parent, false);
    // With true, parent must be non-null; inflation itself never attaches, it only derives layout
    // parameters from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Either failed lookup breaks out of this block to the error path, while success returns from
    // inside it, so the throw below runs only for a missing view.
    missingId: {
      // id is updated before each lookup so that after a break it names the view that was not
      // found. If both are missing, surface_view is reported, because it is checked before
      // toolbar.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of the wrong type with both
      // children present fails here with ClassCastException.
      return new ScannerActivityBinding((ConstraintLayout) rootView, surfaceView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
