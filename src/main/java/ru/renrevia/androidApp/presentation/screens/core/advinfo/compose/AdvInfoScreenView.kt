/*
 * Draws the info sheet as one column with rounded top corners, taking each field from the
 * collected view state. The optional parts depend on that state: the title line shows only for a
 * non-empty title, the copy row only for a non-empty subTitle, and the divider with its button
 * only when isShowClaimButton is true. The only event sent back is
 * AdvInfoEvent.Route.OpenBonusesList, through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.core.advinfo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableUtils
import ru.renrevia.domain.core.models.advinfo.AdvInfoViewState

@Composable
fun AdvInfoView(
    viewStateFlow: StateFlow<AdvInfoViewState>,
    obtainEvent: (AdvInfoEvent) -> Unit
) {
    // Read through by, so each use of state below takes its current value.
    val state by viewStateFlow.collectAsMutableState()
    // Read here because copyInfo runs in a click callback outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Clip comes before background, so the rectangle fill is cut to the 10 dp top corners; padding
    // comes last, so it only insets the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Glyph(Modifier.align(Alignment.CenterHorizontally).padding(top = 4.dp))
        Spacer(Modifier.height(22.dp))
        Text(
            text = stringResource(id = R.string.advInfoTitle),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(8.dp))
        // An empty title skips both the text and its 4 dp spacer, so no gap is left.
        if (state.title.isNotEmpty()) {
            Text(text = state.title, color = RenreviaTheme.colors.text, style = RenreviaTheme.typography.body)
            Spacer(Modifier.height(4.dp))
        }
        // The whole row is clickable and passes the state read at this composition to copyInfo.
        if (state.subTitle.isNotEmpty()) Row(
            Modifier
                .fillMaxWidth()
                .clickableUtils({ copyInfo(context, state) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.referralPromo),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.caption
            )
            // weight(1f) gives the subtitle whatever width the label and icon leave, and a long
            // value is cut to one line with an ellipsis, so the copy icon stays visible.
            Text(
                text = state.subTitle,
                Modifier.padding(start = 4.dp).weight(1f),
                color = RenreviaTheme.colors.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.body
            )
            Image(
                painterResource(id = R.drawable.ic_copy),
                contentDescription = "copy info",
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        if (state.isShowClaimButton) {
            Spacer(Modifier.height(22.dp))
            Divider(
                Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = RenreviaTheme.colors.divider
            )
            Spacer(Modifier.height(22.dp))
            // As in the outer column, clip comes before background, so the button fill is rounded
            // to 6 dp.
            Button(
                onClick = { obtainEvent(AdvInfoEvent.Route.OpenBonusesList) },
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .height(38.dp)
                    .background(RenreviaTheme.colors.button, RectangleShape),
                content = { AllReviewsBtnViewContent() }
            )
        }
        // This bottom spacing applies in every state, even when all the optional parts are hidden.
        Spacer(Modifier.height(32.dp))
    }
}
