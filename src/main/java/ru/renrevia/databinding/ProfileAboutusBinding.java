/*
 * Declares view references for the about-us screen layout and the factories that inflate or bind
 * it through ViewDataBinding with R.layout.profile_aboutus. The fields are assigned once in the
 * constructor from views a subclass locates. The view model lives in mVm, and a subclass supplies
 * its setter. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel;

public abstract class ProfileAboutusBinding extends ViewDataBinding {
  @NonNull
  public final TextView renreviaAssortment;

  @NonNull
  public final TextView renreviaAssortmentInfo;

  @NonNull
  public final TextView renreviaHome;

  @NonNull
  public final TextView renreviaHomeInfo;

  @NonNull
  public final TextView renreviaNicePrices;

  @NonNull
  public final TextView renreviaNicePricesInfo;

  @NonNull
  public final TextView renreviaSales;

  @NonNull
  public final TextView renreviaSalesInfo;

  @NonNull
  public final TextView renreviaVersion;

  @NonNull
  public final TextView renreviaVersionInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutAboutus;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileAboutUsViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass uses. The views arrive already
   * cast, in the same order as the fields, and each is stored without a null check.
   */
  protected ProfileAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView renreviaAssortment, TextView renreviaAssortmentInfo, TextView renreviaHome,
      TextView renreviaHomeInfo, TextView renreviaNicePrices, TextView renreviaNicePricesInfo,
      TextView renreviaSales, TextView renreviaSalesInfo, TextView renreviaVersion,
      TextView renreviaVersionInfo, ConstraintLayout constraintLayoutAboutus, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renreviaAssortment = renreviaAssortment;
    this.renreviaAssortmentInfo = renreviaAssortmentInfo;
    this.renreviaHome = renreviaHome;
    this.renreviaHomeInfo = renreviaHomeInfo;
    this.renreviaNicePrices = renreviaNicePrices;
    this.renreviaNicePricesInfo = renreviaNicePricesInfo;
    this.renreviaSales = renreviaSales;
    this.renreviaSalesInfo = renreviaSalesInfo;
    this.renreviaVersion = renreviaVersion;
    this.renreviaVersionInfo = renreviaVersionInfo;
    this.constraintLayoutAboutus = constraintLayoutAboutus;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the layout-specific subclass decides which dirty bits a new model marks and
   * what then gets redrawn.
   */
  public abstract void setVm(@Nullable ProfileAboutUsViewModel vm);

  @Nullable
  public ProfileAboutUsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null for a detached
   * view.
   */
  @NonNull
  public static ProfileAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAboutusBinding>inflateInternal(inflater, R.layout.profile_aboutus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root gets no parent layout
   * parameters.
   */
  @NonNull
  public static ProfileAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileAboutusBinding>inflateInternal(inflater, R.layout.profile_aboutus, null, false, component);
  }

  /**
   * For a view already inflated from profile_aboutus; the lookup uses the default component.
   */
  public static ProfileAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind by layout id and casts the result, so the view must come
    // from profile_aboutus.
    return (ProfileAboutusBinding)bind(component, view, R.layout.profile_aboutus);
  }
}
