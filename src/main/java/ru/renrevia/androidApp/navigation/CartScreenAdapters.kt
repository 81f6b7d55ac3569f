/*
 * Maps each cart and checkout route to the composable screen it opens, and every adapter has the
 * same (route, csp) shape. Five adapters hand the route object itself to their screen as its data,
 * and the rest call their screen without arguments.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.cart.presentation.screen.CartScreen
import ru.renrevia.androidApp.feature.cartmerged.presentation.screen.CartMergedScreen
import ru.renrevia.androidApp.feature.changecityprice.presentation.screen.ChangeCityPriceAlertScreen
import ru.renrevia.androidApp.feature.floctory.presentation.screen.FlocktoryGiftScreen
import ru.renrevia.androidApp.feature.confirmorder.presentation.screen.CreateOrderScreen
import ru.renrevia.androidApp.feature.monthlypromocode.presentation.screen.MonthlyPromocodeScreen
import ru.renrevia.androidApp.feature.ordercreated.presentation.screen.OrderCreatedScreen
import ru.renrevia.androidApp.feature.progressivediscount.presentation.screen.ProgressiveDiscountScreen
import ru.renrevia.androidApp.feature.firstordersurvey.presentation.screen.FirstOrderSurveyScreen
import ru.renrevia.androidApp.feature.selectvitamins.presentation.screen.SelectVitaminsScreen
import ru.renrevia.androidApp.feature.sharedcart.presentation.screen.SharedCartScreen
import ru.renrevia.androidApp.feature.vitsinfo.presentation.screen.MyVitsInfoScreen
import ru.renrevia.androidApp.feature.vitswipe.presentation.screen.WipeVitaminsScreen
import ru.renrevia.androidApp.feature.weekends.presentation.screen.WeekendsScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Cart and checkout. Screens take their view models from Koin; routes with data hand them on. */
@Composable
internal fun CartMergedScreenAdapter(key: Route.CartMerged, csp: Any) {
    CartMergedScreen()
}

/**
 * ChangeCityPriceAlert goes to its screen whole, as the alert argument.
 */
@Composable
internal fun ChangeCityPriceAlertScreenAdapter(key: Route.ChangeCityPriceAlert, csp: Any) {
    ChangeCityPriceAlertScreen(alert = key)
}

@Composable
internal fun WeekendsScreenAdapter(key: Route.Weekends, csp: Any) {
    WeekendsScreen()
}

/**
 * The route and screen names differ in word order: VitaminsWipe opens WipeVitaminsScreen.
 */
@Composable
internal fun VitaminsWipeScreenAdapter(key: Route.VitaminsWipe, csp: Any) {
    WipeVitaminsScreen()
}

/**
 * The survey-dialog route opens the first-order survey screen.
 */
@Composable
internal fun SurveyDialogScreenAdapter(key: Route.SurveyDialog, csp: Any) {
    FirstOrderSurveyScreen()
}

@Composable
internal fun FlocktoryGiftScreenAdapter(key: Route.FlocktoryGift, csp: Any) {
    FlocktoryGiftScreen(route = key)
}

@Composable
internal fun CartScreenAdapter(key: Route.Cart, csp: Any) {
    CartScreen()
}

/**
 * ConfirmOrder opens the order-creation screen, which takes nothing from the route.
 */
@Composable
internal fun ConfirmOrderScreenAdapter(key: Route.ConfirmOrder, csp: Any) {
    CreateOrderScreen()
}

/**
 * The route object goes to OrderCreatedScreen as info, so changing the route's fields changes what
 * that screen receives.
 */
@Composable
internal fun CreatedOrderInfoScreenAdapter(key: Route.CreatedOrderInfo, csp: Any) {
    OrderCreatedScreen(info = key)
}

@Composable
internal fun PrDiscountScreenAdapter(key: Route.PrDiscount, csp: Any) {
    ProgressiveDiscountScreen(discount = key)
}

@Composable
internal fun MonthlyPromocodeScreenAdapter(key: Route.MonthlyPromocode, csp: Any) {
    MonthlyPromocodeScreen()
}

@Composable
internal fun SelectVitaminsScreenAdapter(key: Route.SelectVitamins, csp: Any) {
    SelectVitaminsScreen()
}

/**
 * MyVitsOrderInfo opens MyVitsInfoScreen, with no route data passed.
 */
@Composable
internal fun MyVitsOrderInfoScreenAdapter(key: Route.MyVitsOrderInfo, csp: Any) {
    MyVitsInfoScreen()
}

/**
 * The share-cart route becomes the shared-cart screen's cart argument.
 */
@Composable
internal fun ShareCartScreenAdapter(key: Route.ShareCart, csp: Any) {
    SharedCartScreen(cart = key)
}
