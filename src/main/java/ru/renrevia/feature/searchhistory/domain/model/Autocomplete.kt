/*
 * Models the four kinds of autocomplete suggestion: a plain phrase, a category, a product with
 * vendor and price, or a brand.
 */
package ru.renrevia.feature.searchhistory.domain.model

sealed class Autocomplete {

    class Phrase(val phrase: String) : Autocomplete()

    class TopCategoryInfo(
        val id: String?,
        val name: String?,
        val parentId: String?,
        val imageUrl: String?
    ) : Autocomplete()

    class GoodVendor(
        val id: String?,
        val name: String?,
        val vendorName: String?,
        val price: String?,
        val imageUrl: String?,
    ) : Autocomplete()

    /**
     * Only this case has non-null fields.
     */
    class Brand(
        val id: String,
        val name: String,
        val imageUrl: String
    ) : Autocomplete()
}
