/*
 * Banner image, hint, link and size; every field defaults to null.
 */
package ru.renrevia.screen.categoryadditional.domain.model

data class BannerInfoModel(
    val photoPath: String?=null,
    val hint: String?=null,
    val url: String?=null,
    val imageSize: ImageSize?=null)
