package ru.renrevia.androidApp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FixPriceProductHeaderItemBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView;

    /**
     * Stores pager, image, tabs and text in argument order; fields are final, so replacing a view
     * needs a new binding.
     */
    public FixPriceProductHeaderItemBinding(
            @NonNull ViewPager2 viewPager,
            @NonNull ImageView imageView,
            @NonNull TabLayout tabLayout,
            @NonNull TextView textView
    ) {
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.textView = textView;
    }
}
