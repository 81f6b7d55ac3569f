/*
 * Renders the card for choosing what percent to pay with vitamins: a title, a description, an
 * "any" radio option, one radio row per percent from the view model state, and cancel and select
 * buttons. SelectVitaminsScreen gets the view model from Koin and passes its state and handleEvent
 * into SelectVitaminsContent, which reads the state and turns each click into a
 * SelectVitaminsScreenEvent. No selection is kept locally. A row shows as selected only when its
 * percent equals selectedVitaminPercent in state, so the radio mark moves only after the view
 * model updates that state.
 */
package ru.renrevia.androidApp.feature.selectvitamins.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.selectvitamins.domain.model.SelectVitaminsViewState
import ru.renrevia.feature.selectvitamins.domain.model.SelectVitaminsScreenEvent
import ru.renrevia.feature.selectvitamins.presentation.viewmodel.SelectVitaminsViewModel

/**
 * The whole row is the click target through clickableEnabled. The RadioButton gets a null onClick
 * and enabled = false, so it only draws the selection. The four colors go to RadioButtonColors in
 * its positional order (selected, unselected, disabled selected, disabled unselected), so the
 * disabled button still uses the theme's selected and unselected colors.
 */
@Composable
fun AnyOptionItem(selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickableEnabled(onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                RenreviaTheme.colors.radioSelected,
                RenreviaTheme.colors.radioUnselected,
                RenreviaTheme.colors.radioSelected,
                RenreviaTheme.colors.radioUnselected
            )
        )
        Text(
            text = stringResource(R.string.select_vitamins_any_option),
            color = RenreviaTheme.colors.optionText,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
internal fun SelectVitaminsScreen(
    viewModel: SelectVitaminsViewModel = koinViewModel<SelectVitaminsViewModel>()
) {
    // asStateFlow only exists on MutableStateFlow, so state here is mutable, but the content gets
    // a read-only view. The content can change state only by sending events through handleEvent.
    SelectVitaminsContent(viewModel.state.asStateFlow(), viewModel::handleEvent)
}

@Composable
internal fun SelectVitaminsContent(
    state: StateFlow<SelectVitaminsViewState>,
    onEvent: (SelectVitaminsScreenEvent) -> Unit
) {
    val viewState = state.collectAsMutableState()
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.cardBackground)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.select_vitamins_title),
            color = RenreviaTheme.colors.headerText,
            style = RenreviaTheme.typography.title
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.select_vitamins_description),
            color = RenreviaTheme.colors.headerText,
            style = RenreviaTheme.typography.description
        )

        Spacer(Modifier.height(16.dp))

        // This option counts as chosen when selectedVitaminPercent is 0. Clicking it sends
        // UnSelectVitaminDiscount rather than SelectVitamin(0).
        AnyOptionItem(
            selected = viewState.value.selectedVitaminPercent == 0,
            onClick = { onEvent(SelectVitaminsScreenEvent.UnSelectVitaminDiscount) },
        )

        // Each entry is converted with toInt() for the label, the event and the comparison. For
        // example, an entry of 25 shows 25, sends SelectVitamin(25), and is marked selected when
        // selectedVitaminPercent is 25.
        viewState.value.vitaminsPercentsList.forEach { itemCount ->
            VitaminCountItem(
                count = itemCount.toInt(),
                onClick = { onEvent(SelectVitaminsScreenEvent.SelectVitamin(vitaminPercent = itemCount.toInt())) },
                selected = viewState.value.selectedVitaminPercent == itemCount.toInt()
            )
        }
        Spacer(Modifier.height(16.dp))
        // FlowRow moves the second button to a new line when both do not fit in the width. Cancel
        // closes the dialog; select pays the chosen percent with vitamins.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SecondaryButton(
                text = stringResource(R.string.button_cancel_text),
                onClick = { onEvent(SelectVitaminsScreenEvent.CloseDialog) }
            )
            // The loading look comes only from isButtonLoading in state. ApplyVitamins carries no
            // percent, so the value applied is the one the view model got from the earlier
            // SelectVitamin or UnSelectVitaminDiscount event.
            PrimaryButton(
                text = stringResource(R.string.select),
                isLoading = viewState.value.isButtonLoading,
                onClick = { onEvent(SelectVitaminsScreenEvent.ApplyVitamins) }
            )
        }

    }
}

/**
 * Follows the same pattern as AnyOptionItem: the row takes the click and the disabled RadioButton
 * only shows selection. The 8dp top padding spaces consecutive percent rows, and count is the
 * format argument of the select_vitamins_vitamins_count string.
 */
@Composable
fun VitaminCountItem(
    count: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .clickableEnabled(onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                RenreviaTheme.colors.radioSelected,
                RenreviaTheme.colors.radioUnselected,
                RenreviaTheme.colors.radioSelected,
                RenreviaTheme.colors.radioUnselected
            )
        )
        Text(
            text = stringResource(R.string.select_vitamins_vitamins_count, count),
            color = RenreviaTheme.colors.optionText,
            style = RenreviaTheme.typography.caption
        )

    }
}
