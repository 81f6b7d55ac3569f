/*
 * Binds pharmacy_list_layout, a screen-level layout with a ConstraintLayout root holding a
 * toolbar, a RecyclerView of pharmacies, a shadow view and a buttons container. The buttons
 * container area includes a change-city text and a filter block with a label and a count. inflate
 * builds the view tree and passes the root to bind, and bind can also wrap an existing view. bind
 * resolves all eight children in a fixed order and throws on the first absent one, so a returned
 * binding has every field set.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class PharmacyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView changeCity;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final ConstraintLayout filterPharmacy;

  @NonNull
  public final TextView labelFilter;

  /**
   * The RecyclerView is stored as-is. Its adapter and layout manager have to be supplied by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView listPharmacies;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadowView;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. A view with this id of the
   * platform class would fail the cast during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private PharmacyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull TextView changeCity,
      @NonNull TextView filterCount, @NonNull ConstraintLayout filterPharmacy,
      @NonNull TextView labelFilter, @NonNull RecyclerView listPharmacies,
      @NonNull View shadowView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.changeCity = changeCity;
    this.filterCount = filterCount;
    this.filterPharmacy = filterPharmacy;
    this.labelFilter = labelFilter;
    this.listPharmacies = listPharmacies;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is done afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The order runs from buttons_container to toolbar. If filter_count and toolbar are both
    // missing, the exception reports filter_count, because the block exits there before toolbar is
    // searched.
    missingId: {
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.change_city;
      TextView changeCity = ViewBindings.findChildViewById(rootView, id);
      if (changeCity == null) {
        break missingId;
      }

      id = R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filter_pharmacy;
      ConstraintLayout filterPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (filterPharmacy == null) {
        break missingId;
      }

      id = R.id.label_filter;
      TextView labelFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelFilter == null) {
        break missingId;
      }

      id = R.id.list_pharmacies;
      RecyclerView listPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (listPharmacies == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight children are found. A root of
      // another type therefore fails here with ClassCastException.
      return new PharmacyListLayoutBinding((ConstraintLayout) rootView, buttonsContainer,
          changeCity, filterCount, filterPharmacy, labelFilter, listPharmacies, shadowView,
          toolbar);
    }
    // Reached only by a break, so id is the missing child's id. getResourceName supplies its full
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
