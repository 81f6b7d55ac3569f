/*
 * Room access to stored auto-dest rows: inserts that keep the existing row on an id clash, lookup
 * by id, a bounding-box query, a live stream of the whole table, and deletes by id or of every
 * row. Deletes by id go through a wrapper that splits the list so each statement stays within
 * SQLite's bound-parameter limit.
 */
package ru.renrevia.screen.order.delivery.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AutoDestDao {

    /* INSERT */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAutoDest(autoDest: AutoDestRoom)

    /**
     * With IGNORE, a row whose id already exists is skipped rather than updated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAutoDests(autoDests: List<AutoDestRoom>): Completable

    /* GET */

    @Query("SELECT * FROM $TABLE_NAME WHERE id = :id")
    abstract fun getAutoDest(id: String): AutoDestRoom

    /**
     * Latitude must lie in (latitudeSouth, latitudeNorth] and longitude in (longitudeWest,
     * longitudeEast]; rows with null coordinates never match.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME WHERE latitude_num <= :latitudeNorth AND longitude_num > :longitudeWest " +
                "AND latitude_num > :latitudeSouth AND longitude_num <= :longitudeEast"
    )
    abstract fun getAutoDests(
        latitudeNorth: Double,
        longitudeEast: Double,
        latitudeSouth: Double,
        longitudeWest: Double
    ): Single<List<AutoDestRoom>>

    /**
     * Room's Flowable emits the full list again each time the table changes.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun watchAutoDests(): Flowable<List<AutoDestRoom>>

    /* DELETE */

    @Query("DELETE FROM $TABLE_NAME WHERE id IN (:ids)")
    abstract fun deleteAutoDestsInner(ids: List<String>)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAutoDests()

    /**
     * Example: 2500 ids run as three statements of 999, 999 and 502 ids. An empty list runs none.
     */
    fun deleteAutoDests(ids: List<String>) {
        val chunkSize = 999 // Максимальное количество параметров для IN-запроса в SQLite
        ids.chunked(chunkSize).forEach { chunkedIds ->
            deleteAutoDestsInner(chunkedIds)
        }
    }

    companion object {
        const val TABLE_NAME = "auto_dest"
    }
}
