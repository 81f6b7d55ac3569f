/*
 * Abstract base for the city_activity layout. It exposes the list, the search field, its container
 * and the toolbar, and holds the bindable CityViewModel. The inflate and bind overloads all route
 * through ViewDataBinding.inflateInternal or bind with R.layout.city_activity; those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.city.presentation.viewmodel.CityViewModel;

public abstract class CityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setVm; getVm may return null before a model is set.
   */
  @Bindable
  protected CityViewModel mVm;

  /**
   * Stores the views that the subclass found in the inflated layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected CityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, EditText searchInput, FrameLayout searchRoot, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchInput = searchInput;
    this.searchRoot = searchRoot;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must record the model and request a rebind; assigning mVm directly would not
   * update the views.
   */
  public abstract void setVm(@Nullable CityViewModel vm);

  @Nullable
  public CityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to CityActivityBinding, so the layout must map to a subclass of it.
    return ViewDataBinding.<CityActivityBinding>inflateInternal(inflater, R.layout.city_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root, so the caller must add the root view
    // itself.
    return ViewDataBinding.<CityActivityBinding>inflateInternal(inflater, R.layout.city_activity, null, false, component);
  }

  @NonNull
  public static CityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.city_activity; the result is cast to this type.
    return (CityActivityBinding)bind(component, view, R.layout.city_activity);
  }
}
