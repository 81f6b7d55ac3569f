package ru.renrevia.feature.product

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import ru.renrevia.androidApp.AppTest

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ProductDeepLinkTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aDeepLinkOpensTheCard() {
        launchLink("https://shop.example/product/ibuprofen-200-1002").use {
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Ибупрофен таблетки 200 мг, 50 шт").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
