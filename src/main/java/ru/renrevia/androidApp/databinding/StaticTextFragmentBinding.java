package ru.renrevia.androidApp.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as ArticleLayoutBinding: a toolbar and a web view, each set once.
 */
public final class StaticTextFragmentBinding implements ViewBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public StaticTextFragmentBinding(
            @NonNull Toolbar toolbar,
            @NonNull WebView webView
    ) {
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
