package ru.renrevia.feature.product

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewScreenEvent
import ru.renrevia.feature.claimreview.presentation.viewmodel.ClaimReviewViewModel
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewScreenEvent
import ru.renrevia.feature.deletereview.presentation.viewmodel.DeleteReviewViewModel
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productreview.domain.model.ProductReviewScreenEvent
import ru.renrevia.feature.productreview.presentation.viewmodel.ProductReviewViewModel
import ru.renrevia.stubs.server.claims
import ru.renrevia.stubs.server.reviews

class ProductCardTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun aCardShowsPriceStockAndAnalogs_anUnknownGoodIsNotFound() {
        val vm = card("1001")
        assertEquals(45.0, vm.viewState.value.buttonInfo.price, 0.0)
        assertTrue(vm.viewState.value.buttonInfo.isAvailable)
        waitUntil { vm.productInfoContainer()?.analogInfoModel != null }
        assertTrue(vm.productInfoContainer()!!.analogInfoModel!!.analogs.any { it.id == "1002" })
        assertFalse(card("1005").viewState.value.buttonInfo.isAvailable)
        assertTrue(card("9999").viewState.value.isNotFound)
    }
}
