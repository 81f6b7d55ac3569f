/*
 * Declares the views of the search_filter_fragment layout and the bindable SearchFilterViewModel
 * slot. The views are three switches with their titles and containers, plus a toolbar. The static
 * inflate and bind factories all end in ViewDataBinding's inflate or bind routine for
 * R.layout.search_filter_fragment; those without a component argument use DataBindingUtil's
 * default component. A subclass supplies setVm, which must store the model and schedule a rebind;
 * getVm returns whatever was stored, or null before the first call.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel;

public abstract class SearchFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchWithPrice;

  @NonNull
  public final Switch switchWithProfit;

  @NonNull
  public final Switch switchWithPromoVits;

  @NonNull
  public final TextView titleWithPrice;

  @NonNull
  public final TextView titleWithProfit;

  @NonNull
  public final TextView titleWithPromoVits;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout withPriceContainer;

  @NonNull
  public final ConstraintLayout withProfitContainer;

  @NonNull
  public final ConstraintLayout withPromoVitsContainer;

  /**
   * Set by the subclass's setVm and read there both when binding switch states and when
   * dispatching clicks.
   */
  @Bindable
  protected SearchFilterViewModel mVm;

  /**
   * Ten view references arrive already cast by the subclass, in the order of the declared fields,
   * and are stored as given. _localFieldCount tells ViewDataBinding how many observed slots to
   * allocate.
   */
  protected SearchFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchWithPrice, Switch switchWithProfit, Switch switchWithPromoVits,
      TextView titleWithPrice, TextView titleWithProfit, TextView titleWithPromoVits,
      Toolbar toolbar, ConstraintLayout withPriceContainer, ConstraintLayout withProfitContainer,
      ConstraintLayout withPromoVitsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchWithPrice = switchWithPrice;
    this.switchWithProfit = switchWithProfit;
    this.switchWithPromoVits = switchWithPromoVits;
    this.titleWithPrice = titleWithPrice;
    this.titleWithProfit = titleWithProfit;
    this.titleWithPromoVits = titleWithPromoVits;
    this.toolbar = toolbar;
    this.withPriceContainer = withPriceContainer;
    this.withProfitContainer = withProfitContainer;
    this.withPromoVitsContainer = withPromoVitsContainer;
  }

  public abstract void setVm(@Nullable SearchFilterViewModel vm);

  @Nullable
  public SearchFilterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFilterFragmentBinding>inflateInternal(inflater, R.layout.search_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<SearchFilterFragmentBinding>inflateInternal(inflater, R.layout.search_filter_fragment, null, false, component);
  }

  public static SearchFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind routine which binding to build for the given view.
    return (SearchFilterFragmentBinding)bind(component, view, R.layout.search_filter_fragment);
  }
}
