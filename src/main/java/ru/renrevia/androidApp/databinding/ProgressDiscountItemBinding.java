/*
 * Binds the progress_discount_item layout: a ConstraintLayout root with five TextViews and one
 * ImageView. Both inflate overloads end in bind, which looks up the six children in a fixed order
 * and constructs the binding only when every lookup has returned a view. The first absent id stops
 * the chain and is turned into a NullPointerException carrying its resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for progress_discount_item.
 */
public final class ProgressDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView additionalText;

  private ProgressDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percentText, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull TextView rightText, @NonNull TextView additionalText) {
    this.rootView = rootView;
    this.percentText = percentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rightText = rightText;
    this.additionalText = additionalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done afterwards with addView so root
    // stays the inflated view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDiscountItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The block is left at the first failed lookup. If icon_image and value_text are both absent,
    // the message names icon_image, because it is checked second and value_text is never reached.
    missingId: {
      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      // Five of the six children are TextView, so the positional order percentText, iconImage,
      // titleText, valueText, rightText, additionalText must match the constructor; mixing up two
      // TextViews still compiles. The root cast runs only after all lookups succeed.
      return new ProgressDiscountItemBinding((ConstraintLayout) rootView, percentText, iconImage,
          titleText, valueText, rightText, additionalText);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
