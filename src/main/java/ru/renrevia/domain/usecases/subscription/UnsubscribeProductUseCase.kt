/*
 * Builds an analytics request from the params, the same way subscribing does, and logs it for the
 * product id through logSubscriptionView.
 */
package ru.renrevia.domain.usecases.subscription

import ru.renrevia.domain.core.IGoodSubscriptionRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.ktor.handleHttpError

class UnsubscribeProductUseCase(
    val subscriptionRepository: IGoodSubscriptionRepository,
) : UseCase<UnsubscribeProductParams, Result<Boolean>> {
    override suspend fun invoke(params: UnsubscribeProductParams): Result<Boolean> {
        val analytics =
            AnalyticsInfoFactory.createRequest(
                kind = params.kind,
                platformId = 8,
                referer = params.source,
                refererUrl = params.referrer,
                refererId = params.place
            )
        val result = subscriptionRepository.logSubscriptionView(
            id = params.id,
            analytics = analytics,
        )
        result.handleHttpError()
        // Errors go to handleHttpError first. The caller only sees success(true) or
        // success(false), never a failure.
        return Result.success(result.isSuccess)
    }
}
