/*
 * Holds a suspending lambda that hands a product list to the given paginator's submitItems.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.pagination.PaginatorCompose

internal val paginatorSubmitItems: suspend (PaginatorCompose, List<MainProductModel>) -> Unit = { x, y ->
    x.submitItems(y)
}
