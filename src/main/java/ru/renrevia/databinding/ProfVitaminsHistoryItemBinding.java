/*
 * Declares the binding type for the prof_vitamins_history_item layout: four text views and a
 * bindable VitaminsHistoryItemViewModel, with setVm left to a concrete subclass. The static
 * inflate and bind helpers reach that layout through ViewDataBinding, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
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
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.VitaminsHistoryItemViewModel;

public abstract class ProfVitaminsHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountVitamTv;

  @NonNull
  public final TextView cause;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Filled by the subclass's setVm and read back through getVm; it stays null until a view model
   * is set.
   */
  @Bindable
  protected VitaminsHistoryItemViewModel mVm;

  /**
   * The subclass supplies the mapped views and the count of observable fields it tracks; this
   * constructor only stores the views.
   */
  protected ProfVitaminsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountVitamTv, TextView cause, TextView dateTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountVitamTv = amountVitamTv;
    this.cause = cause;
    this.dateTv = dateTv;
    this.priceTv = priceTv;
  }

  public abstract void setVm(@Nullable VitaminsHistoryItemViewModel vm);

  @Nullable
  public VitaminsHistoryItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfVitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root is required; attachToRoot decides whether the inflated item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfVitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfVitaminsHistoryItemBinding>inflateInternal(inflater, R.layout.prof_vitamins_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfVitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfVitaminsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the item view to a
    // container itself.
    return ViewDataBinding.<ProfVitaminsHistoryItemBinding>inflateInternal(inflater, R.layout.prof_vitamins_history_item, null, false, component);
  }

  public static ProfVitaminsHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfVitaminsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for a view already inflated from this layout, for example an item view being
    // reused.
    return (ProfVitaminsHistoryItemBinding)bind(component, view, R.layout.prof_vitamins_history_item);
  }
}
