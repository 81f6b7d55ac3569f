/*
 * Gives typed access to the description text view and the image of the onboarding_page_fragment
 * layout, and holds the OnboardingViewModel bound to that layout as vm. Every inflate and bind
 * overload passes this layout id to the ViewDataBinding helpers, which produce the concrete
 * subclass. That subclass implements setVm, and getVm reads back what the setter stored.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel;

public abstract class OnboardingPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Only the subclass setter writes this field, so it stays null until setVm runs.
   */
  @Bindable
  protected OnboardingViewModel mVm;

  protected OnboardingPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
  }

  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and it may be null.
    return ViewDataBinding.<OnboardingPageFragmentBinding>inflateInternal(inflater, R.layout.onboarding_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<OnboardingPageFragmentBinding>inflateInternal(inflater, R.layout.onboarding_page_fragment, null, false, component);
  }

  @NonNull
  public static OnboardingPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an onboarding_page_fragment layout.
    return (OnboardingPageFragmentBinding)bind(component, view, R.layout.onboarding_page_fragment);
  }
}
