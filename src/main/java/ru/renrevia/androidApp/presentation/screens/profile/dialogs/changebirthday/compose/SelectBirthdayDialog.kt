/*
 * Renders the birthday selection dialog from a view model's state. SelectBirthdayDialog passes the
 * view model on as a read-only StateFlow and an event callback. SelectBirthdayDialogContent
 * collects that flow, builds a LocalDate from the year, month and day fields, and uses it to seed
 * a local picker state inside a themed card with rounded corners.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs.changebirthday.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.selectbirthday.SelectBirthdayViewState
import ru.renrevia.feature.changebirthday.domain.model.SelectBirthdayScreenEvent
import ru.renrevia.presentation.viewmodels.profile.editprofile.SelectBirthdayViewModel

@Composable
fun SelectBirthdayDialog(
    model: SelectBirthdayViewModel = viewModel(),
) {
    // asStateFlow wraps model.state read-only, so the content cannot write state and can reach the
    // model only through obtainEvent.
    SelectBirthdayDialogContent(
        flow = model.state.asStateFlow(),
        onEvent = model::obtainEvent
    )
}

@Composable
fun SelectBirthdayDialogContent(
    flow: StateFlow<SelectBirthdayViewState>,
    onEvent: (SelectBirthdayScreenEvent) -> Unit,
) {
    val state = flow.collectAsMutableState()
    val year = state.value.year
    val month = state.value.month
    val day = state.value.day

    // Falls back to today while the stored birthday is incomplete
    val date = remember(year, month, day) {
        // Only nulls are checked here. LocalDate.of throws DateTimeException for an impossible
        // combination such as month 2, day 30.
        if ((year != null) && (month != null) && (day != null)) {
            LocalDate.of(year, month, day)
        } else {
            LocalDate.now()
        }
    }

    // remember has no key, so this keeps the first date computed. Later changes to year, month or
    // day recompute date but do not reset the picker state.
    val datePickerState = remember { mutableStateOf(date) }

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.cardBackground
        ),
    ) {
    }

}
