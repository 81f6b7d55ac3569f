/*
 * Draws the compact action tile for the actions list. ShortActionCard stacks an image area above
 * the action name. Over the image's bottom-left it places ActionCard, a small colored label, and
 * over the top-right an advertising label when the model has adv info. ActionCard takes its
 * background from the ActionColorState ordinal and its text from the state, so both depend on the
 * enum's order and on the Yellow case. All sizes are fixed in dp, and text is ellipsized rather
 * than growing the card.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.feature.discounts.domain.model.ShortActionModel

/**
 * Shows a one-line pill whose color depends on state; value appears only in the text for
 * non-Yellow states.
 */
@Composable
fun ActionCard(
    modifier: Modifier,
    state: ActionColorState,
    value: String
) {
    // Label background, chosen by the declaration order of ActionColorState
    val backgroundColor = when (state.ordinal) {
        0 -> RenreviaTheme.colors.cardLabelBackground
        1 -> RenreviaTheme.colors.backgroundSecondary
        2 -> RenreviaTheme.colors.buttonUsualTagBackground
        // Ordinal 3 draws no background, so only the text shows; any ordinal above 3 throws, so a
        // new enum constant needs its own branch here.
        3 -> Color.Transparent
        else -> throw NoWhenBranchMatchedException()
    }
    // The caller's modifier comes first, so its padding and alignment sit outside the 180dp width
    // cap, the clip and the color.
    Box(
        modifier = modifier.then(
            Modifier
                .widthIn(max = 180.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(backgroundColor)
                .padding(horizontal = 6.dp, vertical = 4.dp)
        )
    ) {
        // Yellow shows a fixed reward text with no argument; every other state formats value into
        // its string.
        val text = when (state) {
            ActionColorState.Yellow -> stringResource(R.string.actions_list_yellow_action_reward)
            else -> stringResource(R.string.actions_list_other_action_reward, value)
        }
        Text(
            text = text, style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}


/**
 * Builds a card 200dp high: a 118dp image box, an 11dp gap, then up to three lines of name, with
 * 8dp of bottom padding.
 */
@Composable
fun ShortActionCard(
    modifier: Modifier,
    model: ShortActionModel,
    onClick: () -> Unit,
    onAdvertisingClick: () -> Unit,
) {
    Column(modifier = modifier
        .clickableEnabled(false, onClick)
        .clip(RoundedCornerShape(6.dp))
        .height(200.dp)
        .background(RenreviaTheme.colors.cardBackground)
        .padding(bottom = 8.dp)
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(118.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            // Coil loads imageUrl with a crossfade; if loading fails the placeholder drawable is
            // shown, and Fit keeps the whole image visible inside the 118dp box.
            AsyncImage(model = ImageRequest.Builder(LocalContext.current)
                .data(model.imageUrl)
                .crossfade(true)
                .build(),
                contentDescription = "Action photo",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp)),
                error = painterResource(R.drawable.ic_action_placeholder),
                contentScale = ContentScale.Fit
            )

            val adv = model.adv
            // The label sits over the image's bottom-left corner and gets dateTo as its value,
            // which only non-Yellow states display.
            ActionCard(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                state = model.color,
                value = model.dateTo
            )
            // The advertising label appears only when the action carries adv info.
            if(adv!=null)
                AdvertisingLabel(
                    modifier = Modifier
                        .padding(2.dp)
                        .align(Alignment.TopEnd),
                    onClick = onAdvertisingClick
                )
        }
        Spacer(modifier = Modifier.height(11.dp))
        // The name wraps to at most three lines and is then ellipsized, so the card keeps its
        // fixed height.
        Text(
            text = model.name,
            modifier = Modifier.padding(horizontal = 12.dp),
            style = RenreviaTheme.typography.bodySmall,
            color = RenreviaTheme.colors.textPrimary,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
