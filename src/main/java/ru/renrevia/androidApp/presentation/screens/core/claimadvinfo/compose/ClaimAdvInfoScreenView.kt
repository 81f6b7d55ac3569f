/*
 * Draws the claim form as a stateless column: a drag glyph, a header with a close button, a
 * two-part prompt, a text field and a send button. It reads the claim text and the loading flag
 * from the state flow and sends every user action as a ClaimAdvInfoScreenEvent through
 * obtainEvent. The field has no text of its own. Each edit is sent out as OnTextChanged, and the
 * text on screen is whatever the state holds. Closing and sending are only reported as events, so
 * the view never dismisses or submits anything itself.
 */
package ru.renrevia.androidApp.presentation.screens.core.claimadvinfo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.core.models.claimadv.ClaimAdvInfoViewState
import ru.renrevia.domain.core.models.claimadv.ClaimAdvInfoScreenEvent

@Composable
fun ClaimAdvInfoScreenView(
    viewStateFlow: StateFlow<ClaimAdvInfoViewState>,
    obtainEvent: (ClaimAdvInfoScreenEvent) -> Unit,
) {
    // Read through property delegation, so each use of viewState reads the current state value.
    val viewState by viewStateFlow.collectAsMutableState()
    // Modifier order matters here. The safe-drawing insets come first so they sit outside the
    // rounded shape. The clip rounds only the top two corners by 10dp, and it also rounds the
    // rectangle background drawn after it. The final 16dp horizontal padding insets the children
    // only.
    Column(
        modifier = Modifier.safeDrawingPadding()
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp)
        ,
    ) {
        // The glyph is centred on its own, while the rest of the column stays start-aligned.
        Glyph(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 4.dp))
        Spacer(modifier = Modifier.height(22.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_send_claim),
                contentDescription = "Send claim icon",
                modifier = Modifier.padding(start = 4.dp)
            )
            // weight(1f) gives the title all the width left in the row, which pushes the close
            // button to the end.
            Text(
                text = stringResource(R.string.send_claim),
                modifier = Modifier.padding(start = 10.dp).weight(1f),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.title
            )
            // The button only sends CloseDialog. Dismissing the dialog is left to whoever handles
            // the event.
            CloseDialogButton(onClick = { obtainEvent(ClaimAdvInfoScreenEvent.CloseDialog) })
        }
        Spacer(modifier = Modifier.height(22.dp))

        // The two texts sit side by side with different colours, so they read as a single line.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.claim_advt_title1), color = RenreviaTheme.colors.secondary, style = RenreviaTheme.typography.body)
            Text(text = stringResource(R.string.claim_advt_title2), color = RenreviaTheme.colors.accent, style = RenreviaTheme.typography.body)
        }
        Spacer(modifier = Modifier.height(12.dp))

        // maxLength(256) stops input past 256 characters. The clear icon sends OnTextChanged with
        // an empty string rather than a separate clear event.
        SquareTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = viewState.claimText,
            onChange = {obtainEvent(ClaimAdvInfoScreenEvent.OnTextChanged(it))},
            inputTransformation = InputTransformation.maxLength(256),
            label = stringResource(R.string.leave_your_wishes),
            iconType = TextInputIconType.ClearText,
            onIconClick = { obtainEvent(ClaimAdvInfoScreenEvent.OnTextChanged("")) },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
        )
        Spacer(modifier = Modifier.height(18.dp))

        // isLoading comes straight from the state. SendClaim carries no text, so only the earlier
        // OnTextChanged events deliver what was typed.
        PrimaryButton(
            text = stringResource(R.string.to_send),
            modifier = Modifier.fillMaxWidth(),
            isLoading = viewState.isSendBtnLoading,
            onClick = { obtainEvent(ClaimAdvInfoScreenEvent.SendClaim) }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
