/*
 * Binds the product_profitable_together_item layout: a ConstraintLayout root with a title
 * TextView, two TabLayouts and a ViewPager2. bind resolves the four children in order and builds
 * the binding only once all exist, so a caller of either inflate overload gets no null field. A
 * gap throws a NullPointerException that names the first absent id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_profitable_together_item.
 */
public final class ProductProfitableTogetherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout indicators;

  private ProductProfitableTogetherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout indicators) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.indicators = indicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductProfitableTogetherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductProfitableTogetherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached afterwards with addView, so
    // root is the inflated view itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_profitable_together_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductProfitableTogetherItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tabLayout and indicators are both TabLayout, so only their ids keep them apart. A view of
      // another class under either id fails this assignment with ClassCastException, because the
      // generic lookup casts on return.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicators;
      TabLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // but has all four children therefore fails here with ClassCastException instead of the
      // missing-view error.
      return new ProductProfitableTogetherItemBinding((ConstraintLayout) rootView, titleText,
          tabLayout, viewPager, indicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
