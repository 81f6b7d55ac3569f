/*
 * Turns server banner responses into typed banner models and supplies ready-made banner parameters
 * for each screen placement. createBanners parses each response URL, uses its lowercased first
 * value to pick a constructor lambda from the type map, and passes that lambda the response, the
 * caller's params and the item's position in the list. If the URL is null or fails to parse, or no
 * key matches, the banner becomes a WebBannerModel. paramProvidersByType is a separate public
 * table keyed by BannerTypeParam, and createBanners never reads it.
 */
package ru.renrevia.feature.core.domain.model

import io.ktor.http.Url
import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.utils.extensions.nonBlankValues

object BannersFactory {

    /**
     * Keys must be lowercase because createBanners lowercases the value before the lookup, so a
     * key containing capitals could never match. For example, if the first value is "Category", it
     * becomes "category" and yields a CategoryBannerModel. The Cyrillic key is matched the same
     * way. Entries that map to createWebBanner give the same result as an unknown key, but they
     * list those types explicitly.
     */
    private val bannerFactoriesByType: HashMap<String, (BannerResponse, BannerParams, Int) -> BaseBannerModel> = hashMapOf(
        "category" to { response, params, index -> CategoryBannerModel(response, params, index) },
        "search" to { response, params, index -> SearchBannerModel(response, params, index) },
        "services" to { response, params, index -> createWebBanner(response, params, index) },
        "mini-shop" to { response, params, index -> MiniShopBannerModel(response, params, index) },
        "user" to { response, params, index ->
            (runCatching { Url(response.url ?: "") }.getOrNull()?.nonBlankValues()?.elementAtOrNull(1) == "friends").let {
                // The URL is parsed as in createBanners, so "/user/friends" and an absolute URL
                // both give the path segments ["user", "friends"]. A null URL falls through to a
                // web banner.
                if (it) {
                    // The match on the second value is exact and case-sensitive, unlike the
                    // lowercased first value. So "/user/friends" yields an
                    // InviteFriendsBannerModel, while "/user/Friends" falls to the web banner.
                    InviteFriendsBannerModel(response, params, index)
                } else {
                    // This branch also handles a user URL with only one value, because
                    // elementAtOrNull(1) returns null and null never equals "friends".
                    createWebBanner(response, params, index)
                }
            }
        },
        "проздоровье" to { response, params, index -> createWebBanner(response, params, index) },
        "product" to { response, params, index -> ProductBannerModel(response, params, index) },
        "brand" to { response, params, index -> BrandBannerModel(response, params, index) },
        "promotions" to { response, params, index -> DiscountBannerModel(response, params, index) },
        "loyalty" to { response, params, index -> createWebBanner(response, params, index) },
    )

