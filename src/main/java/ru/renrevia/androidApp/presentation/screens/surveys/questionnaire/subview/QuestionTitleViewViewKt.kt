package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun QuestionTitle(modifier: Modifier, text: String) {
    // Color and style come from RenreviaTheme rather than from the surrounding Material theme
    // defaults.
    Text(
        text = text,
        modifier = modifier,
        color = RenreviaTheme.colors.title,
        style = RenreviaTheme.typography.title
    )
}
