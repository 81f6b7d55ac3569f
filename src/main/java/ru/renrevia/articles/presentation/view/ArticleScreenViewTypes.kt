/*
 * Maps each article-screen view model class to the layout that draws it, using the registration
 * that BaseViewTypes provides.
 */
package ru.renrevia.articles.presentation.view

import ru.renrevia.R
import ru.renrevia.articles.presentation.viewmodel.ArticleBrandViewModel
import ru.renrevia.articles.presentation.viewmodel.ArticleTitleViewModel
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

class ArticleScreenViewTypes private constructor() :
    BaseViewTypes() {

    /**
     * Registration runs once, when the shared instance below is created, and the private
     * constructor prevents any other instance.
     */
    init {
        addViewType(ArticleTitleViewModel::class, R.layout.article_title)
        addViewType(ArticleBrandViewModel::class, R.layout.article_brand)
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }

    companion object {
        @JvmStatic
        val instance = ArticleScreenViewTypes()
    }
}
