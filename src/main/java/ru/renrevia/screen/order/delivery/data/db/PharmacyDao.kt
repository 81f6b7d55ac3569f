/*
 * Room data access for the pharmacy table, covering a bounding-box query, lookup by id, a live
 * stream of all rows, inserts and deletes. Rx types wrap only the area query and the stream. The
 * single-row lookup, the inserts and the deletes run synchronously on the caller's thread.
 */
package ru.renrevia.screen.order.delivery.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class PharmacyDao {

    /**
     * A row matches when its latitude lies between latitudeSouth and latitudeNorth and its
     * longitude lies between longitudeWest and longitudeEast, with all bounds inclusive. A box
     * whose west edge is greater than its east edge matches no rows.
     */
    @Query(
        "SELECT *" +
                " FROM pharmacy" +
                " WHERE" +
                " (:latitudeNorth >= latitude) AND" +
                " (:longitudeEast >= longitude) AND" +
                " (:latitudeSouth <= latitude) AND" +
                " (:longitudeWest <= longitude)"
    )
    abstract fun getPharmacies(
        latitudeNorth: Double,
        longitudeEast: Double,
        latitudeSouth: Double,
        longitudeWest: Double
    ): Single<List<PharmacyRoom>>

    /**
     * Room emits the whole list again each time the pharmacy table changes.
     */
    @Query("SELECT * FROM pharmacy")
    abstract fun watchPharmacies(): Flowable<List<PharmacyRoom>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM pharmacy WHERE id = :id")
    abstract fun getPharmacy(id: String): PharmacyRoom?

    @Insert
    abstract fun insertPharmacies(pharmacies: List<PharmacyRoom>)

    /**
     * Both inserts use Room's default abort strategy, so an id that already exists makes the
     * insert throw.
     */
    @Insert
    abstract fun insertPharmacy(pharmacyRoom: PharmacyRoom)

    @Query("DELETE FROM pharmacy WHERE id IN (:ids)")
    abstract fun deletePharmaciesInner(ids: List<String>)

    @Query("DELETE FROM pharmacy")
    abstract fun deletePharmacies()

    // Deleted in chunks to stay below the SQLite bound-variable limit
    fun deletePharmacies(ids: List<String>) {
        // For example, 2500 ids give three DELETE statements of 999, 999 and 502 ids, and an empty
        // list runs none.
        ids.chunked(999).forEach { chunk ->
            deletePharmaciesInner(chunk)
        }
    }
}
