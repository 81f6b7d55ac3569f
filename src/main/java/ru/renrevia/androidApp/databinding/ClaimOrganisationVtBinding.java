/*
 * Wraps the claim_organisation_vt layout so callers reach its root ConstraintLayout and ten child
 * views (three LinearLayouts, six TextViews and one ImageView) as typed final fields. Both inflate
 * methods inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind finds the children one by one in a fixed order, remembering in id which one
 * it is checking. The first missing child stops the search, and its resource name goes into a
 * NullPointerException. If every child is found, all ten are passed to the private constructor
 * together with the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for claim_organisation_vt.
 */
public final class ClaimOrganisationVtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView tvTEL;

  @NonNull
  public final LinearLayout citeLinks;

  @NonNull
  public final TextView organisationNameTv;

  @NonNull
  public final TextView organisationCountryTv;

  @NonNull
  public final TextView organisationAddress;

  @NonNull
  public final TextView tvAddrssOrganisation;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final ImageView citeImage;

  /**
   * Only bind calls this constructor, and each argument has already been checked for null. Its
   * parameter order must match the argument order of the call in bind, because several parameters
   * share the same type and would be swapped without any compile error.
   */
  private ClaimOrganisationVtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout phoneContainer, @NonNull TextView tvTEL,
      @NonNull LinearLayout citeLinks, @NonNull TextView organisationNameTv,
      @NonNull TextView organisationCountryTv, @NonNull TextView organisationAddress,
      @NonNull TextView tvAddrssOrganisation, @NonNull LinearLayout emailContainer,
      @NonNull TextView tvEmail, @NonNull ImageView citeImage) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.tvTEL = tvTEL;
    this.citeLinks = citeLinks;
    this.organisationNameTv = organisationNameTv;
    this.organisationCountryTv = organisationCountryTv;
    this.organisationAddress = organisationAddress;
    this.tvAddrssOrganisation = tvAddrssOrganisation;
    this.emailContainer = emailContainer;
    this.tvEmail = tvEmail;
    this.citeImage = citeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimOrganisationVtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimOrganisationVtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment set to false makes the call return the layout's own root. With
    // true it would return parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.claim_organisation_vt, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimOrganisationVtBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The order of the checks decides which id is reported. Example: if both tvTEL and tv_email
    // are absent, the search stops at tvTEL, the second lookup, so only tvTEL's name appears in
    // the message.
    missingId: {
      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.tvTEL;
      TextView tvTEL = ViewBindings.findChildViewById(rootView, id);
      if (tvTEL == null) {
        break missingId;
      }

      id = R.id.cite_links;
      LinearLayout citeLinks = ViewBindings.findChildViewById(rootView, id);
      if (citeLinks == null) {
        break missingId;
      }

      id = R.id.organisation_name_tv;
      TextView organisationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (organisationNameTv == null) {
        break missingId;
      }

      id = R.id.organisation_country_tv;
      TextView organisationCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (organisationCountryTv == null) {
        break missingId;
      }

      id = R.id.organisation_address;
      TextView organisationAddress = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddress == null) {
        break missingId;
      }

      id = R.id.tv_addrss_organisation;
      TextView tvAddrssOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrssOrganisation == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.cite_image;
      ImageView citeImage = ViewBindings.findChildViewById(rootView, id);
      if (citeImage == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a ConstraintLayout; any other type
      // throws a ClassCastException.
      return new ClaimOrganisationVtBinding((ConstraintLayout) rootView, phoneContainer, tvTEL,
          citeLinks, organisationNameTv, organisationCountryTv, organisationAddress,
          tvAddrssOrganisation, emailContainer, tvEmail, citeImage);
    }
    // getResourceName turns the id left over from the failed lookup into a name of the form
    // package:id/entry, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
