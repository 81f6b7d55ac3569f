/*
 * Supplies page loading as a suspending function: each page number goes to the view model's
 * onRequest, and its paginator result is returned.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.paginator.PaginatorModel

class OnRequestRef(private val viewModel: SearchViewModelKmm) : suspend (Int) -> PaginatorModel<MainProductModel> {
    override suspend fun invoke(page: Int) = viewModel.onRequest(page)
}
