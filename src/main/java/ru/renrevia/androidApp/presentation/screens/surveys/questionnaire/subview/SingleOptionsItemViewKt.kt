/*
 * Renders a single-choice survey question as a title and one radio button row per option. Like the
 * multi-choice view, it holds no state: each option's isSelect drives its button, and a tap hands
 * that option to onClick. Nothing here clears the other options, so keeping only one option
 * selected is up to whoever builds the next question.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.survey.models.Options
import ru.renrevia.domain.survey.models.SingleOptionQuestion

@Composable
fun SingleOptionQuestion(
    modifier: Modifier,
    question: SingleOptionQuestion,
    onClick: (Options) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        QuestionTitle(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(1f),
            text = question.text
        )

        question.options.forEach {
            // Keying each row by it.id keeps a row matched to its option when the list is
            // reordered or changes size.
            key(it.id) {
                // The parameterless radio callback is wrapped so that the caller learns which
                // option was tapped.
                SingleOptionRow(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = it.text,
                    checked = it.isSelect,
                    onClick = { onClick(it) }
                )
            }
        }
    }
}

@Composable
fun SingleOptionRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Selected and unselected buttons both use the primary color.
            RadioButton(
                selected = checked,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = RenreviaTheme.colors.primary,
                    unselectedColor = RenreviaTheme.colors.primary
                )
            )

            // Because the row aligns its children to the top, the 14.dp top padding moves the
            // label down from the radio button's top edge.
            Text(
                text = text,
                modifier = Modifier.padding(top = 14.dp),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
