/*
 * Binds the auto_dest_photo_info layout: a LinearLayout root with a ViewPager2 of photos and a
 * TabLayout. The inflate overloads inflate the layout, optionally attach it, and hand the root to
 * bind. bind looks up both children and builds the instance, or throws a NullPointerException
 * naming the first one it cannot find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

public final class AutoDestPhotoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 photos;

  @NonNull
  public final TabLayout tabLayout;

  private AutoDestPhotoInfoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 photos,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.photos = photos;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's own root, which bind needs;
    // attaching, if asked, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_dest_photo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestPhotoInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // photos is checked before tab_layout, so if both are missing the error names photos.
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

      // The root must itself be a LinearLayout for this cast to succeed.
      return new AutoDestPhotoInfoBinding((LinearLayout) rootView, photos, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
