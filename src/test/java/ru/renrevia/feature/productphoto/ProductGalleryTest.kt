/*
 * Checks the path from a product card's media to the photo gallery. The first test taps a photo on
 * the card, then injects the gallery view model for the same index and compares its media, start
 * index and previews with the card's header. A gallery opened with nothing tapped must come up
 * empty. The second test renders the gallery view in a Robolectric activity, swipes back to the
 * first photo and taps the second preview, recording each OnMediaSelected event the view reports.
 */
package ru.renrevia.feature.productphoto

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.productphoto.presentation.view.ProductPhotoGalleryScreenView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.feature.productphoto.domain.model.PhotoGalleryScreenEvent
import ru.renrevia.feature.productphoto.presentation.viewmodel.PhotoGalleryViewModel

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ProductGalleryTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTappedPhotoOpensTheGalleryThere_aGalleryWithNothingTappedStaysEmpty() {
        val card = inject<ProductCardViewModel>(Route.ProductCard("1002")).apply { waitUntil { !viewState.value.isLoading } }
        // The header view type holds the card's media list; single() requires exactly one header.
        val photos = card.viewState.value.viewTypes.filterIsInstance<ProductCardVT.HeaderInfo>().single().mediaContent
        // Exactly two of good 1002's photos must point at the server's base URL.
        assertEquals(2, photos.filterIsInstance<GalleryMediaContent.Photo>().count { it.photoUrl.startsWith(server.baseUrl) })
        // Index 1 is the second media item; the gallery route below is opened with the same index.
        card.obtainEvent(ProductCardScreenEvent.OnMediaContentClick(1))
        val gallery = inject<PhotoGalleryViewModel>(Route.ProductPhotoGallery(1))
        // The gallery fills its media after injection, so the test waits for a non-empty list
        // before comparing it with the card's.
        waitUntil { gallery.state.value.mediaContent.isNotEmpty() }
        assertEquals(photos, gallery.state.value.mediaContent)
        assertEquals(1, gallery.state.value.startIndex)
        assertEquals(2, gallery.state.value.previewPhotos.size)
        // Read at once, without waiting: a gallery for index 0 with no matching tap exposes no
        // media.
        assertTrue(inject<PhotoGalleryViewModel>(Route.ProductPhotoGallery(0)).state.value.mediaContent.isEmpty())
    }

    @Test
    fun theOpenedPhotosPreviewTappedAfterASwipeShowsItAgain() {
        val card = inject<ProductCardViewModel>(Route.ProductCard("1002")).apply { waitUntil { !viewState.value.isLoading } }
        // Same setup as the first test. Opening at index 1 gives the swipe below a page to go back
        // to.
        card.obtainEvent(ProductCardScreenEvent.OnMediaContentClick(1))
        val gallery = inject<PhotoGalleryViewModel>(Route.ProductPhotoGallery(1))
        waitUntil { gallery.state.value.mediaContent.isNotEmpty() }
        val shown = mutableListOf<GalleryMediaContent>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Only OnMediaSelected events are kept, so shown.last() is the media the view most
            // recently reported.
            RenreviaTheme { ProductPhotoGalleryScreenView(gallery.state) { if (it is PhotoGalleryScreenEvent.OnMediaSelected) shown += it.media } }
        }
        // A left-to-right swipe at a fifth of the root's height, from 10% to 90% of its width over
        // 300 ms, pages back from index 1 to 0.
        compose.onRoot().performTouchInput { swipe(Offset(width * 0.1f, height * 0.2f), Offset(width * 0.9f, height * 0.2f), 300) }
        compose.waitForIdle()
        assertEquals(gallery.state.value.mediaContent[0], shown.last())
        // After the swipe, tapping the second preview must report media 1 again, even though it
        // was the page first opened.
        compose.onAllNodesWithContentDescription("Photo preview")[1].performClick()
        compose.waitForIdle()
        assertEquals(gallery.state.value.mediaContent[1], shown.last())
    }
}
