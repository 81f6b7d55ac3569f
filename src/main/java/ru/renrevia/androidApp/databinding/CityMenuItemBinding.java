/*
 * Binds the city_menu_item layout, whose whole content is a single TextView at the root. bind does
 * no lookups and stores that one view twice, as rootView and as changeCityItem.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class CityMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView changeCityItem;

  private CityMenuItemBinding(@NonNull TextView rootView, @NonNull TextView changeCityItem) {
    this.rootView = rootView;
    this.changeCityItem = changeCityItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityMenuItemBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-ID path. A null root is the only case rejected
    // explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    TextView changeCityItem = (TextView) rootView;
    return new CityMenuItemBinding((TextView) rootView, changeCityItem);
  }
}
