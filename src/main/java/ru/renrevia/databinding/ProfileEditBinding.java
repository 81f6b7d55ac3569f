/*
 * Declares view references for the profile editing layout, plus the mVm slot for a
 * ProfileEditViewModel. The views include EditText fields for name and email, rows for phone,
 * birthday and gender, a circular image, a save Button and a Toolbar. A layout-specific subclass
 * locates the views, hands them to the constructor, which stores each in a final field, and
 * implements setVm. The static inflate and bind methods create or attach that subclass through
 * ViewDataBinding for R.layout.profile_edit; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.renrevia.R;
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayEdit;

  @NonNull
  public final TextView birthdayEditItem;

  @NonNull
  public final ConstraintLayout constraintLayoutBirthday;

  @NonNull
  public final ConstraintLayout constraintLayoutEmail;

  @NonNull
  public final ConstraintLayout constraintLayoutGender;

  @NonNull
  public final ConstraintLayout constraintLayoutName;

  @NonNull
  public final ConstraintLayout constraintLayoutPhone;

  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailEditItem;

  @NonNull
  public final TextView genderEdit;

  @NonNull
  public final TextView genderEditItem;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameEditItem;

  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final TextView phoneEditItem;

  @NonNull
  public final CircleImageView profilEditImage;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileEditViewModel mVm;

  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayEdit, TextView birthdayEditItem, ConstraintLayout constraintLayoutBirthday,
      ConstraintLayout constraintLayoutEmail, ConstraintLayout constraintLayoutGender,
      ConstraintLayout constraintLayoutName, ConstraintLayout constraintLayoutPhone,
      ScrollView contentScrollview, EditText emailEdit, TextView emailEditItem, TextView genderEdit,
      TextView genderEditItem, EditText nameEdit, TextView nameEditItem, TextView phoneEdit,
      TextView phoneEditItem, CircleImageView profilEditImage, Button saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayEdit = birthdayEdit;
    this.birthdayEditItem = birthdayEditItem;
    this.constraintLayoutBirthday = constraintLayoutBirthday;
    this.constraintLayoutEmail = constraintLayoutEmail;
    this.constraintLayoutGender = constraintLayoutGender;
    this.constraintLayoutName = constraintLayoutName;
    this.constraintLayoutPhone = constraintLayoutPhone;
    this.contentScrollview = contentScrollview;
    this.emailEdit = emailEdit;
    this.emailEditItem = emailEditItem;
    this.genderEdit = genderEdit;
    this.genderEditItem = genderEditItem;
    this.nameEdit = nameEdit;
    this.nameEditItem = nameEditItem;
    this.phoneEdit = phoneEdit;
    this.phoneEditItem = phoneEditItem;
    this.profilEditImage = profilEditImage;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass records the model and decides what to redraw.
   */
  public abstract void setVm(@Nullable ProfileEditViewModel vm);

  @Nullable
  public ProfileEditViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_edit and returns the binding created for it, typed
    // as ProfileEditBinding.
    return ViewDataBinding.<ProfileEditBinding>inflateInternal(inflater, R.layout.profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ProfileEditBinding>inflateInternal(inflater, R.layout.profile_edit, null, false, component);
  }

  /**
   * For a view already inflated from profile_edit; the lookup uses the default component.
   */
  public static ProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ProfileEditBinding, so the view must come from profile_edit.
    return (ProfileEditBinding)bind(component, view, R.layout.profile_edit);
  }
}
