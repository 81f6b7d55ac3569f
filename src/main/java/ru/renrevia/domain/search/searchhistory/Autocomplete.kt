/*
 * Sealed set of autocomplete suggestion kinds: a plain phrase, a brand with photo and url, a good
 * vendor item whose displayName may be null, and a top category entry with subcategory and
 * category names.
 */
package ru.renrevia.domain.search.searchhistory

sealed class Autocomplete {
    class Phrase(val phrase: String) : Autocomplete()

    class Brand(val name: String, val photo: String, val url: String) : Autocomplete()

    class GoodVendor(
        val id: String,
        val goodVendorId: String,
        val goodVendorSourceUid: String,
        val humanReadableName: String,
        val displayName: String?
    ) : Autocomplete()

    class TopCategoryInfo(
        val preview: String,
        val subCategoryName: String,
        val categoryName: String,
        val subCategoryUrl: String
    ) : Autocomplete()
}
