/*
 * Wraps IProductReviewRepository in a Kodein TypeReference subclass, so the type can be looked up
 * as a key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.product.IProductReviewRepository

class ProductCardViewModelProductReviewRepositoryTypeRef : TypeReference<IProductReviewRepository>() {
}
