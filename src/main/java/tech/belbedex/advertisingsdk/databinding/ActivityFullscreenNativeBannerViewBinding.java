/*
 * Gives typed access to the activity_fullscreen_native_banner_view layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up the NativeBannerView by id and then
 * either wraps the root and that view in a new binding or throws. getRoot returns the FrameLayout
 * that bind received.
 */
package tech.belbedex.advertisingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.belbedex.advertisingsdk.R;
import tech.belbedex.advertisingsdk.api.feature.nativebanner.NativeBannerView;

/**
 * Binds activity_fullscreen_native_banner_view: a FrameLayout root with one required NativeBannerView.
 */
public final class ActivityFullscreenNativeBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeBannerView nativeBannerView;

  private ActivityFullscreenNativeBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull NativeBannerView nativeBannerView) {
    this.rootView = rootView;
    this.nativeBannerView = nativeBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenNativeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so here parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_fullscreen_native_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenNativeBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup fall through to the shared error below, while a
    // found view returns from inside the block.
    missingId: {
      id = R.id.nativeBannerView;
      NativeBannerView nativeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout. Any other root would throw
      // ClassCastException here.
      return new ActivityFullscreenNativeBannerViewBinding((FrameLayout) rootView, nativeBannerView);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
