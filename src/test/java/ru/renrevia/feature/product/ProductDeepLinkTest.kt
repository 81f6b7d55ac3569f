package ru.renrevia.feature.product

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.feature.core.data.datasource.IAppDataStore

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ProductDeepLinkTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aDeepLinkOpensTheCard() {
        await { inject<IAppDataStore>().saveValue(booleanPreferencesKey("pref_onboadring_seen"), true) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product/ibuprofen-200-1002"),
            ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(link).use {
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Ибупрофен таблетки 200 мг, 50 шт").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
