/*
 * Declares the view fields and the bindable view model for the cart_promocode_new layout, leaving
 * setVm to a subclass. The static inflate and bind methods all pass R.layout.cart_promocode_new to
 * ViewDataBinding, so the result matches that layout. Each overload without a component parameter
 * uses DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel;
import ru.renrevia.utils.MeizuTextInputEditText;

public abstract class CartPromocodeNewBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final View deliver;

  @NonNull
  public final TextView message;

  @NonNull
  public final MeizuTextInputEditText promocodeInput;

  @NonNull
  public final RecyclerView promocodesList;

  @NonNull
  public final TextInputLayout textInputLayout;

  @Bindable
  protected CartNewPromocodesViewModel mVm;

  /**
   * _localFieldCount is handed to the parent, where it sets how many observable slots the subclass
   * can register. Each view reference is stored once and never reassigned.
   */
  protected CartPromocodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, AppCompatImageButton clearButton, View deliver, TextView message,
      MeizuTextInputEditText promocodeInput, RecyclerView promocodesList,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.deliver = deliver;
    this.message = message;
    this.promocodeInput = promocodeInput;
    this.promocodesList = promocodesList;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setVm(@Nullable CartNewPromocodesViewModel vm);

  @Nullable
  public CartNewPromocodesViewModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  @NonNull
  public static CartPromocodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPromocodeNewBinding>inflateInternal(inflater, R.layout.cart_promocode_new, root, attachToRoot, component);
  }

  @NonNull
  public static CartPromocodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPromocodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree with no parent layout
    // parameters.
    return ViewDataBinding.<CartPromocodeNewBinding>inflateInternal(inflater, R.layout.cart_promocode_new, null, false, component);
  }

  public static CartPromocodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPromocodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from cart_promocode_new; the layout id passed
    // here selects which binding the view is matched to.
    return (CartPromocodeNewBinding)bind(component, view, R.layout.cart_promocode_new);
  }
}
