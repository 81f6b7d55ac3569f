/*
 * Binds a card holding one text view. bind casts the given view to CardView and looks up the text
 * by id, and the inflate overloads build the card from the layout and delegate to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class PopularItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView popularRootView;

  @NonNull
  public final TextView textTv;

  private PopularItemBinding(@NonNull CardView rootView, @NonNull CardView popularRootView,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.popularRootView = popularRootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularItemBinding bind(@NonNull View rootView) {
    // The root is cast once here and again in the constructor call, so popularRootView and the
    // private root field hold the same card; a root of another type throws ClassCastException
    // before any lookup.
    CardView popularRootView = (CardView) rootView;

    int id = R.id.text_tv;
    // text_tv is the only required child; without it the NullPointerException message carries its
    // resource name.
    TextView textTv = ViewBindings.findChildViewById(rootView, id);
    if (textTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopularItemBinding((CardView) rootView, popularRootView, textTv);
  }
}
