/*
 * Maps one auto_dest table row for Room, keyed by a string id that the caller must supply because
 * generation is off. Only id and name are non-null, and the other ten columns may be empty.
 */
package ru.renrevia.data.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rating, cashless, work time and both coordinates are stored as text, so any numeric use means
 * parsing them and handling null.
 */
@Entity(tableName = "auto_dest")
data class AutoDestDbModel(
        @PrimaryKey(autoGenerate = false)

        @ColumnInfo(name = "entity_id")
        val id: String,

        @ColumnInfo(name = "name")
        val name: String,

        @ColumnInfo(name = "address")
        val address: String?,

        @ColumnInfo(name = "reviews_count")
        val reviewsCount: Int?,

        @ColumnInfo(name = "rating")
        val rating: String?,

        @ColumnInfo(name = "cashless")
        val cashless: String?,

        @ColumnInfo(name = "work_time")
        val workTime: String?,

        @ColumnInfo(name = "latitude_num")
        val latitudeNum: String?,

        @ColumnInfo(name = "longitude_num")
        val longitudeNum: String?,

        @ColumnInfo(name = "e_drug")
        val eDrug: Boolean?,

        @ColumnInfo(name = "qr_code_pay")
        val qrCodePay: Boolean?,

        @ColumnInfo(name = "number")
        val number: String?
)
