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

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ReviewClaimTest : AppTest() {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun aReviewCanBeClaimed() {
        val review = await { inject<IProductReviewRepository>().saveProductReview(ReviewSaveBody("1004", 2, "Не понравился вкус", "Иван")).getOrThrow() }
        val vm = inject<ClaimReviewViewModel>(Route.SendClaim(review.id.orEmpty(), ClaimType.GoodVendor))
        vm.obtainEvent(ClaimReviewScreenEvent.OnTextChanged("Оскорбительный   текст"))
        vm.obtainEvent(ClaimReviewScreenEvent.SendClaim)
        waitUntil { server.store.claims.isNotEmpty() }
        assertEquals("Оскорбительный текст", server.store.claims.single { it.targetId == review.id }.comment)
    }
}
