/*
 * Renders a single-choice question as a title followed by one radio row per option. Selection is
 * not stored here. Each row shows option.isSelect from the model, and a tap reports the tapped
 * Options through onOptionSelected. The marked option therefore changes only when the caller
 * supplies an updated question.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.surveys.domain.model.Options
import ru.renrevia.feature.surveys.domain.model.SingleOptionQuestion

@Composable
fun SingleOptionItem(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only the radio button gets onClick, so tapping the option text does nothing.
            // Selected and unselected states use the same inputActive color and differ only in the
            // drawn dot.
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = RenreviaTheme.colors.inputActive,
                    unselectedColor = RenreviaTheme.colors.inputActive
                ),
            )
            Text(
                modifier = Modifier.padding(top = 14.dp),
                text = text,
                color = RenreviaTheme.colors.optionText,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

@Composable
fun SingleOptionsQuestion(
    modifier: Modifier,
    question: SingleOptionQuestion,
    onOptionSelected: (Options) -> Unit
) {

    Column(
        modifier = modifier
    ) {
        QuestionTitle(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(),
            question.text
        )

        question.options.forEach { option ->
            key(option.id ) {
                // The lambda is keyed on option as well as on the callback. When the option value
                // changes, a new lambda is built, so a tap passes the current option object and
                // not a stale one.
                val onClick = remember(onOptionSelected, option) {
                    { onOptionSelected(option) }
                }
                SingleOptionItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = option.text,
                    onClick = onClick,
                    selected = option.isSelect
                )
            }
        }
    }

}
