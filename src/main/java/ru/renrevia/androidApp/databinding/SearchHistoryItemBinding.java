/*
 * Binds one search_history_item row, a LinearLayout root containing a single required TextView.
 * The root itself is exposed twice, as getRoot() and as historyRootView, and only the TextView is
 * searched for by id.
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

import ru.renrevia.androidApp.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyRootView;

  @NonNull
  public final TextView historyTextTv;

  /**
   * Both rootView and historyRootView receive the same object from bind.
   */
  private SearchHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyRootView, @NonNull TextView historyTextTv) {
    this.rootView = rootView;
    this.historyRootView = historyRootView;
    this.historyTextTv = historyTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // The root is taken directly rather than looked up, because findChildViewById searches only
    // the root's descendants and would not match the root. The cast throws ClassCastException for
    // a non-LinearLayout root, before any id lookup.
    LinearLayout historyRootView = (LinearLayout) rootView;

    int id;
    // With one lookup, the block either returns a binding or breaks with id set to
    // history_text_tv.
    missingId: {
      id = R.id.history_text_tv;
      TextView historyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTextTv == null) {
        break missingId;
      }

      return new SearchHistoryItemBinding((LinearLayout) rootView, historyRootView, historyTextTv);
    }
    // Runs only when history_text_tv is absent, and reports its full resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
