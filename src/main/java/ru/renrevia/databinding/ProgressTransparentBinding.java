/*
 * Abstract binding for the transparent progress layout, shaped like the plain progress binding: it
 * keeps the ProgressBar and the isVisible flag that subclasses apply. Overloads without a
 * component argument supply DataBindingUtil's default component. The others inflate or bind
 * R.layout.progress_transparent through ViewDataBinding and cast the result to this type.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class ProgressTransparentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  /**
   * Holds the value from the latest setIsVisible call, false until then; getIsVisible only reads
   * it.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  protected ProgressTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProgressTransparentBinding)ViewDataBinding.<ProgressTransparentBinding>inflateInternal(inflater, R.layout.progress_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProgressTransparentBinding)ViewDataBinding.<ProgressTransparentBinding>inflateInternal(inflater, R.layout.progress_transparent, null, false, component);
  }

  /**
   * Wraps an already inflated progress_transparent view instead of inflating a new one.
   */
  public static ProgressTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressTransparentBinding)bind(component, view, R.layout.progress_transparent);
  }
}
