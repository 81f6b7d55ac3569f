/*
 * Turns banner responses from the data layer into typed banner models, and keeps a table of
 * per-placement BannerParams builders. createBanners parses each banner's url with ktor's Url,
 * takes the first element that nonBlankValues returns, lowercases it and looks it up in factories;
 * an unparsable or null link, an empty result or an unknown key falls back to WebBannerModel.
 * Every model in one call gets the same params, and its index in the input list as its position.
 * paramsProviders is a separate lookup that createBanners never reads.
 */
package ru.renrevia.domain.core.factory

import io.ktor.http.Url
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.domain.core.models.banners.BannerParams
import ru.renrevia.domain.core.models.banners.BannerPlaceEnum
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.core.models.banners.BrandBannerModel
import ru.renrevia.domain.core.models.banners.CategoryBannerModel
import ru.renrevia.domain.core.models.banners.DiscountBannerModel
import ru.renrevia.domain.core.models.banners.InviteFriendsBannerModel
import ru.renrevia.domain.core.models.banners.MiniShopBannerModel
import ru.renrevia.domain.core.models.banners.ProductBannerModel
import ru.renrevia.domain.core.models.banners.SearchBannerModel
import ru.renrevia.domain.core.models.banners.WebBannerModel
import ru.renrevia.utils.extensions.nonBlankValues

/**
 * The class has no instance state, and everything lives in the companion object, so the two maps
 * are single shared instances for all callers.
 */
class BannersFactory {

