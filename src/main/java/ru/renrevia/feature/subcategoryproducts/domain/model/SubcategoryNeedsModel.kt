/*
 * Plain data holder for a name, a url and a photo string.
 */
package ru.renrevia.feature.subcategoryproducts.domain.model

data class SubcategoryNeedsModel(
    val name: String,
    val url: String,
    val photo: String
){
}
