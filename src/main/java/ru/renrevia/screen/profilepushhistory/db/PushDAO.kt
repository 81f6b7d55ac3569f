/*
 * Room access to the push table. getAll streams the whole history newest first, and unseen rows
 * are those whose seen time is null.
 */
package ru.renrevia.screen.profilepushhistory.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The pushes the app received; one not yet seen has no seen time.
 */
@Dao
interface PushDAO {

    @Query("SELECT * FROM ${Push.TABLE_NAME} ORDER BY ${Push.DATE} DESC")
    fun getAll(): Flowable<List<PushRoom>>

    @Query("SELECT * FROM ${Push.TABLE_NAME} WHERE ${Push.SEEN_TIME} IS NULL")
    fun getAllUnseen(): Single<List<PushRoom>>

    /**
     * Returns a plain Int rather than an Rx type, so the query runs on the calling thread.
     */
    @Query("SELECT COUNT(*) FROM ${Push.TABLE_NAME} WHERE ${Push.SEEN_TIME} IS NULL")
    fun getUnreadCount(): Int

    /**
     * datetime('now') stores SQLite's current UTC time as text, which takes the row out of the
     * unseen queries.
     */
    @Query("UPDATE ${Push.TABLE_NAME} SET ${Push.SEEN_TIME} = datetime('now') WHERE ${Push.MESSAGE_ID} = :messageId")
    fun markMessageSeen(messageId: String)

    @Query("UPDATE ${Push.TABLE_NAME} SET ${Push.SEEN_TIME} = datetime('now') WHERE ${Push.SEEN_TIME} IS NULL")
    fun markUnseenSeen()

    /**
     * With REPLACE, a row that clashes on a key is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPush(push: PushRoom)

    @Query("DELETE FROM ${Push.TABLE_NAME} WHERE ${Push.MESSAGE_ID} = :messageId")
    fun deletePush(messageId: String)
}
