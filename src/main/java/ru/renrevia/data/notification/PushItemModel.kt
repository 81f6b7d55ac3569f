/*
 * Holds one push notification ready for display, with the raw date kept alongside its formatted
 * day and time texts.
 */
package ru.renrevia.data.notification

data class PushItemModel(
    val messageId: String,
    val action: String,
    val actionId: String,
    val title: String,
    val text: String,
    val imageUrl: String,
    val date: String,
    val dateText: String,
    val isShowImage: Boolean,
    val timeText: String,
    val messageType: String?,
    val campaignId: String?
)
