/*
 * Room entity for one push message, keyed by its message id, with column names taken from Push
 * constants. Every field but the id is nullable, and seenTime defaults to null when not given.
 */
package ru.renrevia.screen.profilepushhistory.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Push.TABLE_NAME)
data class PushRoom(
    @PrimaryKey
    @ColumnInfo(name = Push.MESSAGE_ID)
    val messageId: String,

    @ColumnInfo(name = Push.ACTION)
    val action: String?,
    @ColumnInfo(name = Push.ACTION_ID)
    val actionId: String?,
    @ColumnInfo(name = Push.TITLE)
    val title: String?,
    @ColumnInfo(name = Push.TEXT)
    val text: String?,
    @ColumnInfo(name = Push.IMAGE_URL)
    val imageUrl: String?,
    @ColumnInfo(name = Push.DATE)
    val date: String?,

    @ColumnInfo(name = Push.SEEN_TIME)
    val seenTime: String? = null

)
