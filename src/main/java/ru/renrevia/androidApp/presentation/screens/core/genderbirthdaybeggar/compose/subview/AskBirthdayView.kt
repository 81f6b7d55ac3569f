/*
 * Shows the birthday step: a title, an embedded platform DatePicker in spinner mode, and Back and
 * OK buttons. Three remembered int states hold the year, month and day. The picker is seeded from
 * them once, and its change listener writes each new pick back, so OK always reads the date on
 * screen. Dates after the current moment cannot be picked. The screen sends one event on OK and
 * leaves what follows to the caller.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose.subview

import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.util.Calendar
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarScreenEvent
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarViewState

/**
 * Asks for the birthday with a spinner DatePicker seeded from the view state, falling back to
 * today. OK sends SaveUserInfo with year, 0-based month and day, and Back returns to the gender
 * step through showGenderState.
 */
@Composable
internal fun AskBirthdayView(
    viewState: GenderBirthdayBeggarViewState,
    obtainEvent: (GenderBirthdayBeggarScreenEvent) -> Unit,
    showGenderState: () -> Unit,
) {

    // Holds the current date in the default time zone, read only as a fallback when a view state
    // field is null.
    val calendar = Calendar.getInstance()
    // remember reads the seed only on the first composition, so a later change to
    // viewState.birthdayYear does not move the picker or this state.
    val yearState = remember { mutableIntStateOf(viewState.birthdayYear ?: calendar[Calendar.YEAR]) }
    // The view state keeps months 1-based, DatePicker expects them 0-based
    val monthState =
        remember { mutableIntStateOf(viewState.birthdayMonth?.let { it - 1 } ?: calendar[Calendar.MONTH]) }
    // Day of month is 1-based in both Calendar and DatePicker, so it needs no shift, unlike the
    // month above.
    val dayOfMonthState =
        remember { mutableIntStateOf(viewState.birthdayDay ?: calendar[Calendar.DAY_OF_MONTH]) }

    // The platform DatePicker needs an Android Context, taken from the composition.
    val context = LocalContext.current

    // Built with no attribute set and the AppCompat light platform style. AndroidView calls its
    // factory only once, so only the instance from the first composition is shown.
    val datePicker = DatePicker(
        context,
        null,
        androidx.appcompat.R.style.Platform_AppCompat_Light
    )
    // Hides the calendar that a spinner-mode picker can show beside the spinners.
    datePicker.calendarViewShown = false
    // Caps selection at the current time in milliseconds, so a birthday in the future cannot be
    // chosen.
    datePicker.maxDate = System.currentTimeMillis()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.ask_birthday),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        Spacer(modifier = Modifier.height(4.dp))

        AndroidView(
            factory = {
                datePicker.apply {
                    // Example: a view state of 2000, month 3, day 15 gives a monthState of 2, and
                    // the picker opens on 15 March 2000. Scrolling to April makes the listener
                    // store 3, and OK then sends 3 as it stands.
                    init(yearState.intValue, monthState.intValue, dayOfMonthState.intValue) { _, year, month, dayOfMonth ->
                        yearState.intValue = year
                        monthState.intValue = month
                        dayOfMonthState.intValue = dayOfMonth
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row {
            // Back sends no event. The picked date lives only in the remembered state and is lost
            // if this view leaves the composition.
            SecondaryButton(
                text = stringResource(id = R.string.back),
                onClick = showGenderState
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Loading state comes straight from the view state; whether a tap is ignored while
            // loading is up to PrimaryButton.
            PrimaryButton(
                text = stringResource(id = R.string.ok),
                modifier = Modifier.widthIn(min = 100.dp),
                isLoading = viewState.isLoading,
                onClick = {
                    obtainEvent(
                        GenderBirthdayBeggarScreenEvent.SaveUserInfo(
                            yearState.intValue,
                            monthState.intValue,
                            dayOfMonthState.intValue
                        )
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(73.dp))
    }
}