    companion object {
        /**
         * Keys are compared with a lowercased string, so a key containing uppercase letters could
         * never be selected. "services", "loyalty" and the "user" fallback build WebBannerModel,
         * which is also what createBanners uses for unknown keys. Each lambda takes the response,
         * the shared params and the list index, unchanged.
         */
        val factories = hashMapOf<String, (BannerResponse, BannerParams, Int) -> BaseBannerModel>(
            "category" to { response, params, position -> CategoryBannerModel(response, params, position) },
            "search" to { response, params, position -> SearchBannerModel(response, params, position) },
            "services" to { response, params, position -> WebBannerModel(response, params, position) },
            "mini-shop" to { response, params, position -> MiniShopBannerModel(response, params, position) },
            "user" to { response, params, position ->
                if (runCatching { Url(response.url ?: "") }.getOrNull()?.nonBlankValues()?.elementAtOrNull(1) == "friends") {
                    // The link is parsed the same way as in createBanners, so both "/user/friends"
                    // and an absolute link give the path segments ["user", "friends"] and reach
                    // this branch.
                    InviteFriendsBannerModel(response, params, position)
                } else {
                    // A null link, or any "user" link whose second path segment is not "friends",
                    // is shown as a plain web banner.
                    WebBannerModel(response, params, position)
                }
            },
            "\u043f\u0440\u043e\u0437\u0434\u043e\u0440\u043e\u0432\u044c\u0435" to { response, params, position -> WebBannerModel(response, params, position) },
            "product" to { response, params, position -> ProductBannerModel(response, params, position) },
            "brand" to { response, params, position -> BrandBannerModel(response, params, position) },
            "promotions" to { response, params, position -> DiscountBannerModel(response, params, position) },
            "loyalty" to { response, params, position -> WebBannerModel(response, params, position) }
        )

        /**
         * Each value is a lambda, so every invocation builds a new BannerParams rather than
         * handing out one shared object. The numeric argument is 12 for most placements, 40 for
         * MiniShop and 1 for SearchThrough and ProductThrough. Some view-model names appear under
         * several placements, for example "SearchViewModelKmm" for Search, EmptySearch and
         * SearchThrough. Looking up a BannerTypeParam with no entry returns null from the HashMap.
         */
        val paramsProviders: HashMap<BannerTypeParam, () -> BannerParams> = hashMapOf(
            BannerTypeParam.Search to { BannerParams(BannerPlaceEnum.SearchResultBanner, "SearchViewModelKmm", "search_phrase", 12, pageType = AnalyticsInfoPages.SEARCH) },
            BannerTypeParam.EmptySearch to { BannerParams(BannerPlaceEnum.SearchEmptyBanner, "SearchViewModelKmm", "search_empty", 12, pageType = AnalyticsInfoPages.SEARCH) },
            BannerTypeParam.Category to { BannerParams(BannerPlaceEnum.CategoryTopBanner, "CategoryAdditionViewModelKmm", "category", 12, pageType = AnalyticsInfoPages.CATEGORY) },
            BannerTypeParam.HomeCarousel to { BannerParams(BannerPlaceEnum.MainTopBanner, "RenreviaViewModelKmm", "home_carousel", 12, pageType = AnalyticsInfoPages.MAIN_PAGE) },
            BannerTypeParam.MiniShop to { BannerParams(BannerPlaceEnum.MinishopBanner, "RenreviaViewModelKmm", "home_minishops", 40, pageType = AnalyticsInfoPages.MINI_SHOPS) },
            BannerTypeParam.Cart to { BannerParams(BannerPlaceEnum.CartBanner, "CartViewModelKmm", "basket", 12, pageType = AnalyticsInfoPages.CART) },
            BannerTypeParam.Product to { BannerParams(BannerPlaceEnum.ProductBanner, "ProductItemViewModelKmm", "product", 12, pageType = AnalyticsInfoPages.PRODUCT) },
            BannerTypeParam.Promotions to { BannerParams(BannerPlaceEnum.ActionsTopBanner, "AllDiscountsViewModelKmm", "promotions", 12, pageType = AnalyticsInfoPages.LIST_PROMOTIONS) },
            BannerTypeParam.Discount to { BannerParams(BannerPlaceEnum.SalesTopBanner, "DiscountsViewModelKmm", "search_discount", 12, pageType = AnalyticsInfoPages.MAIN_DISCOUNTS) },
            BannerTypeParam.Vitamins to { BannerParams(BannerPlaceEnum.AddVitsBanner, "ProductVitsViewModelKmm", "additional_vitamins", 12, pageType = AnalyticsInfoPages.DOP_VITS) },
            BannerTypeParam.SubCategory to { BannerParams(BannerPlaceEnum.SubcategoryTopBanner, "CategoryGoodsViewModelKmm", "subcategory", 12, pageType = AnalyticsInfoPages.CATEGORY) },

            BannerTypeParam.OrderCheckout to { BannerParams(BannerPlaceEnum.OrderCheckoutPoster, "ConfirmOrderViewModelKmm", "checkout", 12, pageType = AnalyticsInfoPages.ORDER_CHECKOUT) },
            BannerTypeParam.WaitList to { BannerParams(BannerPlaceEnum.WaitListPoster, "WaitListViewModelKmm", "user_personal_account", 12, pageType = AnalyticsInfoPages.WAIT_LIST) },
            BannerTypeParam.UserVitsRoot to { BannerParams(BannerPlaceEnum.UserVitsRootPoster, "VitaminsViewModelKmm", "user_personal_account", 12, pageType = AnalyticsInfoPages.USER_VITS_ROOT) },
            BannerTypeParam.InviteFriend to { BannerParams(BannerPlaceEnum.InviteFriendPoster, "InviteFriendsViewModelKmm", "user_personal_account", 12, pageType = AnalyticsInfoPages.INVITE_FRIEND) },
            BannerTypeParam.Charity to { BannerParams(BannerPlaceEnum.CharityPoster, "CharityFundViewModelKmm", "user_personal_account", 12, pageType = AnalyticsInfoPages.CHARITY) },
            BannerTypeParam.Orders to { BannerParams(BannerPlaceEnum.UserHistoryMiddle, "OrdersListViewModel", "user_personal_account", 12, pageType = AnalyticsInfoPages.USER_HISTORY) },
            BannerTypeParam.MainFavorites to { BannerParams(BannerPlaceEnum.MainFavorites, "MainFavoritesViewModel", "user_personal_account", 12, pageType = AnalyticsInfoPages.FAVORITES) },
            BannerTypeParam.ActionDetail to { BannerParams(BannerPlaceEnum.ActionDetail, "ActionDetailViewModel", "promotion", 12, pageType = AnalyticsInfoPages.ACTIONS) },
            BannerTypeParam.HomeFooter to { BannerParams(BannerPlaceEnum.HomeFooter, "RenreviaViewModelKmm", "social_app", 12, pageType = AnalyticsInfoPages.MAIN_PAGE) },
            BannerTypeParam.PromotionsFooter to { BannerParams(BannerPlaceEnum.PromotionsFooter, "DiscountsViewModelKmm", "social_app", 12, pageType = AnalyticsInfoPages.MAIN_DISCOUNTS) },
            BannerTypeParam.BoughtBeforeFooter to { BannerParams(BannerPlaceEnum.BoughtBeforeFooter, "UserBoughtBeforeViewModel", "social_app", 12, pageType = AnalyticsInfoPages.BOUGHT_BEFORE) },
            BannerTypeParam.UserVitsFooter to { BannerParams(BannerPlaceEnum.UserVitsFooter, "MyVitaminsViewModel", "social_app", 12, pageType = AnalyticsInfoPages.USER_VITS_ROOT) },
            BannerTypeParam.UserHistoryFooter to { BannerParams(BannerPlaceEnum.UserHistoryFooter, "OrdersListViewModel", "social_app", 12, pageType = AnalyticsInfoPages.USER_HISTORY) },
            BannerTypeParam.MainFavoritesFooter to { BannerParams(BannerPlaceEnum.MainFavoritesFooter, "MainFavoritesViewModel", "social_app", 12, pageType = AnalyticsInfoPages.FAVORITES) },
            BannerTypeParam.SearchThrough to { BannerParams(BannerPlaceEnum.SearchThroughBanner, "SearchViewModelKmm", "search_through_banner", 1, pageType = AnalyticsInfoPages.SEARCH) },
            BannerTypeParam.ProductThrough to { BannerParams(BannerPlaceEnum.ProductThroughBanner, "ProductItemViewModelKmm", "product_through_banner", 1, pageType = AnalyticsInfoPages.PRODUCT) },
        )

        /**
         * The result has exactly one model per response, in input order, and an empty list gives
         * an empty result. The ArrayList is created with response.size as its capacity, so adding
         * never needs to grow it. Only the Url parsing is wrapped in runCatching, so an exception
         * thrown by a model constructor reaches the caller. For example, a banner whose first
         * element is "Brand" is lowercased to "brand" and becomes a BrandBannerModel.
         */
        fun createBanners(response: List<BannerResponse>, params: BannerParams) =
            ArrayList<BaseBannerModel>(response.size).apply {
                // The index i counts every banner, including those that fall back to web models,
                // so positions run 0 to size minus 1 with no gaps. A list of three banners gives
                // positions 0, 1 and 2.
                response.forEachIndexed { i, banner ->
                    // The first path segment of the banner link selects the banner type
                    val bannerType = runCatching { Url(banner.url ?: "") }.getOrNull()?.nonBlankValues()?.firstOrNull()?.lowercase()

                    // The lookup yields null either when bannerType is null (null link, parse
                    // failure or no first element) or when the key is not in factories. In both
                    // cases the elvis branch supplies a lambda that builds WebBannerModel, so
                    // every banner still produces a model.
                    val factory = bannerType?.let { type -> factories[type] }
                        ?: { bannerResponse, bannerParams, position -> WebBannerModel(bannerResponse, bannerParams, position) }
                    // For "user" banners the chosen lambda parses the same url a second time to
                    // inspect the second element, independently of the parse done above.
                    add(factory(banner, params, i))
                }
            }
    }

}
