/*
 * Shows a web page in a WebView, with the address taken from the "WEB_URL" argument. The toolbar's
 * navigation button pops the back stack.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.YandexMapWebViewBinding

class YandexWebView : Fragment(R.layout.yandex_map_web_view) {

    private val binding by viewBinding(YandexMapWebViewBinding::bind)

    private val url: String
        get() = arguments?.getString("WEB_URL") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both settings are applied before loadUrl, so they already hold for the first page load,
        // including its scripts.
        binding.yandexWebView.settings.defaultTextEncodingName = "utf-8"
        binding.yandexWebView.settings.javaScriptEnabled = true
        binding.yandexWebView.loadUrl(url)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }
}
