/*
 * Builds the charity screen from a CharityScreenState and reports every user action as a
 * CharityScreenEvent through obtainEvent. It keeps no state of its own. The container gets the
 * title, the loading flag and a close handler that sends OnClose. Its content stacks the fund info
 * block above the donation form.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview.DonateVitsView
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview.LordeniaCharityFundInfo
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.vitamins.charity.CharityScreenEvent
import ru.renrevia.domain.vitamins.charity.CharityScreenState

@Composable
fun CharityView(
    viewState: CharityScreenState,
    obtainEvent: (CharityScreenEvent) -> Unit
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.charity_title),
        isLoading = viewState.isLoading,
        onClose = {
            obtainEvent(CharityScreenEvent.OnClose)
        },
        actions = {}
    ) {

        // The fund link is turned into the OpenLordeniaCharityFund event. The callback name is kept
        // as it stands.
        LordeniaCharityFundInfo(
            openLoyaltyProgram = {
                obtainEvent(CharityScreenEvent.OpenLordeniaCharityFund)
            }
        )

        // The form gets the same state and callback unchanged, so its amount, name, checkbox and
        // donate events reach the same handler as OnClose.
        DonateVitsView(
            viewState = viewState,
            obtainEvent = obtainEvent
        )
    }
}
