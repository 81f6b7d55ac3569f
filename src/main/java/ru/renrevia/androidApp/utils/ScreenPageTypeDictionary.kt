/*
 * Links each screen fragment, keyed by its class simple name, to the analytics page type reported
 * for it, and exposes the table through a getter. Keys are String? because KClass.simpleName is
 * nullable, so callers look up a screen by passing the simple name of the fragment's class.
 * Several screens share one page type: the web content screens share WEB_VIEW, the favorites
 * screens FAVORITES_LIST, the feedback screens FEEDBACK, the profile and phone change screens
 * EDIT_USER_INFO, and the category and subcategory screens CATEGORY. The gift selection screen
 * reports CART, like the cart itself.
 */
package ru.renrevia.androidApp.utils

import ru.renrevia.androidApp.presentation.screens.aboutus.AboutUsFragment
import ru.renrevia.androidApp.presentation.screens.aboutus.FundFragment
import ru.renrevia.androidApp.presentation.screens.aboutus.YandexWebviewFragment
import ru.renrevia.androidApp.presentation.screens.renrevia.RenreviaFragment
import ru.renrevia.androidApp.presentation.screens.auth.AuthFragment
import ru.renrevia.androidApp.presentation.screens.auth.OnboardingFragment
import ru.renrevia.androidApp.presentation.screens.cart.AllRecommendationsFragment
import ru.renrevia.androidApp.presentation.screens.cart.CartFragment
import ru.renrevia.androidApp.presentation.screens.cart.ConfirmOrderFragment
import ru.renrevia.androidApp.presentation.screens.cart.ProductsGiftFragment
import ru.renrevia.androidApp.presentation.screens.category.BrandInfoGoodsFragment
import ru.renrevia.androidApp.presentation.screens.category.BrandListFragment
import ru.renrevia.androidApp.presentation.screens.category.CategoryAdditionalFragment
import ru.renrevia.androidApp.presentation.screens.category.CategoryListFragment
import ru.renrevia.androidApp.presentation.screens.category.FixPriceProductsFragment
import ru.renrevia.androidApp.presentation.screens.category.MiniShopFragment
import ru.renrevia.androidApp.presentation.screens.category.SubcategoryGoodsFragment
import ru.renrevia.androidApp.presentation.screens.core.ArticleFragment
import ru.renrevia.androidApp.presentation.screens.core.StaticTextFragment
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.InviteFriendsFragment
import ru.renrevia.androidApp.presentation.screens.discounts.AllDiscountGoodsFragment
import ru.renrevia.androidApp.presentation.screens.discounts.AllDiscountsFragment
import ru.renrevia.androidApp.presentation.screens.discounts.DiscountDetailFragment
import ru.renrevia.androidApp.presentation.screens.discounts.DiscountsFragment
import ru.renrevia.androidApp.presentation.screens.discounts.ProductVitsFragment
import ru.renrevia.androidApp.presentation.screens.favorites.AllFavoriteGoodsFragment
import ru.renrevia.androidApp.presentation.screens.favorites.AllListsFragment
import ru.renrevia.androidApp.presentation.screens.favorites.FavListAddGoodsFragment
import ru.renrevia.androidApp.presentation.screens.favorites.FavoriteListContentFragment
import ru.renrevia.androidApp.presentation.screens.favorites.MainFavoritesFragment
import ru.renrevia.androidApp.presentation.screens.favorites.WaitListFragment
import ru.renrevia.androidApp.presentation.screens.feedback.ErrorFragment
import ru.renrevia.androidApp.presentation.screens.feedback.FeedbackChatFragment
import ru.renrevia.androidApp.presentation.screens.feedback.FeedbackFragment
import ru.renrevia.androidApp.presentation.screens.feedback.IdeaFragment
import ru.renrevia.androidApp.presentation.screens.feedback.QuestionFragment
import ru.renrevia.androidApp.presentation.screens.maps.AutoDestInfoFragment
import ru.renrevia.androidApp.presentation.screens.maps.YandexMapFragment
import ru.renrevia.androidApp.presentation.screens.notification.NotificationSettingFragment
import ru.renrevia.androidApp.presentation.screens.notification.NotificationsHistoryFragment
import ru.renrevia.androidApp.presentation.screens.orders.DetailOrderInfoFragment
import ru.renrevia.androidApp.presentation.screens.orders.OrdersListFragment
import ru.renrevia.androidApp.presentation.screens.orders.UserBoughtBeforeFragment
import ru.renrevia.androidApp.presentation.screens.product.AllReviewsFragment
import ru.renrevia.androidApp.presentation.screens.product.AnalogProductFragment
import ru.renrevia.androidApp.presentation.screens.product.BuyTogetherFragment
import ru.renrevia.androidApp.presentation.screens.product.ProductCardFragment
import ru.renrevia.androidApp.presentation.screens.product.SearchVendorFragment
import ru.renrevia.androidApp.presentation.screens.profile.ChangePasswordFragment
import ru.renrevia.androidApp.presentation.screens.profile.ProfileEditFragment
import ru.renrevia.androidApp.presentation.screens.profile.ProfileFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.ChangePhoneErrorFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.ChangePhoneNumberFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.ChangePhoneOldPasswordFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.ChangePhoneSuccessFragment
import ru.renrevia.androidApp.presentation.screens.profile.changephone.ChangePhoneVerificationCodeFragment
import ru.renrevia.androidApp.presentation.screens.root.RootFragment
import ru.renrevia.androidApp.presentation.screens.search.SearchFragment
import ru.renrevia.androidApp.presentation.screens.settings.SettingsFragment
import ru.renrevia.androidApp.presentation.screens.vitamins.CharityFragment
import ru.renrevia.androidApp.presentation.screens.vitamins.MyVitaminsFragment
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

