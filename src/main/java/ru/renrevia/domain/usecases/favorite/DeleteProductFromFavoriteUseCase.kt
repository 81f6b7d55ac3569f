/*
 * Removes a favorite in the same way as the add flow, but without a login check. A product with
 * more than one variant opens the variant picker and returns a ProductItemCountException failure.
 * Otherwise the removal goes through trackFavoriteAction, with analytics info built from position,
 * source and place.
 */
package ru.renrevia.domain.usecases.favorite

import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.toLivePage
import ru.renrevia.domain.favorites.IFavoriteRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.exceptions.ProductItemCountException
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.ktor.handleHttpError

class DeleteProductFromFavoriteUseCase(
    private val favoritesRepository: IFavoriteRepository
) : UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> {

    override suspend fun invoke(params: DeleteProductFromFavoriteParams): Result<Boolean> {
        // Several variants of the product: let the user choose one first
        if (params.itemCount > 1) {
            CommonNavigator.navigate(
                Route.ProductFavoriteVariants(
                    params.id, params.position, params.place.toLivePage(), params.source
                ), false
            )
            // An itemCount of 0 or 1 falls through to the request.
            return Result.failure(ProductItemCountException())
        }
        val r = AnalyticsInfoFactory.createRequest(
            indexNumber = params.position,
            path = params.source, page = params.place
        )
        val result = favoritesRepository.trackFavoriteAction(
            params.id,
            r
        )
        result.handleHttpError()
        // As when adding, a failed request yields success(false), and only the variant diversion
        // produces a failure.
        return Result.success(result.isSuccess)
    }
}
