/*
 * Abstract base for the main screen's binding, keeping the bottom navigation view and the bindable
 * vm, and leaving setVm to the generated subclass. The static factories resolve
 * R.layout.main_activity through ViewDataBinding.inflateInternal or bind. Each overload without a
 * component passes DataBindingUtil's default one.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.renrevia.R;
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel;

/**
 * Binding for R.layout.main_activity: the bottom navigation bar and the bound MainViewModel. The
 * tab screens' host is a fragment, which data binding does not map.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @Bindable
  protected MainViewModel mVm;

  /**
   * The subclass passes the mapped navigation view, and the base stores it unchanged.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Null until setVm runs, or after setVm(null).
    return mVm;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot straight through with this layout id.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
