/*
 * Shows the products of a shared cart so the user can choose which ones to add, and how many of
 * each. onInit loads the cart named by the route's cartId and maps each item into a
 * ShareCardProductModel kept in the private products list. Every user callback (checkbox, plus,
 * minus, typed amount, field focus) replaces one product in that list, matched by id, and then
 * calls refreshState. refreshState rebuilds the whole CartSharingViewState from the list, so the
 * list is the single source the published state is derived from.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.CartSharingViewState
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.cart.mappers.mapDiscountPrice
import ru.renrevia.domain.cart.mappers.mapPriceText
import ru.renrevia.domain.cart.viewtype.ShareCartVT
import ru.renrevia.domain.core.models.ShareCardProductModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.cart.parammodel.AddSharedProductsToCartParams
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.toPriceString

abstract class ShareCartViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val repository: ICartRepository = Inject.directDI.instance()
    private val useCase: UseCase<AddSharedProductsToCartParams, Result<CartResponse>> = Inject.directDI.instance()
    val strings: MRString = Inject.directDI.instance()

    /**
     * Route arguments restored from the saved state; cartId picks which cart onInit loads.
     */
    val route: Route.ShareCart = savedStateHandle.toRoute()

    private val mutableState =
        MutableStateFlow(
            CartSharingViewState(
                emptyList(),
                shiftBottom = true,
                isEnableAdd = true,
                "",
            ),
        )
    val state = mutableState.asStateFlow()

    val events = MutableSharedFlow<Any>().asSharedFlow()

    /**
     * Replaced as a whole, never changed in place. Each change is followed by refreshState so the
     * state flow stays in step with it.
     */
    private var products: List<ShareCardProductModel> = emptyList()

    override fun onInit() {
        // The loading flag stays on until the mapped list is stored. If the request fails, the
        // list becomes empty.
        loading.update { true }

        launch {
            val response = repository.getCartProducts(route.cartId)

            this@ShareCartViewModelKmm.products =
                response.getOrNull()
                    ?.map { model ->
                        ShareCardProductModel(
                            id = model.id ?: "",
                            amount = model.quantity ?: 0,
                            name = model.name ?: "",
                            image = model.photos
                                ?.mapNotNull {
                                    // The image is the first photo that has a url or a
                                    // fallbackUrl, else an empty string.
                                    it.photo?.url ?: it.photo?.fallbackUrl
                                }
                                ?.firstOrNull() ?: "",
                            initialPrice = model.price ?: 0.0,
                            discountPrice = mapDiscountPrice(model.price, model.quantity),
                            // products with a price start selected
                            isSelect = (model.price ?: 0.0) > 0.0,
                            isAvailable = (model.price ?: 0.0) > 0.0,
                            priceText = mapPriceText(model.price, model.quantity),
                            isPreorder = model.isPreorder ?: false,
                            isPromo = model.isPromo ?: false,
                            restrictionQuantity = model.maxQuantity?.takeIf { quantity -> quantity > 0 } ?: 99,
                            isLimitReached = (model.quantity ?: 0) >=
                                (model.maxQuantity?.takeIf { it > 0 } ?: 99),
                        )
                    }?.sortedBy { !it.isAvailable }
                    ?: emptyList()
            loading.update { false }
            refreshState()
        }
    }

    private fun refreshState() {
        // True only when no product has a price. It drives shiftBottom, and it is also true for an
        // empty list.
        val isEnableAdd = products.none { it.isAvailable }

        // Only products that are both available and selected are counted in the button text.
        val countProducts = products.filter { it.isAvailable && it.isSelect }

        val totalString =
            strings.strings_cart_share_all_to_cart(countProducts.size)

        // Counts any selected product, including unavailable ones that were selected through
        // focus.
        val isShowAddToCart = products.any { it.isSelect }

        mutableState.update {
            CartSharingViewState(
                viewTypes =
                    products
                        .mapIndexed { index, item ->
                            ShareCartVT(
                                product = item,
                                onClickAdd = ::onPlusClick,
                                onClickMinus = ::onMinusClick,
                                onItemOfFocus = ProductIndexHandler(index = index),
                                onChangeSelect = ::onCheckBoxClick,
                                onChangeAmount = ::changeAmountClick,
                            )
                        },
                shiftBottom = isEnableAdd,
                isEnableAdd = isShowAddToCart,
                buttonText = totalString,
            )
        }
    }

    private fun onCheckBoxClick(
        model: ShareCardProductModel,
        isSelect: Boolean,
    ) {
        products =
            products.map {
                if (it.id == model.id) {
                    // Copies the passed model rather than the stored one, so the passed model's
                    // fields replace the stored entry.
                    model.copy(isSelect = isSelect)
                } else {
                    it
                }
            }
        refreshState()
    }

    private fun onMinusClick(model: ShareCardProductModel) {
        changeAmount(model, model.amount - 1)
    }

    private fun onPlusClick(model: ShareCardProductModel) {
        changeAmount(model, model.amount + 1)
    }

    private fun changeAmountClick(
        model: ShareCardProductModel,
        amount: String,
    ) {
        // Text that does not parse as an integer is treated as an amount of 1.
        changeAmount(model, amount.toIntOrNull() ?: 1)
    }

    private inner class ProductIndexHandler(
        private val index: Int,
    ) : (Boolean) -> Unit {
        override fun invoke(hasFocus: Boolean) {
            // Focus gain marks the product at this index as selected. Focus loss, or an index
            // beyond the list, changes nothing.
            if (hasFocus) {
                products.getOrNull(index)?.let { product ->
                    products =
                        products.map {
                            if (it.id == product.id) {
                                product.copy(isSelect = hasFocus)
                            } else {
                                it
                            }
                        }
                    refreshState()
                }
            }
        }
    }

    private fun changeAmount(
        model: ShareCardProductModel,
        value: Int,
    ) {
        products =
            products.map {
                if (it.id == model.id) {
                    // Limits the amount to the range 1 to 99. For example, 150 becomes 99 here,
                    // and 0 stays 0 here and becomes 1 on the next step.
                    val realValue = value.takeIf { value < 99 } ?: 99
                    val realVal =
                        realValue.takeIf { value > 0 } ?: 1

                    // Total for the row. For example, price 100 and amount 3 gives text built from
                    // 300.
                    val sumText =
                        strings.strings_cart_price_format(
                            (model.initialPrice * realVal).toPriceString(),
                        )
                    // The per-item price text is only set when more than one item is chosen. With
                    // amount 3 and price 100 it is built from 100. It is stored in discountPrice.
                    val oneItemSum =
                        if (realVal > 1) {
                            model.initialPrice.toPriceString()
                        } else {
                            null
                        }?.let { price ->
                            strings.strings_cart_price_one_item(price)
                        }

                    // Compared against the product's own limit, which can be below 99. With
                    // restrictionQuantity 5, an amount of 5 sets isLimitReached, but the amount
                    // itself is still only capped at 99.
                    val isMax = realVal >= model.restrictionQuantity

                    model.copy(
                        amount = realVal,
                        discountPrice = oneItemSum,
                        priceText = sumText,
                        isLimitReached = isMax,
                    )
                } else {
                    it
                }
            }
        refreshState()
    }
}
