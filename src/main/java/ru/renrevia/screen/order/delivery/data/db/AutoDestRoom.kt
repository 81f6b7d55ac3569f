/*
 * Defines the Room row for one auto-dest point, keyed by a non-null string id. The DAO's
 * bounding-box query filters on the latitude_num and longitude_num columns, so rows with null
 * coordinates never appear in it.
 */
package ru.renrevia.screen.order.delivery.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AutoDestDao.TABLE_NAME)
data class AutoDestRoom(
    @PrimaryKey
    val id: String,
    val name: String?,
    val address: String?,
    @ColumnInfo(name = "reviews_count")
    val reviewsCount: Int? = 0,
    val rating: Double? = 0.0,
    val cashless: Boolean? = false,
    @ColumnInfo(name = "work_time")
    val workTime: String?,
    @ColumnInfo(name = "latitude_num")
    val latitudeNum: Double?,
    @ColumnInfo(name = "longitude_num")
    val longitudeNum: Double?,
    @ColumnInfo(name = "e_drug")
    val eDrug: Boolean?
)
