/*
 * Abstract binding for the progress layout: it holds the layout's ProgressBar and the isVisible
 * flag, which subclasses apply in setIsVisible. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those inflate or bind R.layout.progress through ViewDataBinding and cast the result to this
 * type.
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

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  /**
   * Last value passed to setIsVisible, false until the first call; getIsVisible returns it as
   * stored.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ProgressBinding)ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
   * view itself.
   */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ProgressBinding)ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, null, false, component);
  }

  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressBinding)bind(component, view, R.layout.progress);
  }
}
