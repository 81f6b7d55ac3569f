/*
 * Binds the fix_price_product_header_item layout to seven typed children under a ConstraintLayout
 * root: a ViewPager2, a TabLayout, a RecyclerView named images, two ImageViews, a TextView and a
 * plain View named indicators. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in field order and builds the binding only when all seven are present.
 * Otherwise it throws NullPointerException naming the first missing one.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

/**
 * Binding for fix_price_product_header_item.
 */
public final class FixPriceProductHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView images;

  /**
   * Typed as plain View, so any view with this id passes the lookup and callers get only the View
   * API from it.
   */
  @NonNull
  public final View indicators;

  @NonNull
  public final ImageView imagesErrorIv;

  private FixPriceProductHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull ImageView imageView, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull RecyclerView images, @NonNull View indicators,
      @NonNull ImageView imagesErrorIv) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.images = images;
    this.indicators = indicators;
    this.imagesErrorIv = imagesErrorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixPriceProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixPriceProductHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fix_price_product_header_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixPriceProductHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Seven lookups run in order: with view_pager through textView found but images missing, id
      // holds R.id.images at the break, and later gaps such as images_error_iv go unreported.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Generic lookup: a view of another type under tab_layout fails at this assignment with
      // ClassCastException, not a null result.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.indicators;
      View indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.images_error_iv;
      ImageView imagesErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (imagesErrorIv == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed, so each public field is non-null; the
      // ConstraintLayout cast is the last check.
      return new FixPriceProductHeaderItemBinding((ConstraintLayout) rootView, viewPager,
          imageView, tabLayout, textView, images, indicators, imagesErrorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
