/*
 * Gathers product state into one immutable value: availability and kit flags, cart and callback
 * holders, banner, variant groups, the selected vendor item, user preferences, analogs,
 * progressive discount, reviews with their sort settings, and a shared flow for kit scrolling. Its
 * two methods derive the current selection by combining groupInfoResult with selectedProduct.
 */
package ru.renrevia.domain.product.models

import kotlinx.coroutines.flow.SharedFlow
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ItemInfoLevel
import ru.renrevia.data.product.models.productModel.AnalogForProductModel
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.ProgressiveDiscountModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.domain.product.mappers.findSelectedItemInfo

data class ProductExecuteModel(
    val isKit: Boolean,
    val isAvailable: Boolean,
    val cartModel: ProductCartModel,
    val callbackContainer: ProductCardCallbackContainer,
    val bannerModel: CarouselBlockModel,
    val groupInfoResult: GroupInfoResult?,
    val selectedProduct: GoodVendorModel?,
    val userPrefs: UserPreferencesModel?,
    val analogsWithType: AnalogForProductModel?,
    val productKitScrollerFlow: SharedFlow<Unit>,
    val prDiscountModel: ProgressiveDiscountModel?,
    val reviewList: List<ProductReviewModel>,
    val videoDescUrl: String?,
    val type: PriceAndRestType,
    val typeKey: String? = null,
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
    val analogType: AnalogType?,
) {
    /**
     * Delegates to the imported findSelectedItemInfo extension, called with this model as its
     * receiver.
     */
    fun getSelectedItemInfo(): ItemInfo? {
        return findSelectedItemInfo()
    }

    // The group level whose items contain the currently selected product
    fun getSelectedItemVariants(): ItemInfoLevel? {
        // Returns the first group holding a matching id; null when groupInfoResult or groupItems
        // is null or nothing matches. The == true comparison turns a null itemInfos into no match,
        // and with a null selectedProduct only an item with a null id can match.
        return groupInfoResult?.groupItems?.firstOrNull { group ->
            group.itemInfos?.any { item ->
                item.id == selectedProduct?.id
            } == true
        }
    }
}
