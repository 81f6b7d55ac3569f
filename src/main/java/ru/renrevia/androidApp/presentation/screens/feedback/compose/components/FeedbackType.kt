/*
 * Shows the localized name of a feedback type code as secondary-colored body text.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.data.feedback.model.FeedbackTypeCode

@Composable
fun TypeLabel(code: FeedbackTypeCode) {

    // Five codes each map to their own string resource. Any other value goes to the else branch
    // and gives an empty string, so the Text is still composed but shows nothing.
    val typeString: String = when (code) {
        FeedbackTypeCode.THANKS -> stringResource(id = R.string.app_support_type_thanks)
        FeedbackTypeCode.INSULT -> stringResource(id = R.string.app_support_type_insult)
        FeedbackTypeCode.ADVICE -> stringResource(id = R.string.app_support_type_advice)
        FeedbackTypeCode.DESCR -> stringResource(id = R.string.app_support_type_descr)
        FeedbackTypeCode.OTHER -> stringResource(id = R.string.app_support_type_other)
        else -> ""
    }

    Text(
        text = typeString,
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.textMBody
    )
}
