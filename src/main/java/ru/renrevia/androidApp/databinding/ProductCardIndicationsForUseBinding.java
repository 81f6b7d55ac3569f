/*
 * Binds product_card_indications_for_use: a container LinearLayout, a title text and a body text,
 * and show-more and hide buttons under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which resolves the five ids in that order and returns a binding only if all of them exist.
 * The first missing id yields a NullPointerException naming it. The binding holds only the view
 * references, with no listeners or state of its own.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_indications_for_use.
 */
public final class ProductCardIndicationsForUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView indicationsForUseTitle;

  @NonNull
  public final TextView indicationsForUseText;

  @NonNull
  public final AppCompatButton showMoreButton;

  @NonNull
  public final AppCompatButton hideButton;

  /**
   * Private; each argument was found non-null by bind before this constructor runs.
   */
  private ProductCardIndicationsForUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView indicationsForUseTitle,
      @NonNull TextView indicationsForUseText, @NonNull AppCompatButton showMoreButton,
      @NonNull AppCompatButton hideButton) {
    this.rootView = rootView;
    this.container = container;
    this.indicationsForUseTitle = indicationsForUseTitle;
    this.indicationsForUseText = indicationsForUseText;
    this.showMoreButton = showMoreButton;
    this.hideButton = hideButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardIndicationsForUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise the method throws at addView after
   * inflating.
   */
  @NonNull
  public static ProductCardIndicationsForUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned View is this layout's root; with true, the
    // inflater would return parent, and bind would search from it.
    View root = inflater.inflate(R.layout.product_card_indications_for_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardIndicationsForUseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Checked first, so if the container is absent the other four lookups never run.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indications_for_use_title;
      TextView indicationsForUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicationsForUseTitle == null) {
        break missingId;
      }

      id = R.id.indications_for_use_text;
      TextView indicationsForUseText = ViewBindings.findChildViewById(rootView, id);
      if (indicationsForUseText == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      AppCompatButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.hide_button;
      AppCompatButton hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      return new ProductCardIndicationsForUseBinding((ConstraintLayout) rootView, container,
          indicationsForUseTitle, indicationsForUseText, showMoreButton, hideButton);
    }
    // Example: with container and both texts found but show_more_button missing, id holds
    // R.id.show_more_button and the message ends in id/show_more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
