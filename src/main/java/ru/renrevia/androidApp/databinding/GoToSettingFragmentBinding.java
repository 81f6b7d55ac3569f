/*
 * Binds the go-to-settings fragment layout, a LinearLayout root with a single goToSetting button.
 * inflate loads the layout and calls bind. bind finds the button by ID and keeps it with the root
 * in final fields, or throws naming the button's resource if it is absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class GoToSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goToSetting;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private GoToSettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button goToSetting) {
    this.rootView = rootView;
    this.goToSetting = goToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root keeps no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the inflated root is what
    // reaches bind; a null parent with a true flag throws.
    View view = inflater.inflate(R.layout.go_to_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GoToSettingFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.goToSetting;
      Button goToSetting = ViewBindings.findChildViewById(rootView, id);
      if (goToSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GoToSettingFragmentBinding((LinearLayout) rootView, goToSetting);
    }
    // Only one lookup precedes the break, so on this path id always equals R.id.goToSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
