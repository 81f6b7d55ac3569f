/*
 * Room entity for one row of the products table, keyed by a string id that the caller supplies
 * rather than one Room generates.
 */
package ru.renrevia.products.data.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductSlimEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,

    val name : String,
    val price : Float,
    val priceOld : Float,
    @Embedded
    val image  : ImageEntity?,
    val amount : String,
    val hasDiscount : Boolean,
    val goodMove : String?,
    val availability : String,
    val vendor: String,
    val substances : List<String>,
    val unit : Unit?,
    val itemCount: Int?
)
