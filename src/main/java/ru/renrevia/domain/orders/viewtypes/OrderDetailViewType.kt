/*
 * Models each row of an order detail list as one subclass of a sealed type, so code that renders
 * the list can branch over a closed set of cases. Rows carry display data together with click
 * callbacks as lambdas. Three rows override onComparison, which returns true only when both
 * arguments are that same row class and their chosen fields match.
 */
package ru.renrevia.domain.orders.viewtypes

import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.AutoDestModel
import ru.renrevia.domain.orders.ProductOrder
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point

sealed class OrderDetailViewType : BaseViewType() {
    data class OrderProduct(
        val product: ProductOrder,
        val vitaminsToBeCredited: Int,
        val onProductClick: (productId: String) -> Unit,
        val onDeleteFromCartClick: (productId: String) -> Unit,
        val onPutAtCartClick: (product: ProductOrder) -> Unit
    ) : OrderDetailViewType() {
        /**
         * A different cart flag makes the result false even for the same product: id "a" with
         * isItemInCart false against id "a" with true gives false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newProduct = _newItem as? OrderProduct ?: return false
            val oldProduct = _oldItem as? OrderProduct ?: return false
            return newProduct.product.id == oldProduct.product.id && newProduct.product.isItemInCart == oldProduct.product.isItemInCart
        }
    }
    data class GiftOrderProduct(
        val product: ProductOrder,
        val onProductClick: (productId: String) -> Unit,
        val onDeleteFromCartClick: (productId: String) -> Unit,
        val onPutAtCartClick: (product: ProductOrder) -> Unit
    ) : OrderDetailViewType() {
        /**
         * Same rule as OrderProduct, but a plain OrderProduct passed in either argument fails the
         * cast and yields false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newProduct = _newItem as? GiftOrderProduct ?: return false
            val oldProduct = _oldItem as? GiftOrderProduct ?: return false
            return newProduct.product.id == oldProduct.product.id && newProduct.product.isItemInCart == oldProduct.product.isItemInCart
        }
    }

    data class OrderMapView(
        val autoDestId: String,
        val point: Point?,
        val cityArea: BoundingPointBox?,
        val isShowAutoDest: Boolean,
        val mapUrl: String,
        val mapCityUrl: String,
        val onMapClick: (Point) -> Unit,
        val isVisibleMapView: StateFlow<Boolean>
    ) : OrderDetailViewType()

    data class OrderDetailPrice(
        val orderPrice: String
    ) : OrderDetailViewType()

    data class OrderAutoDestAddress(
        val autodestText: String
    ) : OrderDetailViewType()

    data class OrderAutoDestInfo(
        val autoDest: AutoDestModel,
        val workMode: String,
        val reviewsCountText: String,
        val onInfoClick: (String) -> Unit,
        val onPhoneClick: (String) -> Unit
    ) : OrderDetailViewType() {
        /**
         * Only reviewsCountText is compared, so two items with different autoDest but equal text
         * return true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? OrderAutoDestInfo ?: return false
            val oldItem = _oldItem as? OrderAutoDestInfo ?: return false

            return newItem.reviewsCountText == oldItem.reviewsCountText
        }
    }

    data class OrderRetentionDate(
        val text: String,
        val retentionColor: Int?
    ) : OrderDetailViewType()
    data class Review(val onClick: (Int) -> Unit) : OrderDetailViewType()
}
