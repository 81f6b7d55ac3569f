/*
 * Binds a map layout with a ConstraintLayout root holding a toolbar, a Yandex MapKit MapView, a
 * RecyclerView, text views, a button, an image and several container layouts. bind looks up
 * thirteen children by id, and either inflate method calls it after creating the tree. One of
 * them, pharmacy_info, is an included layout: bind turns its view into a PharmacyInfoLayoutBinding
 * and stores that nested binding rather than the raw view. The first absent id, in lookup order,
 * stops construction with a NullPointerException carrying its resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.renrevia.androidApp.R;

public final class UnauthMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeCity;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final ConstraintLayout filterPharmacy;

  @NonNull
  public final ImageView findLocationBtn;

  @NonNull
  public final TextView labelFilter;

  @NonNull
  public final Toolbar mapToolbar;

  /**
   * Holds a binding object for the included layout rather than a View; that binding wraps the view
   * found under R.id.pharmacy_info.
   */
  @NonNull
  public final PharmacyInfoLayoutBinding pharmacyInfo;

  @NonNull
  public final FrameLayout pharmacyInfoLayout;

  @NonNull
  public final RecyclerView searchYandexRV;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MapView yandexMapview;

  @NonNull
  public final ConstraintLayout yandexSearch;

  /**
   * Thirteen children plus the root are passed positionally, and several share the types TextView
   * or ConstraintLayout. The call in bind must keep this exact order so that no two same-typed
   * views are silently swapped.
   */
  private UnauthMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeCity, @NonNull Button confirm,
      @NonNull TextView filterCount, @NonNull ConstraintLayout filterPharmacy,
      @NonNull ImageView findLocationBtn, @NonNull TextView labelFilter,
      @NonNull Toolbar mapToolbar, @NonNull PharmacyInfoLayoutBinding pharmacyInfo,
      @NonNull FrameLayout pharmacyInfoLayout, @NonNull RecyclerView searchYandexRV,
      @NonNull TextView titleText, @NonNull MapView yandexMapview,
      @NonNull ConstraintLayout yandexSearch) {
    this.rootView = rootView;
    this.changeCity = changeCity;
    this.confirm = confirm;
    this.filterCount = filterCount;
    this.filterPharmacy = filterPharmacy;
    this.findLocationBtn = findLocationBtn;
    this.labelFilter = labelFilter;
    this.mapToolbar = mapToolbar;
    this.pharmacyInfo = pharmacyInfo;
    this.pharmacyInfoLayout = pharmacyInfoLayout;
    this.searchYandexRV = searchYandexRV;
    this.titleText = titleText;
    this.yandexMapview = yandexMapview;
    this.yandexSearch = yandexSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnauthMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.unauth_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the id that failed to the error code after
    // the block.
    missingId: {
      id = R.id.change_city;
      AppCompatTextView changeCity = ViewBindings.findChildViewById(rootView, id);
      if (changeCity == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.find_location_btn;
      ImageView findLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (findLocationBtn == null) {
        break missingId;
      }

      id = R.id.label_filter;
      TextView labelFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelFilter == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      // The included layout is first found as a plain View, so a missing include is reported under
      // R.id.pharmacy_info like any other child.
      View pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }
      // The nested binding is made at once, before the remaining ids are checked, and it takes the
      // raw view's place in the constructor call.
      PharmacyInfoLayoutBinding binding_pharmacyInfo = PharmacyInfoLayoutBinding.bind(pharmacyInfo);

      id = R.id.pharmacy_info_layout;
      FrameLayout pharmacyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoLayout == null) {
        break missingId;
      }

      id = R.id.searchYandexRV;
      RecyclerView searchYandexRV = ViewBindings.findChildViewById(rootView, id);
      if (searchYandexRV == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yandex_mapview;
      MapView yandexMapview = ViewBindings.findChildViewById(rootView, id);
      if (yandexMapview == null) {
        break missingId;
      }

      id = R.id.yandexSearch;
      ConstraintLayout yandexSearch = ViewBindings.findChildViewById(rootView, id);
      if (yandexSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new UnauthMapLayoutBinding((ConstraintLayout) rootView, changeCity, confirm,
          filterCount, filterPharmacy, findLocationBtn, labelFilter, mapToolbar,
          binding_pharmacyInfo, pharmacyInfoLayout, searchYandexRV, titleText, yandexMapview,
          yandexSearch);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
