package ru.renrevia.feature.allcategories

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.ui.lightColors

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
@Config(qualifiers = "w400dp-h3000dp")
class HomeCardsTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** A good's name under its home card stands out from the card (contrast 4.5 at least). */
    @Test
    fun goodNamesAreReadable() {
        launchLink("https://shop.example/x").use {
            val name = "Парацетамол таблетки 500 мг, 20 шт"
            rule.waitUntil(30_000) { rule.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
            val layout = mutableListOf<TextLayoutResult>()
            rule.onAllNodesWithText(name, useUnmergedTree = true)[0].fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            val color = layout[0].layoutInput.style.color.toArgb()
            assertTrue(ColorUtils.calculateContrast(color, lightColors.background.toArgb()) >= 4.5)
        }
    }
}
