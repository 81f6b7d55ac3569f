/*
 * Runs the profile prompt as a small step machine kept inside this composable: an integer step
 * picks the invitation, gender or birthday view, and the caller's success flag overrides all of
 * them. Gender taps and the birthday view's own events go straight to the caller's onEvent, while
 * moving between steps stays local. The close button is drawn over every step.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarScreenEvent
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarViewState

/**
 * The prompt's steps: the fill-profile invitation, then gender, then birthday (whose button saves
 * both); once the save succeeded, the thank-you view. The cross closes the prompt at any step.
 */
@Composable
internal fun GenderBirthdayBeggarView(
    state: GenderBirthdayBeggarViewState,
    onEvent: (GenderBirthdayBeggarScreenEvent) -> Unit,
    isSuccess: Boolean,
) {
    // rememberSaveable keeps the step across configuration changes. Any value above 1 shows the
    // birthday view, and that view's onNext sets the step back to 1.
    var step by rememberSaveable { mutableIntStateOf(0) }
    Box {
        when {
            isSuccess -> AskSuccesView()
            step == 0 -> FillProfileDialogView(onClick = { step = 1 })
            // Picking a gender sends SetGender but does not move on; only onNextClick advances to
            // the birthday step.
            step == 1 -> AskGenderView(
                gender = state.gender,
                isProgress = state.isLoading,
                onClick = { onEvent(GenderBirthdayBeggarScreenEvent.SetGender(it)) },
                onNextClick = { step = 2 },
            )
            else -> AskBirthdayView(state = state, onEvent = onEvent, onNext = { step = 1 })
        }
        // Declared after the step content, so the Box draws the cross on top of it at the top end.
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(top = 18.dp, end = 12.dp).size(24.dp),
            onClick = { onEvent(GenderBirthdayBeggarScreenEvent.CloseBtnClick) },
        ) {
            Icon(painter = painterResource(id = R.drawable.cross), contentDescription = null, tint = RenreviaTheme.colors.textSecondary)
        }
    }
}
