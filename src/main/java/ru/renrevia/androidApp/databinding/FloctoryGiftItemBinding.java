package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Holds the reject and select buttons and two TextViews of a list item layout whose root is a
 * LinearLayout. bind finds each child by id under that root and returns a binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first absent id.
 */
public final class FloctoryGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final TextView timerTextTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind builds instances, after checking every view is non-null.
   */
  private FloctoryGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton rejectButton, @NonNull AppCompatButton selectButton,
      @NonNull TextView timerTextTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.rejectButton = rejectButton;
    this.selectButton = selectButton;
    this.timerTextTv = timerTextTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloctoryGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloctoryGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the returned view is the item's root and not the parent, which the cast
    // in bind depends on. Attaching happens separately, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.floctory_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloctoryGiftItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The first null lookup breaks out with id still set to the view just searched for. For
    // example, if reject_button and select_button resolve but timer_text_tv does not, the message
    // names timer_text_tv.
    missingId: {
      id = R.id.reject_button;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.timer_text_tv;
      TextView timerTextTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTextTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FloctoryGiftItemBinding((LinearLayout) rootView, rejectButton, selectButton,
          timerTextTv, title);
    }
    // Maps the integer id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
