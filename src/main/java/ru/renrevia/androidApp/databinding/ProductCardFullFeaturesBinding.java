package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProductCardFullFeaturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RecyclerView featuresList;

  /**
   * Stores the outer container, icon, details container and features list in the fields of the
   * same names.
   */
  public ProductCardFullFeaturesBinding(@NonNull LinearLayout container,
      @NonNull ImageView iconView, @NonNull LinearLayout detailsContainer,
      @NonNull RecyclerView featuresList) {
    this.container = container;
    this.iconView = iconView;
    this.detailsContainer = detailsContainer;
    this.featuresList = featuresList;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new NullPointerException();
  }
}
