/*
 * Typed binding for the city_by_location_item layout. It holds final references to the root
 * ConstraintLayout, the city name text and the location icon, plus the view model that subclasses
 * bind. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.city_by_location_item; the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel;

public abstract class CityByLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final ImageView myLocationImageView;

  @Bindable
  protected CityByLocationItemViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments come
   * from its mapped slot array.
   */
  protected CityByLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cityLayout, TextView cityNameTextView, ImageView myLocationImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.cityNameTextView = cityNameTextView;
    this.myLocationImageView = myLocationImageView;
  }

  public abstract void setVm(@Nullable CityByLocationItemViewModel vm);

  @Nullable
  public CityByLocationItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CityByLocationItemBinding)ViewDataBinding.<CityByLocationItemBinding>inflateInternal(inflater, R.layout.city_by_location_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return (CityByLocationItemBinding)ViewDataBinding.<CityByLocationItemBinding>inflateInternal(inflater, R.layout.city_by_location_item, null, false, bindingComponent);
  }

  public static CityByLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityByLocationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CityByLocationItemBinding)bind(bindingComponent, view, R.layout.city_by_location_item);
  }
}
