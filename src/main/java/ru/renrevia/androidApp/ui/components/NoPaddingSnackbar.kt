/*
 * Renders a one-line-or-more message in a full-width padded box, the inner part of a snackbar.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * A snackbar's message without the snackbar's own container and insets: the caller's card is
 * its container ([CustomSnackBar]).
 */
@Composable
fun NoPaddingSnackbar(message: String) {
    // With a minimum height of 56dp, a short message keeps a snackbar's height, and a longer
    // message grows the box. The padding is applied after fillMaxWidth, so it insets the text
    // inside the full width.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The text has no maxLines, so a long message wraps.
        Text(text = message, style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.textPrimary)
    }
}
