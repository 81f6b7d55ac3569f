package ru.renrevia.feature.settings.domain.usecase

import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequestWithDefaults
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.ktor.showErrorBanner

class UnsubscribeProductUseCase(
    private val goodSubscriptionRepository: IGoodSubscriptionRepository,
) : UseCase<UnsubscribeProductParams, Result<Boolean>> {
    /**
     * Unlike subscribing, there is no login check here.
     */
    override suspend fun invoke(params: UnsubscribeProductParams): Result<Boolean> {
        val analyticInfo = buildAnalyticInfoRequestWithDefaults(
            sourceCode = params.sourceCode,
            statusCode = 4,
            source = params.source,
            subPage = params.subPage,
            analyticPages = params.analyticsPages
        )
        val unsubscriptionResult = goodSubscriptionRepository.unsubscribe(
            params.productId,
            analyticInfo
        )
        // The returned Result is always success; false means the unsubscribe failed, with the
        // error left to showErrorBanner.
        unsubscriptionResult.showErrorBanner()

        return Result.success(unsubscriptionResult.isSuccess)
    }
}
