/*
 * Maps discount-related routes to their screens. Only ActionDetail hands its route to the screen,
 * and every other adapter calls its screen without arguments.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.actiondetail.presentation.screen.ActionDetailScreen
import ru.renrevia.androidApp.feature.actionslist.presentation.screen.ActionsListScreen
import ru.renrevia.androidApp.feature.cutprice.presentation.screen.CutPriceScreen
import ru.renrevia.androidApp.feature.discounts.presentation.screen.MainDiscountsScreen
import ru.renrevia.androidApp.feature.goodsdopvits.presentation.screen.GoodsDopVitsScreen
import ru.renrevia.androidApp.feature.goodswithdiscount.presentation.screen.GoodsWithDiscountScreen
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
internal fun ActionsListScreenAdapter(key: Route.ActionsList, csp: Any) {
    ActionsListScreen()
}

@Composable
internal fun ActionDetailScreenAdapter(key: Route.ActionDetail, csp: Any) {
    ActionDetailScreen(route = key)
}

/**
 * Discounts opens MainDiscountsScreen.
 */
@Composable
internal fun DiscountsScreenAdapter(key: Route.Discounts, csp: Any) {
    MainDiscountsScreen()
}

/**
 * GoodsWithDiscount opens a screen called without the route, so any data the route carries does
 * not reach that screen here.
 */
@Composable
internal fun DiscountGoodsScreenAdapter(key: Route.GoodsWithDiscount, csp: Any) {
    GoodsWithDiscountScreen()
}

@Composable
internal fun GoodsDopVitsScreenAdapter(key: Route.GoodsDopVits, csp: Any) {
    GoodsDopVitsScreen()
}

@Composable
internal fun CutPriceScreenAdapter(key: Route.CutPrice, csp: Any) {
    CutPriceScreen()
}
