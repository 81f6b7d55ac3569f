/*
 * Adds a product to the favorite lists only after two gates pass: the user is logged in and the
 * product has a single variant. If a gate fails, it shows the auth dialog or opens the variant
 * picker. It then returns a failure with a specific exception, so callers can tell a diverted flow
 * from a request result. Otherwise it sends the add request with analytics info. On success it
 * also calls removeFavorite for the same id and shows a snackbar.
 */
package ru.renrevia.domain.usecases.favorite

import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.toLivePage
import ru.renrevia.domain.favorites.IFavoriteRepository
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.exceptions.ProductItemCountException
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.notifier.exceptions.LoggedInException
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class AddProductToFavoriteUseCase(
    private val favoritesRepository: IFavoriteRepository
) : UseCase<AddProductToFavoriteParams, Result<Boolean>> {

    override suspend fun invoke(params: AddProductToFavoriteParams): Result<Boolean> {
        if (!GlobalDataContext.isUserLoggedIn()) {
            EventBus.send(GlobalEvent.ShowFavoritesAuthDialog)
            // This check runs before the itemCount check, so a logged-out user never reaches the
            // variant picker.
            return Result.failure(LoggedInException())
        }
        // Several variants of the product: let the user choose one first
        if (params.itemCount > 1) {
            CommonNavigator.navigate(
                Route.ProductFavoriteVariants(
                    params.id,
                    params.position,
                    params.place.toLivePage(),
                    params.source
                ), false
            )
            return Result.failure(ProductItemCountException())
        }
        val request = AnalyticsInfoFactory.createRequest(
            indexNumber = params.position,
            path = params.source, page = params.place
        )

        val result = favoritesRepository.addGoodsToLists(params.id, null, request)
        result.handleHttpError()

        if (!result.isFailure) {
            favoritesRepository.removeFavorite(params.id)
            EventBus.send(GlobalEvent.ShowFavoritesSuccessSnackbar())
        }

        // A failed request comes back as success(false), not as a failure.
        return Result.success(result.isSuccess)
    }
}
