/*
 * Holds a brand's title, text, name and photo strings, each of which defaults to empty.
 */
package ru.renrevia.domain.category.models.brandinfo

data class BrandInfoAndroid(
    val title: String = "",
    val textBlock: String = "",
    val name: String = "",
    val photo: String = ""
) {
    /**
     * This is true only when the name is the sole field that is not empty.
     */
    val isOnlyNameSet: Boolean
        get() = name.isNotEmpty() &&
                title.isEmpty() &&
                textBlock.isEmpty() &&
                photo.isEmpty()
}
