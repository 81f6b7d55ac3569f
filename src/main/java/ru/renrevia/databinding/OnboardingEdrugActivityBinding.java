/*
 * Gives typed access to the next TextView and the ViewPager of the onboarding_edrug_activity
 * layout, and holds the OnboardingEdrugViewModel bound to that layout as vm. Every static inflate
 * and bind method passes this layout id to the ViewDataBinding helpers. The concrete subclass they
 * produce finds the views and implements setVm, and getVm returns whatever that setter last
 * stored.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.renrevia.R;
import ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel;

public abstract class OnboardingEdrugActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass setter writes this field, so it stays null until setVm is called.
   */
  @Bindable
  protected OnboardingEdrugViewModel mVm;

  protected OnboardingEdrugActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView next, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable OnboardingEdrugViewModel vm);

  @Nullable
  public OnboardingEdrugViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OnboardingEdrugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, a non-null root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and it may be null.
    return ViewDataBinding.<OnboardingEdrugActivityBinding>inflateInternal(inflater, R.layout.onboarding_edrug_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingEdrugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<OnboardingEdrugActivityBinding>inflateInternal(inflater, R.layout.onboarding_edrug_activity, null, false, component);
  }

  @NonNull
  public static OnboardingEdrugActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an onboarding_edrug_activity layout.
    return (OnboardingEdrugActivityBinding)bind(component, view, R.layout.onboarding_edrug_activity);
  }
}
