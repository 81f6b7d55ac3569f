package ru.renrevia.presentation.viewmodels.product

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.renrevia.domain.product.models.ProductCardEvent
import ru.renrevia.domain.product.productcard.ProductButtonInfo
import ru.renrevia.domain.product.productcard.ProductCardScreenAction
import ru.renrevia.domain.product.productcard.ProductCardScreenEvent
import ru.renrevia.domain.product.productcard.ProductCardViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * The product card's Android view model: the Compose screen's state ([state]), its events
 * ([obtainEvent]) and one-off actions ([actionFlow]) over the shared [ProductCardViewModelKmm].
 */
class ProductCardViewModel : ProductCardViewModelKmm() {

    private val _viewState = MutableStateFlow(
        ProductCardViewState(
            isLoading = true,
            isFavorite = false,
            isKit = false,
            viewTypes = emptyList(),
            buttonInfo = ProductButtonInfo(false, 0.0, 0, 0, false, null, false, false),
            showSingleResult = false,
        ),
    )
    val state: StateFlow<ProductCardViewState> = _viewState
    val viewState get() = _viewState

    private val actions = Channel<ProductCardScreenAction>(Channel.BUFFERED)
    val actionFlow: Flow<ProductCardScreenAction> = actions.receiveAsFlow()

    init {
        viewModelScope.launch {
            screenState.collect { screen ->
                updateViewState(
                    viewState.value.copy(
                        isLoading = screen.isLoading,
                        isFavorite = screen.isFavorite,
                        isKit = screen.isKit == true,
                    ),
                )
            }
        }
        viewModelScope.launch {
            loadProduct()
            checkShowSingleResult()
        }
    }

    override fun refreshState() {
        super.refreshState()
        val count = cartCounts[productStore.typeKey] ?: 0
        updateViewState(viewState.value.copy(buttonInfo = viewState.value.buttonInfo.copy(count = count, isInCart = count > 0)))
    }

    fun updateViewState(state: ProductCardViewState) {
        _viewState.value = state
    }

    fun applyViewState(state: ProductCardViewState) = updateViewState(state)

    private fun sendAction(action: ProductCardScreenAction) {
        viewModelScope.launch { actions.send(action) }
    }

    fun obtainEvent(event: ProductCardScreenEvent) {
        val product = productStore.selectedProduct
        val code = product?.id
        when (event) {
            ProductCardScreenEvent.OnBackClick -> onEvent(ProductCardEvent.OnBackClick)
            ProductCardScreenEvent.GoToCart -> CommonNavigator.navigate(Route.Cart)
            ProductCardScreenEvent.OnStart -> onEvent(ProductCardEvent.OnStart)
            ProductCardScreenEvent.OnStop -> onEvent(ProductCardEvent.OnStop)
            ProductCardScreenEvent.AddToCartClick, ProductCardScreenEvent.OnPlusClick -> {
                val count = cartCounts[productStore.typeKey] ?: 0
                addToCart(count + 1, count)
            }
            ProductCardScreenEvent.OnMinusClick -> {
                val count = cartCounts[productStore.typeKey] ?: 0
                if (count > 1) addToCart(count - 1, count) else deleteProductFromCart()
            }
            is ProductCardScreenEvent.OnChangeAmountClick -> event.count.toIntOrNull()?.let { amount ->
                val count = cartCounts[productStore.typeKey] ?: 0
                if (amount > 0) addToCart(amount, count) else deleteProductFromCart()
            }
            ProductCardScreenEvent.OnDisclaimerClick -> CommonNavigator.navigate(Route.ProductPhotoDisclaimer)
            ProductCardScreenEvent.NavigateToFeedback -> CommonNavigator.navigate(Route.FeedbackHelp())
            ProductCardScreenEvent.ShareProduct -> product?.let {
                sendAction(ProductCardScreenAction.ShareProductLink(it.humanableUrl ?: it.id.orEmpty()))
            }
            ProductCardScreenEvent.OpenVideoPlayer -> product?.videoUrl?.takeIf { it.isNotEmpty() }?.let {
                sendAction(
                    if (it.contains("rutube")) ProductCardScreenAction.OpenRuTubeVideo(it)
                    else ProductCardScreenAction.OpenYouTubeVideo(it),
                )
            }
            is ProductCardScreenEvent.OnCiteUrlClick -> sendAction(ProductCardScreenAction.OpenCiteUrl(event.url))
            is ProductCardScreenEvent.OnBrandPageClick -> sendAction(ProductCardScreenAction.OpenCiteUrl(event.url))
            is ProductCardScreenEvent.OpenPhone -> sendAction(ProductCardScreenAction.OpenPhone(event.phone))
            is ProductCardScreenEvent.OpenEmail -> sendAction(ProductCardScreenAction.OpenEmail(event.email))
            is ProductCardScreenEvent.OnMediaContentClick -> {
                selectionStore.saveSelectedProduct(productStore)
                CommonNavigator.navigate(Route.ProductPhotoGallery(event.position))
            }
            ProductCardScreenEvent.OnSpinnerClick -> {
                selectionStore.saveSelectedProduct(productStore)
                CommonNavigator.navigate(Route.ShelfLifeVariant)
            }
            ProductCardScreenEvent.OnSelectorClick -> productStore.groupInfoResult?.let {
                groupInfoStore.save(it)
                CommonNavigator.navigate(Route.ProductSelector(code.orEmpty()))
            }
            ProductCardScreenEvent.OpenAllReviews -> code?.let {
                CommonNavigator.navigate(Route.AllReviews(it, productStore.type, productStore.typeKey))
            }
            ProductCardScreenEvent.OnSortClick ->
                CommonNavigator.navigate(Route.ProductReviewSort(reviewSort, reviewType, toString()))
            is ProductCardScreenEvent.OpenProductCard -> CommonNavigator.navigate(Route.ProductCard(event.id))
            is ProductCardScreenEvent.ChangeSelectedKitProduct -> selectProduct(event.id)
            is ProductCardScreenEvent.OnVariantClick -> selectProduct(event.model.id)
            ProductCardScreenEvent.StopShowSingleResult -> viewModelScope.launch {
                appDataStore.saveValue(booleanPreferencesKey("prefs_show_single_search_result_alert"), false)
                onEvent(ProductCardEvent.StopShowSingleResult)
                updateViewState(viewState.value.copy(showSingleResult = false))
            }
            else -> Unit
        }
    }
}
