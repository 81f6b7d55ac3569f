/*
 * Builds share links from a url and hands the resulting text to the abstract shareText, which
 * subclasses implement.
 */
package ru.renrevia.utils.managers.links

import ru.renrevia.utils.managers.links.dynamiclinkcreators.ShareDiscountCreator

abstract class DynamicLinkCreatorKmm : IDynamicLinkCreator {

    companion object {
        const val PRODUCT_SHARE_LINK = "https://store.example/product/"
    }

    abstract fun shareText(message: String)

    override fun createProductShareLink(url: String) {
        createTextLink("$PRODUCT_SHARE_LINK$url")
    }

    private fun createTextLink(link: String, shareMessage: String = "") {
        // With the default empty message, only the link is shared; otherwise the message comes
        // first, then a newline and the link.
        shareText(if (shareMessage.isNotEmpty()) "$shareMessage\n$link" else link)
    }


    /** A discount is shared with the link the discount share builder makes for its url. */
    override fun createDiscountShareLink(url: String) {
        createTextLink(ShareDiscountCreator().createDiscountDynamicLink(url, null, null))
    }

}
