/*
 * Defines the closed set of row kinds for an order-confirmation list, each carrying its display
 * data and the callbacks a row invokes on user action. Most kinds override onComparison from
 * BaseViewType to choose which fields decide whether an old and a new item match. Each override
 * first casts both items to its own kind and returns false if either cast fails, so items of
 * different kinds never match. Callback fields are left out of every comparison.
 */
package ru.renrevia.domain.cart.confirmorder

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.cart.models.DeliveryInfoOrderModel
import ru.renrevia.domain.cart.models.PriceBlockModel
import ru.renrevia.domain.cart.models.PriceCartModel
import ru.renrevia.domain.cart.models.ProductPhotoModel
import ru.renrevia.domain.cart.models.PromoBlockModel
import ru.renrevia.domain.cart.models.VitaminsBlockModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.AutoDestPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel

/**
 * Being sealed, every kind is declared here, so a when over ConfirmOrderVT can cover all cases
 * without an else branch.
 */
sealed class ConfirmOrderVT : BaseViewType() {

    /**
     * A single shared instance, since this row holds no data.
     */
    object RecipeProductLabel : ConfirmOrderVT()

    data class ProductCard(
        val product: CartProductModel,
        val isLastProduct: Boolean,
        val hasRecipeProducts: Boolean,
        val onProductCardClick: (CartProductModel) -> Unit,
        val hideProductDetails: (Boolean) -> Unit
    ) : ConfirmOrderVT() {
        /**
         * Matches on product, isLastProduct and hasRecipeProducts; two cards that differ only in
         * their click or hide callbacks count as the same here, although the data class equals
         * would still tell them apart.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductCard ?: return false
            val oldItem = _oldItem as? ProductCard ?: return false
            return newItem.product == oldItem.product &&
                    newItem.isLastProduct == oldItem.isLastProduct &&
                    newItem.hasRecipeProducts == oldItem.hasRecipeProducts
        }
    }

    data class Discounts(
        val indexStepText: String,
        val vitModel: VitaminsBlockModel,
        val promoCodeModel: PromoBlockModel,
        val priceBlock: PriceBlockModel,
        val deliveryInfoModel: DeliveryInfoOrderModel?
    ) : ConfirmOrderVT() {

        /**
         * indexStepText is not compared, so a changed step label alone still counts as a match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? Discounts ?: return false
            val oldItem = _oldItem as? Discounts ?: return false
            return newItem.vitModel == oldItem.vitModel &&
                    newItem.priceBlock == oldItem.priceBlock &&
                    newItem.promoCodeModel == oldItem.promoCodeModel &&
                    newItem.deliveryInfoModel == oldItem.deliveryInfoModel
        }
    }

    data class AutoDestDelivery(
        val indexStepText: String,
        val isAutoDestSelected: Boolean,
        val autoDestModel: AutoDestPreferencesModel?,
        val cityModel: CityPreferencesModel?,
        val selectAutoDestClick: () -> Unit,
        val openAutoDestInfo: () -> Unit
    ) : ConfirmOrderVT() {
        /**
         * Matches on autoDestModel, cityModel and indexStepText; the selection flag and both
         * callbacks are not compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AutoDestDelivery ?: return false
            val oldItem = _oldItem as? AutoDestDelivery ?: return false
            return newItem.autoDestModel == oldItem.autoDestModel &&
                    newItem.cityModel == oldItem.cityModel &&
                    newItem.indexStepText == oldItem.indexStepText
        }
    }

    /**
     * A plain class rather than a data class, so it has no generated equals.
     */
    class AuthStage(
        val onSignInClick: () -> Unit
    ) : ConfirmOrderVT()

    data class ConfirmButton(
        val isLoading: Boolean,
        val isUserAuth: Boolean,
        val isAutoDestSelected: Boolean,
        val priceModel: PriceCartModel,
        val confirmButtonClick: () -> Unit
    ) : ConfirmOrderVT() {
        /**
         * Computed once when the item is built from constructor values, so copy() gives a matching
         * value. Example: isLoading false, isUserAuth true, isAutoDestSelected true, isNeedMinSum
         * true gives false, and the button stays disabled until the minimum sum is no longer
         * needed.
         */
        val isButtonEnabled = !isLoading
                && isUserAuth
                && isAutoDestSelected
                && priceModel.isNeedMinSum.not()


        /**
         * isButtonEnabled is not compared directly, but it derives only from the four compared
         * fields, so equal inputs always give the same value.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ConfirmButton ?: return false
            val oldItem = _oldItem as? ConfirmButton ?: return false
            return newItem.isLoading == oldItem.isLoading &&
                    newItem.isUserAuth == oldItem.isUserAuth &&
                    newItem.isAutoDestSelected == oldItem.isAutoDestSelected &&
                    newItem.priceModel == oldItem.priceModel
        }
    }

    data class CarouselBanner(
        val model: CarouselBlockModel
    ) : ConfirmOrderVT()

    data class TitleProducts(
        val amountGoods: Int,
        val hasBanners: Boolean,
        val changeGoodsClick: () -> Unit
    ) : ConfirmOrderVT() {
        /**
         * Only amountGoods decides a match; a change to hasBanners alone still counts as the same
         * item.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? TitleProducts ?: return false
            val oldItem = _oldItem as? TitleProducts ?: return false
            return newItem.amountGoods == oldItem.amountGoods
        }
    }

    data class ProductPhotosList(
        val photos: List<ProductPhotoModel>,
        val hasRecipeProducts: Boolean,
        val showProductDetails: (Boolean) -> Unit
    ) : ConfirmOrderVT() {
        /**
         * Photos are compared with List equality, which is element by element and in order.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductPhotosList ?: return false
            val oldItem = _oldItem as? ProductPhotosList ?: return false
            return newItem.photos == oldItem.photos &&
                    newItem.hasRecipeProducts == oldItem.hasRecipeProducts
        }
    }
}
