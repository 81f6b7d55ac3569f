/*
 * Holds the Firebase sender and application identifiers and the string keys and values read from
 * and written to push data payloads. The sender address and application id are built from
 * SENDER_ID when the object initializes, so changing SENDER_ID changes both.
 */
package ru.renrevia.fcm

object FcmConsts {
    val SENDER_ID = "SENDER_ID_PLACEHOLDER"
    /**
     * Built by appending the gcm.googleapis.com domain to SENDER_ID.
     */
    val SENDER_ADDRESS = "$SENDER_ID@gcm.googleapis.com"
    val APPLICATION_ID = "1:$SENDER_ID:android:APP_ID_PLACEHOLDER"

    const val KEY_TITLE = "title"
    const val KEY_TEXT = "text"
    const val KEY_IMAGE_URL = "url"
    const val KEY_USER_ID = "user_id"
    const val KEY_APPLICATION_ID = "application_id"
    const val KEY_ALLOW_NOTIFY = "allow_notify"
    const val KEY_ALLOW_NOTIFY_EVENT = "allow_notify_event"
    const val KEY_TOKEN = "token"
    const val KEY_DELETE_TOKEN = "delete_token"
    const val KEY_MESSAGE_ID = "message_id"
    const val KEY_MESSAGE_STATUS = "message_status"
    /**
     * Values sent under KEY_MESSAGE_STATUS: "delivered" on arrival and "read" once opened.
     */
    const val MESSAGE_STATUS_DELIVERED = "delivered"
    const val MESSAGE_STATUS_READ = "read"
    const val KEY_ORIGINAL_MESSAGE_ID = "original_message_id"
    const val KEY_MESSAGE_SENT_TIMESTAMP = "message_sent_timestamp"
    const val KEY_ACTION = "action"
    const val KEY_ACTION_ID = "action_id"
    const val ACTION_DELETE = "delete"
    const val ACTION_ORDER = "order"
    const val ACTION_EVENT = "event"
    const val ACTION_VITAMINS = "vitamins"
    const val ACTION_NOTIFICATIONS = "notifications"
    const val ACTION_PRODUCT = "product"
}
