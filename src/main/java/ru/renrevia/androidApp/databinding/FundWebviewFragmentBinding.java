package ru.renrevia.androidApp.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class FundWebviewFragmentBinding implements ViewBinding {

    /**
     * A nested binding, not a view; it is stored as passed, alongside the toolbar and web view.
     */
    @NonNull
    public final ProgressBarTransparentBinding progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public FundWebviewFragmentBinding(
            @NonNull ProgressBarTransparentBinding progressBar,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView
    ) {
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
