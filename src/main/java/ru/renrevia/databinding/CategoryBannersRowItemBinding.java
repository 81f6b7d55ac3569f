/*
 * Declares the binding type for the category_banners_row_item layout, holding a ViewPager, two
 * LinearLayouts and a bindable CategoryBannersViewModel. Each static inflate or bind factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, so callers get back the
 * concrete subclass tied to that layout. Subclasses implement setVm, which stores the model and
 * schedules a rebind; getVm simply reads the stored field back.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.renrevia.R;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryBannersViewModel;

public abstract class CategoryBannersRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager images;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final LinearLayout indicatorCont;

  /**
   * Holds the current model; it stays null until setVm runs, and getVm returns it unchanged.
   */
  @Bindable
  protected CategoryBannersViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementing
   * subclass passes 1 for the images LiveData.
   */
  protected CategoryBannersRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager images, LinearLayout imagesContainer, LinearLayout indicatorCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.indicatorCont = indicatorCont;
  }

  public abstract void setVm(@Nullable CategoryBannersViewModel vm);

  @Nullable
  public CategoryBannersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryBannersRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CategoryBannersRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<CategoryBannersRowItemBinding>inflateInternal(inflater, R.layout.category_banners_row_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryBannersRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CategoryBannersRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<CategoryBannersRowItemBinding>inflateInternal(inflater, R.layout.category_banners_row_item, null, false, bindingComponent);
  }

  public static CategoryBannersRowItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CategoryBannersRowItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Matches the existing view against this layout id and casts the base result to this type.
    return (CategoryBannersRowItemBinding)bind(bindingComponent, view, R.layout.category_banners_row_item);
  }
}
