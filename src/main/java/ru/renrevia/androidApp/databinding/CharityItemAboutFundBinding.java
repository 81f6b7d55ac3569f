/*
 * Gives typed access to the charity_item_about_fund layout: an ImageView, two TextViews and a
 * LinearLayout under a ConstraintLayout root. bind resolves the four ids in the order the fields
 * are declared. It throws a NullPointerException naming the first absent one, so only complete
 * bindings are built. inflate is a front end that creates the views and then calls bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for charity_item_about_fund.
 */
public final class CharityItemAboutFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView aboutInfoTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout aboutInfoRoot;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all four
   * views are found.
   */
  private CharityItemAboutFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expand, @NonNull TextView aboutInfoTitle, @NonNull TextView title,
      @NonNull LinearLayout aboutInfoRoot) {
    this.rootView = rootView;
    this.expand = expand;
    this.aboutInfoTitle = aboutInfoTitle;
    this.title = title;
    this.aboutInfoRoot = aboutInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityItemAboutFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityItemAboutFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent only supplies layout params. attachToParent
    // true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.charity_item_about_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityItemAboutFundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Labeled block: a null from any lookup jumps past the constructor call with id still naming
    // that view.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.about_info_title;
      TextView aboutInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title and about_info_title are separate ids, and each must exist on its own for bind to
      // succeed.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.about_info_root;
      LinearLayout aboutInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfoRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new CharityItemAboutFundBinding((ConstraintLayout) rootView, expand, aboutInfoTitle,
          title, aboutInfoRoot);
    }
    // For example, if expand is absent, the other three are never searched, and the message names
    // expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
