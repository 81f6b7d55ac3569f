/*
 * Gives typed access to the views of the onboarding_activity layout, which are a LinearLayout, the
 * next TextView and a ViewPager, and holds the OnboardingViewModel bound to that layout as vm.
 * Every static inflate and bind method passes the same layout id to
 * ViewDataBinding.inflateInternal or bind. The data binding library then builds the concrete
 * subclass that finds the views and implements the abstract setVm. That subclass stores the model
 * in mVm, and getVm returns it unchanged.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.renrevia.R;
import ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorCont;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass setter writes this field, so it stays null until setVm is called.
   */
  @Bindable
  protected OnboardingViewModel mVm;

  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorCont, TextView next, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorCont = indicatorCont;
    this.next = next;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With a non-null root and attachToRoot false,
    // root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and it may be null.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an onboarding_activity layout.
    return (OnboardingActivityBinding)bind(component, view, R.layout.onboarding_activity);
  }
}
