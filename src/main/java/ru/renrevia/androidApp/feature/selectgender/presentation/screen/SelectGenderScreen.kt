/*
 * Shows a card of three gender options as radio rows and reports the chosen one to a view model.
 * SelectGenderScreen gets the view model from Koin with the route as a parameter and hands its
 * state flow and onEvent to SelectGenderCard. The card keeps a local selection seeded from the
 * view state and updates it at once on a tap, so the radio moves without waiting, then sends a
 * SaveUserGender event with the same value. Each option is an item box wrapping a
 * SelectGenderRadioItem, and both carry the same click action.
 */
package ru.renrevia.androidApp.feature.selectgender.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.selectgender.domain.model.SelectGenderScreenEvent
import ru.renrevia.feature.selectgender.domain.model.SelectGenderViewState
import ru.renrevia.feature.selectgender.presentation.viewmodel.SelectGenderViewModel

/**
 * The row is stateless: it shows selected as given and reports taps through onClick, leaving the
 * caller to change the selection.
 */
@Composable
internal fun SelectGenderRadioItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.clickableEnabled(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row handles clicks; the disabled radio button keeps the accent colour
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = false,
            colors = RadioButtonDefaults.colors(
                disabledSelectedColor = RenreviaTheme.colors.accent,
                disabledUnselectedColor = RenreviaTheme.colors.accent
            )
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodySmall
        )
    }
}

/** One padded option of the card: the radio row for the [title] string. */
@Composable
private fun item(modifier: Modifier, title: Int, content: @Composable (String) -> Unit) {
    // The padding is applied after the caller's modifier, so a clickable modifier passed in also
    // covers the 16dp by 8dp margin around the row.
    Box(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { content(stringResource(title)) }
}

@Composable
internal fun SelectGenderCard(
    state: StateFlow<SelectGenderViewState>,
    onEvent: (SelectGenderScreenEvent) -> Unit
) {
    val viewState = state.collectAsMutableState()
    // Keyed on the ordinal, the local selection resets to the view state's gender whenever that
    // gender changes, and otherwise keeps the value set by taps. For example, with the state at
    // Male, a tap on Female shows Female at once. When the state later reports Female, the key
    // changes and the remembered value is recreated as Female.
    val selectedState = remember(viewState.value.selectedGender.ordinal) {
        mutableStateOf(viewState.value.selectedGender)
    }
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.surface
        )
    ) {
        with(viewState.value) {
            // The box click and the row click run the same two steps. They set the local selection
            // first, so the radio updates without waiting for the view model, then they send the
            // save event. Whichever handler gets a tap, the outcome is the same.
            item(
                modifier = Modifier.clickableEnabled(onClick = {
                    selectedState.value = GenderEnum.Male
                    onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.Male))
                }),
                title = R.string.gender_male
            ) {
                SelectGenderRadioItem(
                    text = it,
                    onClick = {
                        selectedState.value = GenderEnum.Male
                        onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.Male))
                    },
                    selected = selectedState.value == GenderEnum.Male
                )
            }
            // The Female option follows the same pattern. The three items differ only in the enum
            // value and the string resource.
            item(
                modifier = Modifier.clickableEnabled(onClick = {
                    selectedState.value = GenderEnum.Female
                    onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.Female))
                }),
                title = R.string.gender_female
            ) {
                SelectGenderRadioItem(
                    text = it,
                    onClick = {
                        selectedState.value = GenderEnum.Female
                        onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.Female))
                    },
                    selected = selectedState.value == GenderEnum.Female
                )
            }
            // NotSpecified goes through the same SaveUserGender event as the other two options,
            // carrying GenderEnum.NotSpecified.
            item(
                modifier = Modifier.clickableEnabled(onClick = {
                    selectedState.value = GenderEnum.NotSpecified
                    onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.NotSpecified))
                }),
                title = R.string.gender_not_sepcified
            ) {
                SelectGenderRadioItem(
                    text = it,
                    onClick = {
                        selectedState.value = GenderEnum.NotSpecified
                        onEvent(SelectGenderScreenEvent.SaveUserGender(GenderEnum.NotSpecified))
                    },
                    selected = selectedState.value == GenderEnum.NotSpecified
                )
            }
        }
    }
}

/**
 * The default model argument resolves the view model through Koin and passes the route as a
 * parameter to its construction. Callers may pass their own instance instead.
 */
@Composable
fun SelectGenderScreen(
    gender: Route.SelectUserGender,
    model: SelectGenderViewModel = koinViewModel(
        parameters = { parametersOf(gender) }
    )
) {
    // The state flow is passed on unchanged and the card collects it itself. onEvent is bound to
    // the view model's own handler.
    SelectGenderCard(
        state = model.state,
        onEvent = model::onEvent
    )
}
