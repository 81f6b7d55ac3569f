/*
 * Declares the binding for one branch row. It exposes the row's image and name views and a
 * bindable view model that the concrete class sets through setVm. Instances come from inflating
 * the row layout or binding an existing view, and each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent().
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
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialItemViewModel;

public abstract class FilialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView branchImageView;

  @NonNull
  public final TextView filialName;

  /**
   * Null until setVm runs; getVm returns it as it is.
   */
  @Bindable
  protected FilialItemViewModel mVm;

  protected FilialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView branchImageView, TextView filialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchImageView = branchImageView;
    this.filialName = filialName;
  }

  public abstract void setVm(@Nullable FilialItemViewModel vm);

  @Nullable
  public FilialItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FilialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; when attachToRoot is true the row is added to root.
    return ViewDataBinding.<FilialItemBinding>inflateInternal(inflater, R.layout.filial_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is not attached and gets no layout params from a container.
    return ViewDataBinding.<FilialItemBinding>inflateInternal(inflater, R.layout.filial_item, null, false, component);
  }

  public static FilialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, so the view must be the root of this row layout.
    return (FilialItemBinding)bind(component, view, R.layout.filial_item);
  }
}
