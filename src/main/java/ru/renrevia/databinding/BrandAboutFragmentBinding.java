/*
 * Declares the binding for the brand about layout. It exposes the brandImage and toolbar views and
 * a bindable view model, and leaves setVm to the concrete class. Every inflate overload ends in
 * inflateInternal with R.layout.brand_about_fragment, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel;

public abstract class BrandAboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BrandAboutViewModel mVm;

  protected BrandAboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, Toolbar toolbar) {
    // The local field count is the number of observable fields the concrete binding tracks, passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable BrandAboutViewModel vm);

  @Nullable
  public BrandAboutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BrandAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandAboutFragmentBinding>inflateInternal(inflater, R.layout.brand_about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandAboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandAboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<BrandAboutFragmentBinding>inflateInternal(inflater, R.layout.brand_about_fragment, null, false, component);
  }

  public static BrandAboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandAboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from brand_about_fragment, cast to this
    // type.
    return (BrandAboutFragmentBinding)bind(component, view, R.layout.brand_about_fragment);
  }
}
