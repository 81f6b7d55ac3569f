/*
 * Renders one card in the discount actions list: a photo area with an end-date badge at the bottom
 * left and, only when the model has an advertising model, an advertising label at the top right,
 * with the action name below. ActionCard passes the model's colour state and end date to
 * EndDateBadge. EndDateBadge uses that state to pick both the badge background and the text. A tap
 * on the card calls onActionClick, and the label sends its own taps to onAdvInfoClick.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel

@Composable
fun EndDateBadge(
    modifier: Modifier,
    colorState: ActionColorState,
    endDate: String
) {
    // The when is used as a value, so these four branches must cover every colour state. Empty
    // gives a transparent background, so the text still shows but without a coloured pill.
    val bcgColor = when (colorState) {
        ActionColorState.Grey -> RenreviaTheme.colors().textGrey
        ActionColorState.Red -> RenreviaTheme.colors().textRed
        ActionColorState.Yellow -> RenreviaTheme.colors().iconYellow
        ActionColorState.Empty -> Color.Transparent
    }
    // The caller's modifier comes first, so its placement applies outside the clip. The padding
    // after the background gives the pill 6dp of inner space at the sides and 4dp at the top and
    // bottom.
    Box(
        modifier = modifier.then(
            Modifier
                .clip(RoundedCornerShape(15.dp))
                .background(bcgColor)
                .padding(horizontal = 6.dp, vertical = 4.dp)
        )
    ) {
        // The Yellow state ignores endDate and shows the pharmacy text. Every other state passes
        // endDate as the format argument of finish_at.
        val textRes = if (colorState == ActionColorState.Yellow) {
            stringResource(id = R.string.get_it_at_pharmacy)
        } else {
            stringResource(id = R.string.finish_at, endDate)
        }
        Text(
            textRes,
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().body
        )
    }
}

@Composable
fun ActionCard(
    modifier: Modifier,
    model: ShortActionModel,
    onActionClick: () -> Unit,
    onAdvInfoClick: () -> Unit,
) {
    // The card height is fixed at 200dp. After the 118dp photo, the 11dp spacer and the 8dp bottom
    // padding, 63dp is left for the name, which is capped at three lines and ellipsized.
    Column(
        modifier = modifier.then(
            Modifier
                .clickable(
                    enabled = true,
                    onClick = onActionClick
                )
                .clip(RoundedCornerShape(6.dp))
                .height(200.dp)
                .background(RenreviaTheme.colors().background)
                .padding(bottom = 8.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box children draw in order, so the badge and the label sit on top of the photo.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(118.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            // Fit scales the whole photo into the 118dp area, which can leave empty bands. The
            // bcg_area_buff drawable shows while the image loads, and crossfade blends the loaded
            // image in.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(6.dp)),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.photo)
                    .crossfade(true)
                    .build(),
                contentScale = ContentScale.Fit,
                contentDescription = "Action photo",
                placeholder = painterResource(R.drawable.bcg_area_buff),
            )
            EndDateBadge(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                colorState = model.colorState,
                endDate = model.endDate
            )
            // The advertising label, and with it the onAdvInfoClick path, appears only when
            // advModel is non-null.
            if (model.advModel != null) {
                AdvertisingLabel(
                    Modifier
                        .padding(2.dp)
                        .align(Alignment.TopEnd),
                    onClick = onAdvInfoClick
                )
            }
        }
        Spacer(modifier = Modifier.height(11.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            text = model.name,
            color = RenreviaTheme.colors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = RenreviaTheme.typography().body
        )
    }
}
