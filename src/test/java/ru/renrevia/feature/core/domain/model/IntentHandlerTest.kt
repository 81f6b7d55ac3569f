/*
 * Checks how IntentHandler turns links, launcher shortcuts and tapped pushes into route lists,
 * without the app's startup. The handler gets an IProfileRepository built as a dynamic proxy that
 * throws on every call, so a test fails if resolving any of these intents touches the repository.
 */
package ru.renrevia.feature.core.domain.model

import android.content.Intent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentHandlerTest {
    // Only a referral link reaches the profile repository; these links carry none.
    private val handler = IntentHandler(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IProfileRepository::class.java)) { _, m, _ ->
            error("unexpected ${m.name}")
        } as IProfileRepository
    )

    @Test
    fun deepLinksOpenTheirScreens() {
        val product = handler.resolveRoutes(IntentType.Deeplink("https://shop.example/product/aspirin-123"))
        // The product link's last path part, aspirin-123, gives the id 123.
        assertEquals("123", (product.single() as Route.ProductCard).id)

        val promotion = handler.resolveRoutes(IntentType.Deeplink("https://shop.example/promotions/summer"))
        // A promotion link opens a stack of three routes: discounts, the actions list, then the
        // detail keyed by the path's last part.
        assertEquals(listOf(Route.Discounts, Route.ActionsList, Route.ActionDetail(discountUrl = "summer")), promotion.toList())
    }

    @Test
    fun unknownOrBrokenLinksOpenNothing() {
        assertTrue(handler.resolveRoutes(IntentType.Deeplink("https://shop.example/nowhere/1")).isEmpty())
        // A product link with no id resolves to nothing.
        assertTrue(handler.resolveRoutes(IntentType.Deeplink("https://shop.example/product")).isEmpty())
    }

    @Test
    fun shortcutsAndTappedPushesOpenTheirScreens() {
        // Shortcuts arrive as a shortcut extra and go through parseIntent before resolving.
        fun shortcut(name: String) = handler.resolveRoutes(parseIntent(Intent().putExtra("shortcut", name))).toList()
        assertEquals(listOf(Route.FavoritesMain), shortcut("favorites"))
        // orders opens two routes, the profile and then its orders list.
        assertEquals(listOf(Route.Profile, Route.OrdersList), shortcut("orders"))
        // An unmapped shortcut name resolves to an empty list.
        assertTrue(shortcut("settings").isEmpty())

        // A push carries JSON in the message extra; its product action with action_id 1002 opens
        // that product's card.
        val push = parseIntent(Intent().putExtra("message", """{"message_id":"m1","action":"product","action_id":"1002"}"""))
        assertEquals("1002", (handler.resolveRoutes(push).single() as Route.ProductCard).id)
    }
}
