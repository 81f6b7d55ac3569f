/*
 * Shows the gender step: a title, two pill-shaped options and a Next button, all driven by the
 * view state passed in. The highlight on each option comes from viewState.gender, not from local
 * state, so it changes only after the SetGender event has updated the state. Each option tap
 * records the choice and moves straight on to the birthday step. Next only moves on, so it relies
 * on a choice made earlier.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarScreenEvent
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarViewState

/**
 * Offers two gender options. Tapping one sends SetGender and then moves to the birthday step,
 * in that order.
 */
@Composable
internal fun AskGenderView(
    viewState: GenderBirthdayBeggarViewState,
    obtainEvent: (GenderBirthdayBeggarScreenEvent) -> Unit,
    showBirthdayState: () -> Unit
) {

    // Animates between the chosen-tag colour and the secondary background whenever
    // viewState.gender changes. Any value other than Female, including null, gives the unselected
    // colour.
    val femaleBackgroundColor by animateColorAsState(
        targetValue = when (viewState.gender) {
            GenderEnum.Female -> RenreviaTheme.colors.buttonChoosenTagBackground
            else -> RenreviaTheme.colors.backgroundSecondary
        },
        label = "femaleBackgroundColor"
    )
    // Mirror of the female colour: only GenderEnum.Male selects the highlight, and every other
    // value falls back to the secondary background.
    val maleBackgroundColor by animateColorAsState(
        targetValue = when (viewState.gender) {
            GenderEnum.Male -> RenreviaTheme.colors.buttonChoosenTagBackground
            else -> RenreviaTheme.colors.backgroundSecondary
        },
        label = "maleBackgroundColor"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.ask_person_gender),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        Spacer(modifier = Modifier.height(34.dp))
        val femaleText = stringResource(id = R.string.female)
        // Modifier order matters. The outer horizontal padding insets the pill, the 30dp corner
        // radius exceeds half of the 48dp height so both ends are fully round, and the background
        // is drawn after clipping. The 14dp top padding then pushes the label down instead of
        // centring it.
        Text(
            text = femaleText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(
                    color = femaleBackgroundColor
                )
                .padding(top = 14.dp)
                .clickableEnabled(
                    onClick = {
                        obtainEvent(GenderBirthdayBeggarScreenEvent.SetGender(GenderEnum.Female))
                        showBirthdayState()
                    }
                ),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(18.dp))
        val maleText = stringResource(id = R.string.male)
        // Same layout as the female option. Only the label, the colour and the gender sent differ,
        // so a layout change must be made in both places.
        Text(
            text = maleText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(
                    color = maleBackgroundColor
                )
                .padding(top = 14.dp)
                .clickableEnabled(
                    onClick = {
                        obtainEvent(GenderBirthdayBeggarScreenEvent.SetGender(GenderEnum.Male))
                        showBirthdayState()
                    }
                ),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Next sends no event; it only switches steps. Its enabled flag comes from
        // isGenderSaveBtnEnabled on the view state.
        PrimaryButton(
            text = stringResource(id = R.string.next),
            modifier = Modifier.width(100.dp),
            isEnabled = viewState.isGenderSaveBtnEnabled(),
            onClick = showBirthdayState
        )
        Spacer(modifier = Modifier.height(76.dp))
    }
}
