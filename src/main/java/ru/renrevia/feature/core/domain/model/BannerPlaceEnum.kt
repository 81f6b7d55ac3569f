/*
 * Gives each banner placement a place string. For most constants the string equals the constant's
 * name, but not for all, so code that needs the placement text reads place rather than name.
 */
package ru.renrevia.feature.core.domain.model

/**
 * Модель для места, где находится баннер
 */
enum class BannerPlaceEnum (val place: String) {
    MainTopBanner("MainTopBanner"),
    MinishopBanner("MinishopBanner"),
    MinishopTopBanner("MinishopTopBanner"),
    MinishopBottomBanner("MinishopBottomBanner"),
    CategoryTopBanner("CategoryTopBanner"),
    SubcategoryTopBanner("SubcategoryTopBanner"),
    SalesTopBanner("SalesTopBanner"),
    ActionsTopBanner("ActionsTopBanner"),
    AddVitsBanner("AddVitsBanner"),
    SearchResultBanner("SearchResultBanner"),
    SearchEmptyBanner("SearchEmptyBanner"),
    ProductBanner("ProductBanner"),
    CartBanner("CartBanner"),
    /**
     * Five constants differ from their names: OrderCheckoutPoster, WaitListPoster,
     * UserVitsRootPoster, InviteFriendPoster and CharityPoster drop the "Poster" suffix in place.
     */
    OrderCheckoutPoster("OrderCheckout"),
    WaitListPoster("WaitList"),
    UserVitsRootPoster("UserVitsRoot"),
    InviteFriendPoster("InviteFriend"),
    UserHistoryMiddle("UserHistoryMiddle"),
    CharityPoster("Charity"),
    MainFavorites("MainFavorites"),
    ActionDetail("ActionDetail"),
    HomeFooter("HomeFooter"),
    PromotionsFooter("PromotionsFooter"),
    BoughtBeforeFooter("BoughtBeforeFooter"),
    UserVitsFooter("UserVitsFooter"),
    UserHistoryFooter("UserHistoryFooter"),
    MainFavoritesFooter("MainFavoritesFooter"),
    SearchThroughBanner("SearchThroughBanner"),
    ProductThroughBanner("ProductThroughBanner")
}
