/*
 * Covers writing and deleting a product review through view models, and the review-deleted
 * snackbar on the all-reviews screen. The first test goes from the form to the server's stored
 * reviews, then to the product card, then to the delete view model, checking each step by polling
 * state or the store. The second mounts the all-reviews listener in a Robolectric activity with
 * its own snackbar controller, provided through LocalAppSnackbar. It then feeds the listener
 * actions over an unlimited channel.
 */
package ru.renrevia.feature.product

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.allreviews.presentation.screen.AllProductReviewsScreenListener
import ru.renrevia.androidApp.ui.main.AppSnackbarController
import ru.renrevia.androidApp.ui.main.LocalAppSnackbar
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenAction
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewScreenEvent
import ru.renrevia.feature.deletereview.presentation.viewmodel.DeleteReviewViewModel
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productreview.domain.model.ProductReviewScreenEvent
import ru.renrevia.feature.productreview.presentation.viewmodel.ProductReviewViewModel
import ru.renrevia.stubs.server.reviews

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ProductReviewTest : AppTest() {
    /**
     * Blocks until the card's first load ends so its product info container can be read.
     */
    private fun card(id: String) = inject<ProductCardViewModel>(Route.ProductCard(id)).apply { waitUntil { !viewState.value.isLoading } }

    @Test
    fun aReviewIsWrittenAndDeleted_aShortOneCannotBeSent() {
        val vm = inject<ProductReviewViewModel>(Route.ReviewProduct(itemId = "1003", openingSourceKey = "k"))
        waitUntil { !vm.state.value.isLoading }
        vm.obtainEvent(ProductReviewScreenEvent.UserNameChanged("Анна"))
        vm.obtainEvent(ProductReviewScreenEvent.RatingChanged(5))
        vm.obtainEvent(ProductReviewScreenEvent.ReviewChanged("Хорошо"))
        // Events are handled asynchronously, so the test waits for the text to reach state before
        // it reads the button flag. Хорошо is too short to enable sending.
        waitUntil { vm.state.value.review == "Хорошо" }
        assertFalse(vm.state.value.isButtonEnabled)
        vm.obtainEvent(ProductReviewScreenEvent.ReviewChanged("Быстро помогает при насморке"))
        // The longer text must enable the button; polling covers the asynchronous update.
        waitUntil { vm.state.value.isButtonEnabled }
        vm.obtainEvent(ProductReviewScreenEvent.SaveReview)
        waitUntil { server.store.reviews.any { it.itemId == "1003" } }
        val id = server.store.reviews.single { it.itemId == "1003" }.id
        // The card is loaded only after the server holds the review. It is then polled until its
        // reviews list contains the new id.
        val card = card("1003")
        waitUntil { card.productInfoContainer()!!.reviewsList.any { it.id == id } }

        // Deletion goes through the delete view model with the review id, ReviewType.Product and
        // the same opening key k used when writing. Success is read from the server's store.
        inject<DeleteReviewViewModel>(Route.DeleteReview(id, ReviewType.Product, "k")).obtainEvent(DeleteReviewScreenEvent.DeleteButtonClick)
        waitUntil { server.store.reviews.none { it.id == id } }
    }

    @Test
    fun aSecondDeletedReviewShowsItsSnackbarAgain() {
        // A controller owned by this test, so the snackbars the listener shows can be watched
        // through its SnackbarHostState.
        val snackbar = AppSnackbarController(SnackbarHostState(), CoroutineScope(Dispatchers.Main))
        // With UNLIMITED capacity, trySend succeeds without suspending, so actions can be sent
        // straight from the test thread.
        val actions = Channel<AllProductReviewsScreenAction>(Channel.UNLIMITED)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalAppSnackbar provides snackbar) {
                AllProductReviewsScreenListener(actions.receiveAsFlow()) {}
            }
        }
        // Two rounds are needed: the second send must show a snackbar again after the first was
        // dismissed. A listener that showed it only once would hang the second round's first
        // waitUntil.
        repeat(2) {
            actions.trySend(AllProductReviewsScreenAction.ShowReviewDeletedSnackbar)
            waitUntil { snackbar.snackbarHostState.currentSnackbarData != null }
            // Dismissing and waiting for the data to clear empties the host. The next round's
            // non-null check then sees a new snackbar, not the old one.
            snackbar.dismiss()
            waitUntil { snackbar.snackbarHostState.currentSnackbarData == null }
        }
    }
}
