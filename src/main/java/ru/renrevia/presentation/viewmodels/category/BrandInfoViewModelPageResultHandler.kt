/*
 * Builds the next BrandInfo screen state from one loaded page and the view model's brandInfo, then
 * publishes it with updateState. Loading ends, isLastPage becomes paginationReachedLimit, and only
 * this page's items go into appendedProducts.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.category.brandinfo.BrandInfo
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.utils.extensions.cleanText
import ru.renrevia.utils.pagination.PagingResult

// Applies a loaded page and the brand details to the screen state.
internal class BrandInfoViewModelPageResultHandler(private val viewModel: BrandInfoViewModel) {
    suspend operator fun invoke(result: PagingResult) {
        // Each page keeps the order the source returned.
        val goodsList = result.items

        // A screen that is not in BrandInfo starts from a default view state.
        val stateOrNull = viewModel.state.value as? BrandScreenState.BrandInfo
        val viewState = stateOrNull?.brandInfoViewState
            ?: BrandScreenState.BrandInfo(BrandInfoViewState()).brandInfoViewState

        // Null text fields become empty strings, and with no brandInfo at all a default
        // BrandInfo() is used; name comes from txtTitle and brandTitle from name.
        val brandInfo = viewModel.brandInfo?.let {
            BrandInfo(
                name = it.txtTitle.orEmpty(),
                description = it.txtBlock?.cleanText().orEmpty(),
                brandTitle = it.name.orEmpty(),
                image = it.photo.orEmpty(),
                imageShort = it.url.orEmpty()
            )
        } ?: BrandInfo()

        val updatedState = viewState.copy(
            isLoading = false,
            paginationReachedLimit = result.isLastPage,
            appendedProducts = goodsList,
            page = result.page,
            brandInfo = brandInfo
        )

        viewModel.updateState(BrandScreenState.BrandInfo(updatedState))
    }
}
