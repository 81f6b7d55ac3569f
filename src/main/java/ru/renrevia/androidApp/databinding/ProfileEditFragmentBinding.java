/*
 * Holds typed references to the views of the profile_edit_fragment layout, so callers reach them
 * as fields instead of repeating id lookups. Callers start at either inflate overload, which
 * inflates the layout and passes its root to bind. bind looks up each of the 28 required child ids
 * in a fixed order and builds the object only once every one was found. Any absent id stops the
 * lookups and raises a NullPointerException naming that id, so a constructed instance never has a
 * null field. All fields are final and share the view objects of the inflated hierarchy.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProfileEditFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView changeEmailTv;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final TextView editNameTv;

  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView emailVerifiedIv;

  @NonNull
  public final TextView emailVerifiedTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView notEmailVerifiedTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * The root* fields are ConstraintLayout children looked up by the ids root_birthday, root_email,
   * root_gender, root_name, root_password and root_phone. They are distinct from rootView, which
   * is the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout rootBirthday;

  @NonNull
  public final ConstraintLayout rootEmail;

  @NonNull
  public final ConstraintLayout rootGender;

  @NonNull
  public final ConstraintLayout rootName;

  @NonNull
  public final ConstraintLayout rootPassword;

  @NonNull
  public final ConstraintLayout rootPhone;

  @NonNull
  public final TextView selectBirthdayTv;

  @NonNull
  public final TextView selectGenderTv;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePassword;

  @NonNull
  public final TextView titlePhone;

  /**
   * This is the androidx.appcompat Toolbar class, so the layout element carrying the toolbar id
   * must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found under rootView. The constructor itself only stores references and performs no
   * checks.
   */
  private ProfileEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdayTv, @NonNull TextView changeEmailTv,
      @NonNull TextView changePasswordTv, @NonNull TextView editNameTv,
      @NonNull ImageView emailArrow, @NonNull TextView emailTv, @NonNull ImageView emailVerifiedIv,
      @NonNull TextView emailVerifiedTv, @NonNull TextView genderTv, @NonNull ImageView nameArrow,
      @NonNull TextView nameTv, @NonNull TextView notEmailVerifiedTv, @NonNull TextView phoneTv,
      @NonNull ConstraintLayout rootBirthday, @NonNull ConstraintLayout rootEmail,
      @NonNull ConstraintLayout rootGender, @NonNull ConstraintLayout rootName,
      @NonNull ConstraintLayout rootPassword, @NonNull ConstraintLayout rootPhone,
      @NonNull TextView selectBirthdayTv, @NonNull TextView selectGenderTv,
      @NonNull TextView titleBirthday, @NonNull TextView titleEmail, @NonNull TextView titleGender,
      @NonNull TextView titleName, @NonNull TextView titlePassword, @NonNull TextView titlePhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.birthdayTv = birthdayTv;
    this.changeEmailTv = changeEmailTv;
    this.changePasswordTv = changePasswordTv;
    this.editNameTv = editNameTv;
    this.emailArrow = emailArrow;
    this.emailTv = emailTv;
    this.emailVerifiedIv = emailVerifiedIv;
    this.emailVerifiedTv = emailVerifiedTv;
    this.genderTv = genderTv;
    this.nameArrow = nameArrow;
    this.nameTv = nameTv;
    this.notEmailVerifiedTv = notEmailVerifiedTv;
    this.phoneTv = phoneTv;
    this.rootBirthday = rootBirthday;
    this.rootEmail = rootEmail;
    this.rootGender = rootGender;
    this.rootName = rootName;
    this.rootPassword = rootPassword;
    this.rootPhone = rootPhone;
    this.selectBirthdayTv = selectBirthdayTv;
    this.selectGenderTv = selectGenderTv;
    this.titleBirthday = titleBirthday;
    this.titleEmail = titleEmail;
    this.titleGender = titleGender;
    this.titleName = titleName;
    this.titlePassword = titlePassword;
    this.titlePhone = titlePhone;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent to
   * build layout params are not applied. Use the three-argument overload when the view will live
   * in a known container.
   */
  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it. With
   * attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static ProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested. The parent is still
    // used to build the root's layout params. Attaching separately with addView means the inflated
    // root, rather than the parent the inflater would otherwise return, is what bind receives.
    View root = inflater.inflate(R.layout.profile_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, such as a view inflated elsewhere,
   * but the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ProfileEditFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the id that was missing.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks out to the error code
    // below. The only normal exit is the return at the end, so the error code never runs on
    // success.
    missingId: {
      id = R.id.birthday_tv;
      // findChildViewById searches rootView's children and their descendants for the id. The
      // result type is inferred from the variable, so a view of another class under this id throws
      // ClassCastException at this assignment instead of yielding null.
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.change_email_tv;
      TextView changeEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTv == null) {
        break missingId;
      }

      id = R.id.change_password_tv;
      TextView changePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
        break missingId;
      }

      id = R.id.edit_name_tv;
      TextView editNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editNameTv == null) {
        break missingId;
      }

      id = R.id.email_arrow;
      ImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verified_iv;
      ImageView emailVerifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedIv == null) {
        break missingId;
      }

      id = R.id.email_verified_tv;
      TextView emailVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.not_email_verified_tv;
      TextView notEmailVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (notEmailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The root_* lookups follow the same pattern. Their position in this sequence only decides
      // which id is reported when several are missing.
      id = R.id.root_birthday;
      ConstraintLayout rootBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rootBirthday == null) {
        break missingId;
      }

      id = R.id.root_email;
      ConstraintLayout rootEmail = ViewBindings.findChildViewById(rootView, id);
      if (rootEmail == null) {
        break missingId;
      }

      id = R.id.root_gender;
      ConstraintLayout rootGender = ViewBindings.findChildViewById(rootView, id);
      if (rootGender == null) {
        break missingId;
      }

      id = R.id.root_name;
      ConstraintLayout rootName = ViewBindings.findChildViewById(rootView, id);
      if (rootName == null) {
        break missingId;
      }

      id = R.id.root_password;
      ConstraintLayout rootPassword = ViewBindings.findChildViewById(rootView, id);
      if (rootPassword == null) {
        break missingId;
      }

      id = R.id.root_phone;
      ConstraintLayout rootPhone = ViewBindings.findChildViewById(rootView, id);
      if (rootPhone == null) {
        break missingId;
      }

      id = R.id.select_birthday_tv;
      TextView selectBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthdayTv == null) {
        break missingId;
      }

      id = R.id.select_gender_tv;
      TextView selectGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderTv == null) {
        break missingId;
      }

      id = R.id.title_birthday;
      TextView titleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthday == null) {
        break missingId;
      }

      id = R.id.title_email;
      TextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_gender;
      TextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_password;
      TextView titlePassword = ViewBindings.findChildViewById(rootView, id);
      if (titlePassword == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. Argument order must match the constructor's
      // parameter order exactly; most arguments are TextView, so a swapped pair would compile but
      // bind the wrong views.
      return new ProfileEditFragmentBinding((ConstraintLayout) rootView, birthdayTv, changeEmailTv,
          changePasswordTv, editNameTv, emailArrow, emailTv, emailVerifiedIv, emailVerifiedTv,
          genderTv, nameArrow, nameTv, notEmailVerifiedTv, phoneTv, rootBirthday, rootEmail,
          rootGender, rootName, rootPassword, rootPhone, selectBirthdayTv, selectGenderTv,
          titleBirthday, titleEmail, titleGender, titleName, titlePassword, titlePhone, toolbar);
    }
    // Example: if birthday_tv through edit_name_tv are found but email_arrow is absent, id still
    // holds R.id.email_arrow. getResourceName turns it into a full name ending in id/email_arrow,
    // which the message reports. Only the first missing id in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means that a layout edit which removes or renames any of these ids fails at
    // bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
