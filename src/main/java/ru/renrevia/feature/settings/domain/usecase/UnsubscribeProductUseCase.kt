/*
 * Unsubscribes from a product the same way SubscribeProductUseCase subscribes, but with no login
 * check and no follow-up step after success.
 */
package ru.renrevia.feature.settings.domain.usecase

import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner

class UnsubscribeProductUseCase(
    private val goodSubscriptionRepository: IGoodSubscriptionRepository,
) : UseCase<UnsubscribeProductParams, Result<Boolean>> {
    override suspend fun invoke(params: UnsubscribeProductParams): Result<Boolean> {
        val analyticInfo = buildAnalyticInfoRequest(
            index = params.sourceCode,
            pageType = params.subPage,
            placeType = params.source,
            analyticInfoPages = params.analyticsPages
        )
        val unsubscriptionResult = goodSubscriptionRepository.unsubscribe(
            params.productId,
            analyticInfo
        )
        showErrorBanner(unsubscriptionResult)

        // A repository failure is wrapped as success(false) after showErrorBanner receives it, so
        // the Result returned here is never a failure.
        return Result.success(unsubscriptionResult.isSuccess)
    }
}
