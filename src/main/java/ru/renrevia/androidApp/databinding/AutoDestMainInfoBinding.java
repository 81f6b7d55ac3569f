/*
 * Binds the auto_dest_main_info layout, a LinearLayout root with two TextViews and a FlexboxLayout
 * from the flexbox library. Inflation produces the tree and passes it to bind. bind finds
 * auto_dest_address, auto_dest_name and branded_auto_dest in that order. It either builds the
 * binding or throws for the first id not found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class AutoDestMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoDestAddress;

  @NonNull
  public final TextView autoDestName;

  /**
   * Typed as FlexboxLayout, so the view with id branded_auto_dest must be that class, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout brandedAutoDest;

  private AutoDestMainInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoDestAddress, @NonNull TextView autoDestName,
      @NonNull FlexboxLayout brandedAutoDest) {
    this.rootView = rootView;
    this.autoDestAddress = autoDestAddress;
    this.autoDestName = autoDestName;
    this.brandedAutoDest = brandedAutoDest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // this method still gets the root itself back to pass to bind.
    View root = inflater.inflate(R.layout.auto_dest_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestMainInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.auto_dest_address;
      TextView autoDestAddress = ViewBindings.findChildViewById(rootView, id);
      if (autoDestAddress == null) {
        break missingId;
      }

      id = R.id.auto_dest_name;
      TextView autoDestName = ViewBindings.findChildViewById(rootView, id);
      if (autoDestName == null) {
        break missingId;
      }

      id = R.id.branded_auto_dest;
      // Reached only after both TextViews were found, so a missing branded_auto_dest is reported
      // even though the earlier lookups succeeded.
      FlexboxLayout brandedAutoDest = ViewBindings.findChildViewById(rootView, id);
      if (brandedAutoDest == null) {
        break missingId;
      }

      return new AutoDestMainInfoBinding((LinearLayout) rootView, autoDestAddress, autoDestName,
          brandedAutoDest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
