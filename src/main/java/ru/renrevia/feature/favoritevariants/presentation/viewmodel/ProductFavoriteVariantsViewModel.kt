/*
 * Loads the product group for the route's product id and builds the list of view types for the
 * favorite-variants screen. Depending on the group's small-screen flag, it shows either one level
 * with a selector item or every level with its property header and variant cards. Clicks on a card
 * add or remove that variant through the favorite use cases, updating the card first and
 * correcting it from the result. Selections made on the selector screen come back through EventBus
 * and rebuild the single-level list, while groupInfo and selectedVariantId hold the state shared
 * between these paths.
 */
package ru.renrevia.feature.favoritevariants.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteProductGroupVT
import ru.renrevia.feature.favoriteslist.domain.model.FavoriteVariantModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteUseCase
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteUseCase
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsScreenAction
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsScreenEvent
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsViewState
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.feature.product.data.model.ItemInfo
import ru.renrevia.feature.product.data.model.ItemInfoLevel
import ru.renrevia.feature.product.domain.model.toProperty
import ru.renrevia.feature.product.domain.model.toPropertyModels
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class ProductFavoriteVariantsViewModel(
    private val route : Route.ProductFavoriteVariants,
    private val productRepository: IProductRepository,
    private val favoriteRepository : IFavoriteRepository,
    private val addProductToFavoriteUseCase : AddProductToFavoriteUseCase,
    private val deleteProductFromFavoriteUseCase : DeleteProductFromFavoriteUseCase
) : BaseSharedViewModel<ProductFavoriteVariantsViewState,
        ProductFavoriteVariantsScreenAction, ProductFavoriteVariantsScreenEvent>(
    ProductFavoriteVariantsViewState(viewTypes = emptyList(), isLoading = true)
) {

    /**
     * Id of the variant passed to the selector route; set by the initial load in small-screen mode
     * and by every SelectProduct event.
     */
    private var selectedVariantId: String? = null
    /**
     * Stays null until loadProductGroup finishes and yields a GroupInfoResult; until then,
     * selector clicks do nothing and incoming selections find no level.
     */
    private var groupInfo: GroupInfoResult? = null

    init {
        /**
         * Подписка на выбор нового товара в селекторе
         * */
        viewModelScope.launch {
            // The collector runs for the whole life of viewModelScope, so every SelectProduct
            // event sent anywhere replaces the list here.
            EventBus.events
                .filterIsInstance<GlobalEvent.SelectProduct>()
                .collect { event ->
                    val productId = event.productId
                    selectedVariantId = productId

                    // Picks the level whose items contain the chosen id; if none matches or the
                    // group has not loaded, the result is a selector with empty texts and no
                    // cards.
                    val group = groupInfo?.groupItems?.find { it.itemInfos?.any { i -> i.id == productId } == true }
                    // A new state object is built, but isLoading is carried over so a selection
                    // arriving before the load does not end the loading state.
                    state.value = ProductFavoriteVariantsViewState(
                        viewTypes = createSelectorViewType(group),
                        isLoading = state.value.isLoading
                    )
                }
        }

        viewModelScope.launch {
            val groupResult = productRepository.loadProductGroup(route.id)
            // A failed load, or a value of another type, gives null here, which leads to the else
            // branch and an empty list with loading finished.
            val group = groupResult.getOrNull() as? GroupInfoResult
            this@ProductFavoriteVariantsViewModel.groupInfo = group

            // Example: with levels A (no favorites) and B (one favorite item), level B is shown;
            // with no favorites at all, level A is shown.
            if (group?.needGroupForSmallScreen == true) {
                val variant = group.groupItems?.find { level ->
                    level.itemInfos?.any{ it.isInFavorites == true } == true
                } ?: group.groupItems?.firstOrNull()
                // Uses the first item of the level in its original order, not the favorite-first
                // order the cards are shown in.
                selectedVariantId = variant?.itemInfos?.firstOrNull()?.id
                state.value = ProductFavoriteVariantsViewState(
                    viewTypes = createSelectorViewType(variant),
                    isLoading = false,
                )
            } else {
                state.value = ProductFavoriteVariantsViewState(
                    viewTypes = buildList {
                        // Each level adds one property header, followed by its cards, so headers
                        // and cards alternate level by level.
                        group?.groupItems?.forEach { variant ->
                            add(
                                FavoriteProductGroupVT.VariantGroupProperty(
                                    variant.toProperty(),
                                    variant.commonProperties?.map { it.toProperty() } ?: emptyList()
                                )
                            )
                            val variants = variant.itemInfos ?: emptyList()
                            // The sort is stable and ranks true, then false, then null, so
                            // isInFavorites values [false, true, null] become [true, false, null];
                            // the lastIndex of the unsorted list still marks the final card
                            // because the size is unchanged.
                            val items = variants.sortedByDescending { it.isInFavorites }.mapIndexed { index, info ->
                                FavoriteProductGroupVT.VariantCardItem(
                                    model = info.toFavoriteVariantModel(),
                                    isLastVariant = index == variants.lastIndex
                                )
                            }
                            addAll(items)
                        }
                    },
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Handles the screen's close, card-favorite and selector clicks; each favorite request runs in
     * its own coroutine.
     */
    override fun onEvent(event: ProductFavoriteVariantsScreenEvent) {
        when (event) {
            ProductFavoriteVariantsScreenEvent.OnCloseClick -> {
                CommonNavigator.navigateBack()
            }
            is ProductFavoriteVariantsScreenEvent.OnFavoriteVariantClick -> {
                val variant = event.variant
                // The card's current isInFavorite flag decides whether this click removes or adds
                // the variant.
                if (variant.isInFavorite) {
                    viewModelScope.launch {
                        val variantId = variant.id
                        // The card is flipped before the request so the UI reacts at once, and the
                        // success result then sets the final state; a failure flips it back.
                        updateVariantFavState(variantId, false)
                        deleteProductFromFavoriteUseCase(
                            DeleteProductFromFavoriteParams(
                                index = route.index,
                                productId = variantId,
                                place = route.additionalParam,
                                analyticsPage = route.place
                            )
                        ).onSuccess { isInFav ->
                            updateVariantFavState(variantId, !isInFav)
                            if (isInFav) {
                                // groupInfo keeps the flags from the initial load, so a count of
                                // exactly one means the variant being removed was the only
                                // favorite in the group; only then is the whole product reported
                                // as no longer favorite.
                                val anyVariantInFav = groupInfo?.groupItems
                                    ?.flatMap { it.itemInfos ?: emptyList() }
                                    ?.filter{ it.isInFavorites == true }
                                    ?.size == 1
                                if (anyVariantInFav) {
                                    EventBus.send(
                                        GlobalEvent.UpdateProductFavState(
                                            productId = route.id,
                                            isFavorite = false
                                        )
                                    )
                                }
                                // Leaves the screen only after a true result; a false result keeps
                                // the user on the screen.
                                CommonNavigator.navigateBack()
                            }
                        }.onFailure { updateVariantFavState(variantId, true) }
                    }
                } else {
                    viewModelScope.launch {
                        val variantId = variant.id
                        updateVariantFavState(variantId, true)
                        addProductToFavoriteUseCase(
                            AddProductToFavoriteParams(
                                itemsCount = 1,
                                index = route.index,
                                productId = variantId,
                                place = route.additionalParam,
                                analyticsPage = route.place
                            )
                        ).onSuccess { isInFav ->
                            updateVariantFavState(variantId, isInFav)
                            // A successful add always marks the group product, route.id, as
                            // favorite, whichever variant was chosen.
                            if (isInFav) {
                                EventBus.send(
                                    GlobalEvent.UpdateProductFavState(
                                        productId = route.id,
                                        isFavorite = true
                                    )
                                )
                                // Caches the id of the variant that was added, then closes the
                                // screen.
                                favoriteRepository.saveInCacheAddToFavProductId(variantId)

                                CommonNavigator.navigateBack()
                            }
                        }.onFailure { updateVariantFavState(variantId, false) }
                    }
                }
            }
            ProductFavoriteVariantsScreenEvent.OnSelectorClick -> {
                // The group is cached in the product repository before the selector route is
                // opened; a null groupInfo skips both steps.
                groupInfo?.let {
                    productRepository.saveInCacheGroupInfoResult(it)
                    CommonNavigator.navigate(Route.ProductSelector(selectedVariantId ?: ""), false)
                }
            }
        }
    }

    /**
     * Rebuilds the list, changing only the cards whose model id equals variantId; headers,
     * selector items and other cards keep their previous values, and an id that matches no card
     * leaves the content unchanged.
     */
    private fun updateVariantFavState(variantId: String, isFavorite: Boolean) {
        state.value = state.value.copy(
            viewTypes = state.value.viewTypes.map { vt ->
                when (vt) {
                    is FavoriteProductGroupVT.VariantCardItem -> {
                        if (vt.model.id == variantId) {
                            vt.copy(model = vt.model.copy(isInFavorite = isFavorite))
                        } else vt
                    }

                    else -> vt
                }
            }
        )
    }

    private companion object {
        /**
         * Builds the selector item first and then the level's cards, using the same favorite-first
         * order and last-card rule as the full list.
         */
        fun createSelectorViewType(group: ItemInfoLevel?): List<FavoriteProductGroupVT> = buildList {
            add(
                FavoriteProductGroupVT.SelectorItem(
                    text = group?.levelDescription ?: "",
                    valueText = group?.levelName ?: ""
                )
            )
            val variants = group?.itemInfos ?: emptyList()
            val items = variants.sortedByDescending { it.isInFavorites }.mapIndexed { index, info ->
                FavoriteProductGroupVT.VariantCardItem(
                    model = info.toFavoriteVariantModel(),
                    isLastVariant = index == variants.lastIndex
                )
            }
            addAll(items)
        }
        /**
         * Maps an item to a card model, using defaults for missing fields so that no field of the
         * card is null.
         */
        fun ItemInfo.toFavoriteVariantModel() = FavoriteVariantModel(
            id = id ?: "",
            photo = fileInst?.firstNotNullOfOrNull { it.photos?.mediumWebp ?: it.photos?.originalWebp } ?: "",
            isAvailable = price ?: 0.0 > 0.0,
            variantValues = toPropertyModels(variantValues),
            price = price ?: 0.0,
            isInFavorite = isInFavorites ?: false
        )
    }
}
