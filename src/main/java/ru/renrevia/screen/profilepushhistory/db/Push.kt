package ru.renrevia.screen.profilepushhistory.db

/**
 * The push history table and its column names.
 */
object Push {
    const val TABLE_NAME = "push"
    const val MESSAGE_ID = "message_id"
    const val ACTION = "action"
    const val ACTION_ID = "action_id"
    const val TITLE = "title"
    const val TEXT = "text"
    const val IMAGE_URL = "image_url"
    const val DATE = "date"
    const val SEEN_TIME = "seen_time"
}
