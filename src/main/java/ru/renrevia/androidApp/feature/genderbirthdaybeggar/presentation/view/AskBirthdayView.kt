/*
 * Shows a birthday prompt, a wheel date picker limited to today, and two buttons. The chosen date
 * is kept in local remembered year, month and day values. They start from the view state or
 * today's date and reach the view model only when the primary button sends SaveUserInfo. The other
 * button calls onNext and saves nothing.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.Calendar
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.ui.components.WheelDatePicker
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenEvent
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarViewState

@Composable
internal fun AskBirthdayView(
    state: GenderBirthdayBeggarViewState,
    onEvent: (GenderBirthdayBeggarScreenEvent) -> Unit,
    onNext: () -> Unit
){
    val calendar = Calendar.getInstance()
    // remember has no keys, so these seeds are read only once. A later change to
    // state.birthdayYear, birthdayMonth or birthdayDay does not reset the picker.
    var year by remember { mutableIntStateOf(state.birthdayYear ?: calendar.get(Calendar.YEAR)) }
    // Calendar.MONTH counts from zero, so one is added to match the 1-based months that LocalDate
    // and SaveUserInfo use. January gives 0 + 1 = 1.
    var month by remember { mutableIntStateOf(state.birthdayMonth ?: (calendar.get(Calendar.MONTH) + 1)) }
    var day by remember { mutableIntStateOf(state.birthdayDay ?: calendar.get(Calendar.DAY_OF_MONTH)) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors().background, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.ask_birthday),
            color = RenreviaTheme.colors().text,
            style = RenreviaTheme.typography().headline
        )

        Spacer(Modifier.height(28.dp))

        WheelDatePicker(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            date = LocalDate.of(year, month, day),
            maxDate = LocalDate.now(),
            height = 120.dp,
            textStyle = RenreviaTheme.typography().body,
            color = RenreviaTheme.colors().textSecondary,
            onDateChange = { newDate ->
                year = newDate.year
                month = newDate.monthValue
                day = newDate.dayOfMonth
            }
        )

        Spacer(Modifier.height(28.dp))


        Row {
            CompactButton(
                text = stringResource(R.string.i_am_interested),
                onClick = onNext
            )
            Spacer(Modifier.width(8.dp))
            PrimarySquareButton(
                text = stringResource(R.string.seven_hundred),
                modifier = Modifier.widthIn(min = 100.dp),
                enabled = !state.isLoading,
                onClick = {
                    onEvent(GenderBirthdayBeggarScreenEvent.SaveUserInfo(year, month, day))
                }
            )
        }

        Spacer(Modifier.height(73.dp))
    }
}
