package ru.renrevia.utils.managers.links

abstract class DynamicLinkCreatorKmm : IDynamicLinkCreator {

    companion object {
        const val PRODUCT_SHARE_LINK = "https://store.example/product/"
    }

    abstract fun shareText(message: String)

    override fun createProductShareLink(url: String) {
        createTextLink("$PRODUCT_SHARE_LINK$url")
    }

    private fun createTextLink(link: String, shareMessage: String = "") {
        // With the default empty message only the link is shared. Otherwise the message and the
        // link are joined by a newline.
        shareText(if (shareMessage.isNotEmpty()) "$shareMessage\n$link" else link)
    }

}