/**
 * The table is built once, when the file's top-level properties are initialised, and is never
 * changed afterwards. The key is only the simple name, not the package, so two fragment classes
 * with the same simple name in different packages would map to a single key. mapOf keeps the last
 * value given for a repeated key, so such a collision would silently override the earlier entry.
 * Renaming a fragment class changes its key, so the entry follows the rename automatically. A
 * screen that is missing from the table has no page type here at all.
 */
private val screenAnalyticsInfoPageTypeMap: Map<String?, AnalyticsInfoPages> =
    mapOf(
        //  description: общая информация
        AboutUsFragment::class.simpleName to AnalyticsInfoPages.ABOUT_US,
        FundFragment::class.simpleName to AnalyticsInfoPages.WEB_VIEW,
        YandexWebviewFragment::class.simpleName to AnalyticsInfoPages.WEB_VIEW,

        //  description:Авторизация/Регистрация
        RenreviaFragment::class.simpleName to AnalyticsInfoPages.MAIN_PAGE, //  Экран -Основная карточка по аптеке
        AuthFragment::class.simpleName to AnalyticsInfoPages.AUTH, //  Экран -авотризация
        OnboardingFragment::class.simpleName to AnalyticsInfoPages.ONBOARDING, //  Экран -onboarding

        //  description:Корзина
        AllRecommendationsFragment::class.simpleName to AnalyticsInfoPages.ALL_RECOMMENDATIONS, //  Экран -все рекомендации
        CartFragment::class.simpleName to AnalyticsInfoPages.CART, //  Экран -Корзина
        ConfirmOrderFragment::class.simpleName to AnalyticsInfoPages.ORDER_CHECKOUT, //  Экран -Оформление заказа

        //  description:Каталог
        BrandInfoGoodsFragment::class.simpleName to AnalyticsInfoPages.BRAND, //  Экран Бренд
        BrandListFragment::class.simpleName to AnalyticsInfoPages.BRAND_LIST, //  Экран -все бренды
        CategoryAdditionalFragment::class.simpleName to AnalyticsInfoPages.CATEGORY, //  Экран -категория
        CategoryListFragment::class.simpleName to AnalyticsInfoPages.CATEGORY_LIST, //  Экран -все каталоги
        FixPriceProductsFragment::class.simpleName to AnalyticsInfoPages.FIX_PRICE, //  Экран -доступные цены
        MiniShopFragment::class.simpleName to AnalyticsInfoPages.MINI_SHOPS, //  Экран -мини-аптеки
        SubcategoryGoodsFragment::class.simpleName to AnalyticsInfoPages.CATEGORY, //  Экран -подкатегория

        //  description:Общие экраны/модалки
        InviteFriendsFragment::class.simpleName to AnalyticsInfoPages.INVITE_FRIEND, //  Экран -Пригласи друга
        ArticleFragment::class.simpleName to AnalyticsInfoPages.WEB_VIEW, //  Экран -Веб-контент
        StaticTextFragment::class.simpleName to AnalyticsInfoPages.WEB_VIEW, //  Экран -Веб-контент

        //  description:Скидки
        AllDiscountsFragment::class.simpleName to AnalyticsInfoPages.MAIN_DISCOUNTS, //  Экран -типы скидок
        AllDiscountGoodsFragment::class.simpleName to AnalyticsInfoPages.DISCOUNT_GOODS, //  Экран -все скидочные
        DiscountDetailFragment::class.simpleName to AnalyticsInfoPages.ACTIONS, //  Экран -акция
        DiscountsFragment::class.simpleName to AnalyticsInfoPages.LIST_PROMOTIONS, //  Экран -список акционного товара
        ProductVitsFragment::class.simpleName to AnalyticsInfoPages.DOP_VITS, //  Экран -добавление доп вита

        //  description:Избранное/Вейтлист
        AllFavoriteGoodsFragment::class.simpleName to AnalyticsInfoPages.FAVORITES_LIST, //  Экран -любимое
        AllListsFragment::class.simpleName to AnalyticsInfoPages.FAVORITES_LIST, //  Экран -все списки любимые
        FavListAddGoodsFragment::class.simpleName to AnalyticsInfoPages.FAVORITES_LIST, //  Экран -добавление продукта в любимые
        FavoriteListContentFragment::class.simpleName to AnalyticsInfoPages.FAVORITES_LIST, //  Экран -любимое
        MainFavoritesFragment::class.simpleName to AnalyticsInfoPages.FAVORITES_LIST, //  Экран -любимое
        WaitListFragment::class.simpleName to AnalyticsInfoPages.WAIT_LIST, //  Экран -вейтлист

        //  description:обратная связь
        ErrorFragment::class.simpleName to AnalyticsInfoPages.FEEDBACK, //  общий экран - обратная связь
        FeedbackChatFragment::class.simpleName to AnalyticsInfoPages.FEEDBACK, //  общий экран - обратная связь
        FeedbackFragment::class.simpleName to AnalyticsInfoPages.FEEDBACK, //  общий экран - обратная связь
        IdeaFragment::class.simpleName to AnalyticsInfoPages.FEEDBACK, //  общий экран - обратная связь
        QuestionFragment::class.simpleName to AnalyticsInfoPages.FEEDBACK, //  общий экран - обратная связь

        //  description:Карта
        AutoDestInfoFragment::class.simpleName to AnalyticsInfoPages.PHARMACY, //  Экран карты - карточка аптеки
        YandexMapFragment::class.simpleName to AnalyticsInfoPages.MAP, //  Экран карты - Список аптек

        //  description:Настройки/Уведомления
        NotificationSettingFragment::class.simpleName to AnalyticsInfoPages.NOTIFICATIONS_SETTINGS, //  Экран -Список настроек уведомлений
        NotificationsHistoryFragment::class.simpleName to AnalyticsInfoPages.NOTIFICATIONS_LIST, //  Экран -список уведомлений

        //  description:Заказы
        DetailOrderInfoFragment::class.simpleName to AnalyticsInfoPages.ORDER_INFO, //  Экран -подробная информация по заказу
        OrdersListFragment::class.simpleName to AnalyticsInfoPages.USER_HISTORY, //  Экран -просмотр всех ранних заказов
        UserBoughtBeforeFragment::class.simpleName to AnalyticsInfoPages.BOUGHT_BEFORE, //  Экран -История покупок

        //  description:Карточка товара
        AllReviewsFragment::class.simpleName to AnalyticsInfoPages.ALL_PRODUCT_REVIEWS, //  Экран -все комментарии ПТ
        AnalogProductFragment::class.simpleName to AnalyticsInfoPages.ANALOGS, //  Экран -аналоги
        BuyTogetherFragment::class.simpleName to AnalyticsInfoPages.BUY_TOGETHER, //  Экран -Часто покупают с этим
        ProductCardFragment::class.simpleName to AnalyticsInfoPages.PRODUCT, //  Экран -Карточка товара
        SearchVendorFragment::class.simpleName to AnalyticsInfoPages.SEARCH_VENDOR, //  Экран -найти на аналогичном сайте

        //  description:Профиль
        ChangePhoneErrorFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO,
        ChangePhoneNumberFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO,
        ChangePhoneOldPasswordFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO,
        ChangePhoneSuccessFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO,
        ChangePhoneVerificationCodeFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO,
        ChangePasswordFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO, //  Экран -смена пароля
        ProfileEditFragment::class.simpleName to AnalyticsInfoPages.EDIT_USER_INFO, //  Экран -редактирование профиля
        ProfileFragment::class.simpleName to AnalyticsInfoPages.PROFILE, //  Экран -Профиль

        //  description:Поиск
        SearchFragment::class.simpleName to AnalyticsInfoPages.SEARCH, //  Экран поиск

        SettingsFragment::class.simpleName to AnalyticsInfoPages.SETTINGS,
        CharityFragment::class.simpleName to AnalyticsInfoPages.CHARITY,
        MyVitaminsFragment::class.simpleName to AnalyticsInfoPages.USER_VITS_ROOT,
        ProductsGiftFragment::class.simpleName to AnalyticsInfoPages.CART, // выбор подарков, тоже корзина
        RootFragment::class.simpleName to AnalyticsInfoPages.ROOT,
    )

/**
 * Returns the same read-only map instance on every call. For example, a lookup with
 * CartFragment::class.simpleName gives CART, and a lookup with
 * ProductsGiftFragment::class.simpleName also gives CART. Map.get returns null for a fragment that
 * is not listed, such as SelectCityFragment, so callers must handle a missing page type.
 */
fun getScreenAnalyticsInfoPageTypeMap(): Map<String?, AnalyticsInfoPages> {
    return screenAnalyticsInfoPageTypeMap
}
