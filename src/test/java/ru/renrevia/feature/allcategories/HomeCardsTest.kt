/*
 * Checks two pieces of the home screen through Compose semantics under Robolectric: how well a
 * good's name on a home card contrasts with the background, and where the ad label of a mini-shop
 * banner navigates. The first test launches the app by a link, waits for the name's text node and
 * reads the color its text is drawn in from the text layout. The second test composes the banner
 * alone in a bare activity and compares the routes recorded after the click.
 */
package ru.renrevia.feature.allcategories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.renrevia.presentation.view.MinishopBannerView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.lightColors
import ru.renrevia.feature.core.data.model.AdvInfoResponse
import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerParams
import ru.renrevia.feature.core.domain.model.BannerPlaceEnum
import ru.renrevia.feature.core.domain.model.MiniShopBannerModel
import ru.renrevia.feature.core.domain.navigation.Route

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
@Config(qualifiers = "w400dp-h3000dp")
class HomeCardsTest : AppTest() {
    /**
     * The empty rule starts no activity of its own. It finds nodes in whatever activity is
     * running, here one launched by a link or one built by Robolectric.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A good's name under its home card stands out from the card (contrast 4.5 at least). */
    @Test
    fun goodNamesAreReadable() {
        launchLink("https://shop.example/x").use {
            val name = "Парацетамол таблетки 500 мг, 20 шт"
            // Waits up to 30 seconds for the name to show in the merged tree, so the unmerged
            // lookup below has a node to take.
            rule.waitUntil(30_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            // GetTextLayoutResult fills this list with the node's laid-out text.
            val layout = mutableListOf<TextLayoutResult>()
            // The unmerged tree is used so the layout action belongs to the text node itself, not
            // to a card node that merges its children.
            rule.onAllNodesWithText(name, useUnmergedTree = true)[0].fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            // The style color is converted to ARGB because ColorUtils works on packed ints.
            val color = layout[0].layoutInput.style.color.toArgb()
            // Compares against the light theme's background. A ratio of 4.5 or more passes; black
            // on white, for example, gives 21.
            assertTrue(ColorUtils.calculateContrast(color, lightColors.background.toArgb()) >= 4.5)
        }
    }

    /** The ad label on a mini-shop banner opens the ad's information, not the banner. */
    @Test
    fun aMiniShopBannersAdLabelOpensTheAdInformation() {
        // Captured before composing so that the route the click produces is recorded.
        val routes = navigatedTo()
        // The ad info's two values and the banner id b1 are the three values the AdvInfo route
        // must carry.
        val banner = MiniShopBannerModel(
            BannerResponse(id = "b1", adInfo = AdvInfoResponse("ООО Ромашка", "t1")),
            BannerParams(BannerPlaceEnum.MinishopBanner, "main", "", 1, AnalyticsInfoPages.MINI_SHOPS),
            0
        )
        // Composed at a fixed 200 by 100 dp in a bare activity, so the banner lays out without the
        // rest of the app.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            RenreviaTheme { MinishopBannerView(Modifier.size(200.dp, 100.dp), banner) }
        }
        rule.onNodeWithText("Advertising").performClick()
        // Navigation can come after the click returns, so the test waits for it.
        waitUntil { routes.isNotEmpty() }
        // The exact list shows that only the ad information route was opened, not a banner route.
        assertEquals(listOf<Route>(Route.AdvInfo("ООО Ромашка", "t1", "b1")), routes)
    }
}
