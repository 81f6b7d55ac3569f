/*
 * Checks the shelf-life lots of good 1004. The card lists two lot prices, 190.0 and 240.0, and its
 * spinner leads to a variants screen of three entries with the first selected. Choosing the second
 * entry by events makes the card take 190.0 marked as Discount. Tapping that row in the composed
 * screen selects it. The variants view model is injected only after OnSpinnerClick on the card.
 */
package ru.renrevia.feature.shelflife

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.shelflife.presentation.screen.ShelfLifeVariantsScreen
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.shelflife.domain.model.ShelfLifeVariantsScreenEvent
import ru.renrevia.feature.shelflife.presentation.viewmodel.ShelfLifeVariantsViewModel

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ShelfLifeVariantTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aShortShelfLifeLotIsChosenAndTheCardTakesItsPrice() {
        val card = inject<ProductCardViewModel>(Route.ProductCard("1004")).apply { waitUntil { !viewState.value.isLoading } }
        // single() requires exactly one ShelfLifeVariants block on the card.
        val shown = card.viewState.value.viewTypes.filterIsInstance<ProductCardVT.ShelfLifeVariants>().single()
        assertEquals(listOf(190.0, 240.0), shown.discountShelfLifeModels.map { it.price })
        card.obtainEvent(ProductCardScreenEvent.OnSpinnerClick)
        val vm = inject<ShelfLifeVariantsViewModel>(Route.ShelfLifeVariant)
        waitUntil { !vm.state.value.isLoading }
        // Three variants against two card prices; index 0 starts selected, and choosing index 1
        // below is expected to bring 190.0.
        assertEquals(listOf(true, false, false), vm.state.value.variants.map { it.isSelected })
        // Clicking a row only moves the selection; SelectVariantClick is the step the card's price
        // is then expected to follow.
        vm.obtainEvent(ShelfLifeVariantsScreenEvent.OnShelfVariantClick(vm.state.value.variants[1]))
        vm.obtainEvent(ShelfLifeVariantsScreenEvent.SelectVariantClick)
        waitUntil { card.viewState.value.buttonInfo.price == 190.0 }
        assertEquals(PriceAndRestType.Discount, card.viewState.value.viewTypes.filterIsInstance<ProductCardVT.ShelfLifeVariants>()
            .single().discountShelfLifeModels.single { it.isSelected }.type)
    }

    @Test
    fun aTappedLotRowIsTheChosenOne() {
        val card = inject<ProductCardViewModel>(Route.ProductCard("1004")).apply { waitUntil { !viewState.value.isLoading } }
        card.obtainEvent(ProductCardScreenEvent.OnSpinnerClick)
        val vm = inject<ShelfLifeVariantsViewModel>(Route.ShelfLifeVariant)
        waitUntil { !vm.state.value.isLoading }
        // A bare activity hosts the screen inside the app theme so the empty compose rule can find
        // its nodes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { RenreviaTheme { ShelfLifeVariantsScreen(vm) } }
        // substring = true accepts any node whose text merely contains the variant's lifeTime.
        compose.onNodeWithText(vm.state.value.variants[1].lifeTime, substring = true).performClick()
        waitUntil { vm.state.value.variants.map { it.isSelected } == listOf(false, true, false) }
    }
}
