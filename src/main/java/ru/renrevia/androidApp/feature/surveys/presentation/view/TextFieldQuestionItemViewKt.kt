/*
 * Shows a free-text question as its title, a 12 dp gap and a full-width square text input with a
 * clear-text icon and a placeholder label from resources. Each edit goes straight to
 * onValueChange, which QuestionsList turns into an OnTextChanged event carrying this question's
 * id.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.feature.surveys.domain.model.TextFieldQuestion

@Composable
fun TextFieldQuestionItem(
    modifier: Modifier,
    question: TextFieldQuestion,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        QuestionTitle(
            modifier = Modifier.fillMaxWidth(),
            text = question.text
        )
        Spacer(modifier = Modifier.height(12.dp))
        SquareTextInput(
            modifier = Modifier
                .fillMaxWidth(),
            value = "",
            label = stringResource(R.string.questionnaire_text_input_placeholder),
            onChange = onValueChange,
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
        )
    }
}
