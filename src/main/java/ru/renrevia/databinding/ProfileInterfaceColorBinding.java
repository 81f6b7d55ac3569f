/*
 * Declares the typed handle for the profile_interface_color layout. It holds public fields for the
 * seven views that have ids (four text views, a ConstraintLayout row and the toolbar) plus the
 * bindable view model. Instances come only from the static inflate and bind methods. All of them
 * end in the library's inflateInternal or bind with R.layout.profile_interface_color. A subclass
 * supplies setVm and the binding logic.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel;

public abstract class ProfileInterfaceColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView dark;

  @NonNull
  public final TextView fromDuskTillDawn;

  @NonNull
  public final TextView light;

  @NonNull
  public final ConstraintLayout systemDefault;

  @NonNull
  public final TextView systemDefaultHint;

  @NonNull
  public final TextView systemDefaultTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileInterfaceColorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * are stored exactly as the subclass passes them.
   */
  protected ProfileInterfaceColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dark, TextView fromDuskTillDawn, TextView light, ConstraintLayout systemDefault,
      TextView systemDefaultHint, TextView systemDefaultTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dark = dark;
    this.fromDuskTillDawn = fromDuskTillDawn;
    this.light = light;
    this.systemDefault = systemDefault;
    this.systemDefaultHint = systemDefaultHint;
    this.systemDefaultTitle = systemDefaultTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed, and the view then
   * shows no model data.
   */
  public abstract void setVm(@Nullable ProfileInterfaceColorViewModel vm);

  @Nullable
  public ProfileInterfaceColorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfileInterfaceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInterfaceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout params and is attached to only when attachToRoot
    // is true.
    return ViewDataBinding.<ProfileInterfaceColorBinding>inflateInternal(inflater, R.layout.profile_interface_color, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileInterfaceColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileInterfaceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ProfileInterfaceColorBinding>inflateInternal(inflater, R.layout.profile_interface_color, null, false, component);
  }

  @NonNull
  public static ProfileInterfaceColorBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileInterfaceColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of profile_interface_color. The result is cast to this
    // type.
    return (ProfileInterfaceColorBinding)bind(component, view, R.layout.profile_interface_color);
  }
}
