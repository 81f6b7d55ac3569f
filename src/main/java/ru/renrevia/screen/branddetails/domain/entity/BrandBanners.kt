/*
 * Holds one banner's identifier, name, link, image and two optional start and end strings.
 */
package ru.renrevia.screen.branddetails.domain.entity

data class BrandBanners(
    val uid: String,
    val name: String,
    val url: String,
    val start: String?,
    val end: String?,
    val photoUrl: String
)
