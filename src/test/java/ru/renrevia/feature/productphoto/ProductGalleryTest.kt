package ru.renrevia.feature.productphoto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.feature.productphoto.presentation.viewmodel.PhotoGalleryViewModel

// A class of its own (a JVM of its own): the app's singletons keep the first app of the JVM.
class ProductGalleryTest : AppTest() {
    @Test
    fun aTappedPhotoOpensTheGalleryThere_aGalleryWithNothingTappedStaysEmpty() {
        val card = inject<ProductCardViewModel>(Route.ProductCard("1002")).apply { waitUntil { !viewState.value.isLoading } }
        val photos = card.viewState.value.viewTypes.filterIsInstance<ProductCardVT.HeaderInfo>().single().mediaContent
        assertEquals(2, photos.filterIsInstance<GalleryMediaContent.Photo>().count { it.photoUrl.startsWith(server.baseUrl) })
        card.obtainEvent(ProductCardScreenEvent.OnMediaContentClick(1))
        val gallery = inject<PhotoGalleryViewModel>(Route.ProductPhotoGallery(1))
        waitUntil { gallery.state.value.mediaContent.isNotEmpty() }
        assertEquals(photos, gallery.state.value.mediaContent)
        assertEquals(1, gallery.state.value.startIndex)
        assertEquals(2, gallery.state.value.previewPhotos.size)
        assertTrue(inject<PhotoGalleryViewModel>(Route.ProductPhotoGallery(0)).state.value.mediaContent.isEmpty())
    }
}
