/*
 * Maps one city table row for Room, keyed by a caller-supplied string id, where only id and name
 * are non-null.
 */
package ru.renrevia.data.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Centre coordinates and the area rectangle are each stored in a single text column, and
 * autoDestCount maps to auto_dests_count.
 */
@Entity(tableName = "city")
data class CityDbModel(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "entity_id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "prepositional_name")
    val prepositionalName: String?,

    @ColumnInfo(name = "state")
    val state: String?,

    @ColumnInfo(name = "url")
    val url: String?,

    @ColumnInfo(name = "center_coords")
    val centerCoords: String?,

    @ColumnInfo(name = "auto_dests_count")
    val autoDestCount: Int?,

    @ColumnInfo(name = "area_rectangle")
    val areaRectangle: String?
)
