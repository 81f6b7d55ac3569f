/*
 * Banner type requested from the banner repository. ActionDetailViewModel passes ActionDetail
 * together with the promotion id to getPosters.
 */
package ru.renrevia.feature.core.domain.model

enum class BannerTypeParam {

    Search,
    EmptySearch,
    Category,
    HomeCarousel, //Главная карусель
    MiniShopTop,
    MiniShopBottom,
    MiniShop,
    Cart,
    Product,
    Promotions,
    Discount,
    Vitamins,
    SubCategory,
    OrderCheckout,

    WaitList,
    UserVitsRoot,
    InviteFriend,
    Charity,
    Orders,
    MainFavorites,
    ActionDetail,

    HomeFooter,
    PromotionsFooter,
    BoughtBeforeFooter,
    UserVitsFooter,
    UserHistoryFooter,
    MainFavoritesFooter,

    SearchThrough,
    ProductThrough
}
