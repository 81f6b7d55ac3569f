/*
 * Maps a feedback type code to a localized caption label in the secondary text color.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode

@Composable
fun FeedbackTypeLabel(code: FeedbackTypeCode) {
    // Codes that match none of the listed branches take the else branch and show an empty label.
    val text = when (code) {
        FeedbackTypeCode.Idea -> stringResource(id = R.string.feedback_type_idea)
        FeedbackTypeCode.Error -> stringResource(id = R.string.feedback_type_error)
        FeedbackTypeCode.Question -> stringResource(id = R.string.feedback_type_question)
        FeedbackTypeCode.OrderReview -> stringResource(id = R.string.feedback_type_order_review)
        FeedbackTypeCode.Comment -> stringResource(id = R.string.feedback_type_comment)
        else -> ""
    }
    Text(
        text = text,
        color = RenreviaTheme.colors.secondaryText,
        style = RenreviaTheme.typography.caption
    )
}
