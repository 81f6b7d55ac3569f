package ru.renrevia.screen.brandlist.data.db.entity

import androidx.room.ColumnInfo

/**
 * A brand's picture, kept in the brand row's image_url column.
 */
data class BrandRoomImage(
    @ColumnInfo(name = "image_url")
    val url: String?
)
