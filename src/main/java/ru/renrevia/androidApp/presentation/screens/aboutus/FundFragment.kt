/*
 * Shows a fixed web page in a WebView, with a progress indicator while pages load, and handles
 * back requests from the view model. Each emission of the view model's state reloads the same
 * address. An OnBackClick action first steps back through the WebView's page history and only
 * leaves the screen when no earlier page remains. The toolbar click and WebView key events go to
 * BackClickListener and BackKeyListener, each given this fragment.
 */
package ru.renrevia.androidApp.presentation.screens.aboutus

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FundWebviewFragmentBinding
import ru.renrevia.androidApp.utils.setProgressVisible
import ru.renrevia.domain.aboutus.fund.FundScreenAction
import ru.renrevia.presentation.viewmodels.aboutus.FundViewModel

import unnamed.BackClickListener
import unnamed.BackKeyListener

class FundFragment : Fragment(R.layout.fund_webview_fragment) {

    private val viewModel by viewModels<FundViewModel>()
    private val binding by viewBinding(FundWebviewFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener(BackClickListener(this@FundFragment, 14))
            // WebView falls back to this charset when a loaded page declares none.
            webView.settings.defaultTextEncodingName = "utf-8"
            @SuppressLint("SetJavaScriptEnabled")
            webView.settings.javaScriptEnabled = true
            // Shows the progress view when a page starts loading and hides it when loading
            // finishes.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar.rootProgressView.setProgressVisible(false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    progressBar.rootProgressView.setProgressVisible(true)
                }
            }
            webView.setOnKeyListener(BackKeyListener(1, this@FundFragment))
        }

        viewLifecycleOwner.lifecycleScope.apply {
            // The state value is ignored, so every emission, including repeats, restarts loading
            // the same address. launchWhenStarted suspends collection while the view lifecycle is
            // below STARTED.
            launchWhenStarted { viewModel.state.collect { binding.webView.loadUrl("https://fund.example/") } }
            launchWhenStarted {
                viewModel.action.collect {
                    // Back goes to the previous WebView page while one exists, so the screen is
                    // popped only from the first page.
                    when(it) {
                        is FundScreenAction.OnBackClick -> {
                            // Step back inside the page history before leaving the screen
                            if (binding.webView.canGoBack()) binding.webView.goBack()
                            else findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }
}
