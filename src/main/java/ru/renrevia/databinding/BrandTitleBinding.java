/*
 * Abstract binding for the brand title layout, holding its title TextView and the
 * BrandTitleViewModel variable that a subclass binds through setVm. Every inflate and bind factory
 * resolves R.layout.brand_title, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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

import ru.renrevia.R;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandTitleViewModel;

public abstract class BrandTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected BrandTitleViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; this class stores
   * only the view reference.
   */
  protected BrandTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(BrandTitleViewModel Vm);

  public BrandTitleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandTitleBinding>inflateInternal(inflater, R.layout.brand_title, root, attachToRoot, component);
  }

  @NonNull
  public static BrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<BrandTitleBinding>inflateInternal(inflater, R.layout.brand_title, null, false, component);
  }

  public static BrandTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a brand_title layout.
    return (BrandTitleBinding)bind(component, view, R.layout.brand_title);
  }
}
