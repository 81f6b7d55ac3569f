/*
 * Draws the body of an action detail screen in Compose from a single ActionDetailViewState: title,
 * a photo loaded with Coil, a colored end-date pill, an availability block, an optional HTML body
 * and a fixed offer line. ActionDetailContent lays these out top to bottom and passes the color
 * state and end date to ActionColorLabel, and the city flags and name to ActionInfoRow. Its only
 * event back through dispatch is ShowAdvDialog, sent from the advertising label. The photo's load
 * state is kept locally so the spacing under the photo can react to it.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState

@Composable
fun ActionDetailContent(
    state: ActionDetailViewState,
    dispatch: (ActionDetailScreenEvent) -> Unit
) {
    // Remembered so the last load result survives recomposition; it starts as Empty and only the
    // AsyncImage onState callback writes it, so a change triggers recomposition and adds or
    // removes the gap under the photo.
    var imageState by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = state.actionName,
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textHeading,
            style = RenreviaTheme.typography.title
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The Box stacks the advertising label over the column below; because that column fills
        // the width, TopEnd places the label on the photo's top-right corner.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val context = LocalContext.current
                // FillWidth scales the photo to the full width and keeps its aspect ratio, so the
                // height comes from the image; the corners are clipped to 6dp.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(state.photo)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Action photo",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp)),
                    onState = { imageState = it },
                    contentScale = ContentScale.FillWidth
                )

                // Gap below the photo only once it has loaded
                if (imageState is AsyncImagePainter.State.Success) {
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // The pill and the info row are always shown, whether or not the photo loaded.
                ActionColorLabel(
                    state = state.colorState,
                    endDate = state.endDate
                )

                Spacer(modifier = Modifier.height(12.dp))
                ActionInfoRow(
                    isOnThisPharma = state.activeInThisCity,
                    isOnNetwork = state.activeInAllCities,
                    city = state.cityName
                )
            }

            // Only the presence of advModel matters here; the model itself is not passed on, and a
            // click just sends ShowAdvDialog.
            if(state.advModel != null) {
                AdvertisingLabel(
                    modifier = Modifier
                        .padding(top = 2.dp, end = 2.dp)
                        .align(Alignment.TopEnd),
                    onClick = {
                        dispatch(ActionDetailScreenEvent.ShowAdvDialog)
                    }
                )
            }
        }

        // With an empty body both the 18dp spacer and the text are skipped, so only the 6dp gap
        // sits between the info row and the offer line.
        if (state.body.isNotEmpty()) {
            Spacer(modifier = Modifier.height(18.dp))

            // The body is HTML; its spans are converted for Compose.
            val styledAnnotatedString = AnnotatedString.fromHtml(state.body)
            Text(
                text = styledAnnotatedString,
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.height(6.dp))
        // The offer text comes from a resource and is shown for every state.
        Text(
            text = stringResource(R.string.action_detail_offer),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Draws a rounded pill whose background follows the action's color state; the caption text color
 * stays textPrimary for every state.
 */
@Composable
fun ActionColorLabel(state: ActionColorState, endDate: String) {
    // Any state other than Red, Yellow or Grey gets Color.Unspecified instead of a theme color.
    val color = when(state) {
        ActionColorState.Red -> RenreviaTheme.colors.textRed
        ActionColorState.Yellow -> RenreviaTheme.colors.iconYellow
        ActionColorState.Grey -> RenreviaTheme.colors.textGrey
        else -> Color.Unspecified
    }

    // When the state changes, for example from Grey to Red, the background animates from the old
    // color to the new one.
    val animatedColor by animateColorAsState(targetValue = color, label = "")

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(15.dp))
            .background(animatedColor)
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // Yellow shows the open-ended text and ignores endDate; every other state, including those
        // with an Unspecified color, puts endDate into the end-date string.
        val text = if (state == ActionColorState.Yellow) {
            stringResource(R.string.action_detail_infinite_action)
        } else {
            stringResource(R.string.action_detail_action_end_date, endDate)
        }
        Text(
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.caption
        )
    }
}

/**
 * Emits its nodes straight into the caller's Column, so the location row, the spacer and the
 * network note stack vertically there.
 */
@Composable
fun ActionInfoRow(
    isOnThisPharma: Boolean,
    isOnNetwork: Boolean,
    city: String
) {
    // When the action is not active in this city, isOnNetwork and city are ignored and only the
    // disabled out-of-pharmacy text is shown.
    if (isOnThisPharma) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_location_selected),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 2.dp),
                    tint = RenreviaTheme.colors.accent
                )
                Spacer(modifier = Modifier.width(4.dp))
                val cityAction = if (city.isEmpty()) {
                    // With an empty city name, the through-network text is shown in place of a
                    // city-specific one.
                    stringResource(R.string.action_detail_action_thru_net)
                } else {
                    // The city name is formatted into the resource string.
                    stringResource(R.string.action_detail_action_in_pharmacy_in_city, city)
                }
                Text(
                    text = cityAction,
                    color = RenreviaTheme.colors.accent,
                    style = RenreviaTheme.typography.subtitle
                )
            }
        )
        // The all-pharmacies note only appears under the location row, so it needs both flags to
        // be true.
        if (isOnNetwork) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.action_detail_action_in_all_pharmacy),
                modifier = Modifier.padding(start = 18.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }
    } else {
        Text(
            text = stringResource(R.string.action_detail_action_out_of_pharma),
            color = RenreviaTheme.colors.textDisabled,
            style = RenreviaTheme.typography.body12Normal
        )
    }
}
