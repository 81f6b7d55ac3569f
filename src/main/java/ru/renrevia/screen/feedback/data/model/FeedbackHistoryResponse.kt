/*
 * Holds the parsed history reply: a total count plus the returned dialogs.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.annotations.SerializedName

class FeedbackHistoryResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("dialogs") val dialogs: List<FeedbackDialogApiEntity>,
)
