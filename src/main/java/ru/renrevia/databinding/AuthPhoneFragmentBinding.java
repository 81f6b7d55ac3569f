/*
 * Declares the typed view fields, bindable variables and factory methods for the
 * auth_phone_fragment layout, with subclasses providing the setters. inflate builds a new view
 * tree from that layout, while bind attaches to a view that already exists.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.auth.presentation.viewmodel.AuthPhoneViewModel;

public abstract class AuthPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementDescription;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView enterPhoneNumber;

  @NonNull
  public final TextView enterWithoutRegistrationButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * Held here so getVm can return it, while the setter that stores it is left to subclasses.
   */
  @Bindable
  protected AuthPhoneViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnAgreementRequest;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass will register.
   */
  protected AuthPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementDescription, TextView agreementTextView, ConstraintLayout content,
      TextView enterPhoneNumber, TextView enterWithoutRegistrationButton, Button nextButton,
      EditText phoneNumberEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementDescription = agreementDescription;
    this.agreementTextView = agreementTextView;
    this.content = content;
    this.enterPhoneNumber = enterPhoneNumber;
    this.enterWithoutRegistrationButton = enterWithoutRegistrationButton;
    this.nextButton = nextButton;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  public abstract void setVm(@Nullable AuthPhoneViewModel Vm);

  @Nullable
  public AuthPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setOnAgreementRequest(@Nullable View.OnClickListener OnAgreementRequest);

  @Nullable
  public View.OnClickListener getOnAgreementRequest() {
    return mOnAgreementRequest;
  }

  /**
   * Uses the default binding component, so callers do not have to supply one.
   */
  @NonNull
  public static AuthPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates auth_phone_fragment into root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static AuthPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthPhoneFragmentBinding>inflateInternal(inflater, R.layout.auth_phone_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static AuthPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthPhoneFragmentBinding>inflateInternal(inflater, R.layout.auth_phone_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated from auth_phone_fragment rather than creating a new one.
   */
  public static AuthPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build, and the result is cast to
    // this class.
    return (AuthPhoneFragmentBinding)bind(component, view, R.layout.auth_phone_fragment);
  }
}
