/*
 * Room row of the Brand table, keyed by id; Room loads image as null when all its embedded columns
 * are null.
 */
package ru.renrevia.screen.brandlist.data.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Brand")
data class BrandRoom(
    @PrimaryKey val id: String,
    val originalName: String,
    val localizedName: String,
    @Embedded val image: BrandRoomImage?,
    val description: String?,
    val backColor: String?,
    val url: String?,
    val sort: Int?
)
