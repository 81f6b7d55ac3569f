/*
 * Binds the profile_menu_discounts_item layout, whose root is itself a RecyclerView, so the
 * binding keeps that one view as both rootView and discountsRv. inflate builds the view and calls
 * bind. bind performs only a null check and a cast, with no id lookups.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class ProfileMenuDiscountsItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the root RecyclerView itself, the same object getRoot returns.
   */
  @NonNull
  public final RecyclerView discountsRv;

  private ProfileMenuDiscountsItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView discountsRv) {
    this.rootView = rootView;
    this.discountsRv = discountsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuDiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuDiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent can supply layout parameters. The root is added
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_menu_discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuDiscountsItemBinding bind(@NonNull View rootView) {
    // Because nothing is looked up by id, a null root is the only case reported as missing, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView discountsRv = (RecyclerView) rootView;

    return new ProfileMenuDiscountsItemBinding((RecyclerView) rootView, discountsRv);
  }
}
