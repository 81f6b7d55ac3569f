/*
 * Registers one view type mapping ArticleItemViewModel items to the article_item layout, shared
 * through a single instance since the constructor is private.
 */
package ru.renrevia.articles.presentation.view

import ru.renrevia.R
import ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel
import ru.renrevia.base.binding.list.BaseViewTypes

class ArticleItemViewTypes private constructor(): BaseViewTypes() {

    init {
        addViewType(
            ArticleItemViewModel::class, R.layout.article_item
        )
    }

    companion object {

        @JvmStatic
        val instance: ArticleItemViewTypes = ArticleItemViewTypes()
    }
}
