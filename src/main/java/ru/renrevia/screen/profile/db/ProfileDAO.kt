/*
 * Room access to the single profile row, always addressed as id 1. Reads come as a one-off
 * nullable lookup or as an Observable stream, and inserts replace the existing row.
 */
package ru.renrevia.screen.profile.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable

@Dao
interface ProfileDAO {

    @Query("Select * From profile WHERE id = '1'")
    fun getProfileRoom(): Observable<ProfileRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(prof: ProfileRoom)

    @Query("DELETE FROM profile WHERE id = '1'")
    fun deleteProfile()

    @Query("Select * From profile WHERE id = '1'")
    fun getProfileDb(): ProfileRoom?

}
