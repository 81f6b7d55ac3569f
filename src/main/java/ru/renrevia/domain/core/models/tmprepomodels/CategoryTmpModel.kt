/*
 * Bundles six nullable category fields that all default to null; as a plain class, its instances
 * compare by identity rather than by value.
 */
package ru.renrevia.domain.core.models.tmprepomodels

class CategoryTmpModel(
    val categoryName: String? = null,
    val categoryUrl: String? = null,
    val filterParam: String? = null,
    val profitParam: Boolean? = null,
    val priceParam: Boolean? = null,
    val parentCategoryName: String? = null
)
