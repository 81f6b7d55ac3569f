/*
 * Holds the state of a brand page screen: the toolbar title, the page URL built from a page id,
 * and the scroll position. The title and scroll position are exposed as read-only state flows.
 * getPageUrl returns an empty string until setData has run. Links are passed to a handler that is
 * created lazily.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.base.BaseViewModel
import ru.renrevia.utils.managers.links.linkshandler.ILinksHandler
import ru.renrevia.utils.managers.links.linkshandler.LinksHandler

abstract class NewBrandViewModelKmm : BaseViewModel() {

    /**
     * The handler is only created the first time handleLink is called.
     */
    private val handler: ILinksHandler by lazy { LinksHandler() }

    private val _toolbarTitle = MutableStateFlow("")
    val toolbarTitle = _toolbarTitle.asStateFlow()

    /**
     * This value is not exposed as a flow, so callers read it once through getPageUrl.
     */
    private val pageUrl = MutableStateFlow("")

    private val _scrollPosition = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> = _scrollPosition.asStateFlow()

    private val brandUrlPrefix = "https://shop.example/brandpage/"
    private val brandUrlPrefixTech = "https://shop-tech.example/brandpage/"

    fun setScroll(position: Int) {
        _scrollPosition.value = position
    }

    fun setData(
        brandName: String,
        pageId: String
    ) {
        pageUrl.value = generatePageUrl(pageId)
        _toolbarTitle.value = brandName
    }

    fun getPageUrl() = pageUrl.value

    fun handleLink(url: String): Boolean = handler.handleLink(url)

    private fun generatePageUrl(pageId: String): String = "$brandUrlPrefix$pageId/"
}
