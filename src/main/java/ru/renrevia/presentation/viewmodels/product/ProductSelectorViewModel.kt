/*
 * Builds a product-variant picker from the repository's group info and sends the chosen product
 * back through the event bus. On creation, a coroutine loads the group, marks as selected the
 * variant whose item infos contain the route's selected product id, and publishes the list with a
 * title. Variant clicks and the close and confirm buttons all go through handleEvent, which either
 * updates the selection in the state or navigates back. If the repository returns no group info,
 * the screen waits two seconds and then navigates back.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.productselector.ProductSelectorScreenAction
import ru.renrevia.domain.product.productselector.ProductSelectorScreenEvent
import ru.renrevia.domain.product.productselector.ProductSelectorViewState
import ru.renrevia.domain.product.productselector.SelectorModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductSelectorViewModel(savedStateHandle: SavedStateHandle) : BaseSharedViewModel<ProductSelectorViewState, ProductSelectorScreenAction, ProductSelectorScreenEvent>(
    initialState = ProductSelectorViewState(isLoading = true, title = "", variants = listOf())
) {

    private val repository: IProductRepository = Inject.di.instance()
    /**
     * Holds the id that was selected when the screen opened; it is used both to pre-select a
     * variant and to skip the event when the choice is unchanged.
     */
    private val productSelectorRoute: Route.ProductSelector = savedStateHandle.toRoute<Route.ProductSelector>()

    init {
        viewModelScope.launch {
            // groupInfo is null when the repository returns null, which triggers the delayed
            // navigation below.
            val groupInfo = repository.getGroupInfo()?.let { groupInfo ->
                val selectedItemId = productSelectorRoute.selectedProductId
                val models = groupInfo.groupItems?.map {
                    // Null item infos count as not selected; more than one group item can be
                    // selected if several contain the route id.
                    val isSelected = it.itemInfos?.any { it.id == selectedItemId } ?: false
                    // A variant is identified by the id of its first item info, falling back to an
                    // empty id when there is none.
                    val productId = it.itemInfos?.firstOrNull()?.id ?: ""
                    val value = it.levelName ?: ""
                    SelectorModel(
                        isSelected = isSelected,
                        productId = productId,
                        valueText = value,
                        onClick = { handleEvent(ProductSelectorScreenEvent.OnVariantClick(productId)) }
                    )
                }?.sortedBy { !it.isSelected } ?: emptyList()

                // The title is taken only from the first group item.
                val title = groupInfo.groupItems?.firstOrNull()?.levelDescription ?: ""
                updateState(
                    currentState.copy(
                        isLoading = false,
                        title = title,
                        variants = models
                    )
                )
            }
            if (groupInfo == null) {
                // 2000 ms.
                delay(2000)
                CommonNavigator.navigateBack()
            }
        }
    }

    fun handleEvent(viewEvent: ProductSelectorScreenEvent) {
        when (viewEvent) {
            is ProductSelectorScreenEvent.OnVariantClick -> {
                // Exactly the variants whose productId equals the clicked id become selected, so
                // variants sharing an id are selected together.
                val newVariants = currentState.variants.map {
                    it.copy(isSelected = it.productId == viewEvent.productId)
                }
                updateState(
                    currentState.copy(variants = newVariants)
                )
            }

            ProductSelectorScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            ProductSelectorScreenEvent.OnSelectClick -> {
                // With nothing selected, confirming does nothing and the dialog stays open.
                currentState.variants.firstOrNull { it.isSelected }?.let { selected ->
                    if (selected.productId != productSelectorRoute.selectedProductId) {
                        // Sent only when the choice differs from the route id; picking the
                        // original product just navigates back.
                        EventBus.send(GlobalEvent.SelectProduct(selected.productId))
                    }
                    CommonNavigator.navigateBack()
                }
            }
        }
    }
}
