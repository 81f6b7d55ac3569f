/*
 * Row of the Branch table for the selected branch, with the call center flattened to its phone and
 * no items column.
 */
package ru.renrevia.branch.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Branch")
data class BranchRoom(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "minOrderSum")
    val minOrderSum: Float,
    @ColumnInfo(name = "saleLimitQuantity")
    val saleLimitQuantity: Int?,
    @ColumnInfo(name = "latitude")
    val latitude: Float,
    @ColumnInfo(name = "longitude")
    val longitude: Float,
    @ColumnInfo(name = "callCenterPhone")
    val callCenterPhone: String?
)
