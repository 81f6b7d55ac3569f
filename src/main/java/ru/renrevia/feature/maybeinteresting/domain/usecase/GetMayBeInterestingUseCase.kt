/*
 * Loads the suggestion response from the cart repository and, on success, stores it in the
 * repository cache so a screen opened afterwards can read it without a second request.
 */
package ru.renrevia.feature.maybeinteresting.domain.usecase

import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse

class GetMayBeInterestingUseCase(
    private val cartRepository: ICartRepository
) : UseCase<MayBeInterestingParams, Result<KtorMayBeInterestingResponse>> {

    override suspend operator fun invoke(params: MayBeInterestingParams): Result<KtorMayBeInterestingResponse> {
        // Zero is passed as the first argument, and only the resulting pageType is used here.
        val analyticsInfoRequest = buildAnalyticInfoRequest(0, params.screenName, analyticInfoPages = params.analyticsInfoPages)
        // A null page type becomes an empty string rather than stopping the request.
        val pageType = analyticsInfoRequest.pageType.orEmpty()
        return cartRepository.loadMayBeInteresting(pageType, params.path)
            .onSuccess { data ->
                // save in cache to use in the new screen
                cartRepository.saveInCacheMayBeInterestingResponse(data)
            }
    }
}
