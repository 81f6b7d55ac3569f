/*
 * Drives the product card view model against the test's server: it loads cards by id and checks
 * price, stock, analogs and the not-found case. It then mounts the card's event listener in a
 * Robolectric activity to check that an email link with no app to handle it leaves the screen
 * open. The card helper injects a view model for a route and blocks until loading ends, so each
 * assertion reads a settled state.
 */
package ru.renrevia.feature.product

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.productcard.presentation.screen.ProductCardScreenListener
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel

class ProductCardTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both tests need the first load finished before they read viewState. isLoading going false is
     * the signal whether or not the good exists, as id 9999 ends with isNotFound set.
     */
    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun aCardShowsPriceStockAndAnalogs_anUnknownGoodIsNotFound() {
        val vm = card("1001")
        assertEquals(45.0, vm.viewState.value.buttonInfo.price, 0.0)
        assertTrue(vm.viewState.value.buttonInfo.isAvailable)
        // Analogs arrive after the main load, so isLoading going false is not enough; the test
        // waits for the analog model itself.
        waitUntil { vm.productInfoContainer()?.analogInfoModel != null }
        assertTrue(vm.productInfoContainer()!!.analogInfoModel!!.analogs.any { it.id == "1002" })
        assertFalse(card("1005").viewState.value.buttonInfo.isAvailable)
        assertTrue(card("9999").viewState.value.isNotFound)
    }

    @Test
    fun anEmailLinkWithNoEmailAppLeavesTheCardOpen() {
        val vm = card("1001")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With checkActivities on, Robolectric throws ActivityNotFoundException when an intent has
        // no activity to resolve it, instead of just recording it. The email intent therefore
        // fails as it would on a device with no mail app.
        shadowOf(activity.application).checkActivities(true)
        activity.setContent { ProductCardScreenListener(vm.events.receiveAsFlow()) }
        // Lets the listener start collecting the events flow before any event is sent.
        compose.waitForIdle()
        vm.obtainEvent(ProductCardScreenEvent.OpenEmail("help@shop.example"))
        // Lets the listener handle the email event before the activity's state is checked.
        compose.waitForIdle()
        assertFalse(activity.isFinishing)
    }
}
