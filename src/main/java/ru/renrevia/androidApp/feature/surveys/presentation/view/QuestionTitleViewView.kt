/*
 * Shows a question's heading in the theme's title colour and typography, with padding and width
 * left to the caller's modifier.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun QuestionTitle(
    modifier: Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = RenreviaTheme.colors().title,
        style = RenreviaTheme.typography().title
    )
}
