package ru.renrevia.feature.product

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
// A tall screen, so the card's reviews section is laid out.
@Config(qualifiers = "w400dp-h3000dp")
class ProductRateButtonTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A bought good not yet reviewed: the card shows the empty reviews title and the rate button together. */
    @Test
    fun aBoughtGoodsCardOffersToRateIt() {
        await { inject<AddProductToCartUseCase>()(AddProductToCartParams(AddToCartProductInfo("1003", PriceAndRestType.Base, null, "", "", 120.0, null, null), 1, 1, index = 0, page = AnalyticsInfoPages.CART)) }
        await { inject<ICartRepository>().createOrder().getOrThrow() }
        launchLink("https://shop.example/product/sprey-dlya-nosa-1003").use {
            rule.waitUntil(30_000) { rule.onAllNodesWithText("Grade product").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
