/*
 * Shows a birthday picker: date wheels capped at today and a row with cancel and save buttons. The
 * chosen date lives in local state and reaches the caller only through onDateSelected, because
 * onConfirm carries no value. A caller must therefore keep the last reported date in order to save
 * it.
 */
package ru.renrevia.androidApp.feature.changebirthday.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.WheelDatePicker

/** Date wheels up to today, with cancel and confirm buttons; each turn of a wheel is reported. */
@Composable
internal fun BirthdayDatePicker(
    initialDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Seeded once from initialDate. A later initialDate from the caller does not reset the wheels
    // while this composable stays in the composition.
    var date by remember { mutableStateOf(initialDate) }
    Column(Modifier.padding(16.dp)) {
        // maxDate is read again on each recomposition. The change lambda updates local state
        // first, so the wheels show the turn, and then reports the new date to the caller.
        WheelDatePicker(
            modifier = Modifier.fillMaxWidth(),
            date = date,
            maxDate = LocalDate.now(),
            height = 120.dp,
            textStyle = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textSecondary,
            onDateChange = { date = it; onDateSelected(it) },
        )
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel), color = RenreviaTheme.colors.textSecondary) }
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.save), color = RenreviaTheme.colors.primary) }
        }
    }
}
