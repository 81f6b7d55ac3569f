/*
 * Declares the binding for the search_main layout. It exposes the root FrameLayout and two
 * bindable variables: a Boolean visibility and a RenreviaSearchViewModel. The inflate and bind
 * overloads resolve through R.layout.search_main so the runtime supplies the concrete subclass.
 * Callers set both variables through the abstract setters, which that subclass implements.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel;

public abstract class SearchMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Boxed, so it can be null, and a null value is passed on to whatever consumes it.
   */
  @Bindable
  protected Boolean mVisibility;

  @Bindable
  protected RenreviaSearchViewModel mVm;

  /**
   * root arrives already cast from the mapped tree; _localFieldCount reserves the observable
   * slots.
   */
  protected SearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setVm(@Nullable RenreviaSearchViewModel vm);

  @Nullable
  public RenreviaSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes its layout parameters.
    return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.search_main, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is returned detached.
    return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.search_main, null, false, component);
  }

  public static SearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_main; the cast relies on the runtime returning this binding
    // type for that layout.
    return (SearchMainBinding)bind(component, view, R.layout.search_main);
  }
}
