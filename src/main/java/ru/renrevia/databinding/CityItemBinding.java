/*
 * Typed binding for the city_item layout. It holds final references to the city image, the root
 * ConstraintLayout, the name text and the state text, plus the view model that subclasses bind.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.city_item, and the non-deprecated ones supply DataBindingUtil's default component.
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
import ru.renrevia.city.presentation.viewmodel.CityItemViewModel;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final TextView cityStateTextView;

  @Bindable
  protected CityItemViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * four views come from the subclass's mapped slots.
   */
  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cityImageView, ConstraintLayout cityLayout, TextView cityNameTextView,
      TextView cityStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityImageView = cityImageView;
    this.cityLayout = cityLayout;
    this.cityNameTextView = cityNameTextView;
    this.cityStateTextView = cityStateTextView;
  }

  public abstract void setVm(@Nullable CityItemViewModel vm);

  @Nullable
  public CityItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CityItemBinding)ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the row is detached and gets no parent layout parameters.
    return (CityItemBinding)ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, null, false, bindingComponent);
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of the city_item layout and casts the result to this type.
    return (CityItemBinding)bind(bindingComponent, view, R.layout.city_item);
  }
}
