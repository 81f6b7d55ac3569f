/*
 * Shows the shelf-life and price options of a cached product and reports the one the user picks.
 * On creation, a coroutine reads the cached product info and turns each typed price of its
 * selected item info into a variant, pre-selecting the one whose type and typeKey match the
 * product's own. Variant clicks move the selection, and confirming sends the selected type and
 * typeKey on the event bus before navigating back. If no cached info is returned, it waits two
 * seconds and navigates back.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.product.domain.model.findSelectedItemInfo
import ru.renrevia.domain.shelflife.ShelfLifeVariantsScreenAction
import ru.renrevia.domain.shelflife.ShelfLifeVariantsScreenEvent
import ru.renrevia.domain.shelflife.ShelfLifeVariantsViewState
import ru.renrevia.domain.shelflife.ShelfVariantProductModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ShelfLifeVariantsViewModel() : BaseSharedViewModel<ShelfLifeVariantsViewState, ShelfLifeVariantsScreenAction, ShelfLifeVariantsScreenEvent>(
    initialState = ShelfLifeVariantsViewState(isLoading = true, variants = listOf())
) {

    private val repository: IProductRepository = Inject.di.instance()

    init {
        viewModelScope.launch {
            // productInfo is null when the repository returns null, which triggers the delayed
            // navigation below.
            val productInfo = repository.getAndRemoveCachedProductInfoModel()?.let { productInfo ->
                val models = productInfo.findSelectedItemInfo()?.typedPrices?.map {
                    val selectedItemInfo = productInfo.findSelectedItemInfo()
                    val expirationDate = selectedItemInfo?.lifeTimeInfo
                    // Base prices show the item's lifetime description. Other prices show their
                    // own lifeTime formatted as dd.MM.yy, or an empty string if formatting returns
                    // null.
                    val lifeTime = if (it.type == PriceAndRestType.Base) {
                        expirationDate?.description ?: ""
                    } else formatDate(it.lifeTime ?: "", "dd.MM.yy") ?: ""
                    val hint = if (it.type == PriceAndRestType.Base) {
                        expirationDate?.hint ?: ""
                    } else ""
                    // A missing price becomes 0.0, so that variant is marked unavailable, since
                    // isAvailable needs a price above zero.
                    val price = it.dbPrice ?: 0.0
                    // A price with a null type takes the date branch above but is stored as Base.
                    // Selection requires both type and typeKey to match the product.
                    ShelfVariantProductModel(
                        lifeTime = lifeTime,
                        hint = hint,
                        price = price,
                        isAvailable = price > 0,
                        isSelected = productInfo.type == it.type && productInfo.typeKey == it.typeKey,
                        type = it.type ?: PriceAndRestType.Base,
                        typeKey = it.typeKey
                    )
                } ?: listOf()

                updateState(
                    currentState.copy(
                        isLoading = false,
                        variants = models
                    )
                )
            }
            if (productInfo == null) {
                delay(2000)
                CommonNavigator.navigateBack()
            }
        }
    }

    fun handleEvent(viewEvent: ShelfLifeVariantsScreenEvent) {
        when (viewEvent) {
            is ShelfLifeVariantsScreenEvent.OnShelfVariantClick -> {
                val newVariants = currentState.variants.map {
                    // Matching on the pair allows several prices of one type that differ only in
                    // typeKey.
                    val isSelected = it.type == viewEvent.model.type && it.typeKey == viewEvent.model.typeKey
                    it.copy(isSelected = isSelected)
                }
                updateState(
                    currentState.copy(variants = newVariants)
                )
            }

            ShelfLifeVariantsScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }
            ShelfLifeVariantsScreenEvent.SelectVariantClick -> {
                val selectedModel = currentState.variants.firstOrNull { it.isSelected }
                // If no variant is selected, the event carries null for both type and typeKey.
                EventBus.send(GlobalEvent.SelectShelfLifeVariant(selectedModel?.type, selectedModel?.typeKey))
                CommonNavigator.navigateBack()
            }
        }
    }
}
