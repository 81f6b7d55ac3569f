/*
 * Declares the binding type for the category_item layout, holding its name TextView, two
 * ImageViews and a bindable CategoryItemViewModel. Each static inflate or bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.category_item, so callers get the
 * concrete subclass for that layout. Overloads without a component pass DataBindingUtil's default,
 * and setVm is left for the subclass to implement.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the current model; getVm returns it, and it stays null until a subclass's setVm stores
   * one.
   */
  @Bindable
  protected CategoryItemViewModel mVm;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the three views are
   * stored unchanged for direct access by callers.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ImageView expand, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.expand = expand;
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable CategoryItemViewModel vm);

  @Nullable
  public CategoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated item is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, bindingComponent);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Matches the given view against the category_item layout id and casts the base result to this
    // type.
    return (CategoryItemBinding)bind(bindingComponent, view, R.layout.category_item);
  }
}
