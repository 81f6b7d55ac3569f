/*
 * Binds the auto_dest_photo_gallery_fragment layout to typed fields. Both inflate overloads end in
 * bind. bind finds the close button, the ViewPager2 of photos and the TabLayout under the root,
 * then builds the instance through the private constructor. If a view is missing, bind throws a
 * NullPointerException that names that view's resource.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

public final class AutoDestPhotoGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 photos;

  @NonNull
  public final TabLayout tabLayout;

  private AutoDestPhotoGalleryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ViewPager2 photos, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.photos = photos;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestPhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestPhotoGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself rather than the
    // parent, and parent can still supply layout params; attaching is done separately so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.auto_dest_photo_gallery_fragment, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestPhotoGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break leaves the block, so the message below names
    // the first missing view in the order close_btn, photos, tab_layout.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.photos;
      ViewPager2 photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AutoDestPhotoGalleryFragmentBinding((LinearLayout) rootView, closeBtn, photos,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
