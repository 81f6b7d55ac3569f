/*
 * Drives a single-choice product variant selector. On creation it reads cached group info from the
 * repository and turns each group item into a row, marking the route's product as selected; with
 * no data it goes back. Clicks move the selection in state. Confirming posts SelectProduct only
 * for a changed choice, then closes.
 */
package ru.renrevia.feature.productselector.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.productselector.domain.model.ProductSelectorScreenAction
import ru.renrevia.feature.productselector.domain.model.ProductSelectorScreenEvent
import ru.renrevia.feature.productselector.domain.model.ProductSelectorViewState
import ru.renrevia.feature.productselector.domain.model.SelectorModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The route's selectedProductId is used twice: to preselect a row and to skip posting an unchanged
 * choice.
 */
class ProductSelectorViewModel(
    private val route: Route.ProductSelector,
    private val productRepository: IProductRepository,
) : BaseSharedViewModel<
    ProductSelectorViewState,
    ProductSelectorScreenAction,
    ProductSelectorScreenEvent
>(
    initialState = ProductSelectorViewState()
) {

    init {
        viewModelScope.launch {
            val state = productRepository.getAndRemoveCachedroupInfoResult()

            if (state != null) {
                val variants = state.groupItems
                    ?.map {
                        // Each row takes the id of its first item info. A group item with no infos
                        // gets an empty id, which the click handler never selects.
                        SelectorModel(
                            productId = it.itemInfos?.firstOrNull()?.id ?: "",
                            valueText = it.levelName ?: "",
                            isSelected = it.itemInfos?.any { it.id == route.selectedProductId }
                                ?: false
                        )
                    }
                    ?.sortedBy { !it.isSelected }
                    ?: emptyList()

                val title = state.groupItems?.firstOrNull()?.levelDescription ?: ""

                // Replaces the whole state and clears isLoading.
                setState {
                    ProductSelectorViewState(
                        title = title,
                        variants = variants,
                        isLoading = false
                    )
                }
            } else {
                // No cached group info: wait briefly, then leave the selector
                delay(2.seconds)
                CommonNavigator.navigateBack()
            }
        }
    }

    override fun onEvent(event: ProductSelectorScreenEvent) {
        when (event) {
            is ProductSelectorScreenEvent.OnVariantClick -> setState {
                // Single choice: only the clicked variant stays selected.
                copy(variants = variants.map { it.copy(isSelected = it.productId.isNotEmpty() && it.productId == event.variantId) })
            }
            ProductSelectorScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            // With no selected variant the click does nothing; the product already shown closes without posting.
            ProductSelectorScreenEvent.OnSelectClick -> state.value.variants.firstOrNull { it.isSelected }?.let { selected ->
                if (selected.productId != route.selectedProductId) {
                    EventBus.send(GlobalEvent.SelectProduct(selected.productId))
                }
                CommonNavigator.navigateBack()
            }
        }
    }
}