    /**
     * Each value is a lambda, so every call builds a new BannerParams instead of sharing one
     * instance. Looking up a BannerTypeParam that has no entry returns null from the map. The
     * integer argument is 12 in most entries, 10 in the two mini-shop placements and 1 in the two
     * through-banner placements. The fifth argument is null in every entry. Several placements
     * share a view model name or the same string value, such as "user_personal_account" or
     * "social_app".
     */
    val paramProvidersByType: HashMap<BannerTypeParam, () -> BannerParams> = hashMapOf(
        BannerTypeParam.Search to { BannerParams(BannerPlaceEnum.SearchResultBanner, "SearchViewModelKmm", "search_phrase", 12, null, AnalyticsInfoPages.SEARCH) },
        BannerTypeParam.EmptySearch to { BannerParams(BannerPlaceEnum.SearchEmptyBanner, "SearchViewModelKmm", "search_empty", 12, null, AnalyticsInfoPages.SEARCH) },
        BannerTypeParam.Category to { BannerParams(BannerPlaceEnum.CategoryTopBanner, "CategoryAdditionViewModelKmm", "category", 12, null, AnalyticsInfoPages.CATEGORY) },
        BannerTypeParam.HomeCarousel to { BannerParams(BannerPlaceEnum.MainTopBanner, "RenreviaViewModelKmm", "home_carousel", 12, null, AnalyticsInfoPages.MAIN_PAGE) },
        BannerTypeParam.MiniShopTop to { BannerParams(BannerPlaceEnum.MinishopTopBanner, "RenreviaViewModelKmm", "home_minishops_top", 10,  null, AnalyticsInfoPages.MINI_SHOPS) },
        BannerTypeParam.MiniShopBottom to { BannerParams(BannerPlaceEnum.MinishopBottomBanner, "RenreviaViewModelKmm", "home_minishops_bottom", 10,  null, AnalyticsInfoPages.MINI_SHOPS) },
        BannerTypeParam.Cart to { BannerParams(BannerPlaceEnum.CartBanner, "CartViewModelKmm", "basket", 12, null, AnalyticsInfoPages.CART) },
        BannerTypeParam.Product to { BannerParams(BannerPlaceEnum.ProductBanner, "ProductItemViewModelKmm", "product", 12, null, AnalyticsInfoPages.PRODUCT) },
        BannerTypeParam.Promotions to { BannerParams(BannerPlaceEnum.ActionsTopBanner, "AllDiscountsViewModelKmm", "promotions", 12, null, AnalyticsInfoPages.LIST_PROMOTIONS) },
        BannerTypeParam.Discount to { BannerParams(BannerPlaceEnum.SalesTopBanner, "DiscountsViewModelKmm", "search_discount", 12, null, AnalyticsInfoPages.MAIN_DISCOUNTS) },
        BannerTypeParam.Vitamins to { BannerParams(BannerPlaceEnum.AddVitsBanner, "ProductVitsViewModelKmm", "additional_vitamins", 12, null, AnalyticsInfoPages.DOP_VITS) },
        BannerTypeParam.SubCategory to { BannerParams(BannerPlaceEnum.SubcategoryTopBanner, "CategoryGoodsViewModelKmm", "subcategory", 12, null, AnalyticsInfoPages.CATEGORY) },
        BannerTypeParam.OrderCheckout to { BannerParams(BannerPlaceEnum.OrderCheckoutPoster, "ConfirmOrderViewModelKmm", "checkout", 12, null, AnalyticsInfoPages.ORDER_CHECKOUT) },
        BannerTypeParam.WaitList to { BannerParams(BannerPlaceEnum.WaitListPoster, "WaitListViewModelKmm", "user_personal_account", 12, null, AnalyticsInfoPages.WAIT_LIST) },
        BannerTypeParam.UserVitsRoot to { BannerParams(BannerPlaceEnum.UserVitsRootPoster, "VitaminsViewModelKmm", "user_personal_account", 12, null, AnalyticsInfoPages.USER_VITS_ROOT) },
        BannerTypeParam.InviteFriend to { BannerParams(BannerPlaceEnum.InviteFriendPoster, "InviteFriendsViewModelKmm", "user_personal_account", 12, null, AnalyticsInfoPages.INVITE_FRIEND) },
        BannerTypeParam.Charity to { BannerParams(BannerPlaceEnum.CharityPoster, "CharityFundViewModelKmm", "user_personal_account", 12, null, AnalyticsInfoPages.CHARITY) },
        BannerTypeParam.Orders to { BannerParams(BannerPlaceEnum.UserHistoryMiddle, "OrdersListViewModel", "user_personal_account", 12, null, AnalyticsInfoPages.USER_HISTORY) },
        BannerTypeParam.MainFavorites to { BannerParams(BannerPlaceEnum.MainFavorites, "MainFavoritesViewModel", "user_personal_account", 12, null, AnalyticsInfoPages.FAVORITES) },
        BannerTypeParam.ActionDetail to { BannerParams(BannerPlaceEnum.ActionDetail, "ActionDetailViewModel", "promotion", 12, null, AnalyticsInfoPages.ACTIONS) },
        BannerTypeParam.HomeFooter to { BannerParams(BannerPlaceEnum.HomeFooter, "RenreviaViewModelKmm", "social_app", 12, null, AnalyticsInfoPages.MAIN_PAGE) },
        BannerTypeParam.PromotionsFooter to { BannerParams(BannerPlaceEnum.PromotionsFooter, "DiscountsViewModelKmm", "social_app", 12, null, AnalyticsInfoPages.MAIN_DISCOUNTS) },
        BannerTypeParam.BoughtBeforeFooter to { BannerParams(BannerPlaceEnum.BoughtBeforeFooter, "UserBoughtBeforeViewModel", "social_app", 12, null, AnalyticsInfoPages.BOUGHT_BEFORE) },
        BannerTypeParam.UserVitsFooter to { BannerParams(BannerPlaceEnum.UserVitsFooter, "MyVitaminsViewModel", "social_app", 12, null, AnalyticsInfoPages.USER_VITS_ROOT) },
        BannerTypeParam.UserHistoryFooter to { BannerParams(BannerPlaceEnum.UserHistoryFooter, "OrdersListViewModel", "social_app", 12, null, AnalyticsInfoPages.USER_HISTORY) },
        BannerTypeParam.MainFavoritesFooter to { BannerParams(BannerPlaceEnum.MainFavoritesFooter, "MainFavoritesViewModel", "social_app", 12, null, AnalyticsInfoPages.FAVORITES) },
        BannerTypeParam.SearchThrough to { BannerParams(BannerPlaceEnum.SearchThroughBanner, "SearchViewModelKmm", "search_through_banner", 1, null, AnalyticsInfoPages.SEARCH) },
        BannerTypeParam.ProductThrough to { BannerParams(BannerPlaceEnum.ProductThroughBanner, "ProductItemViewModelKmm", "product_through_banner", 1, null, AnalyticsInfoPages.PRODUCT) },
    )


    // The first path segment of the banner URL selects the factory; anything unknown becomes a web banner.
    fun createBanners(bannerResponseList: List<BannerResponse>, params: BannerParams) = ArrayList<BaseBannerModel>(bannerResponseList.size).also { list ->
        bannerResponseList.forEachIndexed { index, bannerResponse ->
            list.add(
                bannerResponse.url
                    .runCatching { Url(this ?: "") }
                    .getOrNull()
                    ?.nonBlankValues()?.firstOrNull()
                    ?.lowercase()
                    ?.let { bannerFactoriesByType.get(it) }?.invoke(bannerResponse, params, index)
                    ?: createWebBanner(bannerResponse, params, index)
            )
        }
    }

    /**
     * This is the single fallback for every path in createBanners, so each response produces
     * exactly one model. The result list is therefore as long as the input, and each model keeps
     * its original index. Only the Url parsing is wrapped in runCatching, so an exception thrown
     * by a model constructor still propagates to the caller of createBanners.
     */
    private fun createWebBanner(bannerResponse: BannerResponse, params: BannerParams, index: Int) =
        WebBannerModel(bannerResponse, params, index)

}
