/*
 * Serializable poster request in which only posterSectionUrl must be passed; placeType defaults to
 * "/Poster" and count defaults to 1 but also accepts null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class  PosterQuery(
    val posterSectionUrl : String?,
    val optionalParametr : String? = null,
    val pageType : String? = null,
    val placeType : String = "/Poster",
    val indexNumber : Int? = null,
    val count : Int? = 1
)
