/*
 * Binds a search autocomplete row, a linear layout with a single text view. bind casts the root
 * and looks up the text by id, and the inflate overloads build the row from the layout and pass it
 * to bind.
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

public final class SearchAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autocompleteRootView;

  @NonNull
  public final TextView autocompleteTextTv;

  private SearchAutocompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autocompleteRootView, @NonNull TextView autocompleteTextTv) {
    this.rootView = rootView;
    this.autocompleteRootView = autocompleteRootView;
    this.autocompleteTextTv = autocompleteTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAutocompleteItemBinding bind(@NonNull View rootView) {
    // The root serves as autocompleteRootView as well, so that field and getRoot refer to the same
    // view; a non-LinearLayout root throws ClassCastException before the lookup.
    LinearLayout autocompleteRootView = (LinearLayout) rootView;

    int id = R.id.autocomplete_text_tv;
    TextView autocompleteTextTv = ViewBindings.findChildViewById(rootView, id);
    // When the text view is absent its resource name is resolved and placed in the
    // NullPointerException message.
    if (autocompleteTextTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here, so both LinearLayout arguments are the same object.
    return new SearchAutocompleteItemBinding((LinearLayout) rootView, autocompleteRootView,
        autocompleteTextTv);
  }
}
