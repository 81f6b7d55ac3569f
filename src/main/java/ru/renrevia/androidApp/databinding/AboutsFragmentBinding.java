/*
 * Connects the abouts_fragment layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up twenty required child views by ID and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Callers reach
 * the whole tree through getRoot and single views through the public final fields. A binding
 * object exists only after every lookup succeeds: the first missing view stops bind with a
 * NullPointerException that names that view's resource, so callers never get a partly filled
 * binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AboutsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCompany;

  @NonNull
  public final TextView aboutDelivery;

  @NonNull
  public final TextView aboutFAQ;

  @NonNull
  public final TextView aboutFeedback;

  @NonNull
  public final TextView aboutFund;

  @NonNull
  public final TextView aboutHelp;

  @NonNull
  public final TextView aboutLegal;

  @NonNull
  public final TextView aboutLicence;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final TextView aboutService;

  @NonNull
  public final TextView aboutTermOfUse;

  @NonNull
  public final TextView aboutYandexMapKit;

  /**
   * Bound as a LinearLayout. findChildViewById is generic, so the assignment in bind casts the
   * found view, and a view of another class at this ID ends in ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout constraintLayoutAboutus;

  /**
   * Declared as plain View, so whatever class the layout uses at this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView okIv;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout socialIconsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vacancies;

  @NonNull
  public final ImageView vkIv;

  private AboutsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutCompany,
      @NonNull TextView aboutDelivery, @NonNull TextView aboutFAQ, @NonNull TextView aboutFeedback,
      @NonNull TextView aboutFund, @NonNull TextView aboutHelp, @NonNull TextView aboutLegal,
      @NonNull TextView aboutLicence, @NonNull TextView aboutPrivacy,
      @NonNull TextView aboutService, @NonNull TextView aboutTermOfUse,
      @NonNull TextView aboutYandexMapKit, @NonNull LinearLayout constraintLayoutAboutus,
      @NonNull View divider, @NonNull ImageView okIv, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout socialIconsContainer, @NonNull Toolbar toolbar,
      @NonNull TextView vacancies, @NonNull ImageView vkIv) {
    this.rootView = rootView;
    this.aboutCompany = aboutCompany;
    this.aboutDelivery = aboutDelivery;
    this.aboutFAQ = aboutFAQ;
    this.aboutFeedback = aboutFeedback;
    this.aboutFund = aboutFund;
    this.aboutHelp = aboutHelp;
    this.aboutLegal = aboutLegal;
    this.aboutLicence = aboutLicence;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutService = aboutService;
    this.aboutTermOfUse = aboutTermOfUse;
    this.aboutYandexMapKit = aboutYandexMapKit;
    this.constraintLayoutAboutus = constraintLayoutAboutus;
    this.divider = divider;
    this.okIv = okIv;
    this.scroll = scroll;
    this.socialIconsContainer = socialIconsContainer;
    this.toolbar = toolbar;
    this.vacancies = vacancies;
    this.vkIv = vkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * and the returned tree is attached to nothing.
   */
  @NonNull
  public static AboutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // attachToRoot stays false, so attaching happens below, after inflation, and only when
    // requested.
    View root = inflater.inflate(R.layout.abouts_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A layout missing a required ID therefore
    // fails here even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AboutsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID it was looking
    // for. The only normal exit is the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported. For example, if both aboutFAQ and vacancies are absent, the error
      // names the resource of aboutFAQ.
      id = R.id.aboutCompany;
      TextView aboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompany == null) {
        break missingId;
      }

      id = R.id.aboutDelivery;
      TextView aboutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (aboutDelivery == null) {
        break missingId;
      }

      id = R.id.aboutFAQ;
      TextView aboutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (aboutFAQ == null) {
        break missingId;
      }

      id = R.id.aboutFeedback;
      TextView aboutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aboutFeedback == null) {
        break missingId;
      }

      id = R.id.aboutFund;
      TextView aboutFund = ViewBindings.findChildViewById(rootView, id);
      if (aboutFund == null) {
        break missingId;
      }

      id = R.id.aboutHelp;
      TextView aboutHelp = ViewBindings.findChildViewById(rootView, id);
      if (aboutHelp == null) {
        break missingId;
      }

      id = R.id.aboutLegal;
      TextView aboutLegal = ViewBindings.findChildViewById(rootView, id);
      if (aboutLegal == null) {
        break missingId;
      }

      id = R.id.aboutLicence;
      TextView aboutLicence = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicence == null) {
        break missingId;
      }

      id = R.id.aboutPrivacy;
      TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.aboutService;
      TextView aboutService = ViewBindings.findChildViewById(rootView, id);
      if (aboutService == null) {
        break missingId;
      }

      id = R.id.aboutTermOfUse;
      TextView aboutTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermOfUse == null) {
        break missingId;
      }

      id = R.id.aboutYandexMapKit;
      TextView aboutYandexMapKit = ViewBindings.findChildViewById(rootView, id);
      if (aboutYandexMapKit == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAboutus;
      LinearLayout constraintLayoutAboutus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAboutus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = ViewBindings.findChildViewById(rootView, id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.social_icons_container;
      ConstraintLayout socialIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialIconsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vacancies;
      TextView vacancies = ViewBindings.findChildViewById(rootView, id);
      if (vacancies == null) {
        break missingId;
      }

      id = R.id.vk_iv;
      ImageView vkIv = ViewBindings.findChildViewById(rootView, id);
      if (vkIv == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a ConstraintLayout therefore
      // surfaces as ClassCastException only once every child has been found.
      return new AboutsFragmentBinding((ConstraintLayout) rootView, aboutCompany, aboutDelivery,
          aboutFAQ, aboutFeedback, aboutFund, aboutHelp, aboutLegal, aboutLicence, aboutPrivacy,
          aboutService, aboutTermOfUse, aboutYandexMapKit, constraintLayoutAboutus, divider, okIv,
          scroll, socialIconsContainer, toolbar, vacancies, vkIv);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
