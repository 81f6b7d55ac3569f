/*
 * Subscribes a logged-in user to a product by sending subscription analytics, then chooses what to
 * show next. invoke stops guests with an auth dialog event. Otherwise it builds the analytics
 * request from the params and calls the repository. Only a successful call leads to checkNextStep,
 * which shows a success snackbar or routes to email entry.
 */
package ru.renrevia.domain.usecases.subscription

import ru.renrevia.domain.core.IGoodSubscriptionRepository
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.notifier.exceptions.LoggedInException
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class SubscribeProductUseCase(
    val subscriptionRepository: IGoodSubscriptionRepository,
    val profileRepository: IProfileRepository,
) : UseCase<SubscribeProductParams, Result<Boolean>> {
    /**
     * Loads the referral status to read emailVerified. A null value counts as unverified and sends
     * the user to ProvideEmail.
     */
    suspend fun checkNextStep() {
        val model = profileRepository.loadReferralStatus()

        if (model.emailVerified == true) {
            EventBus.send(GlobalEvent.ShowSubscriptionSuccessSnackbar)
        } else {
            CommonNavigator.navigate(Route.ProvideEmail, false)
        }
    }

    override suspend fun invoke(params: SubscribeProductParams): Result<Boolean> {
        if (!GlobalDataContext.isUserLoggedIn()) {
            EventBus.send(GlobalEvent.ShowSubscriptionAuthDialog)
            // Guests get a failure result rather than success(false), so this case can be told
            // apart from a failed request.
            return Result.failure(LoggedInException())
        }
        val analytics =
            AnalyticsInfoFactory.createRequest(
                kind = params.kind,
                platformId = 8,
                referer = params.source,
                refererUrl = params.referrer,
                refererId = params.place
            )
        val result = subscriptionRepository.logSubscriptionAnalytics(
            id = params.id,
            analytics = analytics,
        )
        result.handleHttpError()
        if (result.isSuccess) {
            checkNextStep()
        }
        // A failed request still yields success(false), after handleHttpError has processed the
        // error.
        return Result.success(result.isSuccess)
    }
}
