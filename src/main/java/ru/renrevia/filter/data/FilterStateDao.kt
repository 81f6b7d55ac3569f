/*
 * Declares the Room queries on the filterparam table: a Flowable stream of all rows, blocking
 * reads of all rows or of one row by code, single and bulk inserts, and deletes by code or of
 * every row.
 */
package ru.renrevia.filter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import ru.renrevia.filter.data.model.FilterParamRoom

/**
 * Access to filter state in the database.
 */
@Dao
interface FilterStateDao {

    @Query("SELECT * FROM filterparam")
    fun getFilterParamF(): Flowable<List<FilterParamRoom>>

    @Query("SELECT * FROM filterparam")
    fun getFilterParam(): List<FilterParamRoom>

    @Query("SELECT * FROM filterparam WHERE code = :code")
    fun getFilterParam(code: String): FilterParamRoom

    /**
     * Room's default conflict strategy for a plain insert is ABORT, so inserting a code that is
     * already stored fails; delete that code first to replace its row.
     */
    @Insert
    fun insertFilterParam(filterParam: FilterParamRoom)

    @Query("DELETE FROM filterparam WHERE code = :code")
    fun deleteFilterParam(code: String)

    @Insert
    fun insertFilterParamList(filterParams: List<FilterParamRoom>)

    @Query("DELETE FROM filterparam")
    fun clearFilterParam()

}
