/*
 * Gives typed access to a layout holding a title, an icon, a details text, a card and an inner
 * linear layout. inflate builds the view tree from profile_vitamins_info_item and hands it to
 * bind, which looks up the five children in a fixed order and either returns a binding or throws
 * naming the first missing id. The references are final and set once, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProfileVitaminsInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout vitaminsWipeLayout;

  @NonNull
  public final ImageView vitsIcon;

  @NonNull
  public final CardView wipeCard;

  @NonNull
  public final TextView wipeDetails;

  private ProfileVitaminsInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout vitaminsWipeLayout, @NonNull ImageView vitsIcon,
      @NonNull CardView wipeCard, @NonNull TextView wipeDetails) {
    this.rootView = rootView;
    this.title = title;
    this.vitaminsWipeLayout = vitaminsWipeLayout;
    this.vitsIcon = vitsIcon;
    this.wipeCard = wipeCard;
    this.wipeDetails = wipeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVitaminsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVitaminsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, if requested, happens separately
    // through addView.
    View root = inflater.inflate(R.layout.profile_vitamins_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVitaminsInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from title through wipe_details; if both vits_icon and wipe_card are absent,
    // only vits_icon is reported, since the break happens at the first null and id is not
    // reassigned afterwards.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vitaminsWipeLayout;
      LinearLayout vitaminsWipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsWipeLayout == null) {
        break missingId;
      }

      id = R.id.vits_icon;
      ImageView vitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vitsIcon == null) {
        break missingId;
      }

      id = R.id.wipe_card;
      CardView wipeCard = ViewBindings.findChildViewById(rootView, id);
      if (wipeCard == null) {
        break missingId;
      }

      id = R.id.wipe_details;
      TextView wipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (wipeDetails == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout fails
      // here with ClassCastException even after all five children were found.
      return new ProfileVitaminsInfoItemBinding((LinearLayout) rootView, title,
          vitaminsWipeLayout, vitsIcon, wipeCard, wipeDetails);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "ru.renrevia.androidApp:id/wipe_card", for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
