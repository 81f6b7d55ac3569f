package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.renrevia.R;
import ru.renrevia.scanner.presentation.viewmodel.ScannerViewModel;

/**
 * Binding for scanner_activity: the toolbar, the barcode scanner view and the scanner view model.
 */
public abstract class ScannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Read through getVm. Only the subclass's setVm assigns it.
   */
  @Bindable
  protected ScannerViewModel mVm;

  protected ScannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setVm(@Nullable ScannerViewModel vm);

  @Nullable
  public ScannerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of inflate.
   * Use {@link #inflate({@link LayoutInflater} inflater,{@link ViewGroup} root,boolean attachToRoot)} for new projects.
   */
  @Deprecated
  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to
    // one.
    return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, null, false, component);
  }

  @NonNull
  public static ScannerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * android.databinding library to support BindingAdapters that rely on a component.
   * New projects should use the another variant of bind.
   * Use {@link #bind({@link View} view)} for new projects.
   */
  @Deprecated
  @NonNull
  public static ScannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated scanner_activity layout.
    return (ScannerActivityBinding)bind(component, view, R.layout.scanner_activity);
  }
}
