/*
 * Groups a title, block text, categories, name, link and image, and reports whether the first
 * category has exactly one subgroup.
 */
package ru.renrevia.screen.branddetails.domain.entity

data class BrandInfo(
    val title: String,
    val block: String,
    val categories: List<BrandCategory>,
    val name: String,
    val url: String,
    val photoUrl: String
) {
    /**
     * An empty category list counts as zero subgroups and gives false, as does a first category
     * with two subgroups.
     */
    fun isSingleCategory() = (categories.firstOrNull()?.subGroup?.size ?: 0) == SINGLE_CATEGORY_COUNT

    private companion object {
        const val SINGLE_CATEGORY_COUNT = 1
    }
}
