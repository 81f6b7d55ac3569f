/*
 * Subscribes a logged-in user to a product. It builds analytics info from the params, calls the
 * subscription repository and passes the result to showErrorBanner. On success it either shows a
 * success snackbar or navigates to the email screen, depending on whether the locally stored
 * preferences mark the email as verified.
 */
package ru.renrevia.feature.settings.domain.usecase

import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.LoggedInException
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class SubscribeProductUseCase(
    private val goodSubscriptionRepository: IGoodSubscriptionRepository,
    private val profileRepository: IProfileRepository,
) : UseCase<SubscribeProductParams, Result<Boolean>> {
    override suspend fun invoke(params: SubscribeProductParams): Result<Boolean> {
        // A logged-out user gets the auth dialog event and nothing is sent to the repository. This
        // is the only path that returns a failure Result.
        if (!GlobalDataContext.isUserLoggedIn) {
            EventBus.send(GlobalEvent.ShowSubscriptionAuthDialog)
            return Result.failure(LoggedInException())
        }

        val analyticInfo = buildAnalyticInfoRequest(
            index = params.sourceCode,
            pageType = params.subPage,
            placeType = params.source,
            analyticInfoPages = params.analyticsPages
        )
        val subscriptionResult = goodSubscriptionRepository.subscribe(
            params.productId,
            analyticInfo
        )
        showErrorBanner(subscriptionResult)

        if (subscriptionResult.isSuccess) {
            checkNextStep()
        }

        // A failed subscription still comes back as success(false), so callers must read the
        // Boolean rather than isSuccess.
        return Result.success(subscriptionResult.isSuccess)
    }

    private suspend fun checkNextStep() {
        val userPreferences = profileRepository.getLocalUserPreferences()
        // The value is compared with true, so a null emailVerified also leads to ProvideEmail.
        if (userPreferences.emailVerified == true) {
            EventBus.send(GlobalEvent.ShowSubscriptionSuccessSnackbar)
        } else {
            CommonNavigator.navigate(Route.ProvideEmail, false)
        }
    }
}
