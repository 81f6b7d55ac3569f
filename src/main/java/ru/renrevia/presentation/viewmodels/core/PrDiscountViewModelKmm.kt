/*
 * Loads a product's progressive discount and the user's cart in parallel on init and turns them
 * into UI state exposed as read-only state flows. The product id comes from the navigation route
 * in the saved state handle. If the cart holds that product with status 4 or 5, only a text model
 * built from the product's hint is published, plus the discount model if it loaded. Otherwise the
 * discount response feeds a progress creator whose stages, hint or error, profit text and discount
 * model are published. The loading flag is cleared once both requests finish.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.PrDiscountTextModel
import ru.renrevia.domain.core.models.PrDiscountModel
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.utils.discount.DiscountProgressCreator
import ru.renrevia.utils.managers.resourses.MRString

abstract class PrDiscountViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    protected val productRepository: IProductRepository = Inject.di.instance()
    protected val resources: MRString = Inject.di.instance()
    protected val cartRepository: ICartRepository = Inject.di.instance()

    /**
     * The route is decoded once at construction, and its id selects both the cart entry and the
     * discount request.
     */
    private val route: Route.PrDiscount = savedStateHandle.toRoute()

    // Profit text
    protected val _profitText = MutableStateFlow<String?>(null)
    val profitText = _profitText.asStateFlow()

    protected val _textModel = MutableStateFlow<PrDiscountTextModel?>(null)
    val textModel = _textModel.asStateFlow()

    private val _hint = MutableStateFlow("")
    /**
     * The flow starts as an empty string, and the filter suppresses empty values, so collectors
     * get nothing until a non-empty hint is set. The error flow below works the same way.
     */
    protected val hint = _hint.asStateFlow().filter { it.isNotEmpty() }

    private val _error = MutableStateFlow("")
    protected val error = _error.asStateFlow().filter { it.isNotEmpty() }

    // Discount data
    private val _discount = MutableStateFlow<PrDiscountModel?>(null)
    val discount = _discount.asStateFlow()

    private val _progressStages = MutableStateFlow<List<StepItem>>(emptyList())
    val progressStages = _progressStages.asStateFlow()

    override fun onInit() {
        loadingState.update { true }

        launchDefault {
            val app = resources.provider.app

            // Both requests start concurrently in the same coroutine, so awaiting the cart first
            // does not delay the discount request.
            val cartDeferred = async {
                cartRepository.getCart()
            }
            val discountDeferred = async {
                productRepository.getPrDiscount(route.id)
            }

            val cart = cartDeferred.await()
            val discountResult = discountDeferred.await()

            // Loading ends whether or not either call succeeded. If the cart call failed, nothing
            // else is published.
            loadingState.update { false }

            if (cart.isSuccess) {
                val currentProduct = cart.getOrThrow().products
                    ?.find { it.productId == route.id }
                    ?.progressiveDiscount
                    ?.toModel()

                // Only status 4 or 5 takes this short path. A missing product or any other status
                // falls through to the progress path below.
                if (currentProduct != null && (currentProduct.status == 5 || currentProduct.status == 4)) {
                    // Set discount data if available
                    if (discountResult.isSuccess) {
                        val discountModel = discountResult.getOrThrow().toModel()
                        _discount.value = discountModel
                    }

                    // Split the hint after each period
                    val parts = currentProduct.hint.split("(?<=\\.)".toRegex())

                    // The lookbehind split keeps each period on its part, so "A. B." gives "A.", "
                    // B." and a trailing empty part. Only the first two parts are used, and a hint
                    // without a period leaves secondText empty.
                    val firstText = parts.firstOrNull().orEmpty()
                    val secondText = parts.getOrNull(1).orEmpty()

                    val minPriceRes = app.getString(2131952757)
                    val fixedPriceRes = app.getString(2131952759)
                    val profitRes = app.getString(2131952694)

                    _textModel.update {
                        // Status 4 omits the second sentence and fixed-price text but includes the
                        // profit text. The other branch, status 5 here, does the opposite.
                        if (currentProduct.status == 4) {
                            PrDiscountTextModel(
                                18,
                                firstText,
                                null,
                                minPriceRes,
                                profitRes,
                                null
                            )
                        } else {
                            PrDiscountTextModel(
                                8,
                                firstText,
                                secondText,
                                minPriceRes,
                                null,
                                fixedPriceRes
                            )
                        }
                    }

                    // Returning here leaves progressStages, hint and profitText untouched.
                    return@launchDefault
                }

                // Set discount data if available
                if (discountResult.isSuccess) {
                    // When the discount call failed, no progress state is published at all.
                    val discountResponse = discountResult.getOrThrow()
                    val discountModel = discountResponse.toModel()
                    // The creator's flows are read immediately through .value, so their current
                    // values are taken right after construction.
                    val discountCreator = DiscountProgressCreator(discountResponse)

                    _progressStages.update { discountCreator.stages.value }

                    val nextStage = discountCreator.nextStageText.value
                    val remaining = discountCreator.remainingAmount.value
                    val payed = discountModel.confirmedAmount
                    // For example, with three stages and currentStage 2, this is true. With no
                    // stages, lastIndex is -1.
                    val isLastIndex = discountModel.currentStage == discountModel.stages.lastIndex

                    // A product absent from the cart yields status 0 and an empty stage hint.
                    val status = currentProduct?.status ?: 0
                    val currentStageHint = currentProduct?.hint.orEmpty()

                    when {
                        status == 4 -> {
                            _hint.update { currentStageHint }
                        }
                        // The first matching branch wins, so unauthenticated users get an error
                        // and no hint.
                        !GlobalDataContext.isAuth() -> {
                            _error.update { app.getString(2131952682) }
                        }
                        // When nothing has been paid and a later stage exists, the message shows
                        // the remaining count and the next stage text.
                        payed == 0 && !isLastIndex -> {
                            _hint.update {
                                app.getString(
                                    2131952760,
                                    resources.provider.getCountText(remaining),
                                    nextStage
                                )
                            }
                        }
                        // A negative confirmed amount before the last stage matches no branch, so
                        // no hint is emitted.
                        payed > 0 && !isLastIndex -> {
                            _hint.update {
                                app.getString(
                                    2131952761,
                                    resources.provider.getCountText(remaining),
                                    nextStage
                                )
                            }
                        }
                        // On the final stage, formatProfit builds the hint from the same remaining
                        // amount and next stage values.
                        isLastIndex -> {
                            _hint.update { resources.provider.formatProfit(remaining, nextStage) }
                        }
                    }

                    // Current stage profit text
                    val currentDiscountText = discountCreator.currentStageText.value
                    // The profit text is set on every path that reaches this block, regardless of
                    // which hint branch ran.
                    _profitText.update {
                        app.getString(
                            2131952768,
                            currentDiscountText
                        )
                    }

                    // The discount model is published last, after the stages and texts are already
                    // in place.
                    _discount.value = discountModel
                }
            }
        }
    }
}
