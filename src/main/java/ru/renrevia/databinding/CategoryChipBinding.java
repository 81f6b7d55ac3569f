/*
 * Declares the binding type for the category_chip layout; it exposes no view fields, only a
 * bindable BrandCategoryViewModel. The inflate and bind factories all reach inflateInternal or
 * bind with R.layout.category_chip. Overloads that take no component forward DataBindingUtil's
 * default one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel;

public abstract class CategoryChipBinding extends ViewDataBinding {
  /**
   * Holds the current model; getVm returns it, and it stays null until setVm runs.
   */
  @Bindable
  protected BrandCategoryViewModel mVm;

  /**
   * Takes no view arguments because the subclass keeps its own private references to the chip
   * views.
   */
  protected CategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BrandCategoryViewModel vm);

  @Nullable
  public BrandCategoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the chip is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CategoryChipBinding>inflateInternal(inflater, R.layout.category_chip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CategoryChipBinding>inflateInternal(inflater, R.layout.category_chip, null, false, bindingComponent);
  }

  public static CategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use for the binding.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CategoryChipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Matches the given view against the chip layout id and casts the base result to this type.
    return (CategoryChipBinding)bind(bindingComponent, view, R.layout.category_chip);
  }
}
