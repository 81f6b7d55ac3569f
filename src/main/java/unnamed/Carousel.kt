/*
 * Immutable ProductReviewState holding carousel items and the current item index.
 */
package unnamed

data class Carousel(
    val items: List<Any>,
    val currentIndex: Int
) : ProductReviewState()
