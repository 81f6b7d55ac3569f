/*
 * Loads the gift list for a cart screen from the gift repository, turns it into view types and
 * exposes it through state flows, along with a snackbar text and a boolean flag. The route read
 * from the saved state supplies the gift threshold, cart sum, choosable flag and whether to open
 * order confirmation. loadGifts must run first, because the choose callback finds an item's
 * position in the list it builds. Choosing a gift sends analytics, then on success pops the screen
 * and may push order confirmation.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.androidApp.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.IGiftRepository
import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.isErrorEntity
import ru.renrevia.utils.toPriceString
import ru.renrevia.utils.managers.resourses.MRString
import unnamed.GiftItemAction

abstract class ProductsGiftViewModelKmm(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val giftRepository: IGiftRepository = Inject.directDI().instance()
    private val stringResources: MRString = Inject.directDI().instance()
    /**
     * Decoded once at construction; every later branch reads threshold, cart sum and flags from
     * this route.
     */
    private val giftRoute: Route.ProductsGift = savedStateHandle.toRoute<Route.ProductsGift>()

    /**
     * loadGifts replaces the whole list rather than editing items in place.
     */
    val gifts: MutableStateFlow<List<GiftViewType>> = MutableStateFlow(emptyList())

    // Emits only non-empty gift lists
    val nonEmptyGifts: Flow<List<GiftViewType>> = gifts.asStateFlow().filter { it.isNotEmpty() }

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Starts as null, which message filters out, so collectors see nothing until loadGifts sets a
     * text.
     */
    private val snackbarMessage = MutableStateFlow<String?>(null)

    val message: Flow<String> = snackbarMessage.asSharedFlow().filterNotNull()

    override fun loadGifts() {
        launch {
            progress.update { true }
            giftRepository.clearGifts().also {
                progress.update { false }
                if (it.isSuccess) {
                    val gifts = it.getOrThrow()
                    val resultGifts = if (gifts.isEmpty()) listOf(GiftViewType.EmptyGiftsViewType)
                    else {
                        val firstGift = gifts.firstOrNull()
                        val priceFirstGift = firstGift?.price?.toInt() ?: 0
                        val context = stringResources.contextHolder.context
                        // Amount still missing to reach the gift threshold
                        val difference = (giftRoute.giftThreshold.toDouble() - giftRoute.cartSum).toPriceString()
                        // With a threshold of 3000 and a cart sum of 2500.0, the first text shows
                        // the 500.0 difference; once the sum reaches the threshold, the text names
                        // the first gift's price instead.
                        val message = if (giftRoute.giftThreshold > giftRoute.cartSum) {
                            context.getString(R.string.bonus_for_gift, difference) ?: ""
                        } else {
                            context.getString(R.string.bonus_for_rub_1_from, priceFirstGift) ?: ""
                        }
                        snackbarMessage.update { message }
                        // Each gift keeps its list index in its action, and all of them share the
                        // same choose callback and choosable flag.
                        gifts.mapIndexed { index, giftProduct ->
                            GiftViewType.GiftsProductsViewType(
                                giftProduct.toDomain(),
                                giftRoute.isChoosable,
                                ::onChooseButtonClick,
                                GiftItemAction(viewModel = this@ProductsGiftViewModelKmm, globalPosition = index),
                            )
                        }
                    }
                    this@ProductsGiftViewModelKmm.gifts.update { resultGifts }
                    // True only when gifts are choosable and the list holds real gifts rather than
                    // the empty placeholder.
                    this@ProductsGiftViewModelKmm.loadingState.update {
                        giftRoute.isChoosable && resultGifts.filterIsInstance<GiftViewType.EmptyGiftsViewType>().isEmpty()
                    }
                } else {
                    // On failure the placeholder is shown; no message is set and the flag keeps
                    // its previous value.
                    this@ProductsGiftViewModelKmm.gifts.update { listOf(GiftViewType.EmptyGiftsViewType) }
                }
            }
        }
    }

    private fun onChooseButtonClick(model: ProductModel) {
        launch {
            progress.update { true }
            // indexOfFirst gives -1 when the model is absent, so found items get a 1-based
            // position and a missing one gets 0; the first item gives 1.
            val position = gifts.value.indexOfFirst { (it as? GiftViewType.GiftsProductsViewType)?.product == model } + 1
            val info = AnalyticsInfoFactory.createAnalyticInfo(
                position = position,
                pageId = AnalyticsInfoPages.CART_GIFT
            )
            giftRepository.sendAnalytics(
                productId = model.id,
                info = info
            ).also { result ->
                if (result.isSuccess) {
                    // Navigation happens only after analytics succeed: the gift screen is popped,
                    // then order confirmation is pushed if the route asks for it.
                    progress.update { false }
                    CommonNavigator.pop()
                    if (giftRoute.openConfirmOrder)
                        CommonNavigator.push(Route.ConfirmOrder, false)
                }
                // If the exception maps to an error entity, its alert text is emitted, or an empty
                // string when there is no alert message.
                result.exceptionOrNull()?.isErrorEntity()?.also { responseError ->
                    alerts.tryEmit(responseError.alertError()?.message.orEmpty())
                }
            }
        }
    }
}
