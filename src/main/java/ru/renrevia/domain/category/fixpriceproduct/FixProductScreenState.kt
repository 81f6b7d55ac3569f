/*
 * Holds the screen's subtitle, its untyped row list and an empty-state flag.
 */
package ru.renrevia.domain.category.fixpriceproduct

data class FixProductScreenState(
    val subtitleText: String,
    val viewType: List<*>,
    val isEmptyState: Boolean
) {
    // Hashed and printed with viewType first, then subtitleText.
    override fun hashCode(): Int {
        // Equals stays generated over the same three fields, so equal states still hash alike.
        var result = viewType.hashCode()
        result = 31 * result + subtitleText.hashCode()
        return 31 * result + isEmptyState.hashCode()
    }

    override fun toString(): String =
        "FixProductScreenState(viewType=$viewType, subtitleText=$subtitleText, isEmptyState=$isEmptyState)"
}
