/*
 * Declares the views and bindable variables of the auto-destination filter bottom sheet and the
 * static ways to inflate or bind it. Concrete subclasses supply the vm and lifecycle-owner
 * setters. Every inflate and bind path names R.layout.auto_dest_filter_bottom_sheet_dialog and
 * casts the result to this type.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.renrevia.R;
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel;

public abstract class AutoDestFilterBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cardPayButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceRange;

  @NonNull
  public final SeekBar distanceSeekBar;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button markedProductsButton;

  @NonNull
  public final TextView title;

  /**
   * Set through the abstract setVm in a subclass; getVm only returns it.
   */
  @Bindable
  protected AutoDestFilterViewModel mVm;

  @Bindable
  protected LifecycleOwner mLifeOwner;

  /**
   * _localFieldCount passes straight to ViewDataBinding and sets how many observed fields the
   * subclass may register.
   */
  protected AutoDestFilterBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cardPayButton, ImageView close, TextView distance,
      TextView distanceRange, SeekBar distanceSeekBar, TextView distanceTitle, TextView error,
      Button markedProductsButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPayButton = cardPayButton;
    this.close = close;
    this.distance = distance;
    this.distanceRange = distanceRange;
    this.distanceSeekBar = distanceSeekBar;
    this.distanceTitle = distanceTitle;
    this.error = error;
    this.markedProductsButton = markedProductsButton;
    this.title = title;
  }

  /**
   * Subclasses store the vm and request a rebind; a null vm is allowed.
   */
  public abstract void setVm(@Nullable AutoDestFilterViewModel vm);

  @Nullable
  public AutoDestFilterViewModel getVm() {
    return mVm;
  }

  public abstract void setLifeOwner(@Nullable LifecycleOwner lifeOwner);

  @Nullable
  public LifecycleOwner getLifeOwner() {
    return mLifeOwner;
  }

  /**
   * Uses the default component set in DataBindingUtil, if any.
   */
  @NonNull
  public static AutoDestFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding made for this layout id extends this class.
   */
  @NonNull
  @Deprecated
  public static AutoDestFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AutoDestFilterBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auto_dest_filter_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and its layout params are not taken from a
   * parent.
   */
  @NonNull
  public static AutoDestFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoDestFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AutoDestFilterBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auto_dest_filter_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static AutoDestFilterBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoDestFilterBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutoDestFilterBottomSheetDialogBinding)bind(component, view, R.layout.auto_dest_filter_bottom_sheet_dialog);
  }
}
