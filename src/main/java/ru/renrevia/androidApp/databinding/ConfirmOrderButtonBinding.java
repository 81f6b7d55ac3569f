/*
 * Binds the confirm_order_button layout: a LinearLayout root holding an AppCompatButton, a
 * ProgressBar, three text views and an inner LinearLayout. inflate builds the views from the
 * resource and hands the root to bind. bind resolves the six children by ID and creates the
 * instance through the private constructor only when every one is found. A missing ID produces a
 * NullPointerException carrying the ID's resource name, so callers never see a partly filled
 * binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView enterPhoneLabel;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView minOrderLabel;

  @NonNull
  public final TextView needAutodestLabel;

  /**
   * A LinearLayout nested inside the root, found by ID like the other children. It is not the root
   * view.
   */
  @NonNull
  public final LinearLayout orderAddInfoContainer;

  /**
   * Private, so instances come only from bind. Argument order there must match this parameter
   * list, since three parameters are TextViews that would compile in any order.
   */
  private ConfirmOrderButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull TextView enterPhoneLabel,
      @NonNull ProgressBar loadingIcon, @NonNull TextView minOrderLabel,
      @NonNull TextView needAutodestLabel, @NonNull LinearLayout orderAddInfoContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.enterPhoneLabel = enterPhoneLabel;
    this.loadingIcon = loadingIcon;
    this.minOrderLabel = minOrderLabel;
    this.needAutodestLabel = needAutodestLabel;
    this.orderAddInfoContainer = orderAddInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching but with parent's layout params; it is added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm_button, enter_phone_label, loading_icon, min_order_label,
    // need_autodest_label, order_add_info_container. The first missing ID stops the block and is
    // the one reported. For example, with loading_icon and need_autodest_label both absent, the
    // message names loading_icon.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.enter_phone_label;
      TextView enterPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneLabel == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      // The view under this ID must be a ProgressBar; any other class fails the assignment with
      // ClassCastException.
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.min_order_label;
      TextView minOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (minOrderLabel == null) {
        break missingId;
      }

      id = R.id.need_autodest_label;
      TextView needAutodestLabel = ViewBindings.findChildViewById(rootView, id);
      if (needAutodestLabel == null) {
        break missingId;
      }

      id = R.id.order_add_info_container;
      LinearLayout orderAddInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderAddInfoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ConfirmOrderButtonBinding((LinearLayout) rootView, confirmButton, enterPhoneLabel,
          loadingIcon, minOrderLabel, needAutodestLabel, orderAddInfoContainer);
    }
    // Resolves the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
