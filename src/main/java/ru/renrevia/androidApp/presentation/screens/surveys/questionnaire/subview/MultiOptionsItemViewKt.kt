/*
 * Renders a multi-choice survey question as a title followed by one checkbox row per option.
 * MultiOptionsQuestion takes each option's isSelect flag as the checkbox state and reports a tap
 * by passing the whole option to onCheckedChange. It never changes the question, so a checkbox
 * shows a new state only once the caller supplies an updated question. MultiOptionRow is a
 * stateless row that pairs a themed Checkbox with its label.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.survey.models.MultiOptionsQuestion
import ru.renrevia.domain.survey.models.Options

@Composable
fun MultiOptionsQuestion(
    modifier: Modifier,
    question: MultiOptionsQuestion,
    onCheckedChange: (Options) -> Unit
) {
    Column(
        modifier
    ) {
        QuestionTitle(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(1f),
            text = question.text
        )

        // key(option.id) ties each row to its option's id rather than to its position, so when
        // options are added, removed or reordered, the rows that remain keep their own composition
        // state.
        question.options.forEach { option ->
            key(option.id) {
                // The Boolean the checkbox reports is dropped, so the caller receives only the
                // tapped option and must work out the new selection itself.
                MultiOptionRow(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = option.text,
                    checked = option.isSelect,
                    onCheckedChange = { onCheckedChange(option) }
                )
            }
        }
    }
}

@Composable
fun MultiOptionRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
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

            // The box uses the primary color whether checked or unchecked, and the checkmark drawn
            // inside it uses surface.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors.primary,
                    uncheckedColor = RenreviaTheme.colors.primary,
                    checkmarkColor = RenreviaTheme.colors.surface,
                )
            )


            // The row aligns its children to the top, so this 14.dp top padding is what moves the
            // label down from the checkbox's top edge.
            Text(
                text = text,
                modifier = Modifier.padding(top = 14.dp),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
