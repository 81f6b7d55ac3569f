/*
 * Room queries over the Brand table: reads list rows by sort, highest first, and writes replace
 * any row with the same id.
 */
package ru.renrevia.screen.brandlist.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.renrevia.screen.brandlist.data.db.entity.BrandRoom

@Dao
interface BrandDAO {

    /**
     * The LiveData emits again whenever the table changes; in descending order SQLite places rows
     * with a null sort last.
     */
    @Query("SELECT * FROM Brand order by sort DESC")
    fun getBrandsLD(): LiveData<List<BrandRoom>>

    @Query("SELECT * FROM Brand order by sort DESC")
    fun getBrands(): List<BrandRoom>

    /**
     * Matches brandId exactly, including case.
     */
    @Query("SELECT * FROM Brand where id = :brandId limit 1")
    fun getBrandById(brandId: String): BrandRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(brands: List<BrandRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrand(brand: BrandRoom)

    @Query("DELETE FROM Brand")
    fun deleteBrands()
}
