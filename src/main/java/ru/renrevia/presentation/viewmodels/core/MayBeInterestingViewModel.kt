/*
 * Backs a list of recommended products: on creation it records the current time in the app data
 * store and loads recommendations from the cart repository. Each response item is mapped into a
 * MayBeInterestingProduct and pushed as a new view state, or the view navigates back after a pause
 * when nothing comes back. Screen events close the view, open a product card after sending an
 * analytics click, or open advertiser info. The route read from SavedStateHandle supplies the
 * place value shared by the analytics event and product navigation.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.product.productId
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.models.banners.isVisible
import ru.renrevia.domain.core.models.banners.toModel
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingProduct
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingScreenAction
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingScreenEvent
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class MayBeInterestingViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<MayBeInterestingViewState, MayBeInterestingScreenAction, MayBeInterestingScreenEvent>(
    MayBeInterestingViewState()
) {

    private val dataStore: IAppDataStore = Inject.directDI.instance()
    private val cartRepository: ICartRepository = Inject.directDI.instance()
    /**
     * Decoded once at construction; its place value becomes both the analytics page and the
     * product card's groupId.
     */
    private val route: Route.MayBeInteresting = savedStateHandle.toRoute<Route.MayBeInteresting>()

    override fun handleViewEvent(viewEvent: MayBeInterestingScreenEvent) {
        when (viewEvent) {
            MayBeInterestingScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }

            is MayBeInterestingScreenEvent.OnProductClick -> {
                val product = viewEvent.product
                // The token is read from the current state at click time, so a click before
                // loading finishes sends the initial state's token.
                Analytics.send(
                    EVENT_TYPE.CLICK_MAY_BE_INTERESTING,
                    mapOf(
                        "itemId" to product.id,
                        "token" to state.value.token,
                        "page" to route.place
                    )
                )
                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = product.id,
                        groupId = route.place,
                        pageType = "/MayBeInteresting",
                        type = product.indexType
                    ),
                    false
                )
            }

            is MayBeInterestingScreenEvent.OpenAdvInfo -> {
                val advInfo = viewEvent.advInfo
                // A null advertiser or token is sent as an empty string rather than dropped.
                CommonNavigator.navigate(
                    Route.AdvInfo(
                        advInfo.advertiser.orEmpty(),
                        advInfo.token.orEmpty(),
                        null
                    ),
                    true
                )
            }
        }
    }

    init {
        // Runs in its own coroutine alongside the load below, with no ordering between the two, so
        // the timestamp is written whether or not loading succeeds.
        viewModelScope.launch {
            dataStore.updateValue(
                key = longPreferencesKey("MAY_BE_INTERESTING_KEY"),
                value = Clock.System.now().toEpochMilliseconds()
            )
        }

        viewModelScope.launch {
            val result = cartRepository.getMayBeInteresting()
            if (result != null) {
                // The id falls back from productId() to the raw id to an empty string, and a null
                // product list yields an empty list.
                val products = result.products?.map { response ->
                    MayBeInterestingProduct(
                        id = response.productId() ?: response.id ?: "",
                        title = response.tradeName.orEmpty(),
                        imageUrl = response.photos?.firstNotNullOfOrNull { it.mediumWebp }.orEmpty(),
                        brand = response.brand?.name.orEmpty(),
                        vendor = response.vendor.orEmpty(),
                        isPrepayment = response.minPrice?.let { it.toDouble() > 0.0 } ?: false,
                        disclaimer = response.disclaimer.orEmpty(),
                        form = response.uniqueItemInfo?.goodNaming?.dosageStr.orEmpty(),
                        packing = response.uniqueItemInfo?.goodNaming?.packing?.roundToInt() ?: 0,
                        originalId = response.uniqueItemInfo?.goodNaming?.formReleaseFull
                            ?: response.uniqueItemInfo?.goodNaming?.formReleaseShort.orEmpty(),
                        indexType = response.indexType,
                        advInfo = response.adInfo?.toModel()
                    )
                }.orEmpty()
                // Example of derived fields: minPrice 150 gives isPrepayment true while 0 or null
                // gives false; packing 2.5 rounds to 3; originalId uses formReleaseFull, else
                // formReleaseShort, else empty.
                setState(
                    state.value.copy(
                        isLoading = false,
                        token = result.token ?: "",
                        title = result.title ?: "",
                        products = products,
                        // true when at least one product has no visible advertising info
                        isContainerVisible = products.any { it.advInfo?.isVisible != true }
                    )
                )
            } else {
                // On a null result the state is never updated, so any loading flag stays as the
                // initial state set it until the view closes two seconds later.
                delay(2000)
                CommonNavigator.navigateBack()
            }
        }
    }
}
