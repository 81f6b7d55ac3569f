/*
 * Builds the screen state once, from a response that GetMayBeInterestingUseCase left in the cart
 * repository cache. On creation, a coroutine takes and clears that cached response, maps each raw
 * product to MayBeInterestingProduct with defaults for missing fields, and publishes a single
 * non-loading state. If the cache is empty, the state stays loading and the screen navigates back
 * after two seconds. A successful call of the use case must therefore come before this view model
 * is created.
 */
package ru.renrevia.feature.maybeinteresting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.data.model.getProductIdFromHumanableUrl
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken
import ru.renrevia.feature.core.domain.model.toAdvInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingScreenAction
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingScreenEvent
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * ViewModel for the "May Be Interesting" screen.
 *
 * Reads the prefetched response from [ICartRepository] cache instead of making
 * its own API request.
 */
class MayBeInterestingViewModel(
    private val route: Route.MayBeInteresting,
    private val cartRepository: ICartRepository,
) : BaseSharedViewModel<MayBeInterestingViewState, MayBeInterestingScreenAction, MayBeInterestingScreenEvent>(
    initialState = MayBeInterestingViewState(
        isLoading = true,
        advertiser = "",
        token = "",
        products = emptyList(),
        showParentAdvInfo = false,
    ),
) {
    init {
        viewModelScope.launch {
            // Getting also removes the entry, so any later instance of this view model finds
            // nothing and leaves the screen.
            val response = cartRepository.getAndRemoveCachedMayBeInterestingResponse()
            if (response != null) {
                // The product id prefers the one parsed from the readable URL, then the raw id,
                // then an empty string; photo is the first non-null mediumWebp; formRelease
                // prefers the full form over the short one. Null data gives an empty list.
                val productsList = response.data?.map { product ->
                    ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingProduct(
                        productId = product.getProductIdFromHumanableUrl() ?: product.id ?: "",
                        name = product.tradeName.orEmpty(),
                        photo = product.photos?.firstNotNullOfOrNull { it.mediumWebp }.orEmpty(),
                        brandName = product.brand?.name.orEmpty(),
                        vendor = product.vendor.orEmpty(),
                        hasMinPrice = (product.minPrice ?: 0.0) > 0.0,
                        disclaimer = product.disclaimer.orEmpty(),
                        dosage = product.uniqueItemInfo?.goodNaming?.dosageStr.orEmpty(),
                        packing = product.uniqueItemInfo?.goodNaming?.packing?.roundToInt() ?: 0,
                        formRelease = (product.uniqueItemInfo?.goodNaming?.formReleaseFull
                            ?: product.uniqueItemInfo?.goodNaming?.formReleaseShort).orEmpty(),
                        indexType = product.indexType,
                        advInfo = product.adInfo?.toAdvInfoModel(),
                    )
                } ?: emptyList()

                // True if at least one product lacks its own advertiser or token, including when
                // advInfo is null; an empty list gives false.
                val showParentAdvInfoOnParentScreen = productsList.any { it.advInfo?.hasAdvertiserOrToken() != true }

                state.value = MayBeInterestingViewState(
                    isLoading = false,
                    advertiser = response.advertiser.orEmpty(),
                    token = response.token.orEmpty(),
                    products = productsList,
                    showParentAdvInfo = showParentAdvInfoOnParentScreen,
                )
            } else {
                // Nothing cached: leave the screen after a short delay
                delay(2.seconds)
                // Reached only when nothing was cached, two seconds after init, while the state is
                // still loading.
                CommonNavigator.navigateBack()
            }
        }
    }
}
