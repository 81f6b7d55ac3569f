/*
 * Collects a free-text survey answer, holding the typed text in this composable rather than taking
 * it from the caller. A scrolling column holds the title and a multi-line field, with a
 * placeholder laid over the field while it is empty. A button row is pinned to the bottom of an
 * enclosing Box. Both buttons end in onSubmit: the back arrow passes null, and the send button
 * passes the current text.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun SurveyInputTextField(isEnabled: Boolean, title: String, onSubmit: (String?) -> Unit) {
    // The text starts as an empty string. Each edit updates it, which redraws the placeholder
    // check and the send button's enabled state.
    val text = remember { mutableStateOf("") }
    Box(
        Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
        Alignment.TopStart,
    ) {
        // The 44.dp bottom padding keeps room at the bottom for the button row, which the Box
        // draws over this column.
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = 44.dp)
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(title, color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.title)
            Spacer(modifier = Modifier.height(12.dp))
            Box(contentAlignment = Alignment.TopStart) {
                // heightIn keeps the field between 118.dp and 280.dp tall as the text grows.
                OutlinedTextField(
                    text.value,
                    { text.value = it },
                    Modifier
                        .fillMaxWidth(1f)
                        .heightIn(min = 118.dp, max = 280.dp),
                    textStyle = RenreviaTheme.typography.body,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = RenreviaTheme.colors.textPrimary,
                        unfocusedTextColor = RenreviaTheme.colors.textPrimary,
                        focusedContainerColor = RenreviaTheme.colors.background,
                        unfocusedContainerColor = RenreviaTheme.colors.background,
                        focusedBorderColor = RenreviaTheme.colors.inputActive,
                        unfocusedBorderColor = RenreviaTheme.colors.inputNormal,
                        disabledBorderColor = RenreviaTheme.colors.inputDisabled,
                    ),
                )
                // Placeholder drawn over the field while it is empty
                if (text.value.isEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        text = stringResource(R.string.input_text),
                        color = RenreviaTheme.colors.textPrimary,
                        style = RenreviaTheme.typography.hint,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Aligning the row to BottomCenter of the Box keeps it fixed at the screen bottom, however
        // far the column above is scrolled.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter),
        ) {
            // Passing null rather than a string lets the caller tell skipping the question apart
            // from sending an answer.
            Button(onClick = { onSubmit(null) }) {
                Icon(painterResource(id = R.drawable.ic_arrow_back), contentDescription = null)
            }
            Spacer(modifier = Modifier.weight(1f))
            // Both the caller's flag and a non-empty text are needed. With isEnabled true and text
            // "", the button is off; typing "a" turns it on; with isEnabled false it stays off
            // whatever is typed. A text of only spaces, such as " ", still counts as non-empty and
            // can be sent.
            PrimaryPillButton(
                stringResource(R.string.send_btn),
                Modifier.defaultMinSize(minWidth = 126.dp),
                enabled = isEnabled && text.value.isNotEmpty(),
                onClick = { onSubmit(text.value) },
            )
        }
    }
}
