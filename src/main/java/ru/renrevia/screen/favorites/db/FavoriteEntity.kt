/*
 * Room row for the favorite table, keyed by id, that flattens a product's display fields and adds
 * the favorite's createTime; a row saved with an existing id replaces the old one.
 */
package ru.renrevia.screen.favorites.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.renrevia.products.data.db.entity.ImageEntity
import ru.renrevia.products.data.db.entity.Unit

@Entity(
    tableName = "favorite"
)
data class FavoriteEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val price: Float,
    val priceOld: Float,
    val image: ImageEntity?,
    val amount: String,
    val hasDiscount: Boolean,
    val goodMove:String?,
    val availability: String,
    val vendor: String,
    val substances: List<String>,
    val unit: Unit?,
    val itemCount: Int?,
    val createTime: String
)
