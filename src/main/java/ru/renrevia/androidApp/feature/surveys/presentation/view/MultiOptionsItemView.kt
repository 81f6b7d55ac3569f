/*
 * Renders a multiple-choice question as a title followed by one checkbox row per option. The rows
 * hold no selection state of their own. Each checkbox shows option.isSelect, and a tap only
 * reports the option through onEvent. A row changes only when the caller supplies a question whose
 * options have updated isSelect values. CheckboxOption is the stateless row that both this and any
 * other caller can reuse.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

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
import ru.renrevia.feature.surveys.domain.model.MultiOptionsQuestion
import ru.renrevia.feature.surveys.domain.model.Options

@Composable
fun MultiOptionsItem(
    modifier: Modifier,
    question: MultiOptionsQuestion,
    onEvent: (Options) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuestionTitle(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(),
            text = question.text
        )
        // key(option.id) ties each row's composition to its option, so rows keep their identity if
        // options are reordered, added or removed.
        question.options.forEach { option ->
            key(option.id) {
                CheckboxOption(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = option.text,
                    checked = option.isSelect,
                    onCheckedChange = {
                        onEvent(option)
                    }
                )
            }
        }
    }
}

/**
 * Stateless row: checked is drawn as given, and nothing changes until the caller passes a new
 * value.
 */
@Composable
fun CheckboxOption(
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
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Checked and unchecked boxes share the inputActive colour, so selection is
            // distinguished by the checkmark drawn in the checkmark colour.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = RenreviaTheme.colors().inputActive,
                    uncheckedColor = RenreviaTheme.colors().inputActive,
                    checkmarkColor = RenreviaTheme.colors().checkmark
                )
            )
            // The 14dp top padding lowers the label's first line beside the top-aligned checkbox.
            Text(
                text = text,
                modifier = Modifier.padding(top = 14.dp),
                color = RenreviaTheme.colors().text,
                style = RenreviaTheme.typography().body,
            )
        }
    }
}
