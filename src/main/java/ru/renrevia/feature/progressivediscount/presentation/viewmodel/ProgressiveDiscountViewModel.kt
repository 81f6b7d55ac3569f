/*
 * Loads the cart and the product's progressive discount in parallel once, when the view model is
 * created, and turns them into the list of view types the screen renders. If neither source yields
 * data, the screen is closed. A pending state on the cart item (stock exhausted or awaiting a
 * previous order) replaces the stage ladder. Otherwise the discount stages become progress items
 * led by a zero item, and an auth prompt is added for guests. The result is written into state
 * once, with loading turned off, while onEvent only maps user events to navigation.
 */
package ru.renrevia.feature.progressivediscount.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.GetCartUseCase
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProgressiveDiscountModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.PrDiscStageModel
import ru.renrevia.feature.core.domain.model.PrDiscountModel
import ru.renrevia.feature.core.domain.model.PrDiscountState
import ru.renrevia.feature.core.domain.model.toPrDiscountState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.progressivediscount.domain.model.DiscountProgressItem
import ru.renrevia.feature.progressivediscount.domain.model.PendingHintType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountScreenAction
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountScreenEvent
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Progressive discount screen view model
 */
internal class ProgressiveDiscountViewModel(
	private val route: Route.PrDiscount,
	private val productRepository: IProductRepository,
	private val getCartUseCase: GetCartUseCase
) : BaseSharedViewModel<ProgressiveDiscountViewState, ProgressiveDiscountScreenAction, ProgressiveDiscountScreenEvent>(
	ProgressiveDiscountViewState()
) {
	init {
		viewModelScope.launch {
			// Параллельно загружаем корзину и скидку
			val cartDeferred = async { getCartUseCase(route.analyticsPage ?: AnalyticsInfoPages.CART) }
			val discountDeferred = async { productRepository.getPrDiscount(route.productId) }
			
			// Both requests are started before either is awaited, so they run concurrently.
			// getOrNull leaves a failed load as null, so the cart and the discount can each be
			// missing on their own.
			val cartResult = cartDeferred.await()
			val discountResult = discountDeferred.await()
			
			val cart = cartResult.getOrNull()
			val discount = discountResult.getOrNull()
			
			// Находим прогрессивную скидку товара в корзине по productId
			val cartItem = cart?.items?.find { it.itemId == route.productId }
			// Missing numeric fields become zero and a missing flag becomes false, while the state
			// is derived from the raw response item. Without a cart item for this productId the
			// value stays null.
			val progressiveDiscount = cartItem?.progressiveDiscount?.let { pd ->
				CartProgressiveDiscountModel(
					discountName = pd.discountName.orEmpty(),
					requiredAmount = pd.requiredAmount ?: 0,
					redeemedAmount = pd.redeemedAmount ?: 0,
					confirmedAmount = pd.confirmedAmount ?: 0,
					currentDiscount = pd.currentDiscount ?: 0.0,
					currentDiscountSum = pd.currentDiscountSum ?: 0.0,
					currentLimit = pd.currentLimit ?: 0,
					nextDiscount = pd.nextDiscount ?: 0.0,
					nextDiscountSum = pd.nextDiscountSum ?: 0.0,
					isUsed = pd.isUsed ?: false,
                    state = pd.toPrDiscountState()
				)
			}
			
			// Собираем PrDiscountModel из ответа по скидке
			val discountModel = discount?.let { prDiscount ->
				PrDiscountModel(
					id = prDiscount.id.orEmpty(),
					name = prDiscount.name.orEmpty(),
					goodVendorName = prDiscount.goodVendorName.orEmpty(),
					price = prDiscount.price ?: 0.0,
					noDiscPrice = prDiscount.noDiscPrice ?: 0.0,
					profit = prDiscount.profit ?: 0.0,
					startDate = prDiscount.startDate.orEmpty(),
					endDate = prDiscount.endDate.orEmpty(),
					stages = prDiscount.stages?.map { stage ->
						PrDiscStageModel(
							amount = stage.amount ?: 0,
							discPrc = stage.discPrc ?: 0.0,
							discSum = stage.discSum ?: 0.0
						)
					} ?: emptyList(),
					currentStage = prDiscount.currentStage ?: 0,
					redeemedAmount = prDiscount.redeemedAmount ?: 0,
					confirmedAmount = prDiscount.confirmedAmount ?: 0
				)
			}

            // Нет данных ни о скидке, ни о товаре в корзине — закрываем экран
            if(discountModel == null && progressiveDiscount == null){
                // Returning here skips the state update, so isLoading keeps its initial value
                // while the screen closes.
                CommonNavigator.navigateBack()
                return@launch
            }
			
			val viewData = buildList {
                val state = progressiveDiscount?.state
                // Only StockExhausted and AwaitingPreviousOrder produce a hint. Any other state,
                // or no cart item at all, yields null.
                val flag: PendingHintType? = when {
                    state == PrDiscountState.StockExhausted -> PendingHintType.ItemRunOut
                    state is PrDiscountState.AwaitingPreviousOrder -> PendingHintType.SaleWillBeAccessed(
                        nextDiscountSum = state.nextDiscountSum.roundToInt(),
                        nextDiscountPercent = state.nextDiscount.roundToInt()
                    )
                    else -> null
                }
                // When a hint applies it is the only view type: no stage ladder and no auth prompt
                // are shown.
                if (flag != null) {
                    add(ProgressiveDiscountVT.PendingState(flag))
                } else {
                    if (discountModel != null) {
                        val currentStageIdx = discountModel.currentStage
                        val stages = discountModel.stages
                        val maxStageIdx = stages.lastIndex

                        // A currentStage past the last stage index produces no items, which in
                        // turn suppresses the whole progress list.
                        val realItems: List<DiscountProgressItem> = if (stages.isEmpty() || currentStageIdx > maxStageIdx) {
                            emptyList()
                        } else {
                            val list = mutableListOf<DiscountProgressItem>()
                            var prevAmounts = 0

                            stages.forEachIndexed { index, stage ->
                                val rangeStart = prevAmounts + 1
                                // Ranges are cumulative. For stage amounts 5, 10 and 20 the ranges
                                // are 1–5, 6–15 and 16–35.
                                val rangeEnd = prevAmounts + stage.amount
                                // The million flag tests this stage's own amount, not the
                                // cumulative range end.
                                val isMillion = stage.amount >= 1000000

                                // Index 0 is never marked current here; a current stage of 0 is
                                // shown by the zero item instead.
                                val isCurrentStage = (index == currentStageIdx) && (currentStageIdx > 0)
                                val discountSum = stage.discSum.roundToInt()
                                val discountPercent = stage.discPrc.roundToInt()

                                // Only the current stage carries the confirmed amount; every other
                                // item gets null.
                                val actualProgress = if (isCurrentStage) discountModel.confirmedAmount else null
                                val isMax = index == maxStageIdx
                                val isPast = index < currentStageIdx

                                // isMax is tested before isCurrentStage, so the last stage always
                                // gets a Top type. With three stages and currentStage 1, the items
                                // are MiddleFill, TopMiddleFill and TopEmpty. With currentStage 2,
                                // the last item becomes TopFill.
                                val progressType = when {
                                    isMax && (isPast || isCurrentStage) -> ProgressType.TopFill
                                    isMax -> ProgressType.TopEmpty
                                    isCurrentStage -> ProgressType.TopMiddleFill
                                    isPast -> ProgressType.MiddleFill
                                    else -> ProgressType.MiddleEmpty
                                }

                                list += DiscountProgressItem(
                                    discountSum = discountSum,
                                    discountPercent = discountPercent,
                                    rangeFrom = rangeStart,
                                    rangeTo = rangeEnd,
                                    isMoreThanMillion = isMillion,
                                    confirmedAmount = actualProgress,
                                    progressType = progressType,
                                    isCurrentStage = isCurrentStage,
                                    isLastStage = isMax,
                                    isZeroStage = false
                                )

                                // The amount is added only after the item is built, so the next
                                // stage's range starts right after this one ends.
                                prevAmounts += stage.amount
                            }
                            list
                        }

                        if ( realItems.isNotEmpty() ){
                            // The zero item always precedes the real stages, spans range 0–0, and
                            // counts as current when currentStage is 0.
                            val zeroItem = DiscountProgressItem(
                                discountSum = 0,
                                discountPercent = 0,
                                rangeFrom = 0,
                                rangeTo = 0,
                                isMoreThanMillion = false,
                                confirmedAmount = 0,
                                progressType = ProgressType.ZeroFill,
                                isCurrentStage = currentStageIdx == 0,
                                isLastStage = false,
                                isZeroStage = true
                            )

                            add(ProgressiveDiscountVT.DiscountProgressList(listOf(zeroItem) + realItems))
                        }
                    }
                    // The auth prompt is added whenever no hint applies, even when only cart data
                    // was loaded and no stage list was built.
                    if (!GlobalDataContext.isLoggedIn()) add(ProgressiveDiscountVT.NeedAuth)
                }
            }
			
			// copy keeps any other fields of the initial state. With no discount model,
			// goodVendorName becomes empty while both dates become null.
			state.value = state.value.copy(
                isLoading = false,
                goodVendorName = discountModel?.goodVendorName ?: "",
                startDate = discountModel?.startDate ,
                endDate = discountModel?.endDate,
                viewTypes = viewData
			)
		}
	}

	/**
	 * Every event results in navigation only; none of them changes the view state.
	 */
	override fun onEvent(event: ProgressiveDiscountScreenEvent) {
		when (event) {
			ProgressiveDiscountScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
			ProgressiveDiscountScreenEvent.OpenTermsOfUse -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE))
			ProgressiveDiscountScreenEvent.OpenAuth -> CommonNavigator.navigate(Route.AuthPhone)
			ProgressiveDiscountScreenEvent.OpenOrders -> CommonNavigator.navigate(Route.OrdersList)
		}
	}

	companion object
}
