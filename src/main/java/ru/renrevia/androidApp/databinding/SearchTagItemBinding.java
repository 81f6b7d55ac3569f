/*
 * Holds typed references to the search_tag_item layout: a FrameLayout root and one TextView inside
 * it. Both inflate overloads create the layout and pass it to bind, which finds the child and
 * builds the holder; bind can also wrap a view that was inflated elsewhere.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class SearchTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root: bind casts the passed view once and stores it both here
   * and in rootView.
   */
  @NonNull
  public final FrameLayout rootTagView;

  @NonNull
  public final TextView textTv;

  private SearchTagItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootTagView,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.rootTagView = rootTagView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so layout parameters are built for it, and attaching is done by hand;
   * when attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static SearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    FrameLayout rootTagView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new SearchTagItemBinding((FrameLayout) rootView, rootTagView, textTv);
    }
    // Only text_tv can reach here; getResourceName turns that id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
