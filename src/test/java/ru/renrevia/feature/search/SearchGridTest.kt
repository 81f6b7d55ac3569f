package ru.renrevia.feature.search

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
@Config(qualifiers = "w400dp-h3000dp")
class SearchGridTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Three goods found: the grid's last row shows the third once, beside an empty cell; each card has its cart button. */
    @Test
    fun anOddListShowsItsLastGoodOnce() {
        launchLink("https://shop.example/search?q=детск").use {
            rule.waitUntil(30_000) { rule.onAllNodesWithText("Мультивитамины детские жевательные, 60 шт").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(1, rule.onAllNodesWithText("Детский крем под подгузник, 100 мл").fetchSemanticsNodes().size)
            // Each card offers its cart button, the discounted one (Детский крем, 220 -> 180) too: 19, 21 and 61 шт.
            assertEquals(3, listOf("19 шт.", "21 шт.", "61 шт.").sumOf { rule.onAllNodesWithText(it).fetchSemanticsNodes().size })
        }
    }
}
