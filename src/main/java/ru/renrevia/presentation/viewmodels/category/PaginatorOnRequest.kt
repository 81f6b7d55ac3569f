/*
 * Exposes the view model's onRequest as a suspending function from page number to PaginatorModel.
 * It returns that result unchanged and adds no caching or error handling of its own.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.paginator.PaginatorModel

private class PaginatorOnRequest(private val viewModel: CategoryGoodsViewModelKmm) :
    suspend (Int) -> PaginatorModel<MainProductModel> {
    override suspend fun invoke(page: Int): PaginatorModel<MainProductModel> {
        return viewModel.onRequest(page)
    }
}
