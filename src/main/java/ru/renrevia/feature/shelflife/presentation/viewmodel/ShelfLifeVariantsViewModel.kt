/*
 * Shows the shelf-life price variants of a product fetched once from the repository cache, lets
 * the user mark one, and posts the choice on the global event bus before navigating back. The init
 * coroutine fills the state from the cached product, and onEvent then updates or reads that state.
 * Rows are matched by the pair of type and typeKey, both when the initial selection is marked and
 * when a row is clicked.
 */
package ru.renrevia.feature.shelflife.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.product.domain.model.findSelectedItemInfo
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsScreenAction
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsScreenEvent
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsViewState
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ShelfLifeVariantsViewModel(
    private val repository: IProductRepository
) : BaseSharedViewModel<
    ShelfLifeVariantsViewState,
    ShelfLifeVariantsScreenAction,
    ShelfLifeVariantsScreenEvent>(
    initialState = ShelfLifeVariantsViewState(
        variants = listOf(),
        isLoading = true
    )
) {

    init {
        // Runs in viewModelScope, so loading stops if the view model is cleared first.
        viewModelScope.launch {
            // A null result leaves isLoading true and takes the run branch below; if the selected
            // item info or its typedPrices is null, orEmpty yields an empty list but isLoading
            // still becomes false.
            repository.getAndRemoveCachedProductInfoModel()?.let { productInfoModel ->
                state.value = state.value.copy(
                    variants = productInfoModel.findSelectedItemInfo()?.typedPrices?.map { typedPriceSource ->
                        val lifeTimeInfo = productInfoModel.findSelectedItemInfo()?.lifeTimeInfo
                        // A missing dbPrice gives price 0.0 and an unavailable row, so dbPrice
                        // 120.5 is available while null is not; a null type is stored as Base.
                        ShelfVariantProductModel(
                            lifeTime = when (typedPriceSource.type) {
                                // Base rows take the product-level lifeTimeInfo description, not a
                                // date of their own.
                                PriceAndRestType.Base -> {
                                    lifeTimeInfo?.description.orEmpty()
                                }

                                else -> {
                                    // Other types format their own lifeTime as dd.MM.yy, and a
                                    // null formatting result becomes an empty string.
                                    typedPriceSource.lifeTime.orEmpty().formatDate(
                                        desiredFormat = "dd.MM.yy"
                                    ).orEmpty()
                                }
                            },
                            hint = when (typedPriceSource.type) {
                                // Only Base rows carry a hint; every other type gets an empty
                                // string.
                                PriceAndRestType.Base -> {
                                    lifeTimeInfo?.hint.orEmpty()
                                }

                                else -> ""
                            },
                            price = typedPriceSource.dbPrice ?: 0.0,
                            isAvailable = (typedPriceSource.dbPrice ?: 0.0) > 0.0,
                            isSelected = productInfoModel.type == typedPriceSource.type && productInfoModel.typeKey == typedPriceSource.typeKey,
                            type = typedPriceSource.type ?: PriceAndRestType.Base,
                            typeKey = typedPriceSource.typeKey,
                        )
                    }.orEmpty(),
                    isLoading = false
                )
            } ?: run {
                // No cached product to show: wait briefly, then close the screen
                delay(2.seconds)
                CommonNavigator.navigateBack()
            }
        }

    }

    /**
     * Each click event either rewrites the selection in state or leaves the screen.
     */
    override fun onEvent(event: ShelfLifeVariantsScreenEvent) {
        when (event) {
            is ShelfLifeVariantsScreenEvent.OnShelfVariantClick -> setState {
                // The selection is exclusive. Every row is recomputed, so only rows whose type and
                // typeKey equal the clicked row's stay selected, and two rows sharing that pair
                // would both be marked.
                copy(variants = variants.map { it.copy(isSelected = it.type == event.variant.type && it.typeKey == event.variant.typeKey) })
            }
            // Closing posts no result, unlike SelectVariantClick.
            ShelfLifeVariantsScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
            ShelfLifeVariantsScreenEvent.SelectVariantClick -> {
                // Posts even when the choice is unchanged; with nothing selected both values are null.
                val selected = state.value.variants.firstOrNull { it.isSelected }
                // If several rows are marked, firstOrNull reports only the earliest one.
                EventBus.send(GlobalEvent.SelectShelfLifeVariant(selected?.type, selected?.typeKey))
                // Navigation happens after the event is sent, so listeners receive the choice
                // before the screen closes.
                CommonNavigator.navigateBack()
            }
        }
    }
}
