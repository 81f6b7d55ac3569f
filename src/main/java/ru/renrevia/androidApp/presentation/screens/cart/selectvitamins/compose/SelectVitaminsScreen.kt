/*
 * Renders the vitamin selection dialog: a title, a label, a radio-style list of percentage
 * options, and cancel and apply buttons. The entry composable gets a view model and passes its
 * state as a read-only StateFlow, plus a callback that forwards every user action to that model as
 * a SelectVitaminsScreenEvent. The layout draws only from the collected state: the selected
 * option, the list of percentages and the loading flag on the apply button. The row composables
 * never keep selection themselves; a tap sends an event, and the highlight changes only when the
 * model publishes new state.
 */
package ru.renrevia.androidApp.presentation.screens.cart.selectvitamins.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.cart.selectvitamins.SelectVitaminsScreenEvent
import ru.renrevia.domain.cart.selectvitamins.SelectVitaminsViewState
import ru.renrevia.presentation.viewmodels.cart.SelectVitaminsViewModel

@Composable
fun SelectVitaminsScreen(model: SelectVitaminsViewModel = viewModel()) {
    // asStateFlow hands the layout a read-only view of the model's state, so the UI can observe it
    // but never write to it.
    SelectVitaminsLayout(
        viewState = model.state.asStateFlow(),
        onEvent = { event ->
            model.obtainEvent(event)
        }
    )
}

@Composable
fun SelectVitaminsLayout(
    viewState: StateFlow<SelectVitaminsViewState>,
    onEvent: (event: SelectVitaminsScreenEvent) -> Unit,
) {
    // Reads one snapshot of the state, and every row and button below compares against it.
    val state = viewState.collectAsMutableState().value
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.background)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top

    ) {
        Text(
            text = stringResource(id = R.string.casback_title),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textSecondary,
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.select_vitamins_label),
            style = RenreviaTheme.typography.subtitle,
            color = RenreviaTheme.colors.textSecondary,
        )

        Spacer(modifier = Modifier.size(16.dp))
        // A selected percent of 0 means no vitamins are chosen, which is when the opt-out row
        // appears checked.
        VitaminOptionRow(
            selected = state.selectedVitaminPercent == 0,
            onClick = {
                onEvent(SelectVitaminsScreenEvent.UnSelectVitaminDiscount)
            })
        // Builds one row per entry, in list order. For example, with list [5, 10] and selected
        // percent 10, only the second row is checked. An empty list leaves just the opt-out row.
        state.vitaminsPercentsList.forEach { vitaminPercent ->
            VitaminCountItem(
                count = vitaminPercent,
                onClick = {
                    onEvent(SelectVitaminsScreenEvent.SelectVitamin(vitaminPercent))
                },
                selected = state.selectedVitaminPercent == vitaminPercent
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SecondaryButton(
                text = stringResource(id = R.string.button_cancel_text),
                modifier = Modifier
                    .width(95.dp),
                onClick = {
                    onEvent(SelectVitaminsScreenEvent.CloseDialog)
                },
            )
            // isLoading comes straight from state, so the model controls when the apply button
            // shows progress.
            PrimaryButton(
                text = stringResource(id = R.string.select),
                modifier = Modifier
                    .width(118.dp),
                isLoading = state.isButtonLoading,
                onClick = {
                    onEvent(SelectVitaminsScreenEvent.ApplyVitamins)
                },
            )
        }
    }
}

@Composable
fun VitaminCountItem(
    count: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Unlike the opt-out row, each percentage row has 8dp of top padding, which spaces the list
    // entries apart.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable(true, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button is disabled and has no click handler, so every tap goes through the
        // row's clickable and reaches onClick. The disabled colors are set to the same values as
        // the enabled ones, so the button never looks greyed out.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.radioSelected,
                unselectedColor = RenreviaTheme.colors.radioUnselected,
                disabledSelectedColor = RenreviaTheme.colors.radioSelected,
                disabledUnselectedColor = RenreviaTheme.colors.radioUnselected,
            )
        )
        Text(
            text = stringResource(id = R.string.vitamins_count, count),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body,
        )
    }
}

@Composable
fun VitaminOptionRow(
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(true, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same disabled, non-clickable radio setup as VitaminCountItem, so the whole row
        // acts as the tap target.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.radioSelected,
                unselectedColor = RenreviaTheme.colors.radioUnselected,
                disabledSelectedColor = RenreviaTheme.colors.radioSelected,
                disabledUnselectedColor = RenreviaTheme.colors.radioUnselected,
            ),
            enabled = false
        )
        Text(
            text = stringResource(id = R.string.dont_want_vitamins),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}
