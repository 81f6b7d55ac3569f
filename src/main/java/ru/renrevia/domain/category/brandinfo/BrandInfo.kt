/*
 * Carries a brand's title, text, name, photo and link, each with a default value.
 */
package ru.renrevia.domain.category.brandinfo

import androidx.compose.runtime.Immutable

/**
 * Because every field has a default, BrandInfo() builds a placeholder whose photo is a fixed image
 * address.
 */
@Immutable
data class BrandInfo(
    val title: String = "",
    val textBlock: String = "",
    val name: String = "",
    val photo: String = "https://shop.example/upload/iblock/89b/89b2169a5d5538f96839a2b6232679da.png",
    val url: String = "",
)
