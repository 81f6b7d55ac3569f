/*
 * Gives typed access to the content and title text views of the
 * onboarding_edrug_page_first_fragment layout. It declares no bindable variable, so it holds no
 * model. Every inflate and bind overload passes this layout id to the ViewDataBinding helpers,
 * which create the concrete instance.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class OnboardingEdrugPageFirstFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  protected OnboardingEdrugPageFirstFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, a non-null root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, and it may be null.
    return ViewDataBinding.<OnboardingEdrugPageFirstFragmentBinding>inflateInternal(inflater, R.layout.onboarding_edrug_page_first_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached and gets no parent layout params.
    return ViewDataBinding.<OnboardingEdrugPageFirstFragmentBinding>inflateInternal(inflater, R.layout.onboarding_edrug_page_first_fragment, null, false, component);
  }

  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingEdrugPageFirstFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an onboarding_edrug_page_first_fragment
    // layout.
    return (OnboardingEdrugPageFirstFragmentBinding)bind(component, view, R.layout.onboarding_edrug_page_first_fragment);
  }
}
