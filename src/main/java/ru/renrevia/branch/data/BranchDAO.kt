/*
 * Room access to the Branch table, which the repository uses to hold the selected branch by
 * deleting all rows before each insert.
 */
package ru.renrevia.branch.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.renrevia.branch.data.models.BranchRoom

@Dao
interface BranchDAO {

    @Query("SELECT * FROM Branch")
    fun getBranches(): List<BranchRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBranch(branch: BranchRoom)

    @Query("DELETE FROM Branch")
    fun deleteBranch()

    /**
     * Returns null on an empty table; the query has no ordering to decide which of several rows
     * comes back.
     */
    @Query("SELECT * FROM Branch LIMIT 1")
    fun getCurrentBranch(): BranchRoom?
}
