/*
 * Data model pairing an action's info with its list of slim products.
 */
package ru.renrevia.articles.domain.model

import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.action.domain.model.ActionInfo

data class ArticlesDetail(
    val actionInfo: ActionInfo,
    val products: List<ProductSlim>
)
