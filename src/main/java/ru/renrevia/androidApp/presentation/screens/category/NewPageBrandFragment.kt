/*
 * Shows a brand page in a WebView that is created once per fragment instance and loaded in
 * onCreate from a URL the view model builds from the fragment arguments. The WebView client's
 * callbacks send loading state, clicked links and scroll offsets to the view model. Collected
 * flows then set the toolbar title and restore the scroll position. The WebView is attached to
 * each new view and detached when that view goes away, and it is destroyed only in onDestroy. Back
 * navigation moves through the WebView history before leaving the screen.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.NewBrandFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.category.NewBrandWebView
import ru.renrevia.androidApp.utils.category.NewBrandWebviewClient
import ru.renrevia.androidApp.utils.removeFromParent
import ru.renrevia.presentation.viewmodels.category.NewBrandViewModel

class NewPageBrandFragment :
    BaseFragment<NewBrandViewModel>(R.layout.new_brand_fragment) {

    override val viewModel by viewModels<NewBrandViewModel>()
    private val webViewClient by lazy {
        NewBrandWebviewClient(
            initState = ::showLoading,
            openLink = ::handleLink,
            saveScroll = ::saveScrollPosition,
        )
    }
    /**
     * Built lazily with the application context, so the first access in onCreate creates it and
     * the same instance survives view recreation until onDestroy.
     */
    internal val webView by lazy {
        NewBrandWebView(context = requireActivity().application, webViewClient = webViewClient)
    }

    private val binding by viewBinding(NewBrandFragmentBinding::bind)

    private fun handleLink(url: String) = viewModel.handleLink(url)

    private fun saveScrollPosition(scrollPosition: Int) {
        viewModel.setScroll(scrollPosition)
    }

    private fun showLoading(isShow: Boolean) {
        viewModel.isShowLoading().value = isShow
    }

    /**
     * A missing argument becomes an empty string, which is passed to setData as is.
     */
    private fun getBrandName(): String = arguments?.getString(BRAND_NAME_KEY) ?: ""
    private fun getPageId(): String = arguments?.getString(BRAND_PAGE_ID_KEY) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setData runs before getPageUrl so the URL is read after the brand name and page id are
        // set.
        viewModel.setData(getBrandName(), getPageId())
        webView.loadUrl(viewModel.getPageUrl())
        addBackPressedCallBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            handleGoBack()
        }

        // The WebView outlives the fragment's view and is reused on view recreation. onDestroyView
        // detaches it from the old frame, because addView throws if the child already has a parent.
        binding.frame.addView(webView)
    }

    override fun onDestroyView() {
        webView.removeFromParent()
        super.onDestroyView()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    /**
     * The toolbar and system back share this: it steps back in WebView history and pops the nav
     * back stack only when no history remains.
     */
    private fun handleGoBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun addBackPressedCallBack() {
        // With the fragment as lifecycle owner, the callback is enabled only while the fragment is
        // at least started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleGoBack()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getToolbarTitle().collect {
                binding.toolbar.title = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getScrollPosition().collect { scrollPosition ->
                if (scrollPosition != 0) {
                    webView.scrollTo(0, scrollPosition)
                }
            }
        }
    }

    companion object {
        const val BRAND_NAME_KEY = "brand_name_id"
        const val BRAND_PAGE_ID_KEY = "brand_page_id"
    }
}
