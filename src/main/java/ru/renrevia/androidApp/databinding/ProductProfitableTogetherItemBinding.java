package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a title, a tab strip and a pager, all final and non-null. The constructor sets each field
 * once.
 */
public final class ProductProfitableTogetherItemBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ProductProfitableTogetherItemBinding(@NonNull TextView titleText,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return viewPager;
  }
}
