/*
 * Room access to the cities table, which holds the user's selected city.
 */
package ru.renrevia.city.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.renrevia.city.data.models.CityRoom

@Dao
interface CityDAO {

    @Query("SELECT * FROM cities")
    fun getCities(): List<CityRoom>

    /**
     * Room returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM cities")
    fun getCurrentCity(): CityRoom?

    @Query("DELETE FROM cities")
    fun deleteCity()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCity(city: CityRoom)

}
