/*
 * Declares the binding type for the search_brand_and_category_item layout, with three parallel
 * slots (first, second, third). Each slot holds a container, a background image, an image, a label
 * and a name. It also holds a bindable view model that a concrete subclass sets through setVm. The
 * static inflate and bind methods route through ViewDataBinding with the default component unless
 * one is given, and cast the result to this type.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.search.presentation.viewmodel.SearchBrandAndCategoryViewModel;

public abstract class SearchBrandAndCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AppCompatTextView secondName;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final ImageView thirdBg;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final AppCompatTextView thirdName;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until set.
   */
  @Bindable
  protected SearchBrandAndCategoryViewModel mVm;

  protected SearchBrandAndCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout first, ImageView firstBg, ImageView firstImage,
      TextView firstLabel, AppCompatTextView firstName, LinearLayout second, ImageView secondBg,
      ImageView secondImage, TextView secondLabel, AppCompatTextView secondName, LinearLayout third,
      ImageView thirdBg, ImageView thirdImage, TextView thirdLabel, AppCompatTextView thirdName) {
    // The local field count is passed up for change tracking, and each view reference is then
    // stored exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstBg = firstBg;
    this.firstImage = firstImage;
    this.firstLabel = firstLabel;
    this.firstName = firstName;
    this.second = second;
    this.secondBg = secondBg;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
    this.secondName = secondName;
    this.third = third;
    this.thirdBg = thirdBg;
    this.thirdImage = thirdImage;
    this.thirdLabel = thirdLabel;
    this.thirdName = thirdName;
  }

  public abstract void setVm(@Nullable SearchBrandAndCategoryViewModel vm);

  @Nullable
  public SearchBrandAndCategoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchBrandAndCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBrandAndCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and creates the binding for it in one step.
    return ViewDataBinding.<SearchBrandAndCategoryItemBinding>inflateInternal(inflater, R.layout.search_brand_and_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBrandAndCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBrandAndCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container and nothing is attached.
    return ViewDataBinding.<SearchBrandAndCategoryItemBinding>inflateInternal(inflater, R.layout.search_brand_and_category_item, null, false, component);
  }

  public static SearchBrandAndCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBrandAndCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the returned binding is cast to
    // this type.
    return (SearchBrandAndCategoryItemBinding) bind(component, view, R.layout.search_brand_and_category_item);
  }
}
