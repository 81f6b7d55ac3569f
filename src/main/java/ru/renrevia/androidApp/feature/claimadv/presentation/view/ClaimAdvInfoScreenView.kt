/*
 * Draws the claim dialog: a title bar with an icon and close button, a line of two texts, a text
 * field for the claim and a send button. Data moves one way. The current ClaimAdvInfoViewState is
 * read from the given flow, and each user action goes out through onEvent as a
 * ClaimAdvInfoScreenEvent, so the view holds no claim data of its own.
 */
package ru.renrevia.androidApp.feature.claimadv.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoScreenEvent
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoViewState

@Composable
fun ClaimAdvInfoView(
    state: StateFlow<ClaimAdvInfoViewState>,
    onEvent: (ClaimAdvInfoScreenEvent) -> Unit
) {

    // The delegated read of the collected state makes the view recompose when the flow emits a new
    // state.
    val stateVal by state.collectAsMutableState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Vertical padding of 22dp on each side makes a 44dp gap above the title bar, and the
        // spacer after the bar does the same.
        Spacer(modifier = Modifier.padding(0.dp, 22.dp))

        //Панель управления окна
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                painter = painterResource(R.drawable.send_claim_mail),
                contentDescription = "Send claim icon",
                modifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
            )

            // Weight 1 gives the title all the width left after the icon and close button, which
            // pushes the button to the row's right end.
            Text(
                text = stringResource(R.string.claim_info_screen_title),
                modifier = Modifier
                    .padding(10.dp, 0.dp, 0.dp, 0.dp)
                    .weight(1f),
                color = RenreviaTheme.colors().textTitle,
                style = RenreviaTheme.typography().title
            )

            //Кнопка закрытия диалога
            CloseDialogButton(
                onClick = remember(onEvent) {
                    {
                        // The lambda is remembered with onEvent as its key, so the close button
                        // gets the same instance across recompositions until a different handler
                        // is passed.
                        onEvent(ClaimAdvInfoScreenEvent.CloseDialog)
                    }
                }
            )
        }

        Spacer(modifier = Modifier.padding(0.dp, 22.dp))

        //Информация о создаваемой претензии
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.Top
        ) {

            // Two texts share one row: the first in the secondary color and the second in the
            // accent color.
            Text(
                text = stringResource(R.string.apteke_claim_by),
                color = RenreviaTheme.colors().textSecondary,
                style = RenreviaTheme.typography().body
            )

            Text(
                text = stringResource(R.string.apteke_claim_pharmacy),
                color = RenreviaTheme.colors().textAccent,
                style = RenreviaTheme.typography().body
            )
        }

        // This 24dp gap comes before the claim field. Each edit is sent as OnTextChanged, and the
        // field shows claimText from state. Input is capped at 256 characters, and automatic
        // capitalization is off.
        Spacer(modifier = Modifier.padding(0.dp, 12.dp))

        //Область ввода данных
        SquareTextInput(
            onChange = {
                onEvent(
                    ClaimAdvInfoScreenEvent.OnTextChanged(
                        it
                    )
                )
            },
            value = stateVal.claimText,
            modifier = Modifier
                .fillMaxWidth(1f),
            label = stringResource(R.string.issue_claim_title),
            inputTransformation = InputTransformation.maxLength(256),
            iconType = TextInputIconType.ClearText,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None
            )
        )

        // A 36dp gap comes before the send button. The button reports SendClaim and is disabled
        // while isSendBtnLoading is true, so no further send can be triggered until the state
        // clears that flag.
        Spacer(modifier = Modifier.padding(0.dp, 18.dp))

        //Кнопка отправки жалобы
        PrimaryPillButton(
            text = stringResource(R.string.send_claim_title),
            onClick = {
                onEvent(
                    ClaimAdvInfoScreenEvent.SendClaim
                )
            },
            modifier = Modifier
                .fillMaxWidth(1f),
            enabled = !stateVal.isSendBtnLoading
        )

        // Padding of 32dp on each side leaves 64dp of empty space below the button at the bottom
        // of the dialog.
        Spacer(modifier = Modifier.padding(0.dp, 32.dp))
    }

}
