/*
 * Maps each route type of the app's navigation to the composable screen adapter that renders it,
 * inside a Navigation3 entry provider scope. When the back stack holds a route instance, the scope
 * picks the entry registered for that instance's class and runs its content lambda with the
 * instance as it. Every adapter receives that route as key and a newly created Any() as csp. A
 * handful of routes also set how their content key is built.
 */
package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.EntryProviderScope
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Registers the navigation entry of every app route.
 *
 * The main tab routes pass their own content key; all other routes use the default key and metadata.
 */
internal fun EntryProviderScope<Any>.screenEntries() {
    // The content key is the route's toString() result. Two Route.Renrevia instances with equal
    // string forms count as the same content and share its state, while instances whose strings
    // differ get separate state.
    entry<Route.Renrevia>(clazzContentKey = { it.toString() }) {
        // Any() is evaluated each time this content lambda runs, so the adapter never shares its
        // csp object with another entry.
        RenreviaScreenAdapter(key = it, csp = Any())
    }
    entry<Route.Profile>(clazzContentKey = { it.toString() }) {
        ProfileScreenAdapter(
            key = it,
            csp = Any(),
        )
    }
    // This uses the same toString-based content key as the other tab routes. A new route that
    // needs this behaviour must repeat the clazzContentKey argument, because leaving it out falls
    // back to the default.
    entry<Route.YandexMap>(clazzContentKey = { it.toString() }) {
        YandexMapScreenAdapter(key = it, csp = Any())
    }
    entry<Route.FavoritesMain>(
        clazzContentKey = { it.toString() }
    ) {
        FavoritesMainScreenAdapter(key = it, csp = Any())
    }
    // From here on, routes leave out clazzContentKey, so the scope's default content key applies.
    // The empty parentheses add nothing.
    entry<Route.ProfileEdit>() {
        ProfileEditScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePhoneNumber>() {
        ChangePhoneNumberScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePhoneOldPassword>() {
        ChangePhoneOldPasswordScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePhoneError>() {
        ChangePhoneErrorScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePhoneVerificationCode>() {
        ChangePhoneVerificationCodeScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePhoneSuccess>() {
        ChangePhoneSuccessScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ChangePassword>() {
        ChangePasswordScreenAdapter(key = it, csp = Any())
    }
    entry<Route.OrdersArchive>() {
        OrdersArchiveScreenAdapter(key = it, csp = Any())
    }
    entry<Route.NotificationsHistory>() {
        NotificationsHistoryScreenAdapter(key = it, csp = Any())
    }
    entry<Route.AutoDestInfo>() {
        AutoDestInfoScreenAdapter(key = it, csp = Any())
    }

    // The adapter is chosen only by the route's type, and each route type in this function is
    // registered exactly once.
    entry<Route.FavoritesList>() {
        FavoritesListScreenAdapter(key = it, csp = Any())
    }

    entry<Route.Article>() {
        ArticleScreenAdapter(key = it, csp = Any())
    }

    entry<Route.StaticText>() {
        StaticTextScreenAdapter(key = it, csp = Any())
    }

    // Route and adapter names differ here: Route.CategoryList is rendered by
    // CategoriesScreenAdapter, and only this call fixes that pairing.
    entry<Route.CategoryList>() {
        CategoriesScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AboutUs>() {
        AboutUsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AuthPhone>() {
        AuthPhoneScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AuthPassword>() {
        AuthPasswordScreenAdapter(key = it, csp = Any())
    }

    entry<Route.Settings>() {
        SettingsScreenAdapter(key = it, csp = Any())
    }
    entry<Route.MyVitamins>() { MyVitaminsScreenAdapter(key = it, csp = Any()) }
    entry<Route.Charity>() { CharityScreenAdapter(key = it, csp = Any()) }
    entry<Route.OrdersList>() { OrdersListScreenAdapter(key = it, csp = Any()) }
    // Without parentheses the trailing lambda is still the content, so this registers the same way
    // as the entries that write empty parentheses.
    entry<Route.DetailOrderInfo> { DetailOrderInfoScreenAdapter(key = it, csp = Any()) }

    entry<Route.ActionsList>() {
        ActionsListScreenAdapter(key = it, csp = Any())
    }

    entry<Route.ActionDetail>() {
        ActionDetailScreenAdapter(key = it, csp = Any())
    }

    entry<Route.Fund>() {
        FundScreenAdapter(key = it, csp = Any())
    }
    // Discounts also keys its content by toString(), so Discounts routes with equal string forms
    // reuse one content state.
    entry<Route.Discounts>(clazzContentKey = { it.toString() }) {
        DiscountsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.BoughtBefore>() {
        BoughtBeforeScreenAdapter(key = it, csp = Any())
    }
    // Cart likewise keys by toString(). If Route.Cart's string form changes with its data, each
    // distinct form gets its own content state.
    entry<Route.Cart>(clazzContentKey = { it.toString() }) {
        CartScreenAdapter(
            key = it,
            csp = Any(),
        )
    }
    entry<Route.Search>() { SearchScreenAdapter(key = it, csp = Any()) }
    entry<Route.VendorSearch>() {
        VendorSearchScreenAdapter(key = it, csp = Any())
    }
    entry<Route.Feedback>() {
        FeedbackScreenAdapter(key = it, csp = Any())
    }
    entry<Route.FeedbackHelp>() {
        FeedbackHelpScreenAdapter(key = it, csp = Any())
    }

    entry<Route.FeedbackIdea>() {
        FeedbackIdeaScreenAdapter(key = it, csp = Any())
    }

    entry<Route.FeedbackChat>() {
        FeedbackChatScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AddGoodsToFavList>() {
        AddGoodsToFavListScreenAdapter(key = it, csp = Any())
    }

    entry<Route.CategoryAdditional>() {
        // Route.CategoryAdditional maps to NestedCategoriesScreenAdapter, another pair whose names
        // do not match.
        NestedCategoriesScreenAdapter(key = it, csp = Any())
    }

    entry<Route.SubcategoryGoods>() {
        SubcategoryScreenAdapter(key = it, csp = Any())
    }

    entry<Route.MiniShopGoods>() {
        MiniShopScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AllBrandProducts>() {
        AllBrandProductsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.AllRecommendationGoods>() {
        RecommendedProductsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.ConfirmOrder>() {
        ConfirmOrderScreenAdapter(key = it, csp = Any())
    }

    entry<Route.Onboarding>() {
        OnboardingScreenAdapter(key = it, csp = Any())
    }
    entry<Route.ProductCard>() {
        ProductCardScreenAdapter(key = it, csp = Any())
    }
    entry<Route.BuyTogetherGoods>() {
        BuyTogetherScreenAdapter(key = it, csp = Any())
    }
    entry<Route.WaitListGoods>() {
        WaitListScreenAdapter(key = it, csp = Any())
    }

    entry<Route.GoodsWithDiscount>() {
        DiscountGoodsScreenAdapter(key = it, csp = Any())
    }

    // Like DetailOrderInfo, this omits the parentheses and still registers the trailing lambda as
    // content.
    entry<Route.GoodsDopVits> {
        GoodsDopVitsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.InviteFriends>() {
        InviteFriendsScreenAdapter(key = it, csp = Any())
    }

    entry<Route.BrandInfoGoods>() {
        BrandInfoScreenAdapter(key = it, csp = Any())
    }

    entry<Route.CutPrice>() {
        CutPriceScreenAdapter(key = it, csp = Any())
    }
    entry<Route.AllReviews>() {
        AllReviewsScreenAdapter(key = it, csp = Any())
    }
    entry<Route.UserReviews>() {
        UserReviewsScreenAdapter(key = it, csp = Any())
    }
    // This is the last registration. A Route subtype with no entry call in this function has no
    // content here, so each new route type needs its own entry line.
    entry<Route.AnalogsGoods>() {
        AnalogsScreenAdapter(key = it, csp = Any())
    }
}
