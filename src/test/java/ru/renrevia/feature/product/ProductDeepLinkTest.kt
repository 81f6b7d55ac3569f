package ru.renrevia.feature.product

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
@Config(qualifiers = "w400dp-h3000dp")
class ProductDeepLinkTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aDeepLinkOpensTheCard() {
        launchLink("https://shop.example/product/vitamin-d3-2000-2001").use {
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Помогает, но дороговато").fetchSemanticsNodes().isNotEmpty() }
            // Its texts take the values their strings are given: no format slot is left showing (the reviews summary's was).
            assertEquals(0, rule.onAllNodesWithText("%1$", substring = true).fetchSemanticsNodes().size)
        }
    }
}
