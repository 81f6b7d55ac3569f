/*
 * Adds one product to favorites after two guards. A logged-out user gets the favorites auth dialog
 * and a LoggedInException failure. A product with more than one item opens the variants screen and
 * fails with ProductItemCountException. Otherwise the code builds analytic info and calls
 * putFavorite with no list ids. It shows an error banner for the response, and on success it
 * caches the product id and shows the success snackbar.
 */
package ru.renrevia.feature.favoritesnew.domain.usecase

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.usecase.LoggedInException
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class AddProductToFavoriteUseCase(
    private val repository: IFavoriteRepository,
) :
    UseCase<AddProductToFavoriteParams, Result<Boolean>> {

    override suspend fun invoke(params: AddProductToFavoriteParams): Result<Boolean> {

        // Reads the login flow's current value once and does not wait for it to change.
        if (!GlobalDataContext.isUserLoggedInFlow.value) {
            EventBus.send(GlobalEvent.ShowFavoritesAuthDialog)
            return Result.failure(LoggedInException())
        }

        val productItemsCount = params.itemsCount
        val productId = params.productId

        // Example: itemsCount 3 navigates and returns failure without any repository call, while
        // itemsCount 1 or 0 goes on to putFavorite.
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
        val response = repository.putFavorite(
            productId = productId,
            listIds = null,
            analyticInfo = analyticInfo,
        )
        showErrorBanner(response)

        if (response.isSuccess) {
            // Cache the id of the product just added to favorites.
            repository.saveInCacheAddToFavProductId(productId)
            EventBus.send(GlobalEvent.ShowFavoritesSuccessSnackbar())
        }
        // A repository failure still yields success(false), so in this code a failed Result comes
        // only from the two guards above.
        return Result.success(response.isSuccess)
    }
}
