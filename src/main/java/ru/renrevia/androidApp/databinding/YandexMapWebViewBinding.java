/*
 * Binds a layout whose ConstraintLayout root contains a toolbar and a WebView, both required.
 * Either inflate method creates the tree and calls bind. bind looks up the toolbar and then the
 * web view by id, and throws a NullPointerException naming whichever is missing first.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class YandexMapWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView yandexWebView;

  private YandexMapWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView yandexWebView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yandexWebView = yandexWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexMapWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexMapWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.yandex_map_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexMapWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when both views are absent the message names toolbar, the
    // first one checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yandexWebView;
      WebView yandexWebView = ViewBindings.findChildViewById(rootView, id);
      if (yandexWebView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other ViewGroup holding both ids fails here
      // with a ClassCastException.
      return new YandexMapWebViewBinding((ConstraintLayout) rootView, toolbar, yandexWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
