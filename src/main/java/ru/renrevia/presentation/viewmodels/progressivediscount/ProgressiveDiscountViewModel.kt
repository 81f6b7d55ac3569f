/*
 * Builds the progressive-discount screen for one product. It takes the product id from the
 * navigation route, loads the cart snapshot and the product's discount specification in parallel,
 * and turns them into an ordered list of view types published in a single state update. The status
 * of the matching cart entry decides between a single pending hint and the full layout of current
 * discount, stage progress bar and bottom hint. All of this runs once from init inside
 * viewModelScope. Until it finishes the state stays loading, and when neither source yields
 * discount data the screen navigates back instead.
 */
package ru.renrevia.presentation.viewmodels.progressivediscount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.progressivediscount.DiscountProgressItem
import ru.renrevia.domain.progressivediscount.PendingHintType
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressType
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountViewState
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountScreenAction
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountScreenEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state is empty and loading; it is replaced only once, by the copy at the end of the
 * init coroutine.
 */
class ProgressiveDiscountViewModel(savedStateHandle:SavedStateHandle) : BaseSharedViewModel<ProgressiveDiscountViewState,ProgressiveDiscountScreenAction, ProgressiveDiscountScreenEvent>(
    ProgressiveDiscountViewState(
        goodVendorName = "",
        startDate = null,
        endDate = null,
        viewTypes = listOf(),
        isLoading = true
    )
) {
    /**
     * Both repositories are resolved from the Inject container when the view model is created,
     * before init runs, so the init coroutine can use them.
     */
    val productRepository: IProductRepository = Inject.instance()
    val cartRepository: ICartRepository = Inject.instance()
    /**
     * Decoded from the navigation arguments; its productId keys both the discount request and the
     * cart item lookup.
     */
    val prDiscountRoute: Route.PrDiscount=savedStateHandle.toRoute<Route.PrDiscount>()
    init {
        viewModelScope.launch {
            //1 Запрашиваем содержимое корзины и информацию по скидкам
            val deferredCartResponse = async { cartRepository.loadCartSnapshot() }
            // Started concurrently with the cart request; both are awaited before anything is
            // built, so the slower call sets the delay.
            val deferredDiscountResponse = async { productRepository.loadPrDiscount(prDiscountRoute.productId) }
            val cartData = deferredCartResponse.await()
            val prData = deferredDiscountResponse.await()
            // Picks the cart entry whose itemId equals the route's productId; it is null if the
            // cart load gave no value or the product is not in the cart.
            var cartPrDisc = cartData.getOrNull()?.items?.find { it.itemId==prDiscountRoute.productId }?.progressiveDiscount?.toModel()
            var productPrDisc = prData.getOrNull()?.toModel()
            // The screen closes only when both sources are null; on this path the state is never
            // updated, so isLoading stays true.
            if (productPrDisc == null && cartPrDisc == null){
                CommonNavigator.navigateBack()
                return@launch
            }
            val viewTypes = mutableListOf<ProgressiveDiscountVT>()
            // Status is read only from the cart entry; a missing entry maps to 0 and falls to the
            // else branch, so a product not in the cart always gets the full layout.
            when(cartPrDisc?.status ?: 0){
                //Если активная скидка прерванная
                4-> {
                    viewTypes.add(ProgressiveDiscountVT.PendingState(PendingHintType.ItemRunOut))
                }
                //Если следующая скидка уже подтверждена
                5-> {
                    // Values are rounded to the nearest int and missing fields default to 0; in
                    // both pending cases this hint is the only view type in the list.
                    viewTypes.add(ProgressiveDiscountVT.PendingState(PendingHintType.SaleWillBeAccessed(cartPrDisc?.nextDiscountSum?.roundToInt() ?: 0, cartPrDisc?.nextDiscount?.roundToInt() ?: 0)))
                }
                else -> {
                    //Дисконтная информация по спецификации
                    productPrDisc?.let {
                        // currentStage indexes the stages list; an out-of-range index gives null
                        // and the info block is skipped.
                        val currentStageSpecification = it.stages.getOrNull(it.currentStage)
                        currentStageSpecification?.let { stage ->
                            viewTypes.add(ProgressiveDiscountVT.UserDiscountInfo(stage.discSum.roundToInt(), stage.discPrc.roundToInt()))
                        }
                    }
                    productPrDisc?.let {ispec->
                        val stages = ispec.stages
                        val currentStage = ispec.currentStage
                        // The progress bar is skipped when there are no stages or the current
                        // stage lies past the last one.
                        val items = (if (stages.isEmpty() || currentStage > stages.lastIndex) { emptyList() }
                        else {
                            // Running total of the amounts of earlier stages; each stage covers
                            // the next amount units, so amounts 2, 3 and 5 give ranges 1 to 2, 3
                            // to 5 and 6 to 10.
                            var prevAmountLeft = 0

                            stages.mapIndexed { index, stage ->
                                val fromAmountRight = prevAmountLeft + stage.amount

                                // Cases are checked in order and the first match wins. For three
                                // stages, currentStage 1 gives BottomFill, TopMiddleFill,
                                // TopEmpty; currentStage 2 gives BottomFill, MiddleFill, TopFill;
                                // currentStage 0 gives BottomEmpty, MiddleEmpty, TopEmpty. A
                                // single stage at 0 hits case 1 before case 2 and gets
                                // BottomEmpty.
                                val type = when {
                                    // 1. Если включена самая первая ступень (начальная)
                                    index == 0 && currentStage == 0 ->
                                        ProgressType.BottomEmpty

                                    // 2. Последняя (верхняя) ступень, ещё не достигнутая
                                    index == stages.lastIndex && (currentStage == 0 || currentStage < stages.lastIndex) ->
                                        ProgressType.TopEmpty // недосягаемо, не закрашена, закрываем шкалу

                                    // 3. Первая ступень, а текущая ступень выше неё
                                    index == 0 && currentStage > 0 ->
                                        ProgressType.BottomFill // пройдена

                                    // 4. Максимально заполненная / превышенная ступень (Крайняя, на которую залетели)
                                    // Ставит `TopFill`, если это последний элемент списка И мы на нем остановись
                                    index == stages.lastIndex && currentStage == stages.lastIndex ->
                                        ProgressType.TopFill

                                    // 5. Текущая ступень, не последняя, закрашена только частично
                                    index == currentStage && currentStage < stages.lastIndex ->
                                        ProgressType.TopMiddleFill

                                    // 6. Пройденная ступень (мы проскочили) — стоит между Initial (0) и Current (цель)
                                    index in 1..<currentStage && index < stages.lastIndex ->
                                        ProgressType.MiddleFill

                                    // 7. Непройденная ступень выше текущей, не закрашена.
                                    else -> ProgressType.MiddleEmpty
                                }

                                // Only the current stage carries confirmedAmount; isZeroRounded
                                // depends on this stage's own amount, not on the running total.
                                DiscountProgressItem(
                                    discountSum = stage.discSum.roundToInt(),
                                    discPrc = stage.discPrc.roundToInt(),
                                    minAmount = prevAmountLeft + 1, // Слева всегда +1 (или 1)
                                    maxAmount = fromAmountRight,
                                    isZeroRounded = stage.amount >= 1000000,
                                    confirmedAmount = if (index == currentStage) ispec.confirmedAmount else null,
                                    progressType = type,
                                    isCurrent = index == currentStage,
                                    isLast = index == stages.lastIndex
                                ).also {
                                    // Сдвигаем левую границу для следующей ступени
                                    prevAmountLeft += stage.amount
                                }
                            }
                        }
                                )
                        if (items.isNotEmpty()) {
                            viewTypes.add(ProgressiveDiscountVT.DiscountProgressList(items.toList()))
                        }
                    }
                    // Computed even when productPrDisc is null: guests still get NeedAuth, while
                    // logged-in users then get None.
                    val prDiscBottomTextType = when {
                        // 1. Гость: предлагаем авторизоваться
                        !GlobalDataContext.isUserLoggedIn() ->
                            PrDiscBottomTextType.NeedAuth

                        // 2. Авторизованный пользователь: текст зависит от текущей ступени
                        else -> {
                            productPrDisc?.let {ispec->
                                val stages = ispec.stages
                                val currentStage = ispec.currentStage
                                //Мы достигли последнего уровня скидки
                                val isLastStageFullyConfirmed = currentStage == stages.lastIndex

                                //Сколько единиц осталось до следующего порога
                                val nextLevelSum = ispec.stages.take(ispec.currentStage + 1).sumOf { it.amount }
                                // For amounts 2, 3 and 5 at stage 1 with redeemedAmount 3, 2 units remain.
                                val diffCartAmountToNextThresholdSum = nextLevelSum - ispec.redeemedAmount

                                // The hint points to the next stage's discount, or to the current
                                // one once the last stage is reached, so at the top this lookup
                                // and the final-discount lookups below return the same stage.
                                val stage = ispec.stages.getOrNull(if (ispec.currentStage != ispec.stages.lastIndex) ispec.currentStage+1 else ispec.currentStage)
                                val confirmedDiscountSum = stage?.discSum?.roundToInt() ?: 0
                                val confirmedDiscountPrc = stage?.discPrc?.roundToInt() ?: 0

                                when{
                                    // The first two branches split on whether any amount is
                                    // confirmed; the else branch is reached only with a negative
                                    // confirmedAmount below the last stage.
                                    ispec.confirmedAmount == 0 && !isLastStageFullyConfirmed -> PrDiscBottomTextType.NeedToByPack(diffCartAmountToNextThresholdSum, confirmedDiscountSum, confirmedDiscountPrc)
                                    ispec.confirmedAmount > 0 && !isLastStageFullyConfirmed -> PrDiscBottomTextType.NeedToByMorePack(diffCartAmountToNextThresholdSum, confirmedDiscountSum, confirmedDiscountPrc)
                                    isLastStageFullyConfirmed -> {
                                        val finalDiscountSum = ispec.stages.getOrNull(ispec.currentStage)?.discSum?.roundToInt() ?: 0
                                        val finalDiscountPrc = ispec.stages.getOrNull(ispec.currentStage)?.discPrc?.roundToInt() ?: 0

                                        // At the last stage the remaining count runs to the end of
                                        // the final range, so amounts 2, 3 and 5 at stage 2 with
                                        // redeemedAmount 7 give 10 minus 7, that is 3.
                                        PrDiscBottomTextType.AvailableAmountPack(diffCartAmountToNextThresholdSum, finalDiscountSum, finalDiscountPrc)
                                    }
                                    else -> PrDiscBottomTextType.None
                                }
                            } ?: PrDiscBottomTextType.None
                        }
                    }
                    // In this branch the bottom text always comes after the info block and the
                    // progress bar.
                    viewTypes.add(ProgressiveDiscountVT.BottomText(prDiscBottomTextType))
                }
            }
            // Header fields come only from the product spec, so a cart-only result shows an empty
            // vendor name and no dates; this update also runs for both pending-hint statuses.
            viewState = viewState.copy(isLoading = false, goodVendorName = productPrDisc?.goodVendorName ?: "", startDate = productPrDisc?.startDate, endDate = productPrDisc?.endDate, viewTypes = viewTypes.toList())
        }
    }

    companion object
}
