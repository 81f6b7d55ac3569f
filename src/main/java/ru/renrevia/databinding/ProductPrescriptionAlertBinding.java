/*
 * Declares the typed binding for the product_prescription_alert layout and holds its single vm
 * variable. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding using that layout id. Every overload without a component argument fills it with
 * DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.PrescriptionAlertViewModel;

public abstract class ProductPrescriptionAlertBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected PrescriptionAlertViewModel mVm;

  protected ProductPrescriptionAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind so the title text follows it.
   */
  public abstract void setVm(@Nullable PrescriptionAlertViewModel vm);

  @Nullable
  public PrescriptionAlertViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductPrescriptionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view is inflated unattached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductPrescriptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPrescriptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ProductPrescriptionAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_prescription_alert, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProductPrescriptionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProductPrescriptionAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_prescription_alert, root, attachToRoot, bindingComponent);
  }

  public static ProductPrescriptionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPrescriptionAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ProductPrescriptionAlertBinding)bind(bindingComponent, view, R.layout.product_prescription_alert);
  }
}
