/*
 * Declares the typed view holder for the new-order bonus layout. It exposes the layout's title,
 * hint label, card input field, two bonus items and a correctness mark image as final fields,
 * along with the NewOrderBonusViewModel they bind to. The static inflate methods build
 * R.layout.new_order_bonus, and bind wraps an existing view; each casts the base-class result to
 * this type. setVm is abstract, so a subclass decides how a new view model triggers rebinding.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel;

public abstract class NewOrderBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final TextView labelHintMnogoru;

  @NonNull
  public final EditText mnogoRuInput;

  @NonNull
  public final TextView mnogoruBonusItem;

  @NonNull
  public final ImageView monogoRuCardCorrectMark;

  @NonNull
  public final TextView vitaminsBonusItem;

  /**
   * The current view model, returned unchanged by getVm, so it is null until a subclass's setVm
   * stores one.
   */
  @Bindable
  protected NewOrderBonusViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The six
   * views are stored once, in the final fields of the same names.
   */
  protected NewOrderBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusTitle, TextView labelHintMnogoru, EditText mnogoRuInput,
      TextView mnogoruBonusItem, ImageView monogoRuCardCorrectMark, TextView vitaminsBonusItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusTitle = bonusTitle;
    this.labelHintMnogoru = labelHintMnogoru;
    this.mnogoRuInput = mnogoRuInput;
    this.mnogoruBonusItem = mnogoruBonusItem;
    this.monogoRuCardCorrectMark = monogoRuCardCorrectMark;
    this.vitaminsBonusItem = vitaminsBonusItem;
  }

  public abstract void setVm(@Nullable NewOrderBonusViewModel vm);

  @Nullable
  public NewOrderBonusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters and does not receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static NewOrderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to this layout id.
    return (NewOrderBonusBinding)ViewDataBinding.<NewOrderBonusBinding>inflateInternal(inflater, R.layout.new_order_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static NewOrderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewOrderBonusBinding)ViewDataBinding.<NewOrderBonusBinding>inflateInternal(inflater, R.layout.new_order_bonus, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static NewOrderBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static NewOrderBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the bonus layout id and casts it to this type.
    return (NewOrderBonusBinding)bind(component, view, R.layout.new_order_bonus);
  }
}
