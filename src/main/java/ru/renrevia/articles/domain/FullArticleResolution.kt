/*
 * Models the result of loading a full article. It is either one of five Success variants, each
 * holding the FullArticle and the content attached to it, or an Error.
 */
package ru.renrevia.articles.domain

import ru.renrevia.base.Resolution
import ru.renrevia.products.domain.ProductListItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.sales.domain.model.FullArticle

sealed class FullArticleResolution {

    sealed class Success : FullArticleResolution() {
        /**
         * Every variant exposes the article, so callers can read it without matching on the
         * variant.
         */
        abstract val fullArticle: FullArticle

        class SingleProducts(
            override val fullArticle: FullArticle,
            val product: ProductSlim
        ) : Success()

        class Products(override val fullArticle: FullArticle, val products: List<ProductListItem>) : Success()

        class Brand(override val fullArticle: FullArticle, val brand: ru.renrevia.screen.brandlist.model.domain.Brand) : Success()

        class Set(override val fullArticle: FullArticle, val products: List<ProductSlim>) : Success()

        class Text(override val fullArticle: FullArticle) : Success()
    }

    /**
     * Open, so it can be subclassed; errorResolution stays null when no Resolution.Error is
     * passed.
     */
    open class Error(val errorResolution: Resolution.Error? = null) : FullArticleResolution()
}
