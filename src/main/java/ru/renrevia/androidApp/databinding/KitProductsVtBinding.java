package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class KitProductsVtBinding implements ViewBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView productsList;

  public KitProductsVtBinding(@NonNull TextView titleView, @NonNull RecyclerView productsList) {
    this.titleView = titleView;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    // The products RecyclerView is returned as root; the title is reached only through titleView.
    return productsList;
  }
}
