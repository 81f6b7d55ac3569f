package ru.renrevia.feature.cart

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.cart.presentation.view.cartProductCard
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.DiscountType

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
@Config(qualifiers = "w400dp-h3000dp")
class CartBadgeTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A cart line's discount badge shows the good's discount (ibuprofen 110 -> 89: 19%); a good without one has none. A short announcement has no "Show" hint. */
    @Test
    fun aCartLineShowsItsDiscountOnly() {
        listOf("1001", "1002").forEach { id ->
            await { inject<AddProductToCartUseCase>()(AddProductToCartParams(AddToCartProductInfo(id, PriceAndRestType.Base, null, "", "", 0.0, null, null), 1, 1, index = 0, page = AnalyticsInfoPages.CART)) }
        }
        launchLink("https://shop.example/x").use {
            rule.waitUntil(30_000) { rule.onAllNodesWithText("Q navprice cart").fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodesWithText("Q navprice cart")[0].performClick()
            rule.waitUntil(30_000) { rule.onAllNodesWithText("−19%").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(rule.onAllNodesWithText("−0%").fetchSemanticsNodes().isEmpty())
            // The city's announcement fits in its two lines, so it offers no "Show" hint.
            rule.waitUntil(30_000) { rule.onAllNodesWithText("31 декабря заказы выдаются до 18:00").fetchSemanticsNodes().isNotEmpty() }
            rule.waitForIdle()
            assertTrue(rule.onAllNodesWithText("Show").fetchSemanticsNodes().isEmpty())
        }
    }

    /** A prescription good's cart line shows its two prescription tags. */
    @Test
    fun aPrescriptionGoodsCartLineShowsItsTags() {
        val drug = CartProductModel("1", "Амоксициллин", "", DiscountType.Unknown.instance, true, true, false, false, true, 100.0, false, 0.0, 1,
            "", false, PriceAndRestType.Base, null, 0, false, null, false, "", PatentTypeEnum.None, false, false, false, "")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { RenreviaTheme { cartProductCard(Modifier, true, drug) {} } }
        rule.onNodeWithText("On prescription", substring = true).assertExists()
        rule.onNodeWithText("Need confirm by recipe", substring = true).assertExists()
    }
}
