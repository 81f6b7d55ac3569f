/*
 * Wraps the created_order_middle_banner_carousel layout, whose FrameLayout root is its only
 * referenced view. bind needs no child lookups, only a null check and a cast, and inflate funnels
 * into bind after inflating.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class CreatedOrderMiddleBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CreatedOrderMiddleBannerCarouselBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatedOrderMiddleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatedOrderMiddleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the addView below does the attaching and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.created_order_middle_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatedOrderMiddleBannerCarouselBinding bind(@NonNull View rootView) {
    // Reports a null root with an NPE naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CreatedOrderMiddleBannerCarouselBinding((FrameLayout) rootView);
  }
}
