/*
 * Lists every screen an incoming intent can be routed to, as a closed set of destinations. Cases
 * that carry data are classes holding the id, model or text their screen needs. Cases without data
 * are singleton objects, so each of them has exactly one instance.
 */
package ru.renrevia.domain.deeplink

import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ReferralInfoTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel

/**
 * Because the class is sealed, a when expression over it can be exhaustive, so adding a case makes
 * every such when handle it. The class cases are not data classes, so two instances with equal
 * payloads are not equal.
 */
sealed class DeeplinkDestination {
    class ProductCardDestination(val data: ProductTmpModel) : DeeplinkDestination()
    class CategoryDetailDestination(val categoryModel: CategoryTmpModel) : DeeplinkDestination()
    class ReferralInfoDestination(val referralInfo: ReferralInfoTmpModel) : DeeplinkDestination()
    class MiniShopDestination(val miniShopModel: MiniShopTmpModel) : DeeplinkDestination()
    class SearchDestination(val searchModel: SearchTmpModel) : DeeplinkDestination()
    class BrandDestination(val data: String) : DeeplinkDestination()
    class FeedBackDialogDestination(val uid: String) : DeeplinkDestination()
    class DiscountDestination(val data: DiscountDetailTmpModel) : DeeplinkDestination()
    class CategoryDestination(val categoryModel: CategoryAddTmpModel) : DeeplinkDestination()
    /**
     * Both ids default to null, and the last-order deeplink builds this case without naming any
     * order.
     */
    class OrderDetailDestination(val id: String? = null, val uid: String? = null) : DeeplinkDestination()
    class CartShareDestination(val key: String) : DeeplinkDestination()
    class StaticTextDestination(val data: String) : DeeplinkDestination()

    /**
     * isShowButtonReview stays false unless a caller sets it.
     */
    class AutoDestDestination(
        val id: String,
        val isShowButtonReview: Boolean = false
    ) : DeeplinkDestination()

    class AutoDestReviewDestination(val autoDestId: String) : DeeplinkDestination()

    object MainScreen : DeeplinkDestination()
    object AllDiscountDestination : DeeplinkDestination()
    object SearchHistoryDestination : DeeplinkDestination()
    object FavoritesDestination : DeeplinkDestination()
    object CartDestination : DeeplinkDestination()
    object OrdersDestination : DeeplinkDestination()
    object FriendsDestination : DeeplinkDestination()
    object UserProfileDestination : DeeplinkDestination()
    object VitaminsDestination : DeeplinkDestination()
    object UserHistoryDestination : DeeplinkDestination()
    object NotificationDestination : DeeplinkDestination()
    /**
     * The handler returns this when an intent matches no route or fails a login or non-empty-id
     * check.
     */
    object Unknown : DeeplinkDestination()
}
