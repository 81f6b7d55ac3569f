/*
 * Full action record: it requires the large image and adds content and product and brand id lists.
 */
package ru.renrevia.screen.action.model.domain

data class FullAction(
    val id: String,
    val isNews: Boolean,
    val name: String,
    val dateStart: String,
    val dateEnd: String?,
    val imageSmall: String?,
    val imageBig: String,
    val content: String,
    val products: List<Int>,
    val brands: List<Int>
)
