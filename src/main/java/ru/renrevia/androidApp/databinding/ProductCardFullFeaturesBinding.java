/*
 * Binds product_card_full_features: a ConstraintLayout root holding a LinearLayout container, an
 * icon, a LinearLayout of details and a RecyclerView of features. inflate creates the tree and
 * defers to bind, which resolves container, icon_view, details_container and features_list in that
 * order. bind builds the binding only when all four are found. The first absent id ends the
 * search, and its resource name goes into a NullPointerException.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_full_features.
 */
public final class ProductCardFullFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  /**
   * A second LinearLayout, distinct from container above; the two are told apart only by their
   * ids.
   */
  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RecyclerView featuresList;

  private ProductCardFullFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView iconView,
      @NonNull LinearLayout detailsContainer, @NonNull RecyclerView featuresList) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.detailsContainer = detailsContainer;
    this.featuresList = featuresList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardFullFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardFullFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_card_full_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardFullFeaturesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // Checked last, so with details_container and features_list both missing, the message names
      // details_container.
      id = R.id.features_list;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      // The root cast follows all four lookups, so a missing child is reported before a wrong root
      // type.
      return new ProductCardFullFeaturesBinding((ConstraintLayout) rootView, container, iconView,
          detailsContainer, featuresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
