/*
 * Loads the group of variants for the product in the route and turns it into the list of view
 * types shown on a favorite-variants screen. Small-screen groups get one level plus a selector
 * header; other groups show every level in full. A collector of global SelectProduct events
 * rebuilds the selector layout for the level holding the chosen product. It reads the cached
 * groupInfo, which the loading coroutine fills in. Favorite clicks first change the card's flag in
 * state, then call the add or delete use case, and leave the screen when the server reports a
 * change.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ItemInfoLevel
import ru.renrevia.di.Inject
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.domain.favorites.FavoriteVariantModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductRepository
import ru.renrevia.domain.product.mappers.toLevelProperty
import ru.renrevia.feature.product.domain.model.toProperty
import ru.renrevia.feature.product.domain.model.toPropertyModels
import ru.renrevia.domain.product.productfavoritevariants.ProductFavoriteVariantsScreenAction
import ru.renrevia.domain.product.productfavoritevariants.ProductFavoriteVariantsScreenEvent
import ru.renrevia.feature.favoritevariants.domain.model.ProductFavoriteVariantsViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductFavoriteVariantsViewModel(
	savedStateHandle : SavedStateHandle,
) : BaseSharedViewModel<ProductFavoriteVariantsViewState, ProductFavoriteVariantsScreenAction, ProductFavoriteVariantsScreenEvent>(
	ProductFavoriteVariantsViewState(
		isLoading = true,
		viewTypes = emptyList(),
	),
) {
	
	private val productRepository : IProductRepository = Inject.instance<IProductRepository>()
	private val favoriteRepository : IFavoriteRepository = Inject.instance<IFavoriteRepository>()
	private val addFavoriteUseCase : UseCase<AddProductToFavoriteParams, Result<Boolean>> = Inject.instance<UseCase<AddProductToFavoriteParams, Result<Boolean>>>()
	private val deleteFavoriteUseCase : UseCase<DeleteProductFromFavoriteParams, Result<Boolean>> = Inject.instance<UseCase<DeleteProductFromFavoriteParams, Result<Boolean>>>()
	
	/**
	 * The route id names the product whose group is loaded, and index, additionalParam and place
	 * are passed to both favorite use cases.
	 */
	private val route : Route.ProductFavoriteVariants = savedStateHandle.toRoute()
	
	/** id выбранного/активного варианта из селектора (обновляется событием SelectProduct) */
	private var selectedProductId : String? = null
	
	/** Закэшированные данные группы, загруженные при открытии экрана */
	private var groupInfo : GroupInfoResult? = null
	
	init {
		viewModelScope.launch {
			// This collector starts before the load finishes, so a SelectProduct event that
			// arrives early finds groupInfo still null and builds a list holding only an empty
			// selector.
			EventBus.events.filterIsInstance<GlobalEvent.SelectProduct>()
				.collect { event ->
					selectedProductId = event.productId
					// This picks the first level whose items contain the selected id. If no level
					// matches, buildViewTypes gets null and shows the selector with empty text and
					// no cards.
					val level = groupInfo?.groupItems?.firstOrNull { level ->
						level.itemInfos?.any { it.id == event.productId } == true
					}
					val viewTypes = buildViewTypes(level = level)
					// The current loading flag is kept, so a selection made during loading does
					// not hide the progress state.
					setState(ProductFavoriteVariantsViewState(isLoading = stateFlow.value.isLoading, viewTypes = viewTypes))
				}
		}
		
		viewModelScope.launch {
			// A failed request becomes null, and the else branch then shows an empty list with
			// loading turned off.
			val groupResult = productRepository.getGroupInfo(itemId = route.id).getOrNull()
			groupInfo = groupResult
			if(groupResult?.needGroupForSmallScreen == true) {
				// Компактный режим — показываем один уровень вариантов с селектором
				val level = groupResult.groupItems?.firstOrNull { level ->
					level.itemInfos?.any { it.isInFavorites == true } == true
				} ?: groupResult.groupItems?.firstOrNull()
				// The first item of the unsorted level becomes the initial selection, so it may
				// differ from the first card, which is placed after sorting.
				selectedProductId = level?.itemInfos?.firstOrNull()?.id
				val viewTypes = buildViewTypes(level = level)
				setState(ProductFavoriteVariantsViewState(isLoading = false, viewTypes = viewTypes))
			} else {
				// Обычный экран — показываем все уровни группы целиком, без селектора
				val viewTypes = buildList {
					groupResult?.groupItems?.forEach { level ->
						add(FavoriteProductGroupVT.VariantGroupProperty(model = level.toLevelProperty(), properties = level.commonProperties?.map { it.toProperty() } ?: emptyList()))
						// Sorting by isInFavorites descending puts true before false and null
						// last, because null compares lowest. The sort is stable, so order within
						// each group stays the same.
						val items = level.itemInfos.orEmpty().sortedWith(comparator = compareByDescending<ItemInfo> { it.isInFavorites })
						addAll(items.mapIndexed { index, item ->
							FavoriteProductGroupVT.VariantCardItem(model = item.toFavoriteVariantModel(), isLastVariant = index == items.lastIndex)
						})
					}
				}
				setState(ProductFavoriteVariantsViewState(isLoading = false, viewTypes = viewTypes))
			}
		}
	}
	
	override fun handleViewEvent(viewEvent : ProductFavoriteVariantsScreenEvent) {
		when(viewEvent) {
			ProductFavoriteVariantsScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
			
			ProductFavoriteVariantsScreenEvent.OnSelectorClick -> {
				// The selector opens only after the group has loaded. It gets the cached group and
				// the selected id, or an empty string if none is set.
				groupInfo?.let {
					productRepository.cacheGroupInfo(groupInfo = it)
					CommonNavigator.navigate(Route.ProductSelector(productId = selectedProductId.orEmpty()), false)
				}
			}
			
			is ProductFavoriteVariantsScreenEvent.OnFavoriteVariantClick -> {
				val variantModel = viewEvent.model
				
				if(variantModel.isInFavorite) {
					viewModelScope.launch {
						// The card shows as removed before the request runs. On failure nothing
						// resets it, because only onSuccess is handled.
						updateVariantFavState(viewModel = this@ProductFavoriteVariantsViewModel, variantId = variantModel.id, isInFavorite = false)
						
						val result = deleteFavoriteUseCase.invoke(params = DeleteProductFromFavoriteParams(firm = 1, pricetype = route.index, productid = variantModel.id, filial = route.additionalParam, formcode = route.place))
						
						result.onSuccess {
							val name = it
							// A true result means the item was removed, so the flag becomes false.
							// A false result restores the card to favorited.
							updateVariantFavState(viewModel = this@ProductFavoriteVariantsViewModel, variantId = variantModel.id, isInFavorite = !name)
							
							if(name) {
								// This counts favorites in the snapshot taken at load time, which
								// later toggles do not change. A count of 1 means the removed
								// variant was the last favorite in the group.
								val inFav = groupInfo?.groupItems
									?.flatMap { it.itemInfos ?: emptyList() }
									?.filter { it.isInFavorites == true }
									?.size ?: 0
								
								if(inFav == 1) // если продукт был единственным в избранном, то карточку пометят несохраненной
									EventBus.emit(GlobalEvent.UpdateProductFavState(productId = route.id, isInFav = false))
								
								CommonNavigator.navigateBack()
							}
						}
					}
				} else {
					viewModelScope.launch {
						// This is the same optimistic update as in the delete branch. A true
						// result keeps the flag set, and a false result clears it again.
						updateVariantFavState(viewModel = this@ProductFavoriteVariantsViewModel, variantId = variantModel.id, isInFavorite = true)
						
						val result = addFavoriteUseCase.invoke(params = AddProductToFavoriteParams(firm = 1, pricetype = route.index, productid = variantModel.id, filial = route.additionalParam, formcode = route.place))
						
						result.onSuccess {
							val name = it
							updateVariantFavState(viewModel = this@ProductFavoriteVariantsViewModel, variantId = variantModel.id, isInFavorite = name)
							if(name) {
								
								EventBus.emit(GlobalEvent.UpdateProductFavState(productId = route.id, isInFav = true))
								favoriteRepository.removeFavorite(variantModel.id)
								
								CommonNavigator.navigateBack()
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Only the matching VariantCardItem is rebuilt with the new flag and its other fields copied.
	 * Selector and group-header items pass through unchanged.
	 */
	private fun updateVariantFavState(viewModel : ProductFavoriteVariantsViewModel, variantId : String, isInFavorite : Boolean) {
		val current = viewModel.stateFlow.value
		val updated = current.viewTypes.map {
			if(it is FavoriteProductGroupVT.VariantCardItem && it.model.id == variantId)
				FavoriteProductGroupVT.VariantCardItem(
					model = FavoriteVariantModel(
						id = it.model.id,
						photo = it.model.photo,
						variantValues = it.model.variantValues,
						price = it.model.price,
						isAvailable = it.model.isAvailable,
						isInFavorite = isInFavorite
					),
					isLastVariant = it.isLastVariant
				)
			else it
		}
		viewModel.setState(ProductFavoriteVariantsViewState(isLoading = current.isLoading, viewTypes = updated))
	}
	
	
	/**
	 * A missing price counts as 0.0, which marks the variant unavailable. The photo is the first
	 * file with a medium WebP image, falling back to that file's original WebP, and is empty if
	 * none has either.
	 */
	private fun ItemInfo.toFavoriteVariantModel() : FavoriteVariantModel = FavoriteVariantModel(
		id = id ?: "",
		photo = fileInst?.firstNotNullOfOrNull { it.photos?.mediumWebp ?: it.photos?.originalWebp } ?: "",
		variantValues = variantValues.toPropertyModels(),
		price = price ?: 0.0,
		isAvailable = (price ?: 0.0) > 0.0,
		isInFavorite = isInFavorites ?: false
	)
	
	/**
	 * The selector header always comes first, followed by the level's cards. Only the last card
	 * gets isLastVariant, so a level with one item marks that item as last.
	 */
	private fun buildViewTypes(level : ItemInfoLevel?) : List<FavoriteProductGroupVT> = buildList {
		add(FavoriteProductGroupVT.SelectorItem(selectedLevelProperty = level?.levelDescription ?: "", selectedVariant = level?.levelName ?: ""))
		val sortedItems = level?.itemInfos.orEmpty().sortedWith(comparator = compareByDescending<ItemInfo> { it.isInFavorites })
		addAll(sortedItems.mapIndexed { index, item ->
			FavoriteProductGroupVT.VariantCardItem(
				model = item.toFavoriteVariantModel(),
				isLastVariant = index == sortedItems.lastIndex
			)
		})
	}
}
