/*
 * Defines the Room row for a pharmacy and the mappings between it and the domain Pharmacy. The
 * branch columns come from BranchRoom and are embedded in the same table. Each mapper copies the
 * fields one to one and passes only the branch through its own converter.
 */
package ru.renrevia.screen.order.delivery.data.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng

import ru.renrevia.branch.data.converter.toDb
import ru.renrevia.branch.data.converter.toDomain
import ru.renrevia.branch.data.models.BranchRoom
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

/**
 * This table name must match the name used in the PharmacyDao queries.
 */
@Entity(
    tableName = "pharmacy"
)
data class PharmacyRoom(
    @PrimaryKey val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val workTime: String,
    val latitude: Double,
    val longitude: Double,
    @Embedded val branch: BranchRoom,
    val cashless: Boolean,
    val distance: Double?,
    val rating: Int,
    val reviewsCount: Int
) {
    /**
     * Built again on each read. Room stores no column for it because it has only a getter.
     */
    val latLon: LatLng
        get() = LatLng(latitude,longitude)
}

/**
 * Used for rows read from the database. A null distance passes through unchanged.
 */
fun PharmacyRoom.toDomain(): Pharmacy {
    return Pharmacy(
        id = id,
        name = name,
        address = address,
        phone = phone,
        workTime = workTime,
        latitude = latitude,
        longitude = longitude,
        branch = branch.toDomain(),
        cashless = cashless,
        distance = distance,
        rating = rating,
        reviewsCount = reviewsCount
    )
}

fun Pharmacy.toDb(): PharmacyRoom {
    return PharmacyRoom(
        id = id,
        name = name,
        address = address,
        phone = phone,
        workTime = workTime,
        latitude = latitude,
        longitude = longitude,
        branch = branch.toDb(),
        cashless = cashless,
        distance = distance,
        rating = rating,
        reviewsCount = reviewsCount
    )
}
