/*
 * Passes review reads and writes straight to ProductsRepository, adding only a null-to-empty
 * conversion for review text.
 */
package ru.renrevia.screen.productreviews.domain

import io.reactivex.Single
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.productreviews.domain.model.ProductReview

class ProductReviewInteractor(
    private val productsRepository: ProductsRepository
) {

    /**
     * A null pageSize is forwarded unchanged to the repository.
     */
    fun getItemReviews(
        productId: String,
        page: Int,
        pageSize: Int? = null
    ): Single<List<ProductReview>> = productsRepository.getItemReviews(
        productId = productId,
        page = page,
        pageSize = pageSize
    )

    /**
     * A null review becomes an empty string, so the repository never receives null.
     */
    fun sendItemReview(
        productId: String,
        rating: Int,
        review: String?,
        name: String
    ): Single<ProductReview> = productsRepository.sendItemReview(
        productId = productId,
        rating = rating,
        review = review.orEmpty(),
        name = name
    )
}
