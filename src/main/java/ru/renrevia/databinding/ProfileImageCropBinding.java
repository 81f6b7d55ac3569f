/*
 * Abstract binding for the image-crop layout, holding its crop view, save button and toolbar plus
 * the bindable view model, with subclasses supplying setVm. Static inflate methods create an
 * instance by inflating R.layout.profile_image_crop, and bind methods attach one to a view already
 * inflated from it, with DataBindingUtil's default component used when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import ru.renrevia.R;
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel;

public abstract class ProfileImageCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through a subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected ProfileImageCropViewModel mVm;

  /**
   * The views are handed in by the subclass after it has located them in the inflated layout.
   */
  protected ProfileImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, Button saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ProfileImageCropViewModel Vm);

  @Nullable
  public ProfileImageCropViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfileImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileImageCropBinding>inflateInternal(inflater, R.layout.profile_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileImageCropBinding>inflateInternal(inflater, R.layout.profile_image_crop, null, false, component);
  }

  @NonNull
  public static ProfileImageCropBinding bind(@NonNull View view) {
    // The view is expected to be the root of a profile_image_crop layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id tells the base class which
    // binding to build.
    return (ProfileImageCropBinding)bind(component, view, R.layout.profile_image_crop);
  }
}
