/*
 * Every field defaults to an empty string except photo, which falls back to a fixed image.
 */
package ru.renrevia.feature.brandinfo.domain.model

data class BrandInfo(
    val title: String = "",
    val textBlock: String = "",
    val name: String = "",
    val photo: String = "https://shop.example/upload/iblock/89b/89b2169a5d5538f96839a2b6232679da.png",
    val url: String = "",
)
