/*
 * Shows a free-text survey question as its title above a full-width answer input. Every edit goes
 * straight to the caller through onTextChange, and the composable keeps no answer text of its own.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.domain.survey.models.TextFieldQuestion

@Composable
fun TextFieldQuestionItem(
    modifier: Modifier,
    question: TextFieldQuestion,
    onTextChange: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        QuestionTitle(modifier = Modifier.fillMaxWidth(), text = question.text)
        Spacer(modifier = Modifier.height(12.dp))
        // imePadding keeps the input above the on-screen keyboard. Capitalization is off, so
        // answers are entered exactly as typed. The ClearText icon type gives the field a clear
        // action.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth().imePadding(),
            value = "",
            label = stringResource(R.string.enter_your_answer),
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            onChange = onTextChange,
        )
    }
}
