/*
 * Holds a page of slim analog products plus the reported total.
 */
package ru.renrevia.screen.product.data.model

import ru.renrevia.products.data.api.model.ProductSlimApiEntity

class AnalogsResponse(val products: List<ProductSlimApiEntity>, val total: Int)
