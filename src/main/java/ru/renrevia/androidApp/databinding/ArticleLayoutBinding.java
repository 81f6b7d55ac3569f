package ru.renrevia.androidApp.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the toolbar and web view; both are final and set only once, in the constructor.
 */
public final class ArticleLayoutBinding implements ViewBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public ArticleLayoutBinding(
            @NonNull Toolbar toolbar,
            @NonNull WebView webView
    ) {
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
