/*
 * Gives typed access to the content and title text views and the markIcon image of the
 * onboarding_edrug_page_second_fragment layout. It has no bindable variable, so nothing here ties
 * the views to a model. Every inflate and bind overload hands this layout id to the
 * ViewDataBinding helpers, which build the concrete instance and fill in the three fields.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class OnboardingEdrugPageSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView markIcon;

  @NonNull
  public final AppCompatTextView title;

  protected OnboardingEdrugPageSecondFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatImageView markIcon,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.markIcon = markIcon;
    this.title = title;
  }

  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, a non-null root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and it may be null.
    return ViewDataBinding.<OnboardingEdrugPageSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_edrug_page_second_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return ViewDataBinding.<OnboardingEdrugPageSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_edrug_page_second_fragment, null, false, component);
  }

  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageSecondFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an onboarding_edrug_page_second_fragment
    // layout.
    return (OnboardingEdrugPageSecondFragmentBinding)bind(component, view, R.layout.onboarding_edrug_page_second_fragment);
  }
}
