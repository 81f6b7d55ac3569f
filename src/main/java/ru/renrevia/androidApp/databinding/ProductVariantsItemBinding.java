/*
 * Binds the product_variants_item layout to a label text view and a FrameLayout container under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks both
 * children up by id and throws NullPointerException naming the first one absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_variants_item.
 */
public final class ProductVariantsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * The id container is also bound as a LinearLayout by other bindings in this package. Here the
   * view must be a FrameLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  private ProductVariantsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.label = label;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind casts. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_variants_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ProductVariantsItemBinding((ConstraintLayout) rootView, label, container);
    }
    // If label is found but container is not, id holds R.id.container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
