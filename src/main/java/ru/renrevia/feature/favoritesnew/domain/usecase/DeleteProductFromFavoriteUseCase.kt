/*
 * Removes one product from favorites using the same multi-item guard as the add use case, but with
 * no login check. A product with more than one item opens the variants screen and fails with
 * ProductItemCountException. Otherwise the code builds analytic info, calls
 * deleteProductFromFavorite with no list id and shows an error banner for the response.
 */
package ru.renrevia.feature.favoritesnew.domain.usecase

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.ktor.showErrorBanner

class DeleteProductFromFavoriteUseCase(
    private val repository: IFavoriteRepository,
) :
    UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> {

    override suspend fun invoke(params: DeleteProductFromFavoriteParams): Result<Boolean> {
        val productItemsCount = params.itemsCount
        val productId = params.productId

        if (productItemsCount > 1) {
            CommonNavigator.navigate(
                Route.ProductFavoriteVariants(
                    id = params.productId,
                    index = params.index,
                    place = params.analyticsPage,
                    additionalParam = params.place
                )
            )

            return Result.failure(ProductItemCountException())
        }

        val analyticInfo: AnalyticInfoRequest = buildAnalyticInfoRequest(
            index = params.index,
            pageType = params.place,
            analyticInfoPages = params.analyticsPage,
        )
        val response = repository.deleteProductFromFavorite(
            productId = productId,
            listId = null,
            analyticInfo = analyticInfo,
        )
        showErrorBanner(response)
        // Unlike adding, nothing is cached and no snackbar is sent; a repository failure still
        // returns success(false).
        return Result.success(response.isSuccess)
    }
}
